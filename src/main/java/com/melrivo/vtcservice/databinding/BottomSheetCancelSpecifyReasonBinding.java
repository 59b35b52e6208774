/*
 * Wraps the cancel-reason bottom sheet, whose ScrollView root holds a finish button, a progress
 * bar, a SelectionListView of reasons, two explanatory texts, a nested manual-input binding and a
 * ConstraintLayout container. Callers either use inflate, which builds the layout and hands its
 * root to bind, or call bind on a view they already have. bind looks up each child by id in a
 * fixed order. It either returns a binding holding every reference or throws a
 * NullPointerException naming the first id not found.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.uicommon.ui.select_view.SelectionListView;
import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class BottomSheetCancelSpecifyReasonBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button finishCancelButton;

  @NonNull
  public final ProgressBar specifyProgressBar;

  @NonNull
  public final SelectionListView reasonList;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final TextView explainTitle;

  /**
   * This is the binding of the included manual-input layout, not a view. ReviewCommentBinding.bind
   * builds it from the view found under viewManualInput, so the children of that layout are
   * reached through this object.
   */
  @NonNull
  public final ReviewCommentBinding manualInput;

  @NonNull
  public final ConstraintLayout specifyReasonLayout;

  /**
   * Stores the references as given, without checking them; the non-null guarantee comes from bind,
   * which calls this only after every lookup has succeeded.
   */
  public BottomSheetCancelSpecifyReasonBinding(@NonNull ScrollView rootView,
      @NonNull Button finishCancelButton, @NonNull ProgressBar specifyProgressBar,
      @NonNull SelectionListView reasonList, @NonNull TextView explainText,
      @NonNull TextView explainTitle, @NonNull ReviewCommentBinding manualInput,
      @NonNull ConstraintLayout specifyReasonLayout) {
    this.rootView = rootView;
    this.finishCancelButton = finishCancelButton;
    this.specifyProgressBar = specifyProgressBar;
    this.reasonList = reasonList;
    this.explainText = explainText;
    this.explainTitle = explainTitle;
    this.manualInput = manualInput;
    this.specifyReasonLayout = specifyReasonLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCancelSpecifyReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCancelSpecifyReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding the root to it. Attachment happens explicitly below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.bottom_sheet_cancel_specify_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCancelSpecifyReasonBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed. For
    // example, if the button, progress bar and reason list are found but txtExplainWhySubmitCancel
    // is not, the message names that id and the last three lookups never run.
    missingId: {
      id = ViewIds.btnFinishCancelReason;
      Button finishCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (finishCancelButton == null) {
        break missingId;
      }

      id = ViewIds.progressBarSpecifyReason;
      ProgressBar specifyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (specifyProgressBar == null) {
        break missingId;
      }

      id = ViewIds.selectReason;
      SelectionListView reasonList = ViewBindings.findChildViewById(rootView, id);
      if (reasonList == null) {
        break missingId;
      }

      id = ViewIds.txtExplainWhySubmitCancel;
      TextView explainText = ViewBindings.findChildViewById(rootView, id);
      if (explainText == null) {
        break missingId;
      }

      id = ViewIds.txtExplainWhySubmitCancelTitle;
      TextView explainTitle = ViewBindings.findChildViewById(rootView, id);
      if (explainTitle == null) {
        break missingId;
      }

      id = ViewIds.viewManualInput;
      View viewManualInput = ViewBindings.findChildViewById(rootView, id);
      if (viewManualInput == null) {
        break missingId;
      }
      // Any exception thrown by ReviewCommentBinding.bind propagates unchanged from here, and the
      // viewSpecifyReason lookup is then skipped.
      ReviewCommentBinding manualInput = ReviewCommentBinding.bind(viewManualInput);

      id = ViewIds.viewSpecifyReason;
      ConstraintLayout specifyReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (specifyReasonLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; any other root type fails here with
      // ClassCastException even when all children were found.
      return new BottomSheetCancelSpecifyReasonBinding((ScrollView) rootView, finishCancelButton,
          specifyProgressBar, reasonList, explainText, explainTitle, manualInput,
          specifyReasonLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
