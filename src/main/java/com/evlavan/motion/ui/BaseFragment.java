/*
 * Fixes the fragment setup order: inflate the layout, bind the ButterKnife fields against that
 * view, then call initData and initListener, which can use the bound fields. The Unbinder kept
 * here is released in onDestroyView, so the bindings do not outlive the view.
 */
package com.evlavan.motion.ui;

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
 * Fragment template: inflates getLayoutId, binds its views with ButterKnife, then calls initData
 * and initListener.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initData(savedInstanceState);
        initListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings. onCreateView always sets unbinder before a view can be
        // destroyed.
        unbinder.unbind();
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initListener();
}
