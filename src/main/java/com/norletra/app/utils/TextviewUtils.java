/*
 * Fits long text into a TextView as a collapsible preview. It measures the text with StaticLayout
 * at the screen width minus 40dp. When the text needs more than maxLine lines, the view shows a
 * shortened version and switches between it and the full text on each tap. The two prepared
 * SpannableStrings are instance fields read by the click listener, so one instance serves one
 * TextView at a time. The view's selected state records which version is showing.
 */
package com.norletra.app.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public class TextviewUtils {
    private int maxLine = 2;
    private SpannableString elipseString;
    private SpannableString notElipseString;

    public void getLastIndexForLimit(final Context context, final TextView tv, int maxLine, String content) {

        TextPaint paint = tv.getPaint();
        // The measurement matches what is drawn only when the view's horizontal margins and
        // padding together equal 40dp.
        int width = context.getResources().getDisplayMetrics().widthPixels - dip2px(context, 40);
        StaticLayout staticLayout = new StaticLayout(content, paint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        if (staticLayout.getLineCount() > maxLine) {
            // The full version is the content plus four spaces and a two-character label, and
            // those last two characters are coloured.
            String tempContent = content + "    收起";
            notElipseString = new SpannableString(tempContent);
            notElipseString.setSpan(new ForegroundColorSpan(Color.parseColor("#FD6773")), tempContent.length() - 2, tempContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Index of the last character on line maxLine. For example, with maxLine 2 and the
            // third line starting at 60 this is 59, and the preview keeps content[0,55) to leave
            // room for "..." and the label. Math.max keeps the cut from going negative.
            int lastCharShown = staticLayout.getLineStart(maxLine) - 1;
            tempContent = content.substring(0, Math.max(0, lastCharShown - 4)) + "..." + "展开";
            elipseString = new SpannableString(tempContent);
            elipseString.setSpan(new ForegroundColorSpan(Color.parseColor("#FD6773")), tempContent.length() - 4, tempContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(elipseString);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tv.isSelected()) {
                        tv.setText(notElipseString);
                        tv.setSelected(false);
                    } else {
                        tv.setText(elipseString);
                        tv.setSelected(true);
                    }
                }
            });
            // Selected means the shortened text is showing, so the first tap switches to the full
            // text.
            tv.setSelected(true);
        } else {
            tv.setText(content);
            // Clears any listener left from an earlier long text when the view is reused.
            tv.setOnClickListener(null);
        }
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context mContext, float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel; for example 15dp at density 1.5
        // is 22.5, plus 0.5 gives 23.
        return (int) (dpValue * scale + 0.5f);
    }

    public interface ExhangeClikListener {
        public void onClick(TextView view);
    }

    ExhangeClikListener exhangeClikListener;

    public ExhangeClikListener getExhangeClikListener() {
        return exhangeClikListener;
    }

    public void setExhangeClikListener(ExhangeClikListener exhangeClikListener) {
        this.exhangeClikListener = exhangeClikListener;
    }


    public void setMaxLineContent(final Context context, final TextView tv, int maxLine, String content) {

        TextPaint paint = tv.getPaint();
        int width = context.getResources().getDisplayMetrics().widthPixels - dip2px(context, 40);
        StaticLayout staticLayout = new StaticLayout(content, paint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        if (staticLayout.getLineCount() > maxLine) {
            String tempContent = content;
            notElipseString = new SpannableString(tempContent);
            int lastCharShown = staticLayout.getLineStart(maxLine) - 1;
            // Cuts just before the last character of line maxLine, with no ellipsis or label
            // added, and the full version has no label either.
            tempContent = content.substring(0, lastCharShown);
            elipseString = new SpannableString(tempContent);
            tv.setText(elipseString);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tv.isSelected()) {
                        tv.setText(notElipseString);
                        tv.setSelected(false);
                    } else {
                        tv.setText(elipseString);
                        tv.setSelected(true);
                    }
                }
            });
            tv.setSelected(true);
        } else {
            tv.setText(content);
            tv.setOnClickListener(null);
        }
    }
}
