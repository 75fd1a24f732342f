/*
 * Sets the app name as the top bar title through a per-fragment view cache. findCachedViewById
 * searches the root view for an id once and stores the result in a HashMap keyed by id.
 * onDestroyView empties the map, so views from a destroyed layout are not returned after the view
 * is recreated.
 */
package com.cytalia.wendang.afour.fragment;

import android.content.Context;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cytalia.wendang.afour.base.BaseFragment;

import java.util.HashMap;

import com.cytalia.wendang.afour.R;

public final class TestFragment extends BaseFragment {
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findCachedViewById(R.id.topbar)).setTitle(R.string.app_name);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();

        }

    }

    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            // With no root view there is nothing to search, so null is returned and nothing is
            // cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
