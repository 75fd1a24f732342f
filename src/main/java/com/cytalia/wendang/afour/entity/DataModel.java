package com.cytalia.wendang.afour.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A dish or a video: its title, its picture and the text that its detail shows.
 */
public class DataModel implements Serializable {
    public String title;
    public String image;
    public String text;
    /** A video's url. */
    public String path;

    public DataModel(String title, String image, String text) {
        this.title = title;
        this.image = image;
        this.text = text;
    }

    /**
     * The pictures of the photo tab's eight categories (getData to getData7) and of its "more" (getData8).
     */
    private static List<String> photos(String name, int count) {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            list.add("file:///android_asset/photo/" + name + "_" + i + ".png");
        }
        return list;
    }

    public static List<String> getData() {
        return photos("c0", 6);
    }

    public static List<String> getData1() {
        return photos("c1", 6);
    }

    public static List<String> getData2() {
        return photos("c2", 6);
    }

    public static List<String> getData3() {
        return photos("c3", 6);
    }

    public static List<String> getData4() {
        return photos("c4", 6);
    }

    public static List<String> getData5() {
        return photos("c5", 6);
    }

    public static List<String> getData6() {
        return photos("c6", 6);
    }

    public static List<String> getData7() {
        return photos("c7", 6);
    }

    public static List<String> getData8() {
        return photos("more", 9);
    }
}
