/*
 * Gives typed, immutable access to the views of layout dk_dialog_add_ling: two rows, three text
 * views, and cancel and ok buttons, all under a ShapeLinearLayout root. inflate builds the tree
 * and always delegates to bind. bind resolves every child by ID and fails fast on the first one
 * missing, so a returned instance never holds a null view.
 */
package com.dratevio.module_daka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.dratevio.module_daka.R;

public final class DkDialogAddLingBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; its type comes from the cast in bind.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private DkDialogAddLingBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout llSwitch, @NonNull LinearLayout llTime,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvOk,
      @NonNull TextView tvSwitch, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llSwitch = llSwitch;
    this.llTime = llTime;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvSwitch = tvSwitch;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkDialogAddLingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkDialogAddLingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's root, not the parent; the optional
    // attach happens separately below.
    View root = inflater.inflate(R.layout.dk_dialog_add_ling, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkDialogAddLingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is updated before each one; the first null breaks out
    // with id still naming that view.
    missingId: {
      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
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

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded; the cast throws ClassCastException if the root
      // is not a ShapeLinearLayout.
      return new DkDialogAddLingBinding((ShapeLinearLayout) rootView, llSwitch, llTime, tvCancel,
          tvOk, tvSwitch, tvTime, tvTitle);
    }
    // The resource name, rather than the integer ID, gives a readable message for the layout
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
