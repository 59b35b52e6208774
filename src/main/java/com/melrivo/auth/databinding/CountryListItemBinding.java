/*
 * Abstract binding for one row of a country list. It exposes the row's card, flag and check images
 * and its name and dial-code texts. It also holds three bindable variables: a click listener, the
 * Country shown and whether the row is selected. Getters return the stored variables directly,
 * while the setters are abstract so the generated subclass can mark them dirty and schedule a
 * rebind. The static inflate methods build the row from its layout resource through
 * ViewDataBinding.
 */
package com.melrivo.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.auth.R;
import com.melrivo.auth.data.network.model.Country;
import com.melrivo.auth.prensentation.country.CountryClickListener;

public abstract class CountryListItemBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final AppCompatImageView checkImage;

  public final AppCompatImageView flagImage;

  public final AppCompatTextView nameText;

  public final AppCompatTextView dialCodeText;

  /**
   * Null until set. The subclass reads this field when binding and reads the listener again at
   * click time.
   */
  @Bindable
  public CountryClickListener mCountryListener;

  @Bindable
  public Country mCountry;

  @Bindable
  public Boolean mSelected;

  /**
   * Parameter order differs from field order: flagImage comes before checkImage, and dialCodeText
   * before nameText. The subclass passes the views by position, so this order must match.
   */
  public CountryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView flagImage, AppCompatImageView checkImage,
      AppCompatTextView dialCodeText, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.flagImage = flagImage;
    this.checkImage = checkImage;
    this.dialCodeText = dialCodeText;
    this.nameText = nameText;
  }

  @Nullable
  public CountryClickListener getCountryListener() {
    return mCountryListener;
  }

  @Nullable
  public Country getCountry() {
    return mCountry;
  }

  /**
   * Returns the boxed value, which may be null; the subclass treats null as false when binding.
   */
  @Nullable
  public Boolean isSelected() {
    return mSelected;
  }

  public abstract void setCountryListener(@Nullable CountryClickListener countryListener);

  public abstract void setCountry(@Nullable Country country);

  public abstract void setSelected(@Nullable Boolean selected);

  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountryListItemBinding>inflateInternal(inflater, R.layout.coutry_list_item, root, attachToRoot, component);
  }
}
