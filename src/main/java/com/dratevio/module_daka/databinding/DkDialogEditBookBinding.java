/*
 * Gives typed, immutable access to the eleven child views of layout dk_dialog_edit_book. They
 * include an image, name, author, date and state text views, two selectable rows each with an
 * icon, and cancel and ok buttons. Unlike the add-book layout, name and author are plain TextViews
 * here, not EditTexts. inflate builds the tree and always ends in bind. bind resolves every child
 * in a fixed order, so a built instance has every field set.
 */
package com.dratevio.module_daka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DkDialogEditBookBinding implements ViewBinding {
  /**
   * Private root view; getRoot returns it, and bind's cast fixes its type.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivExtendDate;

  @NonNull
  public final ImageView ivExtendState;

  @NonNull
  public final ShapeImageView ivImg;

  @NonNull
  public final ShapeLinearLayout llSelectDate;

  @NonNull
  public final ShapeLinearLayout llSelectState;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvState;

  private DkDialogEditBookBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivExtendDate, @NonNull ImageView ivExtendState,
      @NonNull ShapeImageView ivImg, @NonNull ShapeLinearLayout llSelectDate,
      @NonNull ShapeLinearLayout llSelectState, @NonNull TextView tvAuthor,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull ShapeTextView tvOk, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivExtendDate = ivExtendDate;
    this.ivExtendState = ivExtendState;
    this.ivImg = ivImg;
    this.llSelectDate = llSelectDate;
    this.llSelectState = llSelectState;
    this.tvAuthor = tvAuthor;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkDialogEditBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so the root keeps no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkDialogEditBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; attaching, if asked, is done
    // separately so bind still gets the root.
    View root = inflater.inflate(R.layout.dk_dialog_edit_book, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkDialogEditBookBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all eleven lookups. Each step assigns id first,
    // so after a break id names the first absent view, taken in alphabetical order of the field
    // names.
    missingId: {
      id = R.id.iv_extend_date;
      ImageView ivExtendDate = ViewBindings.findChildViewById(rootView, id);
      if (ivExtendDate == null) {
        break missingId;
      }

      id = R.id.iv_extend_state;
      ImageView ivExtendState = ViewBindings.findChildViewById(rootView, id);
      if (ivExtendState == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // This lookup is typed as the custom ShapeImageView. If the view with this ID has another
      // class, the assignment throws ClassCastException rather than breaking out.
      ShapeImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      ShapeLinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.ll_select_state;
      ShapeLinearLayout llSelectState = ViewBindings.findChildViewById(rootView, id);
      if (llSelectState == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException
      // unless the layout root is a ShapeLinearLayout.
      return new DkDialogEditBookBinding((ShapeLinearLayout) rootView, ivExtendDate, ivExtendState,
          ivImg, llSelectDate, llSelectState, tvAuthor, tvCancel, tvDate, tvName, tvOk, tvState);
    }
    // Maps the integer ID to its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
