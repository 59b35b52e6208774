/*
 * Binds the element_offers_section layout, whose LinearLayout root must contain one required
 * RecyclerView, rv_offers_section. inflate creates the view tree and then calls bind. bind looks
 * the list up by id and either returns a binding holding it and the root, or throws a
 * NullPointerException naming the missing id.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;

public final class ElementOffersSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOffersSection;

  private ElementOffersSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOffersSection) {
    this.rootView = rootView;
    this.rvOffersSection = rvOffersSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOffersSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementOffersSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_offers_section, parent, false);
    // The inflater is always told not to attach, so the root is added to parent only once, here. A
    // true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOffersSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_offers_section;
      RecyclerView rvOffersSection = ViewBindings.findChildViewById(rootView, id);
      if (rvOffersSection == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the lookup succeeds, so a root of another class
      // throws ClassCastException here.
      return new ElementOffersSectionBinding((LinearLayout) rootView, rvOffersSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
