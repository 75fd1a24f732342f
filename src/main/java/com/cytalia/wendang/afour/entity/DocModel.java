/*
 * Keeps a document's row through LitePal; content holds the path of the text file rather than its
 * text, so the row and the file live apart, and the documents list drops a row whose file is gone.
 */
package com.cytalia.wendang.afour.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * A saved document: its title, its file's path (content) and the time it was saved.
 */
public class DocModel extends LitePalSupport implements Serializable {
    /**
     * There is no setter: LitePal assigns the id on save, and the tests delete rows by it.
     */
    private long id;
    private String title;
    private String content;
    private String time;

    /**
     * LitePal uses this empty constructor to build instances when it reads rows.
     */
    public DocModel() {
    }

    public DocModel(String title, String content, String time) {
        this.title = title;
        this.content = content;
        this.time = time;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The editor renames a document only here; its file keeps the old name, so title and file name
     * can differ.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
