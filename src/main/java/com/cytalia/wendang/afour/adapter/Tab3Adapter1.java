/*
 * Shows each string in its list as the text of R.id.tv_title in item_category, one row per string.
 */
package com.cytalia.wendang.afour.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cytalia.wendang.afour.R;

import java.util.List;

/**
 * The photo tab's category names.
 */
public class Tab3Adapter1 extends BaseQuickAdapter<String, BaseViewHolder> {
    public Tab3Adapter1(List<String> data) {
        super(R.layout.item_category, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_title, item);
    }
}
