/*
 * Inflates a layout whose FrameLayout root wraps a SurpriseOfferChallenge view and binds that view
 * as socOne. Both inflate overloads end in bind, which throws a NullPointerException naming
 * soc_one if that child is absent.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;
import com.melrivo.loyalty.ui.custom_views.SurpriseOfferChallenge;

public final class ItemSurpriseChallengeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SurpriseOfferChallenge socOne;

  /**
   * Only bind calls this, with a socOne it has already checked for null.
   */
  private ItemSurpriseChallengeBinding(@NonNull FrameLayout rootView,
      @NonNull SurpriseOfferChallenge socOne) {
    this.rootView = rootView;
    this.socOne = socOne;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurpriseChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurpriseChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params here without being attached to. The root is added to parent
    // below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_surprise_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurpriseChallengeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.soc_one;
      SurpriseOfferChallenge socOne = ViewBindings.findChildViewById(rootView, id);
      if (socOne == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemSurpriseChallengeBinding((FrameLayout) rootView, socOne);
    }
    // id can only be R.id.soc_one here, since it is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
