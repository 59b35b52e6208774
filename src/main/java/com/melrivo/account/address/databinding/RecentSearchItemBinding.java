/*
 * Wraps one recent-search row: an erase icon, a bottom divider, a thumbnail and a title inside a
 * ConstraintLayout root. inflate creates the row from its layout resource and hands it to bind,
 * which resolves the children by id. bind returns a binding whose recentSearchItem and rootView
 * are the same object.
 */
package com.melrivo.account.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.account.address.AddressIds;
import com.melrivo.account.address.LayoutRes;

public final class RecentSearchItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView eraseRecentSearch;

  @NonNull
  public final View recentSearchBottomLine;

  /**
   * Same instance as rootView: bind takes it from the cast root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout recentSearchItem;

  @NonNull
  public final ImageView recentSearchThumbnail;

  @NonNull
  public final TextView recentSearchTitle;

  public RecentSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eraseRecentSearch, @NonNull View recentSearchBottomLine,
      @NonNull ConstraintLayout recentSearchItem, @NonNull ImageView recentSearchThumbnail,
      @NonNull TextView recentSearchTitle) {
    this.rootView = rootView;
    this.eraseRecentSearch = eraseRecentSearch;
    this.recentSearchBottomLine = recentSearchBottomLine;
    this.recentSearchItem = recentSearchItem;
    this.recentSearchThumbnail = recentSearchThumbnail;
    this.recentSearchTitle = recentSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutParams are generated for the root, while attaching is
    // left to the next step. With attachToParent true and a null parent, the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(LayoutRes.account_express_address_recent_search_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AddressIds.eraseRecentSearch;
      ImageView eraseRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (eraseRecentSearch == null) {
        break missingId;
      }

      id = AddressIds.recentSearchBottomLine;
      View recentSearchBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchBottomLine == null) {
        break missingId;
      }

      // The item layout is the root itself, taken by cast instead of a child lookup, so there is
      // no null check. A root that is not a ConstraintLayout throws ClassCastException here,
      // before the thumbnail and title are checked.
      ConstraintLayout recentSearchItem = (ConstraintLayout) rootView;

      id = AddressIds.recentSearchThumbnail;
      ImageView recentSearchThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchThumbnail == null) {
        break missingId;
      }

      id = AddressIds.recentSearchTitle;
      TextView recentSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchTitle == null) {
        break missingId;
      }

      return new RecentSearchItemBinding((ConstraintLayout) rootView, eraseRecentSearch,
          recentSearchBottomLine, recentSearchItem, recentSearchThumbnail, recentSearchTitle);
    }
    // id holds the first absent view in the order eraseRecentSearch, recentSearchBottomLine,
    // recentSearchThumbnail, recentSearchTitle; for example, a row lacking only its title reports
    // the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
