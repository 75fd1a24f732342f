/*
 * Binds DataModel items to a layout holding tv_title and img. It is also the base of the other
 * dish and video adapters, which pass their own layout through the protected constructor.
 */
package com.cytalia.wendang.afour.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.entity.DataModel;

import java.util.List;

/**
 * A dish as its picture over its name.
 */
public class HomeAdapter1 extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public HomeAdapter1(List<DataModel> data) {
        this(R.layout.item_dish, data);
    }

    /**
     * Any layout passed here must contain R.id.tv_title and R.id.img, since convert() fills both.
     */
    protected HomeAdapter1(int layoutId, List<DataModel> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.tv_title, item.title);
        // Glide cancels the earlier request on a recycled ImageView, so a reused row does not show
        // the previous item's image.
        Glide.with(getContext()).load(item.image).into((ImageView) holder.getView(R.id.img));
    }
}
