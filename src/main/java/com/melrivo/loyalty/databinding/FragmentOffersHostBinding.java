/*
 * Binds the offers host layout to typed fields. Its FrameLayout root holds a title, two image
 * buttons, a tab strip, a ViewPager2 and an included loading sub-layout. The inflate overloads
 * inflate R.layout.fragment_offers_host and hand the root to bind. bind resolves the eight
 * children by id in declaration order, wraps the include in LoadingOfferCategoryBinding and passes
 * everything to the private constructor. A missing child stops binding at that id with a
 * NullPointerException that names it.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melrivo.loyalty.R;

public final class FragmentOffersHostBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts it to FrameLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clHost;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibPointsHistory;

  /**
   * Binding for the included loading sub-layout, giving typed access to the children inside that
   * include.
   */
  @NonNull
  public final LoadingOfferCategoryBinding includeLoadingOffer;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TabLayout tlPromos;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpPromos;

  /**
   * Called only from bind once every required view has been found, so all fields are non-null.
   */
  private FragmentOffersHostBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clHost, @NonNull ImageButton ibBack,
      @NonNull ImageButton ibPointsHistory,
      @NonNull LoadingOfferCategoryBinding includeLoadingOffer,
      @NonNull LinearLayout linearLayout6, @NonNull TabLayout tlPromos,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vpPromos) {
    this.rootView = rootView;
    this.clHost = clHost;
    this.ibBack = ibBack;
    this.ibPointsHistory = ibPointsHistory;
    this.includeLoadingOffer = includeLoadingOffer;
    this.linearLayout6 = linearLayout6;
    this.tlPromos = tlPromos;
    this.tvTitle = tvTitle;
    this.vpPromos = vpPromos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersHostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching happens by hand below. attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_offers_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersHostBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so after a break the message names the view that was missing.
    int id;
    // The first null lookup breaks out and skips the return. For example, if tl_promos is absent,
    // the earlier five lookups and the include's bind run, id becomes R.id.tl_promos, and the
    // exception names it.
    missingId: {
      id = R.id.cl_host;
      ConstraintLayout clHost = ViewBindings.findChildViewById(rootView, id);
      if (clHost == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_points_history;
      ImageButton ibPointsHistory = ViewBindings.findChildViewById(rootView, id);
      if (ibPointsHistory == null) {
        break missingId;
      }

      id = R.id.include_loading_offer;
      // An include is found as a plain View, and its binding is created right after the null
      // check.
      View includeLoadingOffer = ViewBindings.findChildViewById(rootView, id);
      if (includeLoadingOffer == null) {
        break missingId;
      }
      LoadingOfferCategoryBinding binding_includeLoadingOffer = LoadingOfferCategoryBinding.bind(includeLoadingOffer);

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.tl_promos;
      TabLayout tlPromos = ViewBindings.findChildViewById(rootView, id);
      if (tlPromos == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_promos;
      ViewPager2 vpPromos = ViewBindings.findChildViewById(rootView, id);
      if (vpPromos == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentOffersHostBinding((FrameLayout) rootView, clHost, ibBack, ibPointsHistory,
          binding_includeLoadingOffer, linearLayout6, tlPromos, tvTitle, vpPromos);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
