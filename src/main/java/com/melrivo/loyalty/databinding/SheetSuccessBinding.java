/*
 * Wraps the sheet_success layout so callers reach its close button, confirm button, image,
 * progress bar and two text views through typed final fields instead of repeated lookups. Both
 * inflate overloads end in bind, which is the one place that finds every child and builds the
 * object. The private constructor can only be reached from there. A binding either holds all six
 * views or is never created, because bind throws on the first view it cannot find.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;

public final class SheetSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirme;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private SheetSuccessBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirme,
      @NonNull ImageButton ibClose, @NonNull ImageView ivSuccess,
      @NonNull ProgressBar progressBar, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirme = btnConfirme;
    this.ibClose = ibClose;
    this.ivSuccess = ivSuccess;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout; this is the same object that bind cast and
   * stored.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the view
    // detached so the addView below is the only attach; a null parent with attachToParent true
    // fails at that call.
    View root = inflater.inflate(R.layout.sheet_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found; if several are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.btn_confirme;
      Button btnConfirme = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirme == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the layout root is not a FrameLayout, this throws ClassCastException instead of the
      // missing-view message below.
      return new SheetSuccessBinding((FrameLayout) rootView, btnConfirme, ibClose, ivSuccess,
          progressBar, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
