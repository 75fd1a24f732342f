/*
 * Shows one DataModel that arrives as a serializable extra. Its title goes in the top bar,
 * data.image is loaded by Glide into R.id.img, and data.text appears below.
 */
package com.cytalia.wendang.afour.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.base.BaseActivity;
import com.cytalia.wendang.afour.entity.DataModel;

/**
 * A dish: its title, its picture and its text.
 */
public class ArticleDetailActivity extends BaseActivity {

    public static void start(Context context, DataModel data, int type) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {
        // Precondition: the intent holds a DataModel under "data", as start() puts it; otherwise
        // data is null and the title line fails.
        DataModel data = (DataModel) getIntent().getSerializableExtra("data");
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(data.title);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Glide loads the image asynchronously and binds the request to this activity, so the
        // request stops when the screen goes away.
        Glide.with(this).load(data.image).into((ImageView) findViewById(R.id.img));
        ((TextView) findViewById(R.id.tv_text)).setText(data.text);
    }
}
