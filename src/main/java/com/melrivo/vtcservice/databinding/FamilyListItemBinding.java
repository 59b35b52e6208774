/*
 * Declares the view fields of the family list item layout for data binding, along with the static
 * entry points that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.family_list_item. Both bind overloads go through
 * ViewDataBinding.bind with that same layout, so the data binding library picks the concrete
 * binding from the layout rather than this class choosing it. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivo.vtcservice.R;
import com.melrivo.vtcservice.ui.components.subicons.SubIconsLayout;

public abstract class FamilyListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerServiceDetails;

  @NonNull
  public final TextView familyServiceName;

  @NonNull
  public final TextView familyServiceOldPrice;

  @NonNull
  public final TextView familyServicePrice;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final ImageView imgServiceInformation;

  @NonNull
  public final ConstraintLayout rootFamilyListItem;

  @NonNull
  public final SubIconsLayout subIconsLayout;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final View viewSplitFamilyListItem;

  /**
   * Only stores the views. FamilyListItemBindingImpl resolves them from the inflated tree and
   * passes them in this parameter order, so adding or moving a parameter means changing that call
   * to match.
   */
  protected FamilyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerServiceDetails, TextView familyServiceName,
      TextView familyServiceOldPrice, TextView familyServicePrice, ImageView imgService,
      ImageView imgServiceInformation, ConstraintLayout rootFamilyListItem,
      SubIconsLayout subIconsLayout, TextView textView13, TextView txtCurrency,
      View viewSplitFamilyListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerServiceDetails = containerServiceDetails;
    this.familyServiceName = familyServiceName;
    this.familyServiceOldPrice = familyServiceOldPrice;
    this.familyServicePrice = familyServicePrice;
    this.imgService = imgService;
    this.imgServiceInformation = imgServiceInformation;
    this.rootFamilyListItem = rootFamilyListItem;
    this.subIconsLayout = subIconsLayout;
    this.textView13 = textView13;
    this.txtCurrency = txtCurrency;
    this.viewSplitFamilyListItem = viewSplitFamilyListItem;
  }

  @NonNull
  public static FamilyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach flag unchanged; the deprecated overload below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FamilyListItemBinding>inflateInternal(inflater, R.layout.family_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FamilyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent and without
    // attaching, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FamilyListItemBinding>inflateInternal(inflater, R.layout.family_list_item, null, false, component);
  }

  public static FamilyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding tied to family_list_item, which is cast here to this
    // type.
    return (FamilyListItemBinding)bind(component, view, R.layout.family_list_item);
  }
}
