package com.cytalia.wendang.afour.data;

import com.cytalia.wendang.afour.entity.DataModel;
import com.cytalia.wendang.afour.util.AssetReader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The dishes of assets/menu.txt by category. Each call returns a new list, so an adapter that
 * changes the list it was given leaves the data as it is.
 */
public class MenuDataSource {
    private static Map<String, List<DataModel>> categories;

    private static Map<String, List<DataModel>> categories() {
        if (categories == null) {
            Map<String, List<DataModel>> read = new LinkedHashMap<>();
            List<DataModel> dishes = null;
            String image = null;
            String text = null;
            // A line "category<TAB>picture<TAB>text" starts a category; each line after it is a dish.
            for (String line : AssetReader.read("menu.txt").split("\n")) {
                String[] parts = line.split("\t");
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                } else if (parts.length == 3) {
                    image = "file:///android_asset/" + parts[1];
                    text = parts[2];
                    dishes = new ArrayList<>();
                    read.put(parts[0], dishes);
                } else {
                    dishes.add(new DataModel(line, image, text));
                }
            }
            categories = read;
        }
        return categories;
    }

    public static List<DataModel> getDefaultList() {
        return getByCategory("家常菜");
    }

    public static List<DataModel> getByCategory(String name) {
        return new ArrayList<>(categories().getOrDefault(name, new ArrayList<>()));
    }

    /**
     * The dishes whose name holds the words; none for empty words.
     */
    public static List<DataModel> search(String words) {
        List<DataModel> found = new ArrayList<>();
        for (List<DataModel> dishes : words.isEmpty() ? new ArrayList<List<DataModel>>() : categories().values()) {
            for (DataModel dish : dishes) {
                if (dish.title.contains(words)) {
                    found.add(dish);
                }
            }
        }
        return found;
    }
}
