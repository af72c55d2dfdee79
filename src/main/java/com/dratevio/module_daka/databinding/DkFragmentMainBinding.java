/*
 * Gives typed access to the views of the dk_fragment_main layout, whose root is a LinearLayout
 * holding a FrameLayout, two image views, a RecyclerView, a TabLayout and two ShapeTextViews.
 * Calling code uses inflate, which creates the tree and hands its root to bind, or calls bind
 * directly on a root it already has. bind checks the seven children one by one and stops at the
 * first absent id, so an instance always carries all seven views.
 */
package com.dratevio.module_daka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.dratevio.module_daka.R;
import com.google.android.material.tabs.TabLayout;

public final class DkFragmentMainBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, typed as LinearLayout to match the cast
   * done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLing;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ShapeTextView tvFinishEdit;

  @NonNull
  public final ShapeTextView tvSelectYear;

  private DkFragmentMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull ImageView ivEdit, @NonNull ImageView ivLing, @NonNull RecyclerView rv,
      @NonNull TabLayout tabLayout, @NonNull ShapeTextView tvFinishEdit,
      @NonNull ShapeTextView tvSelectYear) {
    this.rootView = rootView;
    this.ad = ad;
    this.ivEdit = ivEdit;
    this.ivLing = ivLing;
    this.rv = rv;
    this.tabLayout = tabLayout;
    this.tvFinishEdit = tvFinishEdit;
    this.tvSelectYear = tvSelectYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly. The parent, when given, only shapes the layout
    // parameters, and addView does the attaching, which throws if attachToParent is true with a
    // null parent.
    View root = inflater.inflate(R.layout.dk_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkFragmentMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // findChildViewById searches only the views beneath the root, not the root itself, so the
    // root's own id never satisfies these checks.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_ling;
      ImageView ivLing = ViewBindings.findChildViewById(rootView, id);
      if (ivLing == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_finish_edit;
      ShapeTextView tvFinishEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishEdit == null) {
        break missingId;
      }

      id = R.id.tv_select_year;
      ShapeTextView tvSelectYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectYear == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Binding some other view type fails
      // with a ClassCastException, and only after all seven lookups have succeeded.
      return new DkFragmentMainBinding((LinearLayout) rootView, ad, ivEdit, ivLing, rv, tabLayout,
          tvFinishEdit, tvSelectYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
