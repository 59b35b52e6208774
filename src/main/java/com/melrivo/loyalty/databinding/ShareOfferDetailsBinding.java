/*
 * Gives typed access to the offer image, description and title views of share_offer_details:
 * inflate builds the layout and passes its root to bind, which resolves the three ids and returns
 * one binding holding them with the root LinearLayout.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrivo.loyalty.R;

/**
 * Written by hand in place of the view binding of share_offer_details.xml (no binding was generated for it).
 */
public final class ShareOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOfferPic;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called from bind alone, once all three views are known to exist.
   */
  private ShareOfferDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOfferPic, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivOfferPic = ivOfferPic;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareOfferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned root as
    // the layout's own element whatever attachToParent is; true with a null parent throws.
    View root = inflater.inflate(R.layout.share_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareOfferDetailsBinding bind(@NonNull View rootView) {
    // A missing iv_offer_pic ends bind with a NullPointerException that includes the id's resource
    // name, before the other views are looked up.
    ImageView ivOfferPic = ViewBindings.findChildViewById(rootView, R.id.iv_offer_pic);
    if (ivOfferPic == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_offer_pic)));
    }
    TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
    if (tvDescription == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_description)));
    }
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_title)));
    }
    // The cast assumes a LinearLayout root element; a different root type throws
    // ClassCastException here.
    return new ShareOfferDetailsBinding((LinearLayout) rootView, ivOfferPic, tvDescription, tvTitle);
  }
}
