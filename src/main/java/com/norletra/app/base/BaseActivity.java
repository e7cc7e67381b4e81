/*
 * Base for the app's activities. onCreate sets the layout from getLayoutItem, binds ButterKnife
 * fields, then calls getIntents, init, initListener and requestData in that order; onDestroy
 * releases the binding.
 */
package com.norletra.app.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 描述：基Activity类
 */

public abstract class BaseActivity extends FragmentActivity {


    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutItem());
        // This must come after setContentView, because binding looks up views in the layout just
        // set; the hooks that follow can then use bound fields.
        unbinder = ButterKnife.bind(this);
        getIntents();
        init();
        initListener();
        requestData();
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
     * 监听
     */
    public void initListener() {
    }

    /**
     * 请求数据
     */
    public abstract void requestData();

    /**
     * 获取数据
     */
    public void getIntents() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Takes a View so a layout's onClick attribute can name it; it only finishes the activity.
     */
    public void onBack(View view) {
        finish();
    }
}
