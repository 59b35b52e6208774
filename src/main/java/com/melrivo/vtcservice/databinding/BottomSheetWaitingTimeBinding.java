/*
 * Holds typed references to the views of the bottom_sheet_waiting_time layout: a ConstraintLayout
 * root, one Button and four TextViews. Callers either inflate the layout through an inflate
 * overload, which hands the new tree to bind, or pass an existing tree straight to bind. bind
 * looks up each required child by id in a fixed order and builds the holder only when all five are
 * found. If one is missing, it throws with the resource name of the first missing id. The fields
 * are final, so a holder keeps pointing at the same views for its lifetime.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.LayoutIds;
import com.melrivo.vtcservice.ViewIds;

public final class BottomSheetWaitingTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button timeWaitingBSDoneBtn;

  @NonNull
  public final TextView timeWaitingBSMessage;

  @NonNull
  public final TextView timeWaitingBSSubMessage;

  @NonNull
  public final TextView timeWaitingBSTitle;

  @NonNull
  public final TextView timeWaitingBSUnit;

  public BottomSheetWaitingTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button timeWaitingBSDoneBtn, @NonNull TextView timeWaitingBSMessage,
      @NonNull TextView timeWaitingBSSubMessage, @NonNull TextView timeWaitingBSTitle,
      @NonNull TextView timeWaitingBSUnit) {
    this.rootView = rootView;
    this.timeWaitingBSDoneBtn = timeWaitingBSDoneBtn;
    this.timeWaitingBSMessage = timeWaitingBSMessage;
    this.timeWaitingBSSubMessage = timeWaitingBSSubMessage;
    this.timeWaitingBSTitle = timeWaitingBSTitle;
    this.timeWaitingBSUnit = timeWaitingBSUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWaitingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWaitingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build matching layout params, but attachToRoot stays
    // false. Attaching is done explicitly below, so root is the inflated layout itself rather than
    // the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(LayoutIds.bottom_sheet_waiting_time, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWaitingTimeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id holds the last
    // id tried, so the message names exactly the absent view. For example, if the button and
    // message are found but the sub-message is not, id is still timeWaitingBSSubMessage when the
    // block is left.
    missingId: {
      id = ViewIds.timeWaitingBSDoneBtn;
      Button timeWaitingBSDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeWaitingBSDoneBtn == null) {
        break missingId;
      }
      id = ViewIds.timeWaitingBSMessage;
      TextView timeWaitingBSMessage = ViewBindings.findChildViewById(rootView, id);
      if (timeWaitingBSMessage == null) {
        break missingId;
      }
      id = ViewIds.timeWaitingBSSubMessage;
      TextView timeWaitingBSSubMessage = ViewBindings.findChildViewById(rootView, id);
      if (timeWaitingBSSubMessage == null) {
        break missingId;
      }
      id = ViewIds.timeWaitingBSTitle;
      TextView timeWaitingBSTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeWaitingBSTitle == null) {
        break missingId;
      }
      id = ViewIds.timeWaitingBSUnit;
      TextView timeWaitingBSUnit = ViewBindings.findChildViewById(rootView, id);
      if (timeWaitingBSUnit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, but only after all five lookups have passed.
      return new BottomSheetWaitingTimeBinding((ConstraintLayout) rootView, timeWaitingBSDoneBtn,
          timeWaitingBSMessage, timeWaitingBSSubMessage, timeWaitingBSTitle, timeWaitingBSUnit);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
