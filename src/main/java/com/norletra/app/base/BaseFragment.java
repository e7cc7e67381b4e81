/*
 * Base for the app's fragments. onCreateView inflates getLayoutItem into mView, binds ButterKnife
 * to it, then runs getBundle, init and requestData in that order before returning the view;
 * onDestroyView calls release.
 */
package com.norletra.app.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 描述：基Fragment类
 */

public abstract class BaseFragment extends Fragment {
    Unbinder unbinder;
    public View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself, and attaching it here would make that add fail.
        mView = inflater.inflate(getLayoutItem(), container, false);
        unbinder = ButterKnife.bind(this, mView);
        getBundle();
        init();
        requestData();
        return mView;
    }

    /**
     * 获取布局资源文件
     */
    public abstract int getLayoutItem();

    /**
     * 初始化
     */
    public abstract void init();

    /**
     * 请求数据
     */
    public abstract void requestData();

    /**
     * 获取数据
     */
    public void getBundle() {
    }

    /**
     * Empty hook that runs after the superclass onDestroyView; subclasses override it.
     */
    public void release() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        release();
    }
}
