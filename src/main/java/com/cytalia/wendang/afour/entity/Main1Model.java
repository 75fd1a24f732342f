/*
 * Wraps either a time header or a DocModel for a multi-type list, and getItemType picks HEADER
 * exactly when no model was given.
 */
package com.cytalia.wendang.afour.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the documents list: a time header, or a document.
 */
public class Main1Model implements MultiItemEntity {
    public static final int HEADER = 0;
    public static final int DOCUMENT = 1;
    private String time;
    private DocModel model;

    public Main1Model(String time) {
        this.time = time;
    }

    public Main1Model(DocModel model) {
        this.model = model;
    }

    public String getTime() {
        return time;
    }

    public DocModel getModel() {
        return model;
    }

    @Override
    public int getItemType() {
        // A header's model is null and a document row's time is null, so callers must check the
        // type before reading either.
        return model == null ? HEADER : DOCUMENT;
    }
}
