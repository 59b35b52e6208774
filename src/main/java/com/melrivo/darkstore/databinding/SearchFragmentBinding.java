/*
 * Binds the search screen: a ConstraintLayout root holding the results RecyclerView and six
 * included sections, each wrapped in its own binding (search bar, progress footer, error state,
 * recent searches, placeholder and shimmer). inflate builds the view tree from the search fragment
 * layout and hands it to bind. bind locates each section by id and delegates to that section's own
 * bind. A missing section id ends in a NullPointerException naming it, and a section's bind can
 * throw for views missing inside it. The returned binding exposes root and layout as the same
 * view.
 */
package com.melrivo.darkstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.darkstore.AppLayouts;
import com.melrivo.darkstore.ResourceIds;

public final class SearchFragmentBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SearchBarBinding header;

  @NonNull
  public final PaginationFooterBinding searchProgress;

  @NonNull
  public final ErrorStateBinding networkError;

  @NonNull
  public final RecentSearchesBinding recentSearches;

  /**
   * Holds the same ConstraintLayout as root; bind passes rootView for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ThumbnailMessageBinding searchPlaceholder;

  @NonNull
  public final RecyclerView searchResultsList;

  @NonNull
  public final ShimmerRecyclerBinding searchShimmer;

  public SearchFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull SearchBarBinding header,
      @NonNull PaginationFooterBinding searchProgress, @NonNull ErrorStateBinding networkError,
      @NonNull RecentSearchesBinding recentSearches, @NonNull ConstraintLayout layout,
      @NonNull ThumbnailMessageBinding searchPlaceholder, @NonNull RecyclerView searchResultsList,
      @NonNull ShimmerRecyclerBinding searchShimmer) {
    this.root = rootView;
    this.header = header;
    this.searchProgress = searchProgress;
    this.networkError = networkError;
    this.recentSearches = recentSearches;
    this.layout = layout;
    this.searchPlaceholder = searchPlaceholder;
    this.searchResultsList = searchResultsList;
    this.searchShimmer = searchShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The caller must pass a non-null parent when attachToParent is true, since addView is called on
   * it.
   */
  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent given but not attached lets the inflater build layout params from
    // that parent while still returning the inflated layout itself; attaching is then done
    // separately by addView.
    View root = inflater.inflate(AppLayouts.gse_module_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.inc_header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Nested binds run as soon as their section is found, so a view missing inside the header
      // throws from SearchBarBinding.bind before any later section of this screen is checked.
      SearchBarBinding headerBinding = SearchBarBinding.bind(header);

      id = ResourceIds.inc_search_progress;
      View searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }
      PaginationFooterBinding searchProgressBinding = PaginationFooterBinding.bind(searchProgress);

      id = ResourceIds.networkErrorView;
      View networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }
      ErrorStateBinding networkErrorBinding = ErrorStateBinding.bind(networkError);

      id = ResourceIds.recentSearchesLAY;
      View recentSearches = ViewBindings.findChildViewById(rootView, id);
      if (recentSearches == null) {
        break missingId;
      }
      RecentSearchesBinding recentSearchesBinding = RecentSearchesBinding.bind(recentSearches);

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first four sections are found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ResourceIds.searchPlaceholderLAY;
      View searchPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (searchPlaceholder == null) {
        break missingId;
      }
      ThumbnailMessageBinding searchPlaceholderBinding = ThumbnailMessageBinding.bind(searchPlaceholder);

      id = ResourceIds.searchResultsList;
      RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      id = ResourceIds.searchResultsShimmer;
      View searchShimmer = ViewBindings.findChildViewById(rootView, id);
      if (searchShimmer == null) {
        break missingId;
      }
      ShimmerRecyclerBinding searchShimmerBinding = ShimmerRecyclerBinding.bind(searchShimmer);

      return new SearchFragmentBinding((ConstraintLayout) rootView, headerBinding,
          searchProgressBinding, networkErrorBinding, recentSearchesBinding, layout,
          searchPlaceholderBinding, searchResultsList, searchShimmerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
