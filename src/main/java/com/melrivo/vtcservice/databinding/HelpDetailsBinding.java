/*
 * Binds the help_details layout's title, message and phone-number text views to typed fields. The
 * inflate methods create the tree and pass its root to bind, which checks the ids in order and
 * throws a NullPointerException naming the first one not found.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivo.vtcservice.R;

public final class HelpDetailsBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView helpDetailsMessage;

  @NonNull
  public final TextView helpDetailsPhoneNumber;

  @NonNull
  public final TextView helpDetailsTitle;

  private HelpDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView helpDetailsMessage, @NonNull TextView helpDetailsPhoneNumber,
      @NonNull TextView helpDetailsTitle) {
    this.rootView = rootView;
    this.helpDetailsMessage = helpDetailsMessage;
    this.helpDetailsPhoneNumber = helpDetailsPhoneNumber;
    this.helpDetailsTitle = helpDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attach is false; with attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.help_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Ids are checked in field order; the first null lookup breaks out and leaves id pointing at
    // that view for the message.
    missingId: {
      id = R.id.helpDetailsMessage;
      TextView helpDetailsMessage = (TextView) rootView.findViewById(id);
      if (helpDetailsMessage == null) {
        break missingId;
      }

      id = R.id.helpDetailsPhoneNumber;
      TextView helpDetailsPhoneNumber = (TextView) rootView.findViewById(id);
      if (helpDetailsPhoneNumber == null) {
        break missingId;
      }

      id = R.id.helpDetailsTitle;
      TextView helpDetailsTitle = (TextView) rootView.findViewById(id);
      if (helpDetailsTitle == null) {
        break missingId;
      }

      // All three views are non-null at this point.
      return new HelpDetailsBinding((ConstraintLayout) rootView, helpDetailsMessage,
          helpDetailsPhoneNumber, helpDetailsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
