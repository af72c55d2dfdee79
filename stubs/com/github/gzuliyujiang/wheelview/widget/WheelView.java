// Stand-in for the gzuliyujiang WheelView, which no registry here serves: a NumberPicker showing
// the items' toString(); a user pick calls onWheelSelected(view, position).
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {
    private List<?> data = new ArrayList<>();
    private OnWheelChangedListener listener;
    // A Formatter, not setDisplayedValues, which Robolectric's legacy graphics keeps off the view.
    private final Formatter names = v -> v < data.size() ? String.valueOf(data.get(v)) : "";

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null && !data.isEmpty()) listener.onWheelSelected(this, newVal);
        });
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
        setFormatter(null);
        setMinValue(0);
        setMaxValue(Math.max(0, this.data.size() - 1));
        setFormatter(names);
        setValue(0);
    }

    public List<?> getData() {
        return data;
    }

    public void setDefaultPosition(int position) {
        setValue(position);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }
}
