/*
 * Holds the views of the dk_item_book layout: a CardView with an image, two MarqueeTextViews, and
 * a ConstraintLayout holding three ShapeTextViews. inflate creates the view tree and calls bind.
 * bind finds the eight children in the order written and builds the instance only after every one
 * is found, so callers can use any field without a null check.
 */
package com.dratevio.module_daka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.dratevio.module_daka.R;
import com.dokiwei.lib_base.widget.MarqueeTextView;

/**
 * Each public field is final and non-null once the object is built, and callers read the fields
 * directly rather than through getters.
 */
public final class DkItemBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final MarqueeTextView tvAuthor;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final ShapeTextView tvEdit;

  @NonNull
  public final ShapeTextView tvFinish;

  @NonNull
  public final MarqueeTextView tvTitle;

  private DkItemBookBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clEdit,
      @NonNull CardView cv, @NonNull ImageView ivImg, @NonNull MarqueeTextView tvAuthor,
      @NonNull ShapeTextView tvDelete, @NonNull ShapeTextView tvEdit,
      @NonNull ShapeTextView tvFinish, @NonNull MarqueeTextView tvTitle) {
    this.rootView = rootView;
    this.clEdit = clEdit;
    this.cv = cv;
    this.ivImg = ivImg;
    this.tvAuthor = tvAuthor;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the returned root has no parent layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dk_item_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkItemBookBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // All eight lookups share one exit. Each null result breaks to the throw below with id left at
    // the failing lookup, so the message names exactly one view even when several are absent.
    missingId: {
      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_author;
      // findChildViewById is generic, so no cast is written here. A view of another class under
      // tv_author would still throw a ClassCastException at this assignment.
      MarqueeTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ShapeTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      ShapeTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DkItemBookBinding((LinearLayout) rootView, clEdit, cv, ivImg, tvAuthor, tvDelete,
          tvEdit, tvFinish, tvTitle);
    }
    // getResourceName returns the id in package:type/name form, and that text is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
