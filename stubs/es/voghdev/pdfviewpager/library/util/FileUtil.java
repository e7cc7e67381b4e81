// Stand-in for PdfViewPager: file name helpers.
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {
    /**
     * The last path segment of url, without query.
     */
    public static String extractFileNameFromURL(String url) {
        String path = url.split("[?#]")[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
