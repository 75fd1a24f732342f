/*
 * Shows a banner ad, a four-column grid of eight fixed category labels, a three-column grid of the
 * first six entries of DataModel.getData8(), and a button. No tap navigates directly: each one
 * stores a pending position and calls showAd(). Only onAdClosed acts on it, by posting
 * launchPending, which opens PhotoActivity for a stored category or ImgDetailActivity for a stored
 * photo and then resets both positions to -1.
 */
package com.cytalia.wendang.afour.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.activty.ImgDetailActivity;
import com.cytalia.wendang.afour.activty.PhotoActivity;
import com.cytalia.wendang.afour.ad.AdFragment;
import com.cytalia.wendang.afour.adapter.PhotoAdapter;
import com.cytalia.wendang.afour.adapter.Tab3Adapter1;
import com.cytalia.wendang.afour.decoration.GridSpaceItemDecoration;
import com.cytalia.wendang.afour.entity.DataModel;

import java.util.ArrayList;
import java.util.List;

public class Tab4Fragment extends AdFragment {
    @BindView(2131231231)
    RecyclerView rv;
    @BindView(2131231232)
    RecyclerView rv1;
    @BindView(2131231355)
    QMUITopBarLayout topbar;
    @BindView(2131230954)
    FrameLayout fl;
    @BindView(2131231106)
    QMUIAlphaTextView more_btn;
    private Tab3Adapter1 categoryAdapter;
    private List<String> categoryNames = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    /**
     * -1 means no gallery launch is waiting; any other value is sent to PhotoActivity as
     * "clickPos".
     */
    private int pendingPhotoPos = -1;
    private int pendingDetailPos = -1;
    private List<String> selectedPaths;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void init() {
        showBannerAd(fl);
        topbar.setTitle("精致菜品");
        categoryNames.add("家常菜");
        categoryNames.add("早餐");
        categoryNames.add("下饭菜");
        categoryNames.add("川菜");
        categoryNames.add("汤");
        categoryNames.add("粥");
        categoryNames.add("面食");
        categoryNames.add("甜品");

        rv.setLayoutManager(new GridLayoutManager(activity, 4));
        rv.addItemDecoration(new GridSpaceItemDecoration(4, QMUIDisplayHelper.dp2px(activity, 1), QMUIDisplayHelper.dp2px(activity, 1)));
        categoryAdapter = new Tab3Adapter1(categoryNames);
        rv.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, i) -> onCategoryClick(adapter, view, i));

        rv1.setLayoutManager(new GridLayoutManager(activity, 3));
        rv1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 12), QMUIDisplayHelper.dp2px(activity, 12)));
        // subList keeps indices 0 to 5, so getData8() must hold at least six entries or this
        // throws IndexOutOfBoundsException.
        photoAdapter = new PhotoAdapter(DataModel.getData8().subList(0, 6));
        rv1.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener((adapter, view, i) -> onPhotoClick(adapter, view, i));
        more_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Categories occupy positions 0 to 7, so 8 is one past the last and reaches
                // PhotoActivity as a distinct clickPos.
                pendingPhotoPos = 8;
                showAd();
            }
        });

    }

    private void onPhotoClick(BaseQuickAdapter adapter, View view, int i) {
        // The adapter's list is kept so launchPending can turn the stored index into a path once
        // the ad closes.
        selectedPaths = photoAdapter.getData();
        pendingDetailPos = i;
        showAd();
    }

    private void onCategoryClick(BaseQuickAdapter adapter, View view, int i) {
        pendingPhotoPos = i;
        showAd();
    }

    private void launchPending() {
        // 图册入口
        if (pendingPhotoPos != -1) {
            Intent intent = new Intent(activity, PhotoActivity.class);
            intent.putExtra("clickPos", pendingPhotoPos);
            startActivity(intent);
        }
        // Cleared whether or not it was set, so a later ad close that follows a photo tap does not
        // reopen the gallery.
        pendingPhotoPos = -1;

        // 大图入口
        if (pendingDetailPos != -1) {
            // The two checks are independent, so if both positions were set, both screens start.
            ImgDetailActivity.start(activity, selectedPaths.get(pendingDetailPos), 0);
        }
        pendingDetailPos = -1;
    }

    @Override
    protected void onAdClosed() {
        // Posting defers the launch to a later pass of the main message queue instead of running
        // it inside the ad-closed callback.
        topbar.post(() -> launchPending());

    }
}
