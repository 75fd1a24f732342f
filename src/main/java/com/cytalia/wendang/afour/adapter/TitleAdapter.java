/*
 * Lists TitleModel names and colours at most one row, the one at selectedPosition, in the accent
 * colour.
 */
package com.cytalia.wendang.afour.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.entity.TitleModel;

import java.util.List;

public class TitleAdapter extends BaseQuickAdapter<TitleModel, BaseViewHolder> {
    /**
     * -1 means no row is highlighted.
     */
    private int selectedPosition = -1;

    public TitleAdapter(List<TitleModel> data) {
        super(R.layout.item_title, data);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinds every row, so both the old and the new selection change colour.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, TitleModel item) {
        // The position comes from the item's place in the data, and is compared with the stored
        // selection.
        boolean selected = getItemPosition(item) == selectedPosition;
        holder.setText(R.id.tv_title, item.name)
                .setTextColor(R.id.tv_title, selected ? Color.parseColor("#FF6A3D") : Color.DKGRAY);
    }
}
