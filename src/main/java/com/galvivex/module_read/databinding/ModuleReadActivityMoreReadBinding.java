/*
 * Bundles the root of module_read_activity_more_read with six required children: ad, iv_add,
 * iv_back, rv, tv_had_read and tv_no_read. Callers get an instance from either inflate overload,
 * which inflates the layout and defers to bind, or from bind directly on an already inflated root.
 * bind searches for the six in that order and throws on the first one not found, so a returned
 * instance never holds a null field.
 */
package com.galvivex.module_read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_read.R;

public final class ModuleReadActivityMoreReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvHadRead;

  @NonNull
  public final TextView tvNoRead;

  /**
   * Private; bind is the only caller, passing views it has already confirmed.
   */
  private ModuleReadActivityMoreReadBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull RecyclerView rv,
      @NonNull TextView tvHadRead, @NonNull TextView tvNoRead) {
    this.rootView = rootView;
    this.ad = ad;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvHadRead = tvHadRead;
    this.tvNoRead = tvNoRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleReadActivityMoreReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleReadActivityMoreReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the caller's flag, not the inflater, decides attachment; a
    // true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.module_read_activity_more_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleReadActivityMoreReadBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID searched last; a root
    // missing iv_back stops there, reports iv_back, and never searches for rv, tv_had_read or
    // tv_no_read.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_had_read;
      TextView tvHadRead = ViewBindings.findChildViewById(rootView, id);
      if (tvHadRead == null) {
        break missingId;
      }

      id = R.id.tv_no_read;
      TextView tvNoRead = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRead == null) {
        break missingId;
      }

      return new ModuleReadActivityMoreReadBinding((LinearLayout) rootView, ad, ivAdd, ivBack, rv,
          tvHadRead, tvNoRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
