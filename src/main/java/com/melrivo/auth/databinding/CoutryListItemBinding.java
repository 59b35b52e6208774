/*
 * Holds the views of one country list row (a card, the flag image, a check image, and texts for
 * the dial code and name) together with three bindable values: the selection state, the Country
 * shown, and a click listener. The getters return the stored fields, and subclasses implement the
 * setters that store a value and schedule a view update. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.coutry_list_item. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.melrivo.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.auth.R;
import com.melrivo.auth.adapter.CountryClickListener;
import com.melrivo.auth.model.Country;

public abstract class CoutryListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final AppCompatImageView imageCountryFlag;

  @NonNull
  public final AppCompatImageView imageFilledCheck;

  @NonNull
  public final TextView textCountryCode;

  @NonNull
  public final TextView textCountryName;

  /**
   * Boxed Boolean, so it is null until setIsSelected is called; the subclass treats null as not
   * selected when it binds.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected Country mCountry;

  @Bindable
  protected CountryClickListener mClickListener;

  /**
   * Each view field is final and set only here, so a binding never points at a different view;
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks.
   */
  protected CoutryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView imageContainer, AppCompatImageView imageCountryFlag,
      AppCompatImageView imageFilledCheck, TextView textCountryCode, TextView textCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.imageCountryFlag = imageCountryFlag;
    this.imageFilledCheck = imageFilledCheck;
    this.textCountryCode = textCountryCode;
    this.textCountryName = textCountryName;
  }

  /**
   * Subclasses store the value, mark it dirty and request a rebind, so the check image changes on
   * the next binding pass and not at once.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setCountry(@Nullable Country country);

  @Nullable
  public Country getCountry() {
    return mCountry;
  }

  public abstract void setClickListener(@Nullable CountryClickListener clickListener);

  @Nullable
  public CountryClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CoutryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoutryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which view tree is built, so this binding type must match
    // R.layout.coutry_list_item.
    return ViewDataBinding.<CoutryListItemBinding>inflateInternal(inflater, R.layout.coutry_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CoutryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoutryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the returned row has no parent, and the caller must add
    // binding.getRoot() to a container.
    return ViewDataBinding.<CoutryListItemBinding>inflateInternal(inflater, R.layout.coutry_list_item, null, false, component);
  }

  @NonNull
  public static CoutryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoutryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree to the layout; the cast holds only when view was inflated from
    // R.layout.coutry_list_item.
    return (CoutryListItemBinding)bind(component, view, R.layout.coutry_list_item);
  }
}
