/*
 * Binds the error_home_network layout, whose FrameLayout root holds a refresh button, a back
 * button, a Lottie animation, an inner LinearLayout, and title and content texts. Callers inflate
 * through either overload or pass an existing root to bind. bind resolves six children by id in a
 * fixed order and throws a NullPointerException naming the first one not found. It builds the
 * binding only when all six are present. llNoConnection is the root itself, the same object
 * getRoot returns.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melrivo.loyalty.R;

public final class ErrorHomeNetworkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ImageButton ibBackError;

  /**
   * bind only requires this view to exist; it does not start or configure the animation.
   */
  @NonNull
  public final LottieAnimationView lavNoNetwork;

  /**
   * Set by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final FrameLayout llNoConnection;

  @NonNull
  public final LinearLayout llNoConnectionInner;

  @NonNull
  public final TextView tvErrorHoomeNetworkContent;

  @NonNull
  public final TextView tvErrorHoomeNetworkTitle;

  private ErrorHomeNetworkBinding(@NonNull FrameLayout rootView, @NonNull Button btnRefresh,
      @NonNull ImageButton ibBackError, @NonNull LottieAnimationView lavNoNetwork,
      @NonNull FrameLayout llNoConnection, @NonNull LinearLayout llNoConnectionInner,
      @NonNull TextView tvErrorHoomeNetworkContent, @NonNull TextView tvErrorHoomeNetworkTitle) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ibBackError = ibBackError;
    this.lavNoNetwork = lavNoNetwork;
    this.llNoConnection = llNoConnection;
    this.llNoConnectionInner = llNoConnectionInner;
    this.tvErrorHoomeNetworkContent = tvErrorHoomeNetworkContent;
    this.tvErrorHoomeNetworkTitle = tvErrorHoomeNetworkTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorHomeNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the caller must add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorHomeNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the returned view is the FrameLayout root that bind
    // expects. addView runs on parent when attachToParent is true, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.error_home_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorHomeNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.ib_back_error;
      ImageButton ibBackError = ViewBindings.findChildViewById(rootView, id);
      if (ibBackError == null) {
        break missingId;
      }

      id = R.id.lav_no_network;
      LottieAnimationView lavNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (lavNoNetwork == null) {
        break missingId;
      }

      // The cast comes after the first three lookups, so a root that is not a FrameLayout throws
      // ClassCastException only if those three were found.
      FrameLayout llNoConnection = (FrameLayout) rootView;

      id = R.id.ll_no_connection_inner;
      LinearLayout llNoConnectionInner = ViewBindings.findChildViewById(rootView, id);
      if (llNoConnectionInner == null) {
        break missingId;
      }

      id = R.id.tv_error_hoome_network_content;
      TextView tvErrorHoomeNetworkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHoomeNetworkContent == null) {
        break missingId;
      }

      id = R.id.tv_error_hoome_network_title;
      TextView tvErrorHoomeNetworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHoomeNetworkTitle == null) {
        break missingId;
      }

      return new ErrorHomeNetworkBinding((FrameLayout) rootView, btnRefresh, ibBackError,
          lavNoNetwork, llNoConnection, llNoConnectionInner, tvErrorHoomeNetworkContent,
          tvErrorHoomeNetworkTitle);
    }
    // For example, if only lav_no_network is missing, the text ends in ":id/lav_no_network" and
    // the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
