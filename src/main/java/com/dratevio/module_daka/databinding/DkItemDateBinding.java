/*
 * Wraps the dk_item_date layout, whose ConstraintLayout root holds a ShapeLinearLayout and a
 * TextView, tvDate. inflate and bind together turn a raw view tree into this typed holder, and
 * bind refuses to build it unless both children exist.
 */
package com.dratevio.module_daka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.dratevio.module_daka.R;

public final class DkItemDateBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot returns that class and callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout llBg;

  @NonNull
  public final TextView tvDate;

  private DkItemDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout llBg, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dk_item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkItemDateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If ll_bg is absent, the tv_date lookup never runs and ll_bg is the id reported.
    missingId: {
      id = R.id.ll_bg;
      ShapeLinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The cast requires the root to be a
      // ConstraintLayout.
      return new DkItemDateBinding((ConstraintLayout) rootView, llBg, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
