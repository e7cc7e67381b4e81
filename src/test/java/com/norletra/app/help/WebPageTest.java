/*
 * Checks the web-based screens: the disclosure tabs and their JavaScript bridge, a generic titled
 * web page with its link handling, and the PDF screen's download and error paths. Tests read the
 * shadow WebView's last loaded URL and call its WebViewClient and the webReturn interface directly
 * instead of rendering pages.
 */
package com.norletra.app.help;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.androidkun.xtablayout.XTabLayout;
import com.norletra.app.R;
import com.norletra.app.utils.WebReturn;
import com.norletra.app.view.activity.GuanYuAct;
import com.norletra.app.view.activity.PDFViewAct;
import com.norletra.app.view.activity.TestWebViewMarkAct;
import com.norletra.app.view.activity.XinxiPiLuAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WebPageTest extends HelpTestBase {

    @Test
    public void disclosureTabsLoadTheirPagesAndTheBridgeClosesIt() {
        XinxiPiLuAct a = start(XinxiPiLuAct.class);
        assertEquals("信息披露", text(a, R.id.title_name));
        WebView web = a.findViewById(R.id.web_view);
        // On creation the first tab's page is loaded; selecting tab index 5 replaces it with that
        // tab's page.
        assertEquals("http://203.0.113.10/index/html5/id/8", shadowOf(web).getLastLoadedUrl());
        ((XTabLayout) a.findViewById(R.id.xtablayout)).getTabAt(5).select();
        assertEquals("http://203.0.113.10/index/html5/id/3", shadowOf(web).getLastLoadedUrl());
        // The client is called directly with an outside link. The WebView keeps its current page,
        // and the link is handed to a new activity as its data URI.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.example.com/news");
        assertEquals("http://203.0.113.10/index/html5/id/3", shadowOf(web).getLastLoadedUrl());
        assertEquals("http://www.example.com/news", shadowOf(a).getNextStartedActivity().getDataString());
        ((WebReturn) shadowOf(web).getJavascriptInterface("webReturn")).webReturn("0", "页面出错");
        // webReturn with status "0" shows the given message as a toast, and with "1" closes the
        // screen.
        waitFor(() -> "页面出错".equals(ShadowToast.getTextOfLatestToast()));
        ((WebReturn) shadowOf(web).getJavascriptInterface("webReturn")).webReturn("1", "");
        waitFor(a::isFinishing);
    }

    @Test
    public void webPageShowsItsTitleAndUrlAndClosesOnAFailedLink() {
        TestWebViewMarkAct a = start(TestWebViewMarkAct.class, "url", "http://203.0.113.10/index/html5/id/14", "title", "联系我们");
        assertEquals("联系我们", text(a, R.id.basic_title));
        WebView web = a.findViewById(R.id.web_view);
        assertEquals("http://203.0.113.10/index/html5/id/14", shadowOf(web).getLastLoadedUrl());
        // A link on the app's own host is loaded inside the WebView, while the pay-failure path
        // finishes the activity.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://203.0.113.10/index/html5/id/8");
        assertEquals("http://203.0.113.10/index/html5/id/8", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://203.0.113.10/pay/faile");
        waitFor(a::isFinishing);
        // GuanYuAct shows its own fixed title on the same basic_title view.
        assertEquals("关于我们", text(start(GuanYuAct.class), R.id.basic_title));
    }

    @Test
    public void pdfIsDownloadedThroughTheNetworkSetting() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.application, PDFViewAct.class).putExtra("title", "借款合同")
                .putExtra("contract_url", "http://203.0.113.10/files/contract.pdf");
        // Only created, so the main looper does not run onSuccess: PdfRenderer cannot open a file under Robolectric.
        PDFViewAct a = Robolectric.buildActivity(PDFViewAct.class, intent).create().get();
        assertEquals("借款合同", text(a, R.id.news_title));
        // The expected bytes are read from the served file, relative to the test's working
        // directory.
        byte[] served = Files.readAllBytes(new File("stubs/server/data/files/contract.pdf").toPath());
        File saved = new File(a.getCacheDir(), "contract.pdf");
        // The download runs off the main thread, so this polls the saved file's length every 20 ms
        // for up to 5 s. The byte comparison afterwards fails if the file never fully arrived.
        for (long end = System.currentTimeMillis() + 5000; saved.length() < served.length && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        assertArrayEquals(served, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aMissingPdfShowsTheError() {
        PDFViewAct a = start(PDFViewAct.class, "contract_url", "http://203.0.113.10/files/missing.pdf", "title", "借款合同");
        // The progress bar going to GONE marks the end of the failed load, after which the error
        // toast is expected.
        waitFor(() -> a.findViewById(R.id.pb_bar).getVisibility() == View.GONE);
        assertEquals("数据加载错误", ShadowToast.getTextOfLatestToast());
    }
}
