// Stand-in for PdfViewPager: a pager of PDF pages declared in layouts (pages come from a PDFPagerAdapter).
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class PDFViewPager extends ViewPager {
    public PDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
