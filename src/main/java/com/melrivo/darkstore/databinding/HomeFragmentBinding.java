/*
 * Gives the home screen typed access to a CoordinatorLayout root, its app bar, a scroll view,
 * eleven fragment containers and three included blocks. The included blocks (soon opening, toolbar
 * loading content, network error) are each wrapped in their own binding. inflate creates the
 * layout and calls bind, which walks sixteen ids in a fixed order and binds each nested block as
 * soon as its view is found. bind either returns an instance with all eighteen fields set or
 * throws a NullPointerException naming the first id it could not resolve. Nothing is held beyond
 * these final references.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class HomeFragmentBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarHeader;

  @NonNull
  public final FragmentContainerView categoriesFragment;

  /**
   * The root CoordinatorLayout again under a second name, filled by the same cast as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FragmentContainerView customProductsCarouselOneFragment;

  @NonNull
  public final FragmentContainerView customProductsCarouselOtherFragment;

  /**
   * Nested binding over the view found under dark_store_soon_opening; its inner views are reached
   * through its own fields.
   */
  @NonNull
  public final SoonOpeningBinding darkStoreSoonOpening;

  @NonNull
  public final FragmentContainerView forYouFragment;

  @NonNull
  public final FragmentContainerView frequentlyPurchasedProducts;

  /**
   * Wraps the view under inc_toolBar in a LoadingContentBinding, which itself holds a
   * SearchBarBinding2 and a DeliveryTimeHeaderBinding, giving three levels of binding from this
   * root.
   */
  @NonNull
  public final LoadingContentBinding incToolBar;

  /**
   * Resolved from the camel-case id networkErrorView, a different id from the network_error_view
   * used by DarkStoreMainFragmentBinding for its own error block.
   */
  @NonNull
  public final ErrorStateBinding networkErrorView;

  @NonNull
  public final FragmentContainerView popularProductsFragment;

  @NonNull
  public final FragmentContainerView promoInfoFragment;

  @NonNull
  public final FragmentContainerView promotionsFragment;

  @NonNull
  public final FragmentContainerView recipesFragment;

  @NonNull
  public final FragmentContainerView recommendedProductsFragment;

  @NonNull
  public final FragmentContainerView secondaryBannersFragment;

  /**
   * Looked up last in bind, so it is reported only when every id before it was found.
   */
  @NonNull
  public final NestedScrollView successView;

  public HomeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarHeader, @NonNull FragmentContainerView categoriesFragment,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FragmentContainerView customProductsCarouselOneFragment,
      @NonNull FragmentContainerView customProductsCarouselOtherFragment,
      @NonNull SoonOpeningBinding darkStoreSoonOpening,
      @NonNull FragmentContainerView forYouFragment,
      @NonNull FragmentContainerView frequentlyPurchasedProducts,
      @NonNull LoadingContentBinding incToolBar, @NonNull ErrorStateBinding networkErrorView,
      @NonNull FragmentContainerView popularProductsFragment,
      @NonNull FragmentContainerView promoInfoFragment,
      @NonNull FragmentContainerView promotionsFragment,
      @NonNull FragmentContainerView recipesFragment,
      @NonNull FragmentContainerView recommendedProductsFragment,
      @NonNull FragmentContainerView secondaryBannersFragment,
      @NonNull NestedScrollView successView) {
    this.rootView = rootView;
    this.appBarHeader = appBarHeader;
    this.categoriesFragment = categoriesFragment;
    this.coordinatorLayout = coordinatorLayout;
    this.customProductsCarouselOneFragment = customProductsCarouselOneFragment;
    this.customProductsCarouselOtherFragment = customProductsCarouselOtherFragment;
    this.darkStoreSoonOpening = darkStoreSoonOpening;
    this.forYouFragment = forYouFragment;
    this.frequentlyPurchasedProducts = frequentlyPurchasedProducts;
    this.incToolBar = incToolBar;
    this.networkErrorView = networkErrorView;
    this.popularProductsFragment = popularProductsFragment;
    this.promoInfoFragment = promoInfoFragment;
    this.promotionsFragment = promotionsFragment;
    this.recipesFragment = recipesFragment;
    this.recommendedProductsFragment = recommendedProductsFragment;
    this.secondaryBannersFragment = secondaryBannersFragment;
    this.successView = successView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The parent only supplies layout params to the inflater. With attachToParent true, a null
   * parent makes addView throw, so callers that pass true must pass a parent.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppLayouts.gse_module_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when several are absent. For example, with
   * both recipes_fragment and success_view absent, bind stops at recipes_fragment, and the message
   * names only that id.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.appBar_header;
      AppBarLayout appBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (appBarHeader == null) {
        break missingId;
      }

      id = ResourceIds.categories_fragment;
      FragmentContainerView categoriesFragment = ViewBindings.findChildViewById(rootView, id);
      if (categoriesFragment == null) {
        break missingId;
      }

      // The cast sits mid-sequence, so a root that is not a CoordinatorLayout throws
      // ClassCastException only after the app bar and categories lookups have succeeded.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = ResourceIds.custom_products_carousel_one_fragment;
      FragmentContainerView customProductsCarouselOneFragment = ViewBindings.findChildViewById(rootView, id);
      if (customProductsCarouselOneFragment == null) {
        break missingId;
      }

      id = ResourceIds.custom_products_carousel_other_fragment;
      FragmentContainerView customProductsCarouselOtherFragment = ViewBindings.findChildViewById(rootView, id);
      if (customProductsCarouselOtherFragment == null) {
        break missingId;
      }

      id = ResourceIds.dark_store_soon_opening;
      View darkStoreSoonOpening = ViewBindings.findChildViewById(rootView, id);
      if (darkStoreSoonOpening == null) {
        break missingId;
      }
      // Bound right after its null check and before later ids are looked up, so any exception from
      // SoonOpeningBinding.bind propagates ahead of any later absent id.
      SoonOpeningBinding binding_darkStoreSoonOpening = SoonOpeningBinding.bind(darkStoreSoonOpening);

      id = ResourceIds.for_you_fragment;
      FragmentContainerView forYouFragment = ViewBindings.findChildViewById(rootView, id);
      if (forYouFragment == null) {
        break missingId;
      }

      id = ResourceIds.frequently_purchased_products;
      FragmentContainerView frequentlyPurchasedProducts = ViewBindings.findChildViewById(rootView, id);
      if (frequentlyPurchasedProducts == null) {
        break missingId;
      }

      id = ResourceIds.inc_toolBar;
      View incToolBar = ViewBindings.findChildViewById(rootView, id);
      if (incToolBar == null) {
        break missingId;
      }
      // LoadingContentBinding.bind resolves inc_loading and inc_view inside the toolbar view. If
      // one of those is absent, the exception names that inner id, not inc_toolBar.
      LoadingContentBinding binding_incToolBar = LoadingContentBinding.bind(incToolBar);

      id = ResourceIds.networkErrorView;
      View networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }
      // Same pattern as the other nested blocks: null check first, then ErrorStateBinding.bind on
      // the found view.
      ErrorStateBinding binding_networkErrorView = ErrorStateBinding.bind(networkErrorView);

      id = ResourceIds.popular_products_fragment;
      FragmentContainerView popularProductsFragment = ViewBindings.findChildViewById(rootView, id);
      if (popularProductsFragment == null) {
        break missingId;
      }

      id = ResourceIds.promo_info_fragment;
      FragmentContainerView promoInfoFragment = ViewBindings.findChildViewById(rootView, id);
      if (promoInfoFragment == null) {
        break missingId;
      }

      id = ResourceIds.promotions_fragment;
      FragmentContainerView promotionsFragment = ViewBindings.findChildViewById(rootView, id);
      if (promotionsFragment == null) {
        break missingId;
      }

      id = ResourceIds.recipes_fragment;
      FragmentContainerView recipesFragment = ViewBindings.findChildViewById(rootView, id);
      if (recipesFragment == null) {
        break missingId;
      }

      id = ResourceIds.recommended_products_fragment;
      FragmentContainerView recommendedProductsFragment = ViewBindings.findChildViewById(rootView, id);
      if (recommendedProductsFragment == null) {
        break missingId;
      }

      id = ResourceIds.secondary_banners_fragment;
      FragmentContainerView secondaryBannersFragment = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBannersFragment == null) {
        break missingId;
      }

      id = ResourceIds.success_view;
      NestedScrollView successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout a second time here, so rootView and
      // coordinatorLayout end up as the same object.
      return new HomeFragmentBinding((CoordinatorLayout) rootView, appBarHeader, categoriesFragment,
          coordinatorLayout, customProductsCarouselOneFragment, customProductsCarouselOtherFragment,
          binding_darkStoreSoonOpening, forYouFragment, frequentlyPurchasedProducts,
          binding_incToolBar, binding_networkErrorView, popularProductsFragment, promoInfoFragment,
          promotionsFragment, recipesFragment, recommendedProductsFragment,
          secondaryBannersFragment, successView);
    }
    // id holds the last value assigned inside the block, which is the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
