/*
 * Holds typed references to every view with an id in the promotions screen layout. The binding is
 * built either by inflating that layout or from a root view that already exists. bind looks up
 * each of the twelve ids in turn under the root and wraps the four included layouts (add button,
 * empty state, error state, permission error) in their own bindings. It constructs the object only
 * once every lookup succeeds. The fields never change after construction, and getRoot returns the
 * root cast to ConstraintLayout.
 */
package com.melrivo.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.melrivo.notification_center.R;

public final class FragmentPromotionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the binding of an included layout rather than a plain view, and its own bind call
   * resolves the views inside it; the same holds for emptyPromos, errorView and
   * locationNotAllowed.
   */
  @NonNull
  public final MaterialButtonBinding addPromoCodeBtn;

  @NonNull
  public final MaterialCardView addPromoCodeCv;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final EmptyPromoStateBinding emptyPromos;

  @NonNull
  public final ErrorStateBinding errorView;

  @NonNull
  public final ShimmerFrameLayout loadingView;

  @NonNull
  public final PermissionErrorBinding locationNotAllowed;

  @NonNull
  public final ChipGroup promoFilter;

  @NonNull
  public final HorizontalScrollView promoFilterCv;

  @NonNull
  public final RecyclerView promotionsRv;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group successViews;

  @NonNull
  public final View topShadow;

  public FragmentPromotionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonBinding addPromoCodeBtn, @NonNull MaterialCardView addPromoCodeCv,
      @NonNull View bottomShadow, @NonNull EmptyPromoStateBinding emptyPromos,
      @NonNull ErrorStateBinding errorView, @NonNull ShimmerFrameLayout loadingView,
      @NonNull PermissionErrorBinding locationNotAllowed, @NonNull ChipGroup promoFilter,
      @NonNull HorizontalScrollView promoFilterCv, @NonNull RecyclerView promotionsRv,
      @NonNull Group successViews, @NonNull View topShadow) {
    this.rootView = rootView;
    this.addPromoCodeBtn = addPromoCodeBtn;
    this.addPromoCodeCv = addPromoCodeCv;
    this.bottomShadow = bottomShadow;
    this.emptyPromos = emptyPromos;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.locationNotAllowed = locationNotAllowed;
    this.promoFilter = promoFilter;
    this.promoFilterCv = promoFilterCv;
    this.promotionsRv = promotionsRv;
    this.successViews = successViews;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so the parent only supplies layout params;
    // it is then attached explicitly below. In both cases the return value is the new root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required id is absent from the inflated layout.
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsBinding bind(@NonNull View rootView) {
    // At each step, id holds the id being looked up, so after a break it names the view that was
    // not found.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it; reaching
    // the return inside it means all twelve lookups succeeded.
    missingId: {
      id = R.id.addPromoCodeBtn;
      View addPromoCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPromoCodeBtn == null) {
        break missingId;
      }
      // The included binding is created as soon as its root is found, so its own lookups run
      // before the remaining views here are checked.
      MaterialButtonBinding binding_addPromoCodeBtn = MaterialButtonBinding.bind(addPromoCodeBtn);

      id = R.id.addPromoCodeCv;
      // findChildViewById is generic, so the result takes the variable's type with no explicit
      // cast, and it returns null when no descendant has the id.
      MaterialCardView addPromoCodeCv = ViewBindings.findChildViewById(rootView, id);
      if (addPromoCodeCv == null) {
        break missingId;
      }

      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.emptyPromos;
      View emptyPromos = ViewBindings.findChildViewById(rootView, id);
      if (emptyPromos == null) {
        break missingId;
      }
      EmptyPromoStateBinding binding_emptyPromos = EmptyPromoStateBinding.bind(emptyPromos);

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      ErrorStateBinding binding_errorView = ErrorStateBinding.bind(errorView);

      id = R.id.loadingView;
      ShimmerFrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.locationNotAllowed;
      View locationNotAllowed = ViewBindings.findChildViewById(rootView, id);
      if (locationNotAllowed == null) {
        break missingId;
      }
      PermissionErrorBinding binding_locationNotAllowed = PermissionErrorBinding.bind(locationNotAllowed);

      id = R.id.promoFilter;
      ChipGroup promoFilter = ViewBindings.findChildViewById(rootView, id);
      if (promoFilter == null) {
        break missingId;
      }

      id = R.id.promoFilterCv;
      HorizontalScrollView promoFilterCv = ViewBindings.findChildViewById(rootView, id);
      if (promoFilterCv == null) {
        break missingId;
      }

      id = R.id.promotionsRv;
      RecyclerView promotionsRv = ViewBindings.findChildViewById(rootView, id);
      if (promotionsRv == null) {
        break missingId;
      }

      id = R.id.successViews;
      Group successViews = ViewBindings.findChildViewById(rootView, id);
      if (successViews == null) {
        break missingId;
      }

      id = R.id.topShadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here even when every id was found.
      return new FragmentPromotionsBinding((ConstraintLayout) rootView, binding_addPromoCodeBtn,
          addPromoCodeCv, bottomShadow, binding_emptyPromos, binding_errorView, loadingView,
          binding_locationNotAllowed, promoFilter, promoFilterCv, promotionsRv, successViews,
          topShadow);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
