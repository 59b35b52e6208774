/*
 * Inflates the country row layout, or wraps a view that already exists, and holds its icon
 * background, divider line, icon and text views. inflate builds the view tree and passes its root
 * to bind. bind looks up the four children in a fixed order and throws on the first one that is
 * missing.
 */
package com.melrivo.assistance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivo.assistance.R;

public final class AssistanceCountryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgiconView;

  @NonNull
  public final View contactUsCountryLine;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView sectionText;

  private AssistanceCountryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgiconView, @NonNull View contactUsCountryLine,
      @NonNull ImageView iconView, @NonNull TextView sectionText) {
    this.rootView = rootView;
    this.bgiconView = bgiconView;
    this.contactUsCountryLine = contactUsCountryLine;
    this.iconView = iconView;
    this.sectionText = sectionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistanceCountryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistanceCountryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. If attachToParent is true and parent is null, the later
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.assistance_country_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistanceCountryRowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing, only the first one's id
      // is reported.
      id = R.id.bgiconView;
      LinearLayout bgiconView = rootView.findViewById(id);
      if (bgiconView == null) {
        break missingId;
      }

      id = R.id.contactUsCountryLine;
      View contactUsCountryLine = rootView.findViewById(id);
      if (contactUsCountryLine == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.sectionText;
      TextView sectionText = rootView.findViewById(id);
      if (sectionText == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root view is not a ConstraintLayout.
      return new AssistanceCountryRowBinding((ConstraintLayout) rootView, bgiconView,
          contactUsCountryLine, iconView, sectionText);
    }
    // Converts the id of the missing view into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
