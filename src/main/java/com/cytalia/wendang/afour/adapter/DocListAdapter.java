/*
 * Shows a list of Main1Model items with two layouts chosen by item type: a time header row or a
 * document row.
 */
package com.cytalia.wendang.afour.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.entity.Main1Model;

import java.util.List;

/**
 * Time headers and document rows; a document row holds its menu view (R.id.iv_item).
 */
public class DocListAdapter extends BaseMultiItemQuickAdapter<Main1Model, BaseViewHolder> {
    public DocListAdapter(List<Main1Model> data) {
        super(data);
        addItemType(Main1Model.HEADER, R.layout.item_doc_time);
        addItemType(Main1Model.DOCUMENT, R.layout.item_doc);
    }

    @Override
    protected void convert(BaseViewHolder holder, Main1Model item) {
        // The text is chosen by whether a model is attached, not by item type, so a header item
        // must carry a null model and a document item a non-null one.
        if (item.getModel() == null) {
            holder.setText(R.id.tv_time, item.getTime());
        } else {
            holder.setText(R.id.tv_title, item.getModel().getTitle());
        }
    }
}
