/*
 * Holds typed references to the views of the fragment_map_selector layout and offers static
 * factories that inflate that layout or attach to an already inflated view. Each factory ends in
 * ViewDataBinding.inflateInternal or bind, passing the layout resource so the data-binding runtime
 * can build the concrete subclass. The view fields are final and set once in the constructor, so a
 * binding stays tied to one view tree for its lifetime.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivo.mobile_services.common.widget.MapSelector;
import com.melrivo.vtcservice.R;

/**
 * Abstract so that the data-binding runtime can return a concrete subclass; callers only use this
 * type and its public view fields.
 */
public abstract class FragmentMapSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Button btnValidateDestination;

  @NonNull
  public final MapSelector mapSelector;

  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final ProgressBar progressBarMapSelector;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView txtDestinationMap;

  /**
   * Takes the already located views in a fixed order; the concrete subclass must pass them in
   * exactly this parameter order or the fields get mismatched views.
   */
  protected FragmentMapSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, Button btnValidateDestination, MapSelector mapSelector,
      ConstraintLayout motionLayout, ProgressBar progressBarMapSelector, TextView textView11,
      TextView txtDestinationMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnValidateDestination = btnValidateDestination;
    this.mapSelector = mapSelector;
    this.motionLayout = motionLayout;
    this.progressBarMapSelector = progressBarMapSelector;
    this.textView11 = textView11;
    this.txtDestinationMap = txtDestinationMap;
  }

  @NonNull
  public static FragmentMapSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned binding's root is not added to root; root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMapSelectorBinding>inflateInternal(inflater, R.layout.fragment_map_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree is detached and gets
    // default layout parameters.
    return ViewDataBinding.<FragmentMapSelectorBinding>inflateInternal(inflater, R.layout.fragment_map_selector, null, false, component);
  }

  public static FragmentMapSelectorBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_map_selector layout, since the runtime looks up the
    // binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentMapSelectorBinding)bind(component, view, R.layout.fragment_map_selector);
  }
}
