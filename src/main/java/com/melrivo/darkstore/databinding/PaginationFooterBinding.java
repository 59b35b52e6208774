/*
 * Wraps an already inflated pagination footer. bind finds the progress group, the next-page
 * progress bar and the two text views by id, then stores them with the root. There is no inflate
 * method, so the caller must inflate the footer layout itself and pass its root to bind.
 */
package com.melrivo.darkstore.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melrivo.darkstore.ResourceIds;

public final class PaginationFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group grpProgress;

  @NonNull
  public final ProgressBar pbNextPage;

  @NonNull
  public final MaterialTextView tvNextPage;

  @NonNull
  public final MaterialTextView tvNoMoreResults;

  public PaginationFooterBinding(@NonNull ConstraintLayout rootView, @NonNull Group grpProgress,
      @NonNull ProgressBar pbNextPage, @NonNull MaterialTextView tvNextPage,
      @NonNull MaterialTextView tvNoMoreResults) {
    this.rootView = rootView;
    this.grpProgress = grpProgress;
    this.pbNextPage = pbNextPage;
    this.tvNextPage = tvNextPage;
    this.tvNoMoreResults = tvNoMoreResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaginationFooterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. The value left in id decides which
    // resource name the exception reports: if grp_progress exists but the bar does not, it reports
    // pb_next_page.
    missingId: {
      id = ResourceIds.grp_progress;
      Group grpProgress = ViewBindings.findChildViewById(rootView, id);
      if (grpProgress == null) {
        break missingId;
      }

      id = ResourceIds.pb_next_page;
      ProgressBar pbNextPage = ViewBindings.findChildViewById(rootView, id);
      if (pbNextPage == null) {
        break missingId;
      }

      id = ResourceIds.tv_next_page;
      MaterialTextView tvNextPage = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPage == null) {
        break missingId;
      }

      id = ResourceIds.tv_no_more_results;
      MaterialTextView tvNoMoreResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMoreResults == null) {
        break missingId;
      }

      // The root cast runs last, so a missing id is reported before a wrong root type could
      // surface as a ClassCastException.
      return new PaginationFooterBinding((ConstraintLayout) rootView, grpProgress, pbNextPage,
          tvNextPage, tvNoMoreResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
