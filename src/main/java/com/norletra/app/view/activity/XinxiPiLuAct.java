/*
 * Shows a tabbed information page: a fixed row of nine tabs sits above one WebView, and choosing a
 * tab points that WebView at the page mapped to its position. Each load goes through initWebview,
 * which configures the same WebView again every time: JavaScript with a webReturn bridge,
 * fit-to-screen layout, back-key history navigation, in-app handling of in-site links and a dialog
 * for page alerts. The heading comes from the launching intent's "title" extra, and the view
 * fields bound by ButterKnife in onCreate are released in onDestroy.
 */
package com.norletra.app.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.framework.log.Log;
import com.norletra.app.service.Constants;
import com.norletra.app.utils.StringUtil;
import com.norletra.app.utils.WebReturn;

public class XinxiPiLuAct extends AppCompatActivity {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.web_view)
    WebView webView;
    /**
     * Heading passed in by the starter under the "title" extra; when it is empty the default
     * heading is shown instead.
     */
    private String title;
    /**
     * Last URL chosen by a tab; initWebview takes the URL as a parameter that shadows this field,
     * so the field only records the choice.
     */
    String url = "";
    /**
     * Handed to each WebReturn bridge; this class never assigns it after initialisation, so the
     * bridge always receives an empty string.
     */
    String type = "";

    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xinxi_pi_lu);
        // Fills the @BindView fields, which are null before this call, so the heading and tabs can
        // only be set up after it.
        bind = ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        if (StringUtil.isEmpty(title)) {
            titleName.setText("信息披露");
        } else {
            titleName.setText(title);
        }
        initTablayout();
    }

    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("平台简介"));
        xtablayout.addTab(xtablayout.newTab().setText("组织信息"));
        xtablayout.addTab(xtablayout.newTab().setText("工商信息"));
        xtablayout.addTab(xtablayout.newTab().setText("安全保障"));
        xtablayout.addTab(xtablayout.newTab().setText("银行存管"));
        xtablayout.addTab(xtablayout.newTab().setText("运营情况"));
        xtablayout.addTab(xtablayout.newTab().setText("风控系统"));
        xtablayout.addTab(xtablayout.newTab().setText("重大事项"));
        xtablayout.addTab(xtablayout.newTab().setText("联系我们"));
        xtablayout.setTabGravity(0);
        xtablayout.setTabMode(0);
        // Tab 0 is selected before the listener below is attached, so no callback fires and the
        // first page has to be loaded by hand right after.
        xtablayout.getTabAt(0).select();
        url = "http://203.0.113.10/index/html5/id/8";
        initWebview(url);

        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Positions map to page paths that don't follow tab order: for example position 3
                // loads the page ending in id/1 and position 8 the one ending in id/14. A position
                // outside 0 to 8 changes nothing.
                int position = tab.getPosition();
                if (position == 0) {
                    url = "http://203.0.113.10/index/html5/id/8";
                    initWebview(url);
                } else if (position == 1) {
                    url = "http://203.0.113.10/index/html5/id/13";
                    initWebview(url);

                } else if (position == 2) {
                    url = "http://203.0.113.10/index/html5/id/12";
                    initWebview(url);
                } else if (position == 3) {
                    url = "http://203.0.113.10/index/html5/id/1";
                    initWebview(url);
                } else if (position == 4) {
                    url = "http://203.0.113.10/index/html5/id/11";
                    initWebview(url);
                } else if (position == 5) {
                    url = "http://203.0.113.10/index/html5/id/3";
                    initWebview(url);
                } else if (position == 6) {
                    url = "http://203.0.113.10/index/html5/id/15";
                    initWebview(url);
                } else if (position == 7) {
                    url = "http://203.0.113.10/index/html5/id/16";
                    initWebview(url);
                } else if (position == 8) {
                    url = "http://203.0.113.10/index/html5/id/14";
                    initWebview(url);

                }


            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected does nothing, so the current page is not
            // reloaded.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * Starts loading url and then applies settings, bridge, key listener and both clients; it runs
     * on every tab change, so each call registers webReturn again under the same name and replaces
     * the earlier clients.
     */
    private void initWebview(String url) {
        webView.loadUrl(url);
        //js交互接口
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes a WebReturn object to page scripts under the name webReturn, built with this
        // activity and the type field.
        webView.addJavascriptInterface(new WebReturn(this, type), "webReturn");

        //网页自适应
        WebSettings setting = webView.getSettings();

        // Pinch zoom is allowed while the on-screen zoom buttons stay hidden.
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(false);
        setting.setUseWideViewPort(true); //将图片调整到适合webview的大小
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        //监听返回物理按钮
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) { //表示按返回键webView.goBack()后退
                    //后退
                    webView.goBack();
                    return true;    //已处理
                }
                // With no page history left, returning false lets the back key reach the activity,
                // which then handles it as usual.
                return false;
            }
        });
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            // Replaces the page's alert box with a dialog that can't be dismissed by back or
            // outside taps; the page stays blocked until OK calls result.confirm(), and returning
            // true tells the WebView the alert has been handled.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(XinxiPiLuAct.this);
                builder.setTitle(getString(R.string.hint_dialog));
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        });
                builder.setCancelable(false);
                builder.create();
                builder.show();
                return true;
            }
        });
    }


    /**
     * Bound by ButterKnife to both ic_back and finish_btn; an ic_back click closes this screen
     * through ActivityUtils.pop.
     */
    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(XinxiPiLuAct.this);

                break;

        }
    }

    /**
     * Routes link clicks and logs load progress; the remaining overrides keep the default
     * behaviour.
     */
    private class MyWebViewClient extends WebViewClient {

        /**
         * Returning true in both branches cancels the WebView's own navigation: URLs starting with
         * Constants.URL_SERVER are loaded again through loadUrl, any other URL is sent out as an
         * ACTION_VIEW intent, and startActivity throws ActivityNotFoundException if no app can
         * open it.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 站外链接交给浏览器，不在带 webReturn 接口的页面里打开
            if (url.startsWith(Constants.URL_SERVER)) {
                view.loadUrl(url);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            return true;
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            Log.e("", "开始加载..............");
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e("", "加载完成..............");

        }

        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        /**
         * Returning null lets the WebView fetch every resource itself.
         */
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return null;
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind clears the bound fields and click listeners; a second call would throw
        // IllegalStateException, so it runs once here.
        bind.unbind();
    }
}
