/*
 * Holds the views of the purchase_frag layout used by PurchaseFrag. The title and remaining-amount
 * texts are set from the details reply. purchase_money is an EditText whose trimmed text becomes
 * the money field. A click on purchase_btn sends the lending request.
 */
package com.norletra.app.view.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norletra.app.R;
import com.norletra.app.framework.annotation.ViewInject;
import com.norletra.app.framework.viewholder.IViewHolder;

/**
 * R.layout.purchase_frag 的控件
 */
public class Purchase_frag implements IViewHolder {
    private View rootView;
    @ViewInject(rid = R.id.purchase_title)
    public TextView purchase_title;
    @ViewInject(rid = R.id.purchase_able)
    public TextView purchase_able;
    @ViewInject(rid = R.id.purchase_money)
    public EditText purchase_money;
    @ViewInject(rid = R.id.purchase_btn)
    public View purchase_btn;

    @Override
    public int getRId() {
        return R.layout.purchase_frag;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void setRootView(View view) {
        rootView = view;
    }
}
