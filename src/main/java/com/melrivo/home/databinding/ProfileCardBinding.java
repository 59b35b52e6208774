/*
 * Holds non-null references to a profile card's views: the MaterialCardView, a LoyaltyPointsView,
 * and text views for the user's name, the initial, the location label and the location name. A
 * subclass locates the views. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding and stores each one.
 */
package com.melrivo.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.home.presentation.home.customView.loyaltyPoints.LoyaltyPointsView;

public abstract class ProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardProfile;

  @NonNull
  public final AppCompatTextView locationLabel;

  @NonNull
  public final LoyaltyPointsView loyaltyPoints;

  @NonNull
  public final AppCompatTextView locationName;

  @NonNull
  public final AppCompatTextView userInitial;

  @NonNull
  public final AppCompatTextView userName;

  public ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardProfile, AppCompatTextView locationLabel,
      LoyaltyPointsView loyaltyPoints, AppCompatTextView locationName,
      AppCompatTextView userInitial, AppCompatTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardProfile = cardProfile;
    this.locationLabel = locationLabel;
    this.loyaltyPoints = loyaltyPoints;
    this.locationName = locationName;
    this.userInitial = userInitial;
    this.userName = userName;
  }
}
