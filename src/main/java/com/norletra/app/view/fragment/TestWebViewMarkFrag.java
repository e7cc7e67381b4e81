/*
 * Shows a web page inside a fragment, taking its address, header title and a type value from the
 * hosting activity's intent. It turns on JavaScript and exposes a WebReturn object, built with
 * that type, to page scripts. The back key steps back through the page history before the activity
 * gets it. Page alerts appear as native dialogs, and MyWebViewClient keeps every link inside this
 * view, except links containing "faile", which close the screen.
 */
package com.norletra.app.view.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norletra.app.R;
import com.norletra.app.utils.ToastUtils;
import com.norletra.app.utils.WebReturn;
import com.norletra.app.view.viewholder.Frag_webview;

public class TestWebViewMarkFrag extends BasicFragment<Frag_webview> {

    private String url;
    private String title;
    private String type;
    public Dialog dialog;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The extras are read from the activity's intent, so the launching code must set "url".
        // Its value is passed to loadUrl unchanged.
        Intent intent = getActivity().getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        type = intent.getStringExtra("type");
        intent.getIntExtra("size", 0);
        setHeader(true, title, null);
        viewHolder.web_view.loadUrl(url);
        System.out.println("跳转的url"+url);
        // JavaScript must be on for pages to call the bridge. WebReturn is registered under
        // "webReturn", which scripts reach as window.webReturn, and it receives the intent's type.
        viewHolder.web_view.getSettings().setJavaScriptEnabled(true);
        viewHolder.web_view.addJavascriptInterface(new WebReturn(getActivity(), type), "webReturn");
        WebSettings setting = viewHolder.web_view.getSettings();
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);
        // A wide viewport together with overview mode scales the page to fit the screen width.
        // Zoom controls let the user enlarge it, and the single-column layout reflows text.
        setting.setUseWideViewPort(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setLoadWithOverviewMode(true);
        viewHolder.web_view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // The back key is consumed only while the page has history to return to. Otherwise
                // it returns false, so the activity handles back and closes normally.
                boolean result = false;
                if(keyCode ==KeyEvent.KEYCODE_BACK &&viewHolder.web_view.canGoBack()){
                    viewHolder.web_view.goBack();
                    result = true;
                }
                return result;
            }
        });
        viewHolder.web_view.setWebViewClient(new MyWebViewClient());
        viewHolder.web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.hint_dialog));
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        result.confirm();
                        System.out.println(i+"什么 ");
                    }
                });
                // The dialog can't be cancelled, so the only way out is OK, which calls
                // result.confirm(). That releases the script waiting on alert().
                builder.setCancelable(false);
                builder.create();

                builder.show();


                return true;
            }


        });

    }

    /**
     * Builds, by string concatenation, an HTML form that posts fixed hidden registration fields to
     * a remote action. These include version, merchant code, serial, notify URLs and signature,
     * and empty strings are sent as empty fields. Values are inserted without escaping, so none
     * may contain a single quote.
     */
    private String createWebForm() {
        String form = "<form action=" + "'" + "https://jzh-test.fuiou.com/jzh/app/appWebReg.action" + "'" + " method='post'>"
                + "<input type='hidden' name='ver' value='" + "0.44"  + "'/>"
                + "<input type='hidden' name='mchnt_cd' value='" + "YOUR_MERCHANT_CODE"  + "'/>"
                + "<input type='hidden' name='mchnt_txn_ssn' value='" + "150849174175763"  + "'/>"
                + "<input type='hidden' name='user_id_from' value='" + ""  + "'/>"
                + "<input type='hidden' name='mobile_no' value='" + ""  + "'/>"
                + "<input type='hidden' name='cust_nm' value='" + ""  + "'/>"
                + "<input type='hidden' name='certif_tp' value='" + "0"  + "'/>"
                + "<input type='text' name='certif_id' value='" + "000000000000000000"  + "'/>"
                + "<input type='hidden' name='email' value='" + ""  + "'/>"
                + "<input type='hidden' name='city_id' value='" + ""  + "'/>"
                + "<input type='hidden' name='parent_bank_id' value='" + ""  + "'/>"
                + "<input type='hidden' name='bank_nm' value='" + ""  + "'/>"
                + "<input type='hidden' name='capAcntNo' value='" + ""  + "'/>"

                + "<input type='hidden' name='page_notify_url' value='" + "http://app.example/index.php/Fygurl/appwebreg_page_notify_url" + "'/>"
                + "<input type='hidden' name='back_notify_url' value='" + "http://app.example/index.php/Fygurl/appwebreg_back_notify_url" + "'/>"
                + "<input type='hidden' name='signature' value='" + "YOUR_SIGNATURE"  + "'/>"
                + "<input type='submit' value='u63d0u4ea4' /></form>";
        return form;
    }


    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("拦截");
            if (url.contains("faile")){
                ToastUtils.showShort(url);
                getActivity().finish();
            }else {
                view.loadUrl(url);
            }
            // Returning true means the WebView never hands a link to another app, since each case
            // is handled above.
            return true;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Page start and finish are only logged to standard output.
            System.out.println("开始加载..............");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            System.out.println("加载完成......................");

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

        }
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url)
        {
            // Returning null lets the WebView fetch every resource itself, with no substitution.
            return null;
        }


    }


}
