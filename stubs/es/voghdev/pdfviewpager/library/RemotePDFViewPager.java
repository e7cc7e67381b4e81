// Stand-in for PdfViewPager: downloads the PDF at url into the cache dir (under the name FileUtil takes from the
// url) on a background thread and reports progress and the result to the listener on the main thread.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RemotePDFViewPager extends ViewPager {
    public RemotePDFViewPager(final Context context, final String url, final DownloadFile.Listener listener) {
        super(context);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File file = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(url));
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int total = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read, done = 0;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                        done += read;
                        final int progress = done;
                        main.post(() -> listener.onProgressUpdate(progress, total));
                    }
                }
                main.post(() -> listener.onSuccess(url, file.getAbsolutePath()));
            } catch (final Exception e) {
                main.post(() -> listener.onFailure(e));
            }
        }).start();
    }
}
