/*
 * Shows a list of videos read from the asset "video.json" and parsed with Gson into DataModel
 * items. A tap on a row's play button stores that row's item and calls requestHandleClick().
 * handlePendingClick then starts SimplePlayer with the item's title and path and clears the item.
 * The "more" button opens Tab2MoreActivity immediately, without the pending step.
 */
package com.cytalia.wendang.afour.fragment;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.util.AssetReader;
import com.cytalia.wendang.afour.activity.SimplePlayer;
import com.cytalia.wendang.afour.activty.Tab2MoreActivity;
import com.cytalia.wendang.afour.ad.AdFragment;
import com.cytalia.wendang.afour.adapter.Tab2Adapter;
import com.cytalia.wendang.afour.entity.DataModel;

import java.util.List;

public class Tab2Frament extends AdFragment {

    private Tab2Adapter listAdapter;
    /**
     * The video waiting to be played. It is set to null once handlePendingClick has run.
     */
    private DataModel selectedItem;


    @BindView(2131231355)
    QMUITopBarLayout topbar;

    @BindView(2131231231)
    RecyclerView rv;

    @BindView(2131231106)
    QMUIAlphaTextView more_btn;

    @BindView(2131230954)
    FrameLayout fl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        loadAd(fl);
        topbar.setTitle("优质菜谱");
        Gson gson = new Gson();
        String json = AssetReader.read("video.json");
        // The anonymous TypeToken subclass keeps the generic List<DataModel> type at runtime,
        // which Gson needs to build DataModel elements.
        List<DataModel> list = gson.fromJson(json, new TypeToken<List<DataModel>>() {
        }.getType());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new Tab2Adapter(list);
        rv.setAdapter(listAdapter);
        // Only taps on the iv_play child are reported. Taps elsewhere in a row do nothing.
        listAdapter.addChildClickViewIds(R.id.iv_play);
        listAdapter.setOnItemChildClickListener((BaseQuickAdapter, view, i) -> {
            selectedItem = listAdapter.getItem(i);
            requestHandleClick();
        });


        // This button starts its activity directly and does not use the pending-click fields.
        more_btn.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, Tab2MoreActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void handlePendingClick() {
        // Posted to the top bar's queue, so the player starts on the UI thread after the current
        // event.
        topbar.post(() -> {
            if (selectedItem != null) {
                SimplePlayer.companion.start(mContext, selectedItem.title, selectedItem.path);
            }
            // Cleared whether or not an item was pending, so a later call does not replay the same
            // video.
            selectedItem = null;
        });
    }
}
