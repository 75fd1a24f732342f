/*
 * Shows each string in its list as an image that Glide loads into R.id.img of item_photo.
 */
package com.cytalia.wendang.afour.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cytalia.wendang.afour.R;

import java.util.List;

/**
 * Pictures by path.
 */
public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PhotoAdapter(List<String> data) {
        super(R.layout.item_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The string goes to Glide as it is; a recycled row cancels the load started for its
        // previous item.
        Glide.with(getContext()).load(item).into((ImageView) holder.getView(R.id.img));
    }
}
