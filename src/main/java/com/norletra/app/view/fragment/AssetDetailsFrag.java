package com.norletra.app.view.fragment;

/**
 * 查看详情页面（extra: project_id）：与标的详情的借款信息相同
 */
public class AssetDetailsFrag extends ProductDtailFragment {
}
