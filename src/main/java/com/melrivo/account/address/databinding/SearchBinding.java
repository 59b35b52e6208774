/*
 * Binds the search screen: a header with a back button and divider, a search bar card holding a
 * text field and end icon, a results RecyclerView and three included panels. For each include,
 * bind first finds the include's root by id in this layout and then delegates to the child
 * binding's own bind. As a result, the screen binding owns an EmptySearchBinding, a
 * RecentSearchesBinding and an EmptyListBinding alongside its direct views. inflate creates the
 * view tree from the search layout resource and passes it to bind.
 */
package com.melrivo.account.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.account.address.AddressIds;
import com.melrivo.account.address.LayoutRes;

public final class SearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * This is a child binding built from the emptySearchPlaceholderLAY include, not a view; its
   * getRoot returns that include's root.
   */
  @NonNull
  public final EmptySearchBinding emptySearchPlaceholder;

  @NonNull
  public final View headerBottomLine;

  @NonNull
  public final RecentSearchesBinding recentSearches;

  @NonNull
  public final EmptyListBinding searchPlaceholder;

  @NonNull
  public final RecyclerView searchResultsList;

  @NonNull
  public final EditText searchTextField;

  @NonNull
  public final CardView searchBar;

  @NonNull
  public final ImageView searchBarEndIcon;

  @NonNull
  public final LinearLayout searchBarLayout;

  public SearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull EmptySearchBinding emptySearchPlaceholder, @NonNull View headerBottomLine,
      @NonNull RecentSearchesBinding recentSearches, @NonNull EmptyListBinding searchPlaceholder,
      @NonNull RecyclerView searchResultsList, @NonNull EditText searchTextField,
      @NonNull CardView searchBar, @NonNull ImageView searchBarEndIcon,
      @NonNull LinearLayout searchBarLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptySearchPlaceholder = emptySearchPlaceholder;
    this.headerBottomLine = headerBottomLine;
    this.recentSearches = recentSearches;
    this.searchPlaceholder = searchPlaceholder;
    this.searchResultsList = searchResultsList;
    this.searchTextField = searchTextField;
    this.searchBar = searchBar;
    this.searchBarEndIcon = searchBarEndIcon;
    this.searchBarLayout = searchBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent-derived LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is passed to the inflater as false and applied through addView instead, so
    // bind always receives the inflated layout root rather than the parent. A null parent with
    // attachToParent true throws on addView.
    View root = inflater.inflate(LayoutRes.account_express_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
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
      // Delegation happens only after the include root is found. A child missing inside the
      // include is reported by EmptySearchBinding.bind with its own exception rather than through
      // this method's id, and the remaining lookups here are skipped.
      EmptySearchBinding binding_emptySearchPlaceholder = EmptySearchBinding.bind(emptySearchPlaceholder);

      id = AddressIds.headerBottomLine;
      View headerBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomLine == null) {
        break missingId;
      }

      id = AddressIds.recentSearchesLAY;
      View recentSearches = ViewBindings.findChildViewById(rootView, id);
      if (recentSearches == null) {
        break missingId;
      }
      // Same two-step pattern: the include root must exist here, and then
      // RecentSearchesBinding.bind requires its erase text, list and title.
      RecentSearchesBinding binding_recentSearches = RecentSearchesBinding.bind(recentSearches);

      id = AddressIds.searchPlaceholderLAY;
      View searchPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (searchPlaceholder == null) {
        break missingId;
      }
      // The search placeholder reuses the empty-list panel binding, so the message, thumbnail and
      // title ids must be present inside this include.
      EmptyListBinding binding_searchPlaceholder = EmptyListBinding.bind(searchPlaceholder);

      id = AddressIds.searchResultsList;
      RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      id = AddressIds.searchTextField;
      EditText searchTextField = ViewBindings.findChildViewById(rootView, id);
      if (searchTextField == null) {
        break missingId;
      }

      id = AddressIds.searchbar;
      CardView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = AddressIds.searchbarEndIcon;
      ImageView searchBarEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchBarEndIcon == null) {
        break missingId;
      }

      id = AddressIds.searchbarLAY;
      LinearLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      return new SearchBinding((ConstraintLayout) rootView, backButton,
          binding_emptySearchPlaceholder, headerBottomLine, binding_recentSearches,
          binding_searchPlaceholder, searchResultsList, searchTextField, searchBar,
          searchBarEndIcon, searchBarLayout);
    }
    // This is reached only by a break. id is the first missing direct child in lookup order: back
    // button, empty-search include, divider, recent-searches include, placeholder include, results
    // list, text field, bar card, end icon, bar layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
