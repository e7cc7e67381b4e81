/*
 * Two-pane category picker popup: the left list holds top-level categories and the right list
 * holds the second- and third-level groups for a chosen one. Construction inflates the layout,
 * wires both RecyclerViews, then asks SortPresenterImpl for the categories under parent "0". On
 * success, the first entry is marked selected and its sub-categories are requested. Tapping a left
 * entry reloads the right pane, and tapping a right entry dismisses the popup and hands its key
 * and title to the registered listener. Showing the popup dims the host activity, and dismiss
 * restores it.
 */
package com.norletra.app.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.norletra.app.R;
import com.norletra.app.adapter.TextTitleListAdapter;
import com.norletra.app.adapter.TextViewAdapter;
import com.norletra.app.bean.FirstSortDataBean;
import com.norletra.app.bean.ItemDataBean;
import com.norletra.app.bean.SortDataByTwoAndThreeBean;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.SortPresenterImpl;
import com.norletra.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AllProPopWindow extends PopupWindow {

    RecyclerView recyclerViewLeft;
    TextViewAdapter mLeftAdapter;
    /**
     * Shared with mLeftAdapter and refilled in place by the top-level request, so the adapter's
     * list reference stays current.
     */
    private List<ItemDataBean> mLeftDatas = new ArrayList<>();

    RecyclerView recyclerViewRight;
    TextTitleListAdapter mRightAdapter;
    /**
     * Holds the groups for the left entry that was last requested; its whole contents are replaced
     * on each successful request.
     */
    private List<SortDataByTwoAndThreeBean.DataBean> mRightDatas = new ArrayList<>();

    private Activity mActivity;

    SortPresenterImpl presenter;

    public AllProPopWindow(Activity context) {
        super(context);
        mActivity = context;
        setWidth(LayoutParams.FILL_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // 设置弹出窗体的背景
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));


        View view = LayoutInflater.from(mActivity).inflate(R.layout.popitem_allpro, null);
        recyclerViewLeft = (RecyclerView) view.findViewById(R.id.recyclerView_left);

        recyclerViewRight = (RecyclerView) view.findViewById(R.id.recyclerView_right);
        this.setContentView(view);

        presenter = new SortPresenterImpl(mActivity);
        // The adapters are created before initData issues its request, because the success
        // callback calls notifyDataSetChanged on them.
        initRecyclerVIew();
        initData();
    }

    /**
     * Replaces the WRAP_CONTENT height set in the constructor with the given pixel height.
     */
    public void setHeights(int height) {
        setHeight(height);
    }

    private void initData() {
        // Parent id "0" fetches the first level; on failure, the left list stays empty and nothing
        // is shown.
        presenter.requestClassByParentId("0", new RequestCallBack<List<FirstSortDataBean.DataBean>>() {
            @Override
            public void onSuccess(List<FirstSortDataBean.DataBean> sortDataBeans) {

                mLeftDatas.clear();
                for (FirstSortDataBean.DataBean bean : sortDataBeans) {
                    mLeftDatas.add(new ItemDataBean(bean.getId() + "", bean.getClassifyName()));
                }

                mLeftAdapter.notifyDataSetChanged();

                // With an empty result, nothing is selected and the right pane is never loaded.
                if (mLeftDatas.size() > 0) {
                    mLeftDatas.get(0).setSelect(true);//默认第一条为选中状态
                    recyclerViewLeft.scrollToPosition(0);
                    //根据第一条加载第二级及第三级分类数据
                    queryClassByParentId(mLeftDatas.get(0).getKey());
                }


            }

            @Override
            public void onFailure(int msgCode, String errorMsg) {

            }
        });
    }

    private void queryClassByParentId(String parentID) {
        presenter.requestTwoAndThreeClassByParentId(parentID, new RequestCallBack<List<SortDataByTwoAndThreeBean.DataBean>>() {
            @Override
            public void onSuccess(List<SortDataByTwoAndThreeBean.DataBean> dataBeans) {
                // Each success replaces the right pane's contents; a failure keeps the previous
                // contents and only shows the error text.
                mRightDatas.clear();
                mRightDatas.addAll(dataBeans);

                mRightAdapter.notifyDataSetChanged();


            }

            @Override
            public void onFailure(int msgCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    private void initRecyclerVIew() {
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(mActivity));
        mLeftAdapter = new TextViewAdapter(mActivity, mLeftDatas);
        recyclerViewLeft.setAdapter(mLeftAdapter);

        mLeftAdapter.setOnItemClickListener(new TextViewAdapter.OnItemClickListener() {


            @Override
            public void onClickListener(int position, String key) {
                // The key is looked up from mLeftDatas by position instead of using the key
                // argument, and then the right pane is reloaded for it.
                queryClassByParentId(mLeftDatas.get(position).getKey());
            }
        });

        recyclerViewRight.setLayoutManager(new LinearLayoutManager(mActivity));
        mRightAdapter = new TextTitleListAdapter(mActivity, mRightDatas);
        recyclerViewRight.setAdapter(mRightAdapter);

        mRightAdapter.setOnItemClickListener(new TextTitleListAdapter.OnItemClickListener() {

            @Override
            public void onClickListener(int position, String key, String title) {
                // The popup is dismissed before the listener is notified, so the dim is cleared
                // before the listener acts; mListener must be set, or this call throws a
                // NullPointerException.
                dismiss();
                mListener.onClickListener(key, title);
            }
        });
    }

    public void showBottom(View parent) {
        // 设置背景色
        WindowManager.LayoutParams lp = mActivity.getWindow()
                .getAttributes();
        lp.alpha = 0.5f;
        mActivity.getWindow().setAttributes(lp);
        // 设置显示位置
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void showDropDown(View parent) {
        // 设置背景色
        WindowManager.LayoutParams lp = mActivity.getWindow()
                .getAttributes();
        lp.alpha = 0.5f;
        mActivity.getWindow().setAttributes(lp);
        // 设置显示位置
        showAsDropDown(parent);
    }

    /**
     * Uses the same dimming as the other show methods, but anchors the popup at the top of the
     * parent's window.
     */
    public void showTop(View parent) {
        // 设置背景色
        WindowManager.LayoutParams lp = mActivity.getWindow()
                .getAttributes();
        lp.alpha = 0.5f;
        mActivity.getWindow().setAttributes(lp);
        // 设置显示位置
        showAtLocation(parent, Gravity.TOP, 0, 0);
    }

    @Override
    public void dismiss() {
        // Every show path sets alpha to 0.5, so this override restores full opacity on each close,
        // including closes from outside taps.
        super.dismiss();
        WindowManager.LayoutParams lp = mActivity.getWindow()
                .getAttributes();
        lp.alpha = 1f;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * 定义回调接口
     */
    public interface OnItemClickListener {
        void onClickListener(String classifyID, String classeifyName);
    }

    private OnItemClickListener mListener;

    /**
     * 注册回调接口
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
}
