/*
 * Holds the three views of the country picker screen: an app bar, its toolbar and the RecyclerView
 * list of countries. It has no bindable variables, so it offers only view references and
 * factories. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_country, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.melrivo.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrivo.auth.R;

public abstract class FragmentCountryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarCountry;

  @NonNull
  public final RecyclerView countriesList;

  @NonNull
  public final MaterialToolbar toolbarCountry;

  /**
   * Each view is assigned once to a final field, so code such as the list adapter setup can use
   * countriesList directly after inflation.
   */
  protected FragmentCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarCountry, RecyclerView countriesList, MaterialToolbar toolbarCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarCountry = appBarCountry;
    this.countriesList = countriesList;
    this.toolbarCountry = toolbarCountry;
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which view tree is built; attachToRoot decides whether the tree is added
    // to root or whether root only provides layout parameters.
    return ViewDataBinding.<FragmentCountryBinding>inflateInternal(inflater, R.layout.fragment_country, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller must add the returned root view to its own
    // container.
    return ViewDataBinding.<FragmentCountryBinding>inflateInternal(inflater, R.layout.fragment_country, null, false, component);
  }

  @NonNull
  public static FragmentCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.fragment_country.
    return (FragmentCountryBinding)bind(component, view, R.layout.fragment_country);
  }
}
