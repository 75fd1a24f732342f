package com.cytalia.wendang.afour.adapter;

import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.entity.DataModel;

import java.util.List;

/**
 * A video as its picture, its title and the play button (R.id.iv_play).
 */
public class Tab2Adapter extends HomeAdapter1 {
    public Tab2Adapter(List<DataModel> data) {
        super(R.layout.item_video, data);
    }
}
