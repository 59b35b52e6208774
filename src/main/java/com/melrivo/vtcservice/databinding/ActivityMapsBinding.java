/*
 * Declares the typed view holder for the activity_maps layout: one public final field per view or
 * included layout that has an id, plus the bindable TripFlowViewModel variable. A subclass
 * supplies the views through the constructor and implements setViewmodel. The static inflate and
 * bind helpers go through ViewDataBinding and DataBindingUtil, so they return whatever binding the
 * registered mapper builds for R.layout.activity_maps.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melrivo.vtcservice.R;
import com.melrivo.vtcservice.ui.components.MiniPickupDestinationView;
import com.melrivo.vtcservice.viewmodel.TripFlowViewModel;

public abstract class ActivityMapsBinding extends ViewDataBinding {
  @NonNull
  public final View bgParentView;

  /**
   * Nested binding for an included layout. It is null when that view is absent from the inflated
   * hierarchy, because the subclass constructor passes null in that case.
   */
  @Nullable
  public final BtnMoreDetailsBinding btnDisplayMore;

  @Nullable
  public final ButtonUserBinding buttonUser;

  @NonNull
  public final MaterialCardView cardTopToast;

  @Nullable
  public final BannerDiscountBinding discountBanner;

  @NonNull
  public final FloatingActionButton fabBackButton;

  @NonNull
  public final FloatingActionButton fabCenterMap;

  @NonNull
  public final FloatingActionButton fabNotificationsCenter;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final FloatingActionButton mainFabMyPosition;

  @NonNull
  public final RelativeLayout mainRelativeLayout;

  @NonNull
  public final MiniPickupDestinationView miniPickupDestination;

  @NonNull
  public final View myMap;

  @Nullable
  public final BtnPromoCodeBinding promoCodeBtnCV;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TextView txtNumberNotifRequestBottomSheet;

  @NonNull
  public final TextView txtToastStatusTrip;

  @Bindable
  protected TripFlowViewModel mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Every
   * view argument is stored unchanged, so nullability is decided by the subclass.
   */
  protected ActivityMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View bgParentView, @Nullable BtnMoreDetailsBinding btnDisplayMore,
      @Nullable ButtonUserBinding buttonUser, @NonNull MaterialCardView cardTopToast,
      @Nullable BannerDiscountBinding discountBanner, @NonNull FloatingActionButton fabBackButton,
      @NonNull FloatingActionButton fabCenterMap,
      @NonNull FloatingActionButton fabNotificationsCenter,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull FloatingActionButton mainFabMyPosition,
      @NonNull RelativeLayout mainRelativeLayout,
      @NonNull MiniPickupDestinationView miniPickupDestination, @NonNull View myMap,
      @Nullable BtnPromoCodeBinding promoCodeBtnCV, @NonNull CoordinatorLayout root,
      @NonNull TextView txtNumberNotifRequestBottomSheet, @NonNull TextView txtToastStatusTrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgParentView = bgParentView;
    this.btnDisplayMore = btnDisplayMore;
    this.buttonUser = buttonUser;
    this.cardTopToast = cardTopToast;
    this.discountBanner = discountBanner;
    this.fabBackButton = fabBackButton;
    this.fabCenterMap = fabCenterMap;
    this.fabNotificationsCenter = fabNotificationsCenter;
    this.fragmentContainerView = fragmentContainerView;
    this.mainFabMyPosition = mainFabMyPosition;
    this.mainRelativeLayout = mainRelativeLayout;
    this.miniPickupDestination = miniPickupDestination;
    this.myMap = myMap;
    this.promoCodeBtnCV = promoCodeBtnCV;
    this.root = root;
    this.txtNumberNotifRequestBottomSheet = txtNumberNotifRequestBottomSheet;
    this.txtToastStatusTrip = txtToastStatusTrip;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mViewmodel for getViewmodel to
   * return.
   */
  public abstract void setViewmodel(@Nullable TripFlowViewModel viewmodel);

  @Nullable
  public TripFlowViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates activity_maps with the default binding component; root and attachToRoot carry their
   * usual LayoutInflater meaning.
   */
  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding resolved for
    // R.layout.activity_maps, cast to this type.
    return ViewDataBinding.<ActivityMapsBinding>inflateInternal(inflater, R.layout.activity_maps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied and the caller must
    // attach the root view itself.
    return ViewDataBinding.<ActivityMapsBinding>inflateInternal(inflater, R.layout.activity_maps, null, false, component);
  }

  /**
   * Binds an already inflated view. The view must be the activity_maps root carrying its layout
   * tag, or the mapper's tag check throws.
   */
  public static ActivityMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns ActivityMapsBindingImpl for this layout id, and a
    // wrong tag is rejected before the cast is reached.
    return (ActivityMapsBinding)bind(component, view, R.layout.activity_maps);
  }
}
