package com.cytalia.wendang.afour.adapter;

import com.cytalia.wendang.afour.entity.DataModel;

import java.util.List;

/**
 * The dishes of MoreActivity's grid, shown as on the home tab.
 */
public class MoreAdapter extends HomeAdapter1 {
    public MoreAdapter(List<DataModel> data) {
        super(data);
    }
}
