/*
 * Gives typed, immutable access to the root and nine child views of layout dk_dialog_add_book: two
 * text inputs, an icon, an image, an author row, a date row and its text, and cancel and ok
 * buttons. Both inflate methods build the view tree and pass it to bind. bind looks up each
 * required child by ID and throws if any is absent. getRoot returns the outer layout, which
 * callers show or add to a parent.
 */
package com.dratevio.module_daka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.dratevio.module_daka.R;
import com.dokiwei.lib_base.widget.ShapeImageView;

public final class DkDialogAddBookBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only accessor; bind's cast guarantees it is a ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final EditText etAuthor;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivExtendIcon;

  @NonNull
  public final ShapeImageView ivImg;

  @NonNull
  public final ShapeLinearLayout llAuthor;

  @NonNull
  public final ShapeLinearLayout llSelectDate;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeTextView tvOk;

  private DkDialogAddBookBinding(@NonNull ShapeLinearLayout rootView, @NonNull EditText etAuthor,
      @NonNull EditText etName, @NonNull ImageView ivExtendIcon, @NonNull ShapeImageView ivImg,
      @NonNull ShapeLinearLayout llAuthor, @NonNull ShapeLinearLayout llSelectDate,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvDate, @NonNull ShapeTextView tvOk) {
    this.rootView = rootView;
    this.etAuthor = etAuthor;
    this.etName = etName;
    this.ivExtendIcon = ivExtendIcon;
    this.ivImg = ivImg;
    this.llAuthor = llAuthor;
    this.llSelectDate = llSelectDate;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkDialogAddBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkDialogAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind always receives that root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dk_dialog_add_book, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkDialogAddBookBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view in
    // this order; reaching the return means all nine were found.
    missingId: {
      id = R.id.et_author;
      EditText etAuthor = ViewBindings.findChildViewById(rootView, id);
      if (etAuthor == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_extend_icon;
      ImageView ivExtendIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExtendIcon == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_author;
      ShapeLinearLayout llAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      ShapeLinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Assumes the layout's top view is a ShapeLinearLayout; any other root type throws
      // ClassCastException here.
      return new DkDialogAddBookBinding((ShapeLinearLayout) rootView, etAuthor, etName,
          ivExtendIcon, ivImg, llAuthor, llSelectDate, tvCancel, tvDate, tvOk);
    }
    // Converts the numeric ID to its resource name so the exception names the missing view instead
    // of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
