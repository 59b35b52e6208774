/*
 * Inflates the FAQ row layout, or wraps a view that already exists, and holds its icon background,
 * icon, divider line and text views. inflate builds the view tree and hands the root to bind. bind
 * looks up each child by id and fails on the first one that is missing.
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

public final class AssistanceFaqRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgiconView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView sectionText;

  private AssistanceFaqRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgiconView, @NonNull ImageView iconView, @NonNull View line,
      @NonNull TextView sectionText) {
    this.rootView = rootView;
    this.bgiconView = bgiconView;
    this.iconView = iconView;
    this.line = line;
    this.sectionText = sectionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistanceFaqRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistanceFaqRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.assistance_faq_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistanceFaqRowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // id is updated before each lookup so that the error below can name the view that failed.
      id = R.id.bgiconView;
      LinearLayout bgiconView = rootView.findViewById(id);
      if (bgiconView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sectionText;
      TextView sectionText = rootView.findViewById(id);
      if (sectionText == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root view is not a ConstraintLayout.
      return new AssistanceFaqRowBinding((ConstraintLayout) rootView, bgiconView, iconView, line,
          sectionText);
    }
    // Converts the id of the missing view into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
