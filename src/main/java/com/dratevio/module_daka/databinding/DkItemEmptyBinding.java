/*
 * Binds the dk_item_empty layout, a ConstraintLayout root with one ShapeTextView, tvAdd. With only
 * one required child, bind checks it directly instead of using a labelled block, and throws with
 * the id's resource name if the child is absent.
 */
package com.dratevio.module_daka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.dratevio.module_daka.R;

public final class DkItemEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvAdd;

  private DkItemEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView tvAdd) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dk_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkItemEmptyBinding bind(@NonNull View rootView) {
    // id is kept in a variable so the same value feeds both the lookup and the error message.
    int id = R.id.tv_add;
    ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
    if (tvAdd == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires rootView to be the ConstraintLayout root of this layout; any other root
    // type throws a ClassCastException.
    return new DkItemEmptyBinding((ConstraintLayout) rootView, tvAdd);
  }
}
