/*
 * Binds the points-history layout, a LinearLayout root, to typed fields. Those fields cover a
 * card, a horizontally scrolling chip group with an "all" chip, a back button, a RecyclerView and
 * a text view. inflate builds the tree from R.layout.fragment_points_history and passes it to
 * bind. bind looks up seven children by id, takes clHistory from the root itself and builds the
 * instance. The first missing id aborts with a NullPointerException naming it.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.melrivo.loyalty.R;

public final class FragmentPointsHistoryBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ChipGroup cgCategories;

  @NonNull
  public final Chip chipAll;

  /**
   * Same object as rootView; bind assigns it from the root instead of finding it by id.
   */
  @NonNull
  public final LinearLayout clHistory;

  @NonNull
  public final HorizontalScrollView hsvCategories;

  @NonNull
  public final ImageButton ibBack3;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView textView8;

  /**
   * Called only from bind once every lookup has succeeded.
   */
  private FragmentPointsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ChipGroup cgCategories, @NonNull Chip chipAll,
      @NonNull LinearLayout clHistory, @NonNull HorizontalScrollView hsvCategories,
      @NonNull ImageButton ibBack3, @NonNull RecyclerView rvHistory, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cgCategories = cgCategories;
    this.chipAll = chipAll;
    this.clHistory = clHistory;
    this.hsvCategories = hsvCategories;
    this.ibBack3 = ibBack3;
    this.rvHistory = rvHistory;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. A true attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_points_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so a break leaves it at the missing view.
    int id;
    // Lookups run in order, and the first null skips the return. For example, if chip_all is
    // absent, cardView and cgCategories are found, id becomes R.id.chip_all, and the exception
    // names it.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cg_categories;
      ChipGroup cgCategories = ViewBindings.findChildViewById(rootView, id);
      if (cgCategories == null) {
        break missingId;
      }

      id = R.id.chip_all;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      // The root layout itself is the history container
      LinearLayout clHistory = (LinearLayout) rootView;

      // clHistory takes no lookup and leaves id unchanged, but id is reassigned before this
      // lookup, so a failure from here on still names the right view.
      id = R.id.hsv_categories;
      HorizontalScrollView hsvCategories = ViewBindings.findChildViewById(rootView, id);
      if (hsvCategories == null) {
        break missingId;
      }

      id = R.id.ib_back3;
      ImageButton ibBack3 = ViewBindings.findChildViewById(rootView, id);
      if (ibBack3 == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here as well as for clHistory, so both fields refer to
      // the same view.
      return new FragmentPointsHistoryBinding((LinearLayout) rootView, cardView, cgCategories,
          chipAll, clHistory, hsvCategories, ibBack3, rvHistory, textView8);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
