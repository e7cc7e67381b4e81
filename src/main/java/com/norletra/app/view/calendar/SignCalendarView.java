/*
 * Draws the current month as a seven-column grid: a header row of weekday names, then one cell per
 * day, starting at the column of the month's first weekday. The month's shape is fixed in the
 * constructor. initDate supplies the signed days and requests a redraw. onMeasure sizes the view
 * so each cell is square.
 */
package com.norletra.app.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 签到日历：画出本月的日期格，已签到的日子用圆点标出
 */
public class SignCalendarView extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds day numbers counted from 1. It starts empty, so nothing is marked before initDate.
     */
    private ArrayList<Integer> mSigned = new ArrayList<>();
    private int mFirstColumn;
    private int mDays;

    public SignCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK is 1 for Sunday, so subtracting 1 gives columns 0 to 6 in the same order as
        // WEEK, which starts on Sunday.
        mFirstColumn = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // getActualMaximum gives the real length, for example 28 or 29 for February.
        mDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** 传入本月已签到的日子（1 号为 1） */
    public void initDate(ArrayList<Integer> signedDays) {
        // The list is copied, so later changes by the caller don't alter the drawing until
        // initDate is called again.
        mSigned = new ArrayList<>(signedDays);
        invalidate();
    }

    private int rows() {
        // Day rows are rounded up, plus one header row. For example, first column 5 with 31 days
        // gives (5+31+6)/7 = 6, plus 1 = 7 rows.
        return (mFirstColumn + mDays + 6) / 7 + 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division makes the cell height, for example width 1000 gives 142 per row. The
        // drawing uses 1000/7f, so the bottom can be clipped by a few pixels.
        setMeasuredDimension(width, width / 7 * rows());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        // Text scales with the cell, so the layout holds at any width.
        mPaint.setTextSize(cell / 3);
        int today = DateUtil.getCurrentMonthDay();
        for (int i = 0; i < 7; i++) {
            mPaint.setColor(Color.parseColor("#999999"));
            // Adding a third of the text size to the y value moves the baseline down so the text
            // sits roughly centered in the cell.
            canvas.drawText(WEEK[i], cell * i + cell / 2, cell / 2 + mPaint.getTextSize() / 3, mPaint);
        }
        for (int day = 1; day <= mDays; day++) {
            // Counts cells from the first grid cell. For example, first column 3 puts day 1 at
            // index 3 and day 5 at index 7, which is column 0 of the next week.
            int index = mFirstColumn + day - 1;
            float x = cell * (index % 7) + cell / 2;
            // The +1 skips the weekday header row.
            float y = cell * (index / 7 + 1) + cell / 2;
            // The int is boxed, and contains compares by equals, so day values match by number.
            if (mSigned.contains(day)) {
                mPaint.setColor(Color.parseColor("#FF6A3D"));
                // Signed days get a filled circle. The white set next is for the number drawn on
                // top of it.
                canvas.drawCircle(x, y, cell / 3, mPaint);
                mPaint.setColor(Color.WHITE);
            } else {
                // Today is highlighted only when it is not signed. A signed today looks like every
                // other signed day.
                mPaint.setColor(day == today ? Color.parseColor("#FF6A3D") : Color.parseColor("#222222"));
            }
            canvas.drawText(String.valueOf(day), x, y + mPaint.getTextSize() / 3, mPaint);
        }
    }
}
