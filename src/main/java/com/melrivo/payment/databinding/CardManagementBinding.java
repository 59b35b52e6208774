/*
 * Gives typed access to the views of the activity_card_management layout, so callers need no
 * lookups of their own. Either inflate overload builds the view tree and passes it to bind. bind
 * can also take a tree inflated elsewhere: it finds each required child by ID, wraps the included
 * toolbar in a ToolbarBinding and hands everything to the constructor. If a child is absent,
 * binding ends with a NullPointerException naming that ID's resource, so an instance from bind
 * never has a null field.
 */
package com.melrivo.payment.databinding;

import com.melrivo.payment.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.payment.ViewIds;
import com.melrivo.uicommon.databinding.ToolbarBinding;

public final class CardManagementBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a nested binding for the included toolbar, built from the view found under its ID, so
   * the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding cardManagementCustomToolbar;

  @NonNull
  public final ImageView imageCards;

  @NonNull
  public final MaterialCardView toolbarCard;

  @NonNull
  public final TextView txtAddCard;

  @NonNull
  public final TextView txtFacilitatePayment;

  public CardManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding cardManagementCustomToolbar, @NonNull ImageView imageCards,
      @NonNull MaterialCardView toolbarCard, @NonNull TextView txtAddCard,
      @NonNull TextView txtFacilitatePayment) {
    this.rootView = rootView;
    this.cardManagementCustomToolbar = cardManagementCustomToolbar;
    this.imageCards = imageCards;
    this.toolbarCard = toolbarCard;
    this.txtAddCard = txtAddCard;
    this.txtFacilitatePayment = txtFacilitatePayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done below by hand, so a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardManagementBinding bind(@NonNull View rootView) {
    // Always holds the ID of the current lookup, so after a break it still names the first view
    // that was not found.
    int id;
    missingId: {
      id = ViewIds.cardManagementCustomToolbar;
      View cardManagementCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardManagementCustomToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_cardManagementCustomToolbar = ToolbarBinding.bind(cardManagementCustomToolbar);

      id = ViewIds.imageCards;
      ImageView imageCards = ViewBindings.findChildViewById(rootView, id);
      if (imageCards == null) {
        break missingId;
      }

      id = ViewIds.toolbarCard;
      MaterialCardView toolbarCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCard == null) {
        break missingId;
      }

      id = ViewIds.txtAddCard;
      TextView txtAddCard = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCard == null) {
        break missingId;
      }

      id = ViewIds.txtFacilitatePayment;
      TextView txtFacilitatePayment = ViewBindings.findChildViewById(rootView, id);
      if (txtFacilitatePayment == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new CardManagementBinding((LinearLayout) rootView, binding_cardManagementCustomToolbar,
          imageCards, toolbarCard, txtAddCard, txtFacilitatePayment);
    }
    // Lookups run in a fixed order and stop at the first miss. If imageCards and txtAddCard were
    // both absent, only imageCards would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
