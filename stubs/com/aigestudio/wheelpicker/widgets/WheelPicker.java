// Stand-in for the common base of the aigestudio WheelPicker widgets, which no registry here serves:
// a NumberPicker of whole numbers whose user pick reports (picker, number, position).
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelPicker extends NumberPicker {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private OnItemSelectedListener listener;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) listener.onItemSelected(this, newVal, newVal - getMinValue());
        });
    }

    protected void setRange(int from, int to) {
        setMinValue(from);
        setMaxValue(to);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
