// Stand-in for ShapeLinearLayout of the com.allen.library shape views, which no registry here serves:
// a plain LinearLayout inflatable from XML.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
