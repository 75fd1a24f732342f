package com.cytalia.wendang.afour.entity;

import java.io.Serializable;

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
}
