/*
 * Reads video.json from assets through AssetReader, parses it with Gson into DataModel items, and
 * lists them with Tab2Adapter. The play button is the only view registered for child clicks, and
 * it passes the item's title and path to SimplePlayer.companion.start.
 */
package com.cytalia.wendang.afour.activty;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.activity.SimplePlayer;
import com.cytalia.wendang.afour.adapter.Tab2Adapter;
import com.cytalia.wendang.afour.base.BaseActivity;
import com.cytalia.wendang.afour.entity.DataModel;
import com.cytalia.wendang.afour.util.AssetReader;

import java.util.List;

/**
 * All the videos of video.json; the play button plays one.
 */
public class Tab2MoreActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab2_more;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("更多菜谱视频");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The anonymous TypeToken subclass keeps the generic List<DataModel> type, so Gson builds
        // DataModel elements rather than maps.
        List<DataModel> list = new Gson().fromJson(AssetReader.read("video.json"), new TypeToken<List<DataModel>>() {
        }.getType());
        Tab2Adapter adapter = new Tab2Adapter(list);
        // Child clicks reach the listener only for ids registered here, so taps elsewhere in a row
        // do nothing.
        adapter.addChildClickViewIds(R.id.iv_play);
        adapter.setOnItemChildClickListener((a, view, i) ->
                SimplePlayer.companion.start(this, adapter.getItem(i).title, adapter.getItem(i).path));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }
}
