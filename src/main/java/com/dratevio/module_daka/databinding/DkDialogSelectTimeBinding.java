/*
 * Holds typed references to the views of the dk_dialog_select_time layout: a picker row with a day
 * wheel and an hour wheel, plus cancel and OK text views, all under a ShapeLinearLayout root.
 * Callers either inflate the layout through one of the inflate overloads, which both end in bind,
 * or pass an already inflated root straight to bind. bind finds each required child by id and
 * builds the object only when all five are present, so every public field is non-null once an
 * instance exists.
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

import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.dratevio.module_daka.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * Instances cannot change. Every field is final and set once by the private constructor, and only
 * bind calls that constructor.
 */
public final class DkDialogSelectTimeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout llPicker;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final WheelDayPicker wheelDay;

  @NonNull
  public final WheelView wheelHour;

  private DkDialogSelectTimeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout llPicker, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvOk, @NonNull WheelDayPicker wheelDay, @NonNull WheelView wheelHour) {
    this.rootView = rootView;
    this.llPicker = llPicker;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.wheelDay = wheelDay;
    this.wheelHour = wheelHour;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkDialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkDialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false even when attaching, so the parent only
    // supplies layout parameters. Attaching is done separately by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dk_dialog_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkDialogSelectTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, past the return, to the shared error
    // path below, where id still holds the id that was not found. The lookups run in the order
    // written, so the first missing view is the one reported.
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

      id = R.id.wheel_day;
      WheelDayPicker wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheel_hour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      // The cast requires rootView to be a ShapeLinearLayout; a root of another type fails here
      // with a ClassCastException.
      return new DkDialogSelectTimeBinding((ShapeLinearLayout) rootView, llPicker, tvCancel, tvOk,
          wheelDay, wheelHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
