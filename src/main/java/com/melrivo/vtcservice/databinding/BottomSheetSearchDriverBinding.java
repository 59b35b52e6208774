/*
 * Declares the data-binding holder for the driver-search bottom sheet: seven view fields plus a
 * TripFlowViewModel layout variable. The static inflate and bind methods pass the
 * bottom_sheet_search_driver layout id to ViewDataBinding, which returns the concrete subclass
 * built for that layout. The overloads without a component argument forward DataBindingUtil's
 * default component. setViewmodel is abstract so the subclass can mark itself dirty and schedule a
 * rebind, while getViewmodel simply reads the shared mViewmodel field.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melrivo.vtcservice.R;
import com.melrivo.vtcservice.viewmodel.TripFlowViewModel;

public abstract class BottomSheetSearchDriverBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout bottomSheetSearchDriver;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtSearching;

  @NonNull
  public final TextView txtSearchingDescription;

  /**
   * Layout variable shared with the subclass: its setViewmodel writes it and its click handler
   * reads it, and getViewmodel returns it as is, possibly null.
   */
  @Bindable
  protected TripFlowViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable fields the subclass watches for changes; the view
   * arguments come from the array the subclass fills from the layout.
   */
  protected BottomSheetSearchDriverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, LinearLayout bottomSheetSearchDriver,
      Button buttonCancel, ImageView imageView, ProgressBar progressBar, TextView txtSearching,
      TextView txtSearchingDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.bottomSheetSearchDriver = bottomSheetSearchDriver;
    this.buttonCancel = buttonCancel;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.txtSearching = txtSearching;
    this.txtSearchingDescription = txtSearchingDescription;
  }

  public abstract void setViewmodel(@Nullable TripFlowViewModel viewmodel);

  @Nullable
  public TripFlowViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BottomSheetSearchDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSearchDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding built for it; when
    // attachToRoot is true the new tree is also added to root.
    return ViewDataBinding.<BottomSheetSearchDriverBinding>inflateInternal(inflater, R.layout.bottom_sheet_search_driver, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSearchDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSearchDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no root, so the tree is left detached.
    return ViewDataBinding.<BottomSheetSearchDriverBinding>inflateInternal(inflater, R.layout.bottom_sheet_search_driver, null, false, component);
  }

  public static BottomSheetSearchDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSearchDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a bottom_sheet_search_driver layout, since
    // ViewDataBinding.bind builds the binding for that layout id.
    return (BottomSheetSearchDriverBinding)bind(component, view, R.layout.bottom_sheet_search_driver);
  }
}
