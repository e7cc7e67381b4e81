// Stand-in for Android-PickerView 3.x OptionsPickerView: up to three linked wheels; submit reports
// the chosen index of each.
package com.bigkoo.pickerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> options) {
        setPicker(options, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        wheel1 = wheel(0, 0);
        wheel2 = wheel(0, 0);
        wheel3 = wheel(0, 0);
        NumberPicker.OnValueChangeListener link = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == wheel1 && options2 != null) {
                    fill(wheel2, options2.get(wheel1.getValue()));
                }
                if (options3 != null) {
                    fill(wheel3, options3.get(wheel1.getValue()).get(wheel2.getValue()));
                }
            }
        };
        fill(wheel1, options1);
        link.onValueChange(wheel1, 0, 0);
        wheel1.setOnValueChangedListener(link);
        wheel2.setOnValueChangedListener(link);
        if (options2 == null) {
            showDialog(wheel1);
        } else if (options3 == null) {
            showDialog(wheel1, wheel2);
        } else {
            showDialog(wheel1, wheel2, wheel3);
        }
    }

    @Override
    void onSubmit(View v) {
        listener.onOptionsSelect(wheel1.getValue(), options2 == null ? 0 : wheel2.getValue(),
                options3 == null ? 0 : wheel3.getValue(), v);
    }

    public interface OnOptionsSelectListener {

        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    public static class Builder {

        private final OptionsPickerView<?> view;

        public Builder(Context context, OnOptionsSelectListener listener) {
            view = new OptionsPickerView<>(context, listener);
        }

        public Builder setTitleText(String text) {
            view.title = text;
            return this;
        }

        public Builder setCancelText(String text) {
            if (!TextUtils.isEmpty(text)) {
                view.cancelText = text;
            }
            return this;
        }

        public Builder setSubmitText(String text) {
            if (!TextUtils.isEmpty(text)) {
                view.submitText = text;
            }
            return this;
        }

        public Builder setCancelColor(int color) {
            view.cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            view.submitColor = color;
            return this;
        }

        /**
         * Ignored in this stub, as are the next two setters; the library applies divider color,
         * center text color and content text size to its wheels.
         */
        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder setContentTextSize(int size) {
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> OptionsPickerView<T> build() {
            return (OptionsPickerView<T>) view;
        }
    }
}
