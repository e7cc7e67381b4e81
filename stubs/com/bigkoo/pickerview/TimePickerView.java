// Stand-in for Android-PickerView 3.x TimePickerView: year, month, day, hour, minute and second
// wheels as setType picks them; submit reports the chosen Date.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, true, true, true};
    private Calendar date = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[6];

    TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void show() {
        List<View> shown = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            wheels[i] = null;
            if (type[i]) {
                wheels[i] = wheel(MIN[i], MAX[i]);
                wheels[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
                shown.add(wheels[i]);
            }
        }
        showDialog(shown.toArray(new View[0]));
    }

    @Override
    void onSubmit(View v) {
        Calendar picked = (Calendar) date.clone();
        int day = wheels[2] == null ? date.get(Calendar.DAY_OF_MONTH) : wheels[2].getValue();
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && i != 2) {
                picked.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        // The day wheel always offers 1 to 31, unlike the library, which fits it to the chosen
        // month, so an overlong day is clamped here: day 31 in February 2023 gives 28.
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        listener.onTimeSelect(picked.getTime(), v);
    }

    public interface OnTimeSelectListener {

        void onTimeSelect(Date date, View v);
    }

    public static class Builder {

        private final TimePickerView view;

        public Builder(Context context, OnTimeSelectListener listener) {
            view = new TimePickerView(context, listener);
        }

        public Builder setTitleText(String text) {
            view.title = text;
            return this;
        }

        public Builder setTitleColor(int color) {
            view.titleColor = color;
            return this;
        }

        public Builder setTitleSize(int size) {
            view.titleSize = size;
            return this;
        }

        public Builder setSubCalSize(int size) {
            view.buttonSize = size;
            return this;
        }

        /**
         * Ignored in this stub; the library sets the wheel text size from it.
         */
        public Builder setContentSize(int size) {
            return this;
        }

        public Builder setSubmitColor(int color) {
            view.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            view.cancelColor = color;
            return this;
        }

        public Builder setType(boolean[] type) {
            view.type = type;
            return this;
        }

        public Builder setDate(Calendar date) {
            view.setDate(date);
            return this;
        }

        public TimePickerView build() {
            return view;
        }
    }
}
