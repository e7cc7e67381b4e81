/*
 * Shows the cart as a list of groups, each holding item entries with a selection flag, and keeps
 * the bottom bar's count and total in step with what is selected. init creates the presenter,
 * registers for EventBus messages and hands mList to the adapter; requestData then refills that
 * same list in place. calculateCountAndPrice walks every selected item to rebuild the button label
 * and total. It runs after select-all, after a load, after a mode switch and when a MessageEvent
 * reports a checkbox or quantity change. The isClearing flag decides whether the bottom button
 * checks out or deletes, and release undoes the EventBus registration made in init.
 */
package com.norletra.app.cart;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norletra.app.R;
import com.norletra.app.adapter.CartAdapter;
import com.norletra.app.base.BaseFragment;
import com.norletra.app.bean.CartBean;
import com.norletra.app.event.MessageEvent;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.CartPresenterImpl;
import com.norletra.app.utils.MathUtils;
import com.norletra.app.utils.ToastUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：购物车主页面
 */
public class CartFragment extends BaseFragment {


    @BindView(R.id.super_recyclerview)
    SuperRecyclerView superRecyclerview;   //  recyclerview
    @BindView(R.id.tv_total)
    TextView tvTotal;     //  合计字样
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;   // 合计金额
    @BindView(R.id.check_all)
    CheckBox checkAll;          // 全选
    @BindView(R.id.tv_clearing)
    TextView tvClearing;        // 结算/删除
    @BindView(R.id.tv_setting)
    TextView tvSetting;   //   管理

    /**
     *  控制 点击tv_clearing是  结算或删除 true为结算
     */
    private boolean isClearing = true;
    /**
     *  显示的内容集合
     */
    private List<CartBean.DataBean.UserCartListBean> mList = new ArrayList<>();
    /**
     *   适配器
     */
    CartAdapter mAdapter;

    /**
     *  presenter
     */
    CartPresenterImpl presenter;
    @Override
    public void init() {
        // The presenter must exist before requestData runs, because both the load and the delete
        // go through it.
        presenter = new CartPresenterImpl(getActivity());
        // EventBus throws if the same subscriber registers twice, so the guard lets init run again
        // without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        superRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each callback only disables itself, so the first pull or load-more switches that gesture
        // off and reloads nothing. The list changes only through requestData.
        superRecyclerview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                superRecyclerview.setRefreshEnabled(false);
            }

            @Override
            public void onLoadMore() {
                superRecyclerview.setLoadMoreEnabled(false);
            }
        });
    
        // The adapter receives mList itself, and every later change clears or refills it in place,
        // never replacing it.
        mAdapter = new CartAdapter(getContext(),mList);
        superRecyclerview.setAdapter(mAdapter);
        checkAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing loaded, the tap only toggles the box and leaves the totals
                // untouched.
                if (mList.isEmpty()) return;
                boolean checked = checkAll.isChecked();
                checkAll.setChecked(checked);
                // Both the group flag and each item flag are set, so the adapter's checkboxes and
                // the item-level sums below agree.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelect(checked);
                    for (int j = 0; j < mList.get(i).getCartList().size(); j++) {
                        mList.get(i).getCartList().get(j).setSelect(checked);
                    }
                }
                calculateCountAndPrice();
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void requestData() {
        presenter.queryCartList(new RequestCallBack<List<CartBean.DataBean.UserCartListBean>>() {
            @Override
            public void onSuccess(List<CartBean.DataBean.UserCartListBean> userCartListBeans) {
                mList.clear();
                // The list is replaced as a whole, so items selected before the reload lose their
                // selection unless the server data says otherwise.
                mList.addAll(userCartListBeans);
                mAdapter.notifyDataSetChanged();
                calculateCountAndPrice();
                // The cast holds because init installed a LinearLayoutManager. The view jumps back
                // to the first row after each reload.
                LinearLayoutManager layoutManager = (LinearLayoutManager) superRecyclerview.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(0,0);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
    /**
     *   计算数量和 价格
     */
    private void calculateCountAndPrice(){
        //  处理数量
        int count = 0;
        // Only selected items count, and number must parse as an int or NumberFormatException is
        // thrown. For example, selected quantities "2" and "3" give 5, shown as "结算(5)" in
        // checkout mode.
        for (CartBean.DataBean.UserCartListBean cartBean : mList) {
            for (CartBean.DataBean.UserCartListBean.CartListBean contentListBean : cartBean.getCartList()) {
                if (contentListBean.isSelect()){
                    count += Integer.parseInt(contentListBean.getNumber());
                }
            }
        }
        if (isClearing){
            tvClearing.setText("结算("+count+")");
        } else {
            tvClearing.setText("删除("+count+")");
        }
        // 处理价格
        double price = 0;
        for (CartBean.DataBean.UserCartListBean cartBean : mList) {
            for (CartBean.DataBean.UserCartListBean.CartListBean contentListBean : cartBean.getCartList()) {
                if (contentListBean.isSelect()){
                    // Price and quantity are both parsed as ints and multiplied before being added
                    // to the double total. For example, price "12" and number "3" add 36.
                    price += Integer.parseInt(contentListBean.getPrice()) * Integer.parseInt(contentListBean.getNumber());
                }
            }
        }
        tvTotalPrice.setText("￥"+ MathUtils.getNumberString(price));
   }

    @Override
    public int getLayoutItem() {
        return R.layout.fragment_cart;
    }


    @OnClick({R.id.tv_setting, R.id.tv_clearing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_setting:
            // Flipping the mode first lets delealWithBottom reset the labels. The count is rebuilt
            // only when something is selected; otherwise the reset label such as "结算(0)" stays.
            isClearing = !isClearing; // 反选 结算  删除 管理 完成
            delealWithBottom();
            boolean anySelected = false;
            for (CartBean.DataBean.UserCartListBean cartBean : mList) {
                for (CartBean.DataBean.UserCartListBean.CartListBean contentListBean : cartBean.getCartList()) {
                    anySelected |= contentListBean.isSelect();
                }
            }
            if (anySelected) {
                calculateCountAndPrice();
            }
                break;
            case R.id.tv_clearing:  // 结算 删除
                if (isClearing){
    
                    toPay();
                } else {
                    toDeleate();
                }
                break;
        }
    }

    /**
     *   去删除
     */
    private void toDeleate() {
        StringBuilder ids = new StringBuilder();
        for (CartBean.DataBean.UserCartListBean cartBean : mList) {
            for (CartBean.DataBean.UserCartListBean.CartListBean contentListBean : cartBean.getCartList()) {
                if (contentListBean.isSelect()) {
                    // The separator is skipped for the first id, so selected ids 7 and 9 become
                    // "7,9". With nothing selected, an empty string is sent.
                    ids.append(ids.length() == 0 ? "" : ",").append(contentListBean.getId());
                }
            }
        }
        presenter.deleteCart(ids.toString(), new RequestCallBack<String>() {
            @Override
            public void onSuccess(String msg) {
                // Select-all is cleared before the reload, because the refreshed list carries no
                // selection state from before.
                checkAll.setChecked(false);
                requestData();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     *  去结算
     */
    private void toPay() {
        ToastUtils.showShort("去结算");
    }

    /**
     *   处理底部显示的内容
     */
    private void delealWithBottom() {

        // Checkout mode shows the total and a zero count; delete mode hides the total and drops
        // the count until the next recalculation.
        if (isClearing){
            tvClearing.setText("结算(0)");
            tvSetting.setText("管理");
            tvTotal.setVisibility(View.VISIBLE);
            tvTotalPrice.setVisibility(View.VISIBLE);
        } else {
            tvSetting.setText("完成");
            tvClearing.setText("删除");
            tvTotalPrice.setVisibility(View.GONE);
            tvTotal.setVisibility(View.GONE);
        }
    }
    /**
     *    收到消息后 更新价格 和数量
     */
    @Subscribe
    public void mainThead(MessageEvent event) {
        // 条目选中的改变
        if ("refrush_cart_list_by_checkbox".equals(event.getKey())) {
            Integer.parseInt(event.getValue());
            // 是否全选
            boolean isSelectAll = true;
            // Select-all is judged by the group flags only. An empty list leaves it true.
            for (CartBean.DataBean.UserCartListBean cartBean : mList) {
                if (!cartBean.isSelect()) isSelectAll = false;
            }
            calculateCountAndPrice();
            mAdapter.notifyDataSetChanged();
            checkAll.setChecked(isSelectAll);
        }

        // 数量改变 价格改变
        if ("refrush_cart_list_by_num".equals(event.getKey())){
            // 数量改变， 刷新列表和展示的数量和价格
            mAdapter.notifyDataSetChanged();
            calculateCountAndPrice();
        }
    }

    @Override
    public void release() {
        super.release();
        // Pairs with the registration in init so the fragment stops receiving cart messages.
        EventBus.getDefault().unregister(this);
    }
}
