/*
 * Binds the root-warning bottom sheet: a ConstraintLayout root with a drag handle, a button, an
 * icon, a message and a title. inflate creates the tree from its layout and passes it to bind, and
 * bind also works on any tree that already contains these ids. bind checks the five children in
 * order and returns a fully populated binding, or throws NullPointerException naming the first id
 * that is absent.
 */
package com.melrivo.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.dashboard.LayoutIds;
import com.melrivo.dashboard.ViewIds;

public final class BottomSheetRootWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts whatever view class carries the dragView id.
   */
  @NonNull
  public final View dragView;

  @NonNull
  public final AppCompatButton rootWarningButton;

  @NonNull
  public final AppCompatImageView rootWarningIcon;

  @NonNull
  public final AppCompatTextView rootWarningMessage;

  @NonNull
  public final AppCompatTextView rootWarningTitle;

  public BottomSheetRootWarningBinding(@NonNull ConstraintLayout rootView, @NonNull View dragView,
      @NonNull AppCompatButton rootWarningButton, @NonNull AppCompatImageView rootWarningIcon,
      @NonNull AppCompatTextView rootWarningMessage,
      @NonNull AppCompatTextView rootWarningTitle) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.rootWarningButton = rootWarningButton;
    this.rootWarningIcon = rootWarningIcon;
    this.rootWarningMessage = rootWarningMessage;
    this.rootWarningTitle = rootWarningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRootWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: with no parent, no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRootWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached by the addView step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.bottom_sheet_root_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRootWarningBinding bind(@NonNull View rootView) {
    // On a missing view, `id` holds the id that was not found.
    int id;
    missingId: {
      id = ViewIds.dragView;
      View dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        // Leaves the block at once and skips the remaining lookups. For example, if dragView and
        // rootWarningIcon are both absent, the message names dragView only.
        break missingId;
      }

      id = ViewIds.rootWarningButton;
      AppCompatButton rootWarningButton = ViewBindings.findChildViewById(rootView, id);
      if (rootWarningButton == null) {
        break missingId;
      }

      id = ViewIds.rootWarningIcon;
      AppCompatImageView rootWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (rootWarningIcon == null) {
        break missingId;
      }

      id = ViewIds.rootWarningMessage;
      AppCompatTextView rootWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (rootWarningMessage == null) {
        break missingId;
      }

      id = ViewIds.rootWarningTitle;
      AppCompatTextView rootWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (rootWarningTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new BottomSheetRootWarningBinding((ConstraintLayout) rootView, dragView,
          rootWarningButton, rootWarningIcon, rootWarningMessage, rootWarningTitle);
    }
    // Turns the numeric id into its resource name, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
