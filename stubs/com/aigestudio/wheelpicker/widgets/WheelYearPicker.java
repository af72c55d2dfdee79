// Stand-in for the aigestudio WheelYearPicker, which no registry here serves: a wheel of years,
// the current year selected at first.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import java.util.Calendar;

public class WheelYearPicker extends WheelPicker {
    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setYearFrame(int from, int to) {
        setRange(from, to);
        setValue(Calendar.getInstance().get(Calendar.YEAR));
    }
}
