/*
 * Declares the typed view references that the data-binding framework fills for the
 * bottom_sheet_price_details_rider_flow layout. A concrete subclass finds the views and hands them
 * to the protected constructor. Every inflate and bind overload passes this layout's id to
 * ViewDataBinding.inflateInternal or bind. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads take one explicitly.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrivo.vtcservice.R;

public abstract class BottomSheetPriceDetailsRiderFlowBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout closeContainer;

  @NonNull
  public final ConstraintLayout discountContainer;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView discountValue;

  @NonNull
  public final RecyclerView recyclerViewServiceDetails;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final View separatorTow;

  @NonNull
  public final View separatorTree;

  @NonNull
  public final TextView textDetailsTitle;

  @NonNull
  public final ConstraintLayout totalContainer;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final ConstraintLayout tripPriceContainer;

  @NonNull
  public final TextView tripPriceLabel;

  @NonNull
  public final TextView tripPriceValue;

  /**
   * Subclasses pass the located views in this exact order. _localFieldCount is the number of
   * observable fields the binding tracks, and it goes straight to ViewDataBinding; the Impl
   * subclass passes 0.
   */
  protected BottomSheetPriceDetailsRiderFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout closeContainer, ConstraintLayout discountContainer,
      TextView discountLabel, TextView discountValue, RecyclerView recyclerViewServiceDetails,
      View separatorOne, View separatorTow, View separatorTree, TextView textDetailsTitle,
      ConstraintLayout totalContainer, TextView totalLabel, TextView totalValue,
      ConstraintLayout tripPriceContainer, TextView tripPriceLabel, TextView tripPriceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeContainer = closeContainer;
    this.discountContainer = discountContainer;
    this.discountLabel = discountLabel;
    this.discountValue = discountValue;
    this.recyclerViewServiceDetails = recyclerViewServiceDetails;
    this.separatorOne = separatorOne;
    this.separatorTow = separatorTow;
    this.separatorTree = separatorTree;
    this.textDetailsTitle = textDetailsTitle;
    this.totalContainer = totalContainer;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
    this.tripPriceContainer = tripPriceContainer;
    this.tripPriceLabel = tripPriceLabel;
    this.tripPriceValue = tripPriceValue;
  }

  @NonNull
  public static BottomSheetPriceDetailsRiderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, with the app-wide default binding component in place of
    // an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPriceDetailsRiderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<BottomSheetPriceDetailsRiderFlowBinding>inflateInternal(inflater, R.layout.bottom_sheet_price_details_rider_flow, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPriceDetailsRiderFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPriceDetailsRiderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the result is detached, the same as the
    // one-argument inflate.
    return ViewDataBinding.<BottomSheetPriceDetailsRiderFlowBinding>inflateInternal(inflater, R.layout.bottom_sheet_price_details_rider_flow, null, false, component);
  }

  public static BottomSheetPriceDetailsRiderFlowBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPriceDetailsRiderFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it; the layout id tells the
    // framework which layout's binding to build for the view.
    return (BottomSheetPriceDetailsRiderFlowBinding)bind(component, view, R.layout.bottom_sheet_price_details_rider_flow);
  }
}
