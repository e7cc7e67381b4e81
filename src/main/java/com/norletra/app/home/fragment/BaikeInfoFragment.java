/*
 * Shows the detail summary of an encyclopedia project. It reads the entry id from the arguments
 * and asks BaikePresenter for the entry. On success it loads a before/after image pair with Glide
 * and fills five text fields. init creates the presenter that requestData uses, so it must run
 * first, and a failed request leaves the views unchanged.
 */
package com.norletra.app.home.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norletra.app.R;
import com.norletra.app.base.BaseFragment;
import com.norletra.app.bean.BaikeDetailBean;
import com.norletra.app.presenter.RequestCallBack;
import com.norletra.app.presenter.impl.BaikePresenter;

import java.util.List;

/**
 * 项目详情
 */
public class BaikeInfoFragment extends BaseFragment {


    @BindView(R.id.iv_before)
    ImageView ivBefore;
    @BindView(R.id.iv_after)
    ImageView ivAfter;
    @BindView(R.id.tv_pro_nikename)
    TextView tvProNikename;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_adapt_crowd)
    TextView tvAdaptCrowd;
    @BindView(R.id.tv_pro_merit)
    TextView tvProMerit;
    @BindView(R.id.tv_pro_defect)
    TextView tvProDefect;

    /**
     * Set from the "id" argument in getBundle and sent as it is to queryBaikeDetail.
     */
    private String mId = "";
    BaikePresenter presenter;

    @Override
    public void getBundle() {
        super.getBundle();
        Bundle bundle = getArguments();
        mId = bundle.getString("id");
    }

    @Override
    public void init() {
        presenter = new BaikePresenter(getActivity());
    }

    /**
     * 数据展示
     *
     * @param baikeDetailBean
     */
    private void setInfoData(BaikeDetailBean baikeDetailBean) {
        List<BaikeDetailBean.BaikeProjectImagesListBean> beanList =
                baikeDetailBean.getBaikeProjectImagesList();
        // With a null or empty image list both image views keep their current content, and only
        // the texts below are set.
        if (beanList != null && beanList.size() > 0) {
            // Only the first pair is shown. Example: a list of three pairs shows index 0 and
            // ignores the other two.
            BaikeDetailBean.BaikeProjectImagesListBean listBean = beanList.get(0);
            RequestOptions options = new RequestOptions();
            // The same options serve both loads, so a failed before or after image each shows
            // nodata_img on its own.
            options.error(R.mipmap.nodata_img);
            Glide.with(getContext()).load(listBean.getBeforePic()).apply(options).into(ivBefore);
            Glide.with(getContext()).load(listBean.getAfterPic()).apply(options).into(ivAfter);
        }

        tvProNikename.setText(baikeDetailBean.getProjectAlias());
        tvPrice.setText(baikeDetailBean.getReferencePrice());
        tvAdaptCrowd.setText(baikeDetailBean.getAdaptCrowd());
        tvProMerit.setText(baikeDetailBean.getAdvantage());
        tvProDefect.setText(baikeDetailBean.getShortcoming());
    }

    @Override
    public void requestData() {
        presenter.queryBaikeDetail(mId, new RequestCallBack<BaikeDetailBean>() {
            @Override
            public void onSuccess(BaikeDetailBean baikeDetailBean) {
                setInfoData(baikeDetailBean);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public int getLayoutItem() {
        return R.layout.fragment_baike_info;
    }


}
