/*
 * Shows a three-column grid of image entries from one DataModel list, chosen by the "clickPos"
 * extra, and opens the tapped image in ImgDetailActivity. The mData field must hold the same list
 * the adapter shows, because the click handler looks items up in mData by position.
 */
package com.cytalia.wendang.afour.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.ad.AdActivity;
import com.cytalia.wendang.afour.adapter.PhotoAdapter;
import com.cytalia.wendang.afour.decoration.GridSpaceItemDecoration;
import com.cytalia.wendang.afour.entity.DataModel;

import java.util.List;

public class PhotoActivity extends AdActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.rv)
    RecyclerView rv;

    private PhotoAdapter mAdapter;
    /**
     * Reassigned together with mAdapter.setList in every case. If the two diverge, a tap would
     * open the wrong image or go out of range.
     */
    private List<String> mData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    protected void initData() {

        topbar.addLeftImageButton(R.mipmap.ic_back, R.id.back).setOnClickListener(v -> onBackClick(v));
        rv.setLayoutManager(new GridLayoutManager(mContext, 3)); //布局管理器，网格
        // The 3 matches the grid's column count, and both 12 dp spacings are converted to pixels.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 12), QMUIDisplayHelper.dp2px(mContext, 12)));

        mData = DataModel.getData();
        mAdapter = new PhotoAdapter(mData);
        rv.setAdapter(mAdapter); //设置adapter

        // A missing extra reads as 0 and gets the same list as case 0. A value outside 0 to 8
        // keeps the getData list and sets no title.
        switch (getIntent().getIntExtra("clickPos", 0)) {
            case 0:
                topbar.setTitle("家常菜");
                mAdapter.setList(mData);
                break;
            case 1:
                topbar.setTitle("早餐");
                mData = DataModel.getData1();
                mAdapter.setList(mData);
                break;
            case 2:
                topbar.setTitle("下饭菜");
                mData = DataModel.getData2();
                mAdapter.setList(mData);
                break;
            case 3:
                topbar.setTitle("川菜");
                mData = DataModel.getData3();
                mAdapter.setList(mData);
                break;
            case 4:
                topbar.setTitle("汤");
                mData = DataModel.getData4();
                mAdapter.setList(mData);
                break;
            case 5:
                topbar.setTitle("粥");
                mData = DataModel.getData5();
                mAdapter.setList(mData);
                break;
            case 6:
                topbar.setTitle("面食");
                mData = DataModel.getData6();
                mAdapter.setList(mData);
                break;
            case 7:
                topbar.setTitle("甜品");
                mData = DataModel.getData7();
                mAdapter.setList(mData);
                break;
            case 8:
                topbar.setTitle("更多菜品欣赏");
                // Drops the first six entries of getData8; for example, 20 entries leave 14. A
                // list with fewer than six entries would make subList throw.
                mData = DataModel.getData8().subList(6, DataModel.getData8().size() );
                mAdapter.setList(mData);
                break;
        }

        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }


    /**
     * 返回
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 进入大图模式
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ImgDetailActivity.start(mContext, mData.get(position), 0);
    }
}
