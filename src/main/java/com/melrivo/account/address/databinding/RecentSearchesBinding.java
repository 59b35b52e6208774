/*
 * Gives typed access to the recent-searches panel: the erase-all text, the RecyclerView of recent
 * searches and the title. It is bound only from an existing view, which SearchBinding supplies
 * from its recentSearchesLAY include. bind checks the three children in that order and throws on
 * the first one missing.
 */
package com.melrivo.account.address.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.account.address.AddressIds;

public final class RecentSearchesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView eraseSearches;

  @NonNull
  public final RecyclerView recentSearchesList;

  @NonNull
  public final TextView title;

  public RecentSearchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eraseSearches, @NonNull RecyclerView recentSearchesList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.eraseSearches = eraseSearches;
    this.recentSearchesList = recentSearchesList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static RecentSearchesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order erase text, list, title, and id is updated before each one, so the
    // error after the block names whichever view failed first.
    missingId: {
      id = AddressIds.eraseSearches;
      TextView eraseSearches = ViewBindings.findChildViewById(rootView, id);
      if (eraseSearches == null) {
        break missingId;
      }

      id = AddressIds.recentSearchesList;
      RecyclerView recentSearchesList = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesList == null) {
        break missingId;
      }

      id = AddressIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The binding is constructed only after all three lookups succeed, so every field of a
      // returned binding is non-null.
      return new RecentSearchesBinding((ConstraintLayout) rootView, eraseSearches,
          recentSearchesList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
