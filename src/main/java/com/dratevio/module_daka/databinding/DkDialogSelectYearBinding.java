/*
 * Binds the dk_dialog_select_year layout, which has a year wheel, cancel and OK text views and a
 * plain TextView named tvNian, all under a ShapeLinearLayout root. inflate builds the view tree
 * and passes its root to bind. bind looks up the four children by id and either returns an
 * instance with all of them set or throws an exception naming the first one that is absent.
 */
package com.dratevio.module_daka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.dratevio.module_daka.R;

public final class DkDialogSelectYearBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvNian;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final WheelYearPicker wheelYear;

  private DkDialogSelectYearBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvNian, @NonNull ShapeTextView tvOk,
      @NonNull WheelYearPicker wheelYear) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvNian = tvNian;
    this.tvOk = tvOk;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkDialogSelectYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkDialogSelectYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater use the parent's layout parameters. The
    // view is added afterwards only when attachToParent is true, and in that case parent must not
    // be null.
    View root = inflater.inflate(R.layout.dk_dialog_select_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkDialogSelectYearBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below and skips the constructor, so
    // a partly filled instance is never built.
    missingId: {
      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_nian;
      TextView tvNian = ViewBindings.findChildViewById(rootView, id);
      if (tvNian == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      WheelYearPicker wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      return new DkDialogSelectYearBinding((ShapeLinearLayout) rootView, tvCancel, tvNian, tvOk,
          wheelYear);
    }
    // The numeric id is turned into its resource name so the exception message says which view is
    // absent; for example, a root without tv_nian produces a message ending in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
