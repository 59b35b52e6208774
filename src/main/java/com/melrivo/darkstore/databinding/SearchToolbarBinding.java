/*
 * Binds the search toolbar subtree, a ConstraintLayout root with a back button image and a search
 * text. Only bind is offered. FragmentCategoriesDetailsBinding calls it on the view found under
 * app_bar, so a failure here escapes from that binding's bind with this method's message.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.ResourceIds;

public final class SearchToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final MaterialTextView tvSearch;

  public SearchToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull MaterialTextView tvSearch) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchToolbarBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    // back_btn is checked before tv_search, so a toolbar lacking both reports back_btn.
    missingId:
    {
      id = ResourceIds.back_btn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = ResourceIds.tv_search;
      MaterialTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast comes last, so a toolbar root of another type throws ClassCastException only
      // after both children are found.
      return new SearchToolbarBinding((ConstraintLayout) rootView, backBtn, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
