/*
 * Subclasses supply a layout and override whichever of the three hooks they need. mContext and
 * activity are set in onAttach, so they are ready before the hooks run after view creation. The
 * ButterKnife binding lives from onViewCreated to onDestroyView, so the bound view fields are
 * valid only in that span.
 */
package com.cytalia.wendang.afour.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getLayoutId(), binds its views through the *_ViewBinding classes, then runs init(),
 * initViews() and initView().
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected Activity activity;
    /**
     * Kept so that onDestroyView can release the view bindings made in onViewCreated.
     */
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected void init() {
    }

    protected void initViews() {
    }

    protected void initView() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // requireActivity throws if no activity hosts the fragment; by onAttach one does.
        activity = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        init();
        initViews();
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so they no longer refer to the destroyed view.
        unbinder.unbind();
    }
}
