/*
 * Base fragment that inflates a shared shell layout with a header and a content area. It then
 * creates a view holder of the subclass's type argument through reflection and places its root in
 * the content area. Subclasses read views through viewHolder and call setHeader to show the
 * header, back button, title and an optional right-hand action. setHeader relies on views found in
 * onCreateView, so it must be called after that, for example from onActivityCreated.
 */
package com.norletra.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.framework.reflection.ReflectUtils;
import com.norletra.app.framework.viewholder.IViewHolder;

/**
 * 带标题栏的 Fragment：内容由泛型参数的 IViewHolder 生成，放在标题栏下面
 */
public class BasicFragment<T extends IViewHolder> extends Fragment {
    protected T viewHolder;
    private View header;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_basic, container, false);
        header = root.findViewById(R.id.basic_header);
        ViewGroup content = (ViewGroup) root.findViewById(R.id.basic_content);
        viewHolder = ReflectUtils.injectViewHolder((Class<T>) ReflectUtils.getTypeClass(this), inflater, content);
        // The holder's root is added under the content area, below the header, rather than being
        // returned directly.
        content.addView(viewHolder.getRootView());
        return root;
    }

    public T getViewHolder() {
        return viewHolder;
    }

    public void setHeader(boolean showBack, String title, String rightText) {
        setHeader(showBack, title, rightText, null);
    }

    public void setHeader(boolean showBack, String title, String rightText, View.OnClickListener onRight) {
        header.setVisibility(View.VISIBLE);
        View back = header.findViewById(R.id.basic_back);
        back.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the screen through ActivityUtils.pop, not through fragment
                // back-stack handling.
                ActivityUtils.pop(getActivity());
            }
        });
        ((TextView) header.findViewById(R.id.basic_title)).setText(title);
        TextView right = (TextView) header.findViewById(R.id.basic_right);
        // An empty or null rightText hides the button, and a null listener clears any earlier
        // click handler.
        right.setVisibility(TextUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE);
        right.setText(rightText);
        right.setOnClickListener(onRight);
    }
}
