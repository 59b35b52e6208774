/*
 * Declares the binding for the request_item_service layout, with nine public final view references
 * that the constructor sets once, plus static inflate and bind entry points. Each overload without
 * a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). Those twins hand R.layout.request_item_service to the
 * ViewDataBinding helpers, which build the concrete subclass.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivo.vtcservice.R;
import com.melrivo.vtcservice.ui.components.subicons.SubIconsLayout;

public abstract class RequestItemServiceBinding extends ViewDataBinding {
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
  public final TextView txtCurrency;

  /**
   * The class is abstract, so instances come only from a subclass. The first three arguments go
   * straight to ViewDataBinding, and each view argument is stored as given, so a subclass must
   * pass views of the declared types in this parameter order.
   */
  protected RequestItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerServiceDetails, TextView familyServiceName,
      TextView familyServiceOldPrice, TextView familyServicePrice, ImageView imgService,
      ImageView imgServiceInformation, ConstraintLayout rootFamilyListItem,
      SubIconsLayout subIconsLayout, TextView txtCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerServiceDetails = containerServiceDetails;
    this.familyServiceName = familyServiceName;
    this.familyServiceOldPrice = familyServiceOldPrice;
    this.familyServicePrice = familyServicePrice;
    this.imgService = imgService;
    this.imgServiceInformation = imgServiceInformation;
    this.rootFamilyListItem = rootFamilyListItem;
    this.subIconsLayout = subIconsLayout;
    this.txtCurrency = txtCurrency;
  }

  @NonNull
  public static RequestItemServiceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, so these callers share whatever component
    // DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestItemServiceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding made for this layout id.
    return ViewDataBinding.<RequestItemServiceBinding>inflateInternal(inflater, R.layout.request_item_service, root, attachToRoot, component);
  }

  @NonNull
  public static RequestItemServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestItemServiceBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the inflated view stays detached and the caller must add
    // getRoot() to a hierarchy.
    return ViewDataBinding.<RequestItemServiceBinding>inflateInternal(inflater, R.layout.request_item_service, null, false, component);
  }

  public static RequestItemServiceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestItemServiceBinding bind(View view, Object component) {
    // The helper returns a general ViewDataBinding, hence the cast. The layout id tells it which
    // binding class to build for the given view.
    return (RequestItemServiceBinding)bind(component, view, R.layout.request_item_service);
  }
}
