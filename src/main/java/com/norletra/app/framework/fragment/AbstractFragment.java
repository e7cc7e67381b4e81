/*
 * Base fragment that owns one MethodInjectProxy per instance; addMethodState passes each method
 * and its state number straight to that proxy.
 */
package com.norletra.app.framework.fragment;

import android.support.v4.app.Fragment;

import com.norletra.app.framework.proxy.MethodInjectProxy;

import java.lang.reflect.Method;

/**
 * 以OnStateInject标注的方法按状态登记在MethodInjectProxy中；T为布局对应的ViewHolder类型
 */
public abstract class AbstractFragment<T> extends Fragment {

    private final MethodInjectProxy methodProxy = new MethodInjectProxy();

    public void addMethodState(Method method, int state) {
        methodProxy.addMethodState(method, state);
    }
}
