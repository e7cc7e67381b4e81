/*
 * Builds the Intent that starts WebActivity, a fragment activity typed on TestWebViewMarkFrag.
 */
package com.norletra.app.home.activity;

import android.content.Context;
import android.content.Intent;

import com.norletra.app.view.activity.BasicFragmentActivity;
import com.norletra.app.view.fragment.TestWebViewMarkFrag;

/**
 * 打开一个网页（广告、轮播图的链接）
 */
public class WebActivity extends BasicFragmentActivity<TestWebViewMarkFrag> {

    /**
     * Stores the url under the extra key "url"; a null url is put as given.
     */
    public static Intent getIntents(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        return intent;
    }
}
