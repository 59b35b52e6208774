/*
 * Binds the address search screen built from LayoutRes.account_super_address_search: a search bar
 * with its text field and icons, a results list, and two placeholder areas. bind resolves each
 * child by its AddressIds entry in order. For the two placeholder includes it builds nested
 * bindings so their inner views can be reached, EmptySearchBinding for one and EmptyListBinding2
 * for the other. A missing view at either level ends construction with an exception, so no partly
 * filled object is returned.
 */
package com.melrivo.account.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.account.address.AddressIds;
import com.melrivo.account.address.LayoutRes;

public final class AddressSearchBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView backButton;

  public final EmptySearchBinding emptySearchPlaceholder;

  public final View headerBottomLine;

  /**
   * Wraps the view found under searchPlaceholderLAY. EmptyListBinding2.bind casts that view to
   * ConstraintLayout and requires its message, thumbnail and title children.
   */
  public final EmptyListBinding2 searchPlaceholder;

  public final RecyclerView searchResultsList;

  public final AppCompatEditText searchTextField;

  public final CardView searchbar;

  public final ImageView searchbarEndIcon;

  public final LinearLayout searchbarLayout;

  public AddressSearchBinding(ConstraintLayout rootView, ImageView backButton,
      EmptySearchBinding emptySearchPlaceholder, View headerBottomLine,
      EmptyListBinding2 searchPlaceholder, RecyclerView searchResultsList,
      AppCompatEditText searchTextField, CardView searchbar, ImageView searchbarEndIcon,
      LinearLayout searchbarLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptySearchPlaceholder = emptySearchPlaceholder;
    this.headerBottomLine = headerBottomLine;
    this.searchPlaceholder = searchPlaceholder;
    this.searchResultsList = searchResultsList;
    this.searchTextField = searchTextField;
    this.searchbar = searchbar;
    this.searchbarEndIcon = searchbarEndIcon;
    this.searchbarLayout = searchbarLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AddressSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the call fails at addView after the whole tree
   * has been inflated. Passing a parent with false only lets the parent shape the root's layout
   * params.
   */
  public static AddressSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.account_super_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched below rootView, never on rootView itself, so each id must sit inside the
   * layout rather than on its root.
   */
  public static AddressSearchBinding bind(View rootView) {
    // On the first missing view, break out to the error below with its id.
    int id;
    missingId: {
      id = AddressIds.backBTN;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = AddressIds.emptySearchPlaceholderLAY;
      View emptySearchPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchPlaceholder == null) {
        break missingId;
      }
      // Each nested bind runs right after its view is found, before later ids are checked. An
      // exception from it passes straight out of this method instead of going through the
      // missingId block below.
      EmptySearchBinding binding_emptySearchPlaceholder = EmptySearchBinding.bind(emptySearchPlaceholder);

      id = AddressIds.headerBottomLine;
      View headerBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomLine == null) {
        break missingId;
      }

      id = AddressIds.searchPlaceholderLAY;
      View searchPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (searchPlaceholder == null) {
        break missingId;
      }
      // If this placeholder lacks, for example, emptyList_title, EmptyListBinding2.bind throws
      // naming that id, and searchResultsList and the views after it are never looked up.
      EmptyListBinding2 binding_searchPlaceholder = EmptyListBinding2.bind(searchPlaceholder);

      id = AddressIds.searchResultsList;
      RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      id = AddressIds.searchTextField;
      AppCompatEditText searchTextField = ViewBindings.findChildViewById(rootView, id);
      if (searchTextField == null) {
        break missingId;
      }

      id = AddressIds.searchbar;
      CardView searchbar = ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }

      id = AddressIds.searchbarEndIcon;
      ImageView searchbarEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchbarEndIcon == null) {
        break missingId;
      }

      id = AddressIds.searchbarLAY;
      LinearLayout searchbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchbarLayout == null) {
        break missingId;
      }

      return new AddressSearchBinding((ConstraintLayout) rootView, backButton,
          binding_emptySearchPlaceholder, headerBottomLine, binding_searchPlaceholder,
          searchResultsList, searchTextField, searchbar, searchbarEndIcon, searchbarLayout);
    }
    // id holds whichever lookup failed last, for example searchbar if the bar card was absent. The
    // resource name is looked up only on this failing path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
