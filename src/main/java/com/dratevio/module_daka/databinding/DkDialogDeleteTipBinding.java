/*
 * Gives typed, immutable access to layout dk_dialog_delete_tip, which has only a ShapeLinearLayout
 * root and cancel and ok buttons. inflate builds the tree and passes it to bind. bind requires
 * both buttons and throws if either is missing.
 */
package com.dratevio.module_daka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.dratevio.module_daka.R;

public final class DkDialogDeleteTipBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvOk;

  private DkDialogDeleteTipBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvOk) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkDialogDeleteTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkDialogDeleteTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.dk_dialog_delete_tip, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkDialogDeleteTipBinding bind(@NonNull View rootView) {
    int id;
    // tv_cancel is checked before tv_ok, so if both are absent the error names tv_cancel.
    missingId: {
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

      // The root cast fails with ClassCastException if the layout's top view has a different type.
      return new DkDialogDeleteTipBinding((ShapeLinearLayout) rootView, tvCancel, tvOk);
    }
    // The lookup uses the id left by the failing step, giving the missing view's resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
