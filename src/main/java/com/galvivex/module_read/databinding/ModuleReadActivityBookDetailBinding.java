/*
 * Holds the root of module_read_activity_book_detail together with its eight required child views,
 * so screen code reads and fills them through fields rather than searches. Both inflate overloads
 * produce the root from the module's layout resource and pass it to bind. bind looks up ad,
 * iv_img, tb, tv_author, tv_content, tv_page_num, tv_publish_date and tv_title in that order. It
 * builds the instance only when all eight are present and throws otherwise.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dokiwei.lib_base.widget.TitleBar;
import com.galvivex.module_read.R;

public final class ModuleReadActivityBookDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every argument has been checked against null.
   */
  private ModuleReadActivityBookDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ad, @NonNull ImageView ivImg, @NonNull TitleBar tb,
      @NonNull TextView tvAuthor, @NonNull TextView tvContent, @NonNull TextView tvPageNum,
      @NonNull TextView tvPublishDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ad = ad;
    this.ivImg = ivImg;
    this.tb = tb;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvPageNum = tvPageNum;
    this.tvPublishDate = tvPublishDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root returned is the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ModuleReadActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleReadActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment, if requested, is done by addView
    // just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_read_activity_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleReadActivityBookDetailBinding bind(@NonNull View rootView) {
    int id;
    // All eight checks share this exit: the first null result breaks out with id holding its ID,
    // so with both tv_page_num and tv_title missing only tv_page_num appears in the message.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.tv_publish_date;
      TextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the eight lookups succeed, so a root of another
      // type is not reported until then.
      return new ModuleReadActivityBookDetailBinding((LinearLayout) rootView, ad, ivImg, tb,
          tvAuthor, tvContent, tvPageNum, tvPublishDate, tvTitle);
    }
    // getResourceName maps the stored integer back to a name like package:id/tv_page_num for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
