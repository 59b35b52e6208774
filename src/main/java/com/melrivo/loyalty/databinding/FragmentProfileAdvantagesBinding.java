/*
 * Wraps the fragment_profile_advantages layout, whose root is a NestedScrollView holding three
 * PerkCard views and one RecyclerView, and exposes those children as final fields. Both inflate
 * overloads inflate the layout and hand the new root to bind. bind looks up each child by id and
 * builds the instance only when all four are found. Otherwise it throws, naming the first missing
 * id.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;
import com.melrivo.loyalty.ui.custom_views.PerkCard;

public final class FragmentProfileAdvantagesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PerkCard cardAdvantages;

  @NonNull
  public final PerkCard cardDiscount;

  @NonNull
  public final PerkCard cardMultiply;

  @NonNull
  public final RecyclerView rvLevelsNew;

  private FragmentProfileAdvantagesBinding(@NonNull NestedScrollView rootView,
      @NonNull PerkCard cardAdvantages, @NonNull PerkCard cardDiscount,
      @NonNull PerkCard cardMultiply, @NonNull RecyclerView rvLevelsNew) {
    this.rootView = rootView;
    this.cardAdvantages = cardAdvantages;
    this.cardDiscount = cardDiscount;
    this.cardMultiply = cardMultiply;
    this.rvLevelsNew = rvLevelsNew;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAdvantagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAdvantagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attach is false so the call returns the
    // inflated root rather than parent, which is what bind needs. Attaching then happens by hand
    // below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_profile_advantages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAdvantagesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first null result leaves the block. For example, if
    // card_advantages is found and card_discount is not, rv_levels_new is never searched and the
    // error names card_discount.
    missingId: {
      id = R.id.card_advantages;
      PerkCard cardAdvantages = ViewBindings.findChildViewById(rootView, id);
      if (cardAdvantages == null) {
        break missingId;
      }

      id = R.id.card_discount;
      PerkCard cardDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cardDiscount == null) {
        break missingId;
      }

      id = R.id.card_multiply;
      PerkCard cardMultiply = ViewBindings.findChildViewById(rootView, id);
      if (cardMultiply == null) {
        break missingId;
      }

      id = R.id.rv_levels_new;
      RecyclerView rvLevelsNew = ViewBindings.findChildViewById(rootView, id);
      if (rvLevelsNew == null) {
        break missingId;
      }

      // Reached only when all four children were found. The cast throws ClassCastException if the
      // root passed in is not a NestedScrollView.
      return new FragmentProfileAdvantagesBinding((NestedScrollView) rootView, cardAdvantages,
          cardDiscount, cardMultiply, rvLevelsNew);
    }
    // getResourceName turns the last assigned id, which is always the failed one, into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
