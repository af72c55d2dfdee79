/*
 * Exposes the root of module_read_fragment_read2 and its four required children, ad, rv_book,
 * rv_qd and tv_more, as final fields of one object. inflate produces the root and passes it to
 * bind. bind finds each child by ID in that order and either constructs the instance or throws
 * naming the first child that is absent.
 */
package com.galvivex.module_read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_read.R;

public final class ModuleReadFragmentRead2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final RecyclerView rvQd;

  @NonNull
  public final TextView tvMore;

  /**
   * Every argument has passed bind's null checks before this runs.
   */
  private ModuleReadFragmentRead2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull RecyclerView rvBook, @NonNull RecyclerView rvQd, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ad = ad;
    this.rvBook = rvBook;
    this.rvQd = rvQd;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleReadFragmentRead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleReadFragmentRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; the view joins it only through
    // addView below when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.module_read_fragment_read2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleReadFragmentRead2Binding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets every break share one error path; without rv_qd, for
    // example, the message names rv_qd and tv_more goes unchecked.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.rv_book;
      RecyclerView rvBook = ViewBindings.findChildViewById(rootView, id);
      if (rvBook == null) {
        break missingId;
      }

      id = R.id.rv_qd;
      RecyclerView rvQd = ViewBindings.findChildViewById(rootView, id);
      if (rvQd == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new ModuleReadFragmentRead2Binding((LinearLayout) rootView, ad, rvBook, rvQd, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
