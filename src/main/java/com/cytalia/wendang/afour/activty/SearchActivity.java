/*
 * Search screen for dishes. The adapter starts empty. Each press of the search button replaces its
 * list with MenuDataSource.search of the trimmed text. Tapping a result opens
 * ArticleDetailActivity with type 1.
 */
package com.cytalia.wendang.afour.activty;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.adapter.HomeAdapter2;
import com.cytalia.wendang.afour.base.BaseActivity;
import com.cytalia.wendang.afour.data.MenuDataSource;

import java.util.ArrayList;

/**
 * Lists the dishes whose name holds the typed words; a tap opens the dish.
 */
public class SearchActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("搜索菜谱");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        HomeAdapter2 adapter = new HomeAdapter2(new ArrayList<>());
        // getItem(i) reads the adapter's current list, so taps follow the latest search.
        adapter.setOnItemClickListener((a, view, i) -> ArticleDetailActivity.start(this, adapter.getItem(i), 1));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        EditText words = findViewById(R.id.et_search);
        findViewById(R.id.btn_search).setOnClickListener(v -> {
            String text = words.getText().toString().trim();
            // The list is replaced before the checks, so an empty query still swaps in whatever
            // search("") returns; the toast only adds a prompt.
            adapter.setList(MenuDataSource.search(text));
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入菜名", Toast.LENGTH_SHORT).show();
            } else if (adapter.getData().isEmpty()) {
                Toast.makeText(this, "没有找到相关菜谱", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
