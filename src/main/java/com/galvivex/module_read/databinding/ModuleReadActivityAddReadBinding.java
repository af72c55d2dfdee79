/*
 * Collects the root of module_read_activity_add_read and its six required children into final
 * fields of one object. inflate builds the layout and calls bind. bind looks up ad, et_author,
 * et_desc, et_title, iv_take_photo and tb in that order and calls the private constructor only
 * once all six are found; otherwise it throws with the name of the first absent ID.
 */
package com.galvivex.module_read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dokiwei.lib_base.widget.TitleBar;
import com.galvivex.module_read.R;

public final class ModuleReadActivityAddReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final EditText etAuthor;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final TitleBar tb;

  /**
   * Takes views already checked by bind, so the NonNull marks on the fields hold for every
   * instance.
   */
  private ModuleReadActivityAddReadBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull EditText etAuthor, @NonNull EditText etDesc, @NonNull EditText etTitle,
      @NonNull ImageView ivTakePhoto, @NonNull TitleBar tb) {
    this.rootView = rootView;
    this.ad = ad;
    this.etAuthor = etAuthor;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.ivTakePhoto = ivTakePhoto;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleReadActivityAddReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleReadActivityAddReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps attaching under the caller's
    // flag; with a null parent the flag must be false, since addView is called on parent.
    View root = inflater.inflate(R.layout.module_read_activity_add_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleReadActivityAddReadBinding bind(@NonNull View rootView) {
    int id;
    // Since id is rewritten before every lookup, the throw after this block names the view that
    // failed; a layout without et_desc reports et_desc and leaves et_title, iv_take_photo and tb
    // unchecked.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.et_author;
      EditText etAuthor = ViewBindings.findChildViewById(rootView, id);
      if (etAuthor == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      return new ModuleReadActivityAddReadBinding((LinearLayout) rootView, ad, etAuthor, etDesc,
          etTitle, ivTakePhoto, tb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
