// Part of the Android-PickerView 3.x stand-in: a bottom dialog with cancel, title and submit over a
// row of NumberPicker wheels.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

abstract class BasePickerView {

    final Context context;
    String title = "";
    String cancelText = "取消";
    String submitText = "确定";
    int titleColor = Color.BLACK;
    int cancelColor = Color.GRAY;
    int submitColor = 0xFF057DFF;
    int titleSize = 18;
    int buttonSize = 17;

    BasePickerView(Context context) {
        this.context = context;
    }

    abstract void onSubmit(View v);

    /**
     * Unlike Android-PickerView, which draws its own WheelView bottom sheet, this stub shows a
     * plain Dialog holding system NumberPicker wheels.
     */
    void showDialog(View... wheels) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = text(cancelText, cancelColor, buttonSize);
        TextView titleView = text(title, titleColor, titleSize);
        TextView submit = text(submitText, submitColor, buttonSize);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        LinearLayout row = new LinearLayout(context);
        for (View wheel : wheels) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(row);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onSubmit(v);
            }
        });
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView text(String text, int color, int size) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(size);
        view.setGravity(Gravity.CENTER);
        view.setPadding(30, 24, 30, 24);
        return view;
    }

    NumberPicker wheel(int min, int max) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        return wheel;
    }

    static void fill(NumberPicker wheel, List<?> items) {
        String[] texts = items.isEmpty() ? new String[]{""} : new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
    }
}
