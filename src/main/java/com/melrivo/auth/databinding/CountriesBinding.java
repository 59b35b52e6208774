/*
 * Abstract data-binding class that keeps typed, final references to five views of a country-picker
 * layout: a search view, a list, two text views and a guideline. Callers can reach these views
 * without looking them up by id.
 */
package com.melrivo.auth.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CountriesBinding extends ViewDataBinding {
  public final AppCompatTextView couldntFindCountryText;

  public final Guideline countriesGuideline;

  public final RecyclerView countriesList;

  public final AppCompatTextView countryCodeText;

  public final SearchView countrySearchView;

  /**
   * The generated subclass passes the views by position, and they are stored as given. The local
   * field count goes to ViewDataBinding for its observable slots.
   */
  public CountriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView couldntFindCountryText, Guideline countriesGuideline,
      RecyclerView countriesList, AppCompatTextView countryCodeText, SearchView countrySearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couldntFindCountryText = couldntFindCountryText;
    this.countriesGuideline = countriesGuideline;
    this.countriesList = countriesList;
    this.countryCodeText = countryCodeText;
    this.countrySearchView = countrySearchView;
  }
}
