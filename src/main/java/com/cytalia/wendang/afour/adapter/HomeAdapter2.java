package com.cytalia.wendang.afour.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.entity.DataModel;

import java.util.List;

/**
 * A dish as a row: its picture, its name and its text.
 */
public class HomeAdapter2 extends HomeAdapter1 {
    public HomeAdapter2(List<DataModel> data) {
        super(R.layout.item_dish_row, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        super.convert(holder, item);
        holder.setText(R.id.tv_text, item.text);
    }
}
