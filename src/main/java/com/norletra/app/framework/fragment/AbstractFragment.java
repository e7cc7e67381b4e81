package com.norletra.app.framework.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.norletra.app.framework.proxy.MethodInjectProxy;
import com.norletra.app.framework.type.FragmentState;

import java.lang.reflect.Method;

/**
 * 生命周期各阶段调用以OnStateInject(FragmentState.x)标注的方法；T为布局对应的ViewHolder类型
 */
public abstract class AbstractFragment<T> extends Fragment {

    private final MethodInjectProxy methodProxy = new MethodInjectProxy();

    public void addMethodState(Method method, int state) {
        methodProxy.addMethodState(method, state);
    }

    private void trigger(int state, Object... args) {
        methodProxy.triggerOnState(this, state, args);
    }

    @Override
    public void onAttach(Context context) {
        trigger(FragmentState.BEFORE_ATTACH, context);
        super.onAttach(context);
        trigger(FragmentState.AFTER_ATTACH, context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        trigger(FragmentState.BEFORE_CREATE, savedInstanceState);
        super.onCreate(savedInstanceState);
        trigger(FragmentState.AFTER_CREATE, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        trigger(FragmentState.BEFORE_ACTIVITY_CREATED, savedInstanceState);
        super.onActivityCreated(savedInstanceState);
        trigger(FragmentState.AFTER_ACTIVITY_CREATED, savedInstanceState);
    }

    @Override
    public void onStart() {
        trigger(FragmentState.BEFORE_START);
        super.onStart();
        trigger(FragmentState.AFTER_START);
    }

    @Override
    public void onResume() {
        trigger(FragmentState.BEFORE_RESUME);
        super.onResume();
        trigger(FragmentState.AFTER_RESUME);
    }

    @Override
    public void onPause() {
        trigger(FragmentState.BEFORE_PAUSE);
        super.onPause();
        trigger(FragmentState.AFTER_PAUSE);
    }

    @Override
    public void onStop() {
        trigger(FragmentState.BEFORE_STOP);
        super.onStop();
        trigger(FragmentState.AFTER_STOP);
    }

    @Override
    public void onDestroyView() {
        trigger(FragmentState.BEFORE_DESTROY_VIEW);
        super.onDestroyView();
        trigger(FragmentState.AFTER_DESTROY_VIEW);
    }

    @Override
    public void onDestroy() {
        trigger(FragmentState.BEFORE_DESTROY);
        super.onDestroy();
        trigger(FragmentState.AFTER_DESTROY);
    }

    @Override
    public void onDetach() {
        trigger(FragmentState.BEFORE_DETACH);
        super.onDetach();
        trigger(FragmentState.AFTER_DETACH);
    }
}
