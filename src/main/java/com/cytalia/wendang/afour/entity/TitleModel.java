package com.cytalia.wendang.afour.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A cuisine of the home tab's strip.
 */
public class TitleModel {
    public String name;

    public TitleModel(String name) {
        this.name = name;
    }

    /**
     * The five cuisines in the order that HomeFrament's switch reads them.
     */
    public static List<TitleModel> getData() {
        List<TitleModel> list = new ArrayList<>();
        for (String name : new String[]{"川菜", "湘菜", "粤菜", "鲁菜", "淮扬菜"}) {
            list.add(new TitleModel(name));
        }
        return list;
    }
}
