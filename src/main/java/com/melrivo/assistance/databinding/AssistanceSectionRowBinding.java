/*
 * Gives typed access to the five child views of the assistance_section_row layout under a
 * ConstraintLayout root: the same four as the link row plus a line view. inflate creates the row
 * and passes it to bind, and bind also works on a row inflated elsewhere. Children are resolved by
 * id in the order the constructor takes them, and the first missing one ends the lookup with a
 * NullPointerException naming its id.
 */
package com.melrivo.assistance.databinding;

import com.melrivo.assistance.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class AssistanceSectionRowBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgIcon;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView sectionText;

  public AssistanceSectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgIcon, @NonNull TextView descriptionText,
      @NonNull ImageView iconView, @NonNull View line, @NonNull TextView sectionText) {
    this.rootView = rootView;
    this.bgIcon = bgIcon;
    this.descriptionText = descriptionText;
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
  public static AssistanceSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Using attachToParent false plus a manual addView keeps root as the row, so bind searches
    // within the row whether or not it was attached.
    View root = inflater.inflate(R.layout.assistance_section_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistanceSectionRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.bgiconView;;
      LinearLayout bgIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgIcon == null) {
        break missingId;
      }

      id = R.id.descriptionText;;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.iconView;;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.line;;
      // line is taken as a plain View with no cast, so any view type with that id passes.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sectionText;;
      TextView sectionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      return new AssistanceSectionRowBinding((ConstraintLayout) rootView, bgIcon, descriptionText,
          iconView, line, sectionText);
    }
    // getResourceName turns the failing id into its resource name for the message; an id unknown
    // to these resources makes that call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
