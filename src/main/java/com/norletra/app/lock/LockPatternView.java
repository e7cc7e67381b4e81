/*
 * Draws a three-by-three grid of circles and collects the cells a finger passes over, in order,
 * into a list that onTouchEvent fills and onDraw renders as lit circles joined by lines ending at
 * the finger. On lifting, the cell indices become a digit string handed to the listener, and the
 * list is emptied for the next attempt.
 */
package com.norletra.app.lock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码九宫格：手指划过的点按顺序连成密码（点的序号0-8），抬手时交给监听
 */
public class LockPatternView extends View {

    public interface OnPatternListener {
        void onPattern(String pattern);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> cells = new ArrayList<>();
    private OnPatternListener listener;
    /**
     * Last touch position, used to draw the trailing line from the final cell to the finger.
     */
    private float x, y;

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(8);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    private float cx(int i) {
        // Columns sit at one, three and five sixths of the width; for a 600 px wide view, cell 4
        // (column 1) lands at 600 * 3 / 6 = 300.
        return getWidth() * (i % 3 * 2 + 1) / 6f;
    }

    private float cy(int i) {
        return getHeight() * (i / 3 * 2 + 1) / 6f;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 10f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < 9; i++) {
            paint.setColor(cells.contains(i) ? 0xFFFF6A3D : 0xFFCCCCCC);
            canvas.drawCircle(cx(i), cy(i), radius(), paint);
        }
        paint.setColor(0xFFFF6A3D);
        for (int k = 1; k <= cells.size(); k++) {
            int a = cells.get(k - 1);
            if (k < cells.size()) {
                canvas.drawLine(cx(a), cy(a), cx(cells.get(k)), cy(cells.get(k)), paint);
            } else {
                canvas.drawLine(cx(a), cy(a), x, y, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        x = event.getX();
        y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 按下的点也算，接着按移动处理
                cells.clear();
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < 9; i++) {
                    // Hit zones are 1.5 times the radius, 0.15 of the shorter side, while centres
                    // are at least a third of that side apart, so zones never overlap and one
                    // touch point adds at most one cell.
                    if (!cells.contains(i) && Math.hypot(x - cx(i), y - cy(i)) < radius() * 1.5) {
                        cells.add(i);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                StringBuilder pattern = new StringBuilder();
                for (int i : cells) {
                    pattern.append(i);
                }
                cells.clear();
                if (pattern.length() > 0 && listener != null) {
                    listener.onPattern(pattern.toString());
                }
                break;
        }
        invalidate();
        // Returning true keeps the MOVE and UP events coming after the DOWN.
        return true;
    }
}
