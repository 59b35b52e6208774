/*
 * Inflates the contact-us data row layout, or wraps a view that already exists, and holds its
 * icon, divider line and text views. inflate builds the view tree and passes its root to bind.
 * bind looks up each child by id and throws if one is missing.
 */
package com.melrivo.assistance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivo.assistance.R;

public final class AssistanceContactUsDataRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactUsDataIcon;

  @NonNull
  public final View contactUsDataLine;

  @NonNull
  public final TextView sectionText;

  private AssistanceContactUsDataRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactUsDataIcon, @NonNull View contactUsDataLine,
      @NonNull TextView sectionText) {
    this.rootView = rootView;
    this.contactUsDataIcon = contactUsDataIcon;
    this.contactUsDataLine = contactUsDataLine;
    this.sectionText = sectionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistanceContactUsDataRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is returned unattached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistanceContactUsDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent set to false and attaches by hand afterwards. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.assistance_contact_us_data_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistanceContactUsDataRowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // id always holds the last id looked up, so the error below names the first view that is
      // missing.
      id = R.id.contactUsDataIcon;
      ImageView contactUsDataIcon = rootView.findViewById(id);
      if (contactUsDataIcon == null) {
        break missingId;
      }

      id = R.id.contactUsDataLine;
      View contactUsDataLine = rootView.findViewById(id);
      if (contactUsDataLine == null) {
        break missingId;
      }

      id = R.id.sectionText;
      TextView sectionText = rootView.findViewById(id);
      if (sectionText == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root view is not a ConstraintLayout.
      return new AssistanceContactUsDataRowBinding((ConstraintLayout) rootView, contactUsDataIcon,
          contactUsDataLine, sectionText);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
