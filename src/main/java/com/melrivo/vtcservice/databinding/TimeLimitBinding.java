/*
 * Binds a time-limit layout, a ConstraintLayout root with an icon and a message text, by looking
 * up both children by ID.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.ViewIds;

/**
 * Has no inflate methods, so it can only wrap a view tree that was already inflated elsewhere and
 * passed to bind.
 */
public final class TimeLimitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView timeLimitIcon;

  @NonNull
  public final TextView timeLimitMessage;

  public TimeLimitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView timeLimitIcon,
      @NonNull TextView timeLimitMessage) {
    this.rootView = rootView;
    this.timeLimitIcon = timeLimitIcon;
    this.timeLimitMessage = timeLimitMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLimitBinding bind(@NonNull View rootView) {
    // Holds the ID being tried, timeLimitIcon first and then timeLimitMessage; after a break, the
    // message names it.
    int id;
    missingId: {
      id = ViewIds.timeLimitIcon;
      ImageView timeLimitIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeLimitIcon == null) {
        break missingId;
      }

      id = ViewIds.timeLimitMessage;
      TextView timeLimitMessage = ViewBindings.findChildViewById(rootView, id);
      if (timeLimitMessage == null) {
        break missingId;
      }

      // The root is cast, so bind throws ClassCastException if given a view that is not a
      // ConstraintLayout.
      return new TimeLimitBinding((ConstraintLayout) rootView, timeLimitIcon, timeLimitMessage);
    }
    // Looks up the name of the missing ID for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
