/*
 * Gives typed access to four child views (icon container, icon, line and section text) of a view
 * whose root must be a ConstraintLayout. Only bind is offered, so callers inflate the layout
 * themselves and pass its root. bind looks the children up by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.melrivo.assistance.databinding;

import com.melrivo.assistance.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class AssistanceSectionDividerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgIcon;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView sectionText;

  public AssistanceSectionDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgIcon, @NonNull ImageView iconView, @NonNull View line,
      @NonNull TextView sectionText) {
    this.rootView = rootView;
    this.bgIcon = bgIcon;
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
  public static AssistanceSectionDividerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.bgiconView;;
      LinearLayout bgIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgIcon == null) {
        break missingId;
      }

      id = R.id.iconView;;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.line;;
      // line is kept as a plain View with no cast, so any view type carrying that id is accepted,
      // unlike the other three lookups, whose casts throw ClassCastException on a type mismatch.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sectionText;;
      TextView sectionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would be.
      return new AssistanceSectionDividerBinding((ConstraintLayout) rootView, bgIcon, iconView,
          line, sectionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
