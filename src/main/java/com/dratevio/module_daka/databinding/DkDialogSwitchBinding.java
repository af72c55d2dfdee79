/*
 * Wraps the dk_dialog_switch layout: a ShapeLinearLayout root that holds a picker row with a
 * single WheelView, plus cancel and OK text views. The two inflate overloads create the view tree
 * and hand off to bind. bind finds the four children by id in a fixed order and returns an
 * instance only if all are found; otherwise it throws with the name of the first missing id.
 */
package com.dratevio.module_daka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.dratevio.module_daka.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class DkDialogSwitchBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout llPicker;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final WheelView wheelSwitch;

  private DkDialogSwitchBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout llPicker, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvOk, @NonNull WheelView wheelSwitch) {
    this.rootView = rootView;
    this.llPicker = llPicker;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.wheelSwitch = wheelSwitch;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkDialogSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkDialogSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dk_dialog_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkDialogSwitchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order decides which id is reported when several are missing. With both tv_ok and
    // wheel_switch absent, the break after tv_ok fires first, so tv_ok is the id named.
    missingId: {
      id = R.id.ll_picker;
      LinearLayout llPicker = ViewBindings.findChildViewById(rootView, id);
      if (llPicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.wheel_switch;
      WheelView wheelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wheelSwitch == null) {
        break missingId;
      }

      return new DkDialogSwitchBinding((ShapeLinearLayout) rootView, llPicker, tvCancel, tvOk,
          wheelSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
