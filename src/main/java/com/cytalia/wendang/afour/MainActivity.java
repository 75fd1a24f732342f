/*
 * Builds a bottom bar with one text label per entry of titles, and swaps which fragment fills
 * R.id.container when a label is tapped. initViews adds the labels in array order and selects the
 * first; select() then colours the chosen label and, in one transaction, adds or shows the chosen
 * fragment and hides every other fragment already added.
 */
package com.cytalia.wendang.afour;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cytalia.wendang.afour.base.BaseActivity;
import com.cytalia.wendang.afour.fragment.HomeFrament;
import com.cytalia.wendang.afour.fragment.SettingFragment;
import com.cytalia.wendang.afour.fragment.Tab2Frament;
import com.cytalia.wendang.afour.fragment.Tab3Frament;
import com.cytalia.wendang.afour.fragment.Tab4Fragment;

/**
 * The main screen: one tab of the bottom bar shown at a time.
 */
public class MainActivity extends BaseActivity {
    /**
     * Parallel to tabs: titles[i] labels tabs[i], so the two arrays must keep the same length and
     * order.
     */
    private final String[] titles = {"首页", "视频", "问答", "图片", "我的"};
    private final Fragment[] tabs = {new HomeFrament(), new Tab2Frament(), new Tab3Frament(), new Tab4Fragment(), new SettingFragment()};
    private LinearLayout tabBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        tabBar = findViewById(R.id.tab_bar);
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            // Copied on each pass so that each click listener captures its own index.
            int position = i;
            tab.setOnClickListener(v -> select(position));
            // Width 0 with weight 1 gives each label an equal share of the bar's width.
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        if (tabs.length > 0) {
            select(0);
        }
    }

    private void select(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            ((TextView) tabBar.getChildAt(i)).setTextColor(i == position ? Color.parseColor("#FF6A3D") : Color.DKGRAY);
            if (i == position) {
                if (tabs[i].isAdded()) {
                    transaction.show(tabs[i]);
                } else {
                    transaction.add(R.id.container, tabs[i]);
                }
            } else if (tabs[i].isAdded()) {
                transaction.hide(tabs[i]);
            }
        }
        transaction.commit();
    }
}
