// Stand-in for the aigestudio WheelDayPicker, which no registry here serves: days 1..31.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class WheelDayPicker extends WheelPicker {
    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRange(1, 31);
    }

    public void setSelectedDay(int day) {
        setValue(day);
    }
}
