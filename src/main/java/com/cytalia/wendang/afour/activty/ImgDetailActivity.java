/*
 * Shows one image full size. Glide loads it from the "path" extra under a fixed top-bar title and
 * a back button.
 */
package com.cytalia.wendang.afour.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.base.BaseActivity;

/**
 * One picture, large.
 */
public class ImgDetailActivity extends BaseActivity {

    /**
     * path is given to Glide's load(String) as it is; type is put in the intent next to it.
     */
    public static void start(Context context, String path, int type) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_detail;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("菜品欣赏");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The Glide request is bound to this activity, so it is dropped when the screen is
        // destroyed.
        Glide.with(this).load(getIntent().getStringExtra("path")).into((ImageView) findViewById(R.id.img));
    }
}
