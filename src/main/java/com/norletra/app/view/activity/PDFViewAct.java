/*
 * Downloads a remote PDF and shows it in a pager once the file is available. onCreate reads the
 * document URL and title from the intent, wires the back button, and builds a RemotePDFViewPager
 * with this activity as its download listener. On success, a PDFPagerAdapter opens the file by the
 * name taken from the URL, and the pager replaces the contents of remote_pdf_root. On failure, the
 * progress bar is hidden and a toast is shown.
 */
package com.norletra.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletra.app.R;
import com.norletra.app.framework.activity.ActivityUtils;
import com.norletra.app.utils.AppTools;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class PDFViewAct extends Activity implements DownloadFile.Listener {

    @BindView(R.id.pdfView)
    PDFViewPager pdfView;
    @BindView(R.id.pb_bar)
    ProgressBar pbBar;
    private PDFPagerAdapter adapter;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.news_title)
    TextView newsTitle;
    @BindView(R.id.remote_pdf_root)
    RelativeLayout remotePdfRoot;
    private RemotePDFViewPager remotePDFViewPager;
    String url ="";
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfview);
        ButterKnife.bind(PDFViewAct.this);
        Intent intent = getIntent();
        // url comes from the "contract_url" extra and feeds the pager constructor in
        // setDownloadListener, so it must be read before that call.
        url = intent.getStringExtra("contract_url");
        title = intent.getStringExtra("title");
        newsTitle.setText(title);
        initEvent();
        setDownloadListener();
    }

    private void initEvent() {
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(PDFViewAct.this);
            }
        });
    }

    protected void setDownloadListener() {
        Log.e("=====", "url: " + url);
        // The pager is created in code rather than taken from the layout. It is given the id
        // R.id.pdfView, the same id as the bound pdfView field.
        remotePDFViewPager =
                new RemotePDFViewPager(this, url, this);
        remotePDFViewPager.setId(R.id.pdfView);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The adapter is built from the file name extracted from the URL; destinationPath is not
        // used.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
    }

    private void updateLayout() {
        // Clearing the root first leaves the pager as its only child, with full width and height
        // wrapped to its content.
        remotePdfRoot.removeAllViewsInLayout();
        remotePdfRoot.addView(remotePDFViewPager,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onFailure(Exception e) {
        pbBar.setVisibility(View.GONE);
        Log.e("=======", "success: " + url);
        AppTools.toast("数据加载错误");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adapter only exists once the download succeeded
        if (adapter != null) {
            adapter.close();
        }
    }
}
