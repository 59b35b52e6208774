/*
 * Holds direct references to the views of the add-address layout, so callers do not have to look
 * them up again. inflate builds the view tree from LayoutRes.activity_add_address, adds it to a
 * parent if asked, and hands the root to bind. bind finds each required child by its AddressIds
 * entry and wraps the included search-position view in its own SearchPositionBinding. Only bind
 * checks the views, and any missing one stops construction with an exception naming its resource,
 * so a finished instance has every field set.
 */
package com.melrivo.account.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melrivo.account.address.AddressIds;
import com.melrivo.account.address.LayoutRes;

public final class AddAddressBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextInputEditText editTextAdress;

  public final MaterialCardView materialCardView;

  /**
   * Binding for an included sub-layout, built by SearchPositionBinding.bind from the view found
   * under AddressIds.myPosition, so its children are reached through this object rather than
   * directly.
   */
  public final SearchPositionBinding myPosition;

  public final RecyclerView recyclerViewPredictions;

  public final TextInputLayout textInputLayout;

  public final MaterialCardView toolbarCard;

  /**
   * Stores the references as given, with no checks; bind is the path that guarantees each one is
   * non-null and that the root is a ConstraintLayout.
   */
  public AddAddressBinding(ConstraintLayout rootView, TextInputEditText editTextAdress,
      MaterialCardView materialCardView, SearchPositionBinding myPosition,
      RecyclerView recyclerViewPredictions, TextInputLayout textInputLayout,
      MaterialCardView toolbarCard) {
    this.rootView = rootView;
    this.editTextAdress = editTextAdress;
    this.materialCardView = materialCardView;
    this.myPosition = myPosition;
    this.recyclerViewPredictions = recyclerViewPredictions;
    this.textInputLayout = textInputLayout;
    this.toolbarCard = toolbarCard;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AddAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so it returns the layout root itself,
   * while a non-null parent still supplies layout params. The root is then added by hand when
   * attachToParent is true, which needs a non-null parent or addView throws.
   */
  public static AddAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddAddressBinding bind(View rootView) {
    // On the first missing view, break out to the error below with its id.
    int id;
    missingId: {
      id = AddressIds.editTextAdress;
      TextInputEditText editTextAdress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAdress == null) {
        break missingId;
      }

      id = AddressIds.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = AddressIds.myPosition;
      View myPosition = ViewBindings.findChildViewById(rootView, id);
      if (myPosition == null) {
        break missingId;
      }
      SearchPositionBinding binding_myPosition = SearchPositionBinding.bind(myPosition);

      id = AddressIds.recyclerViewPredictions;
      RecyclerView recyclerViewPredictions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPredictions == null) {
        break missingId;
      }

      id = AddressIds.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = AddressIds.toolbarCard;
      MaterialCardView toolbarCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCard == null) {
        break missingId;
      }

      return new AddAddressBinding((ConstraintLayout) rootView, editTextAdress, materialCardView,
          binding_myPosition, recyclerViewPredictions, textInputLayout, toolbarCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
