/*
 * Binds the read2_tab layout, whose root is itself a single TextView with no children to look up.
 * bind just casts the given view, so a view of another type makes it throw ClassCastException
 * rather than the missing-view NullPointerException used by bindings that look up children.
 */
package com.galvivex.module_read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvivex.module_read.R;

public final class Read2TabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private Read2TabBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // The root is the tab's only view, so any text is set through getRoot().
    return rootView;
  }

  @NonNull
  public static Read2TabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Read2TabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.read2_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Read2TabBinding bind(@NonNull View rootView) {
    return new Read2TabBinding((TextView) rootView);
  }
}
