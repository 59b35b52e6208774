/*
 * Gives typed access to the four child views of the assistance_link_row layout under a
 * ConstraintLayout root. inflate builds the row and passes it to bind, and bind can also take a
 * row inflated elsewhere. bind resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so any binding it returns has every
 * field set.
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


public final class AssistanceLinkRowBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgIcon;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView sectionText;

  public AssistanceLinkRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgIcon, @NonNull TextView descriptionText,
      @NonNull ImageView iconView, @NonNull TextView sectionText) {
    this.rootView = rootView;
    this.bgIcon = bgIcon;
    this.descriptionText = descriptionText;
    this.iconView = iconView;
    this.sectionText = sectionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistanceLinkRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps root as the row
    // itself; inflating with true would return the parent, and bind would then search and cast
    // from the wrong view.
    View root = inflater.inflate(R.layout.assistance_link_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistanceLinkRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id is reassigned before each lookup, so after any break it still holds the id that failed;
    // for example, a row lacking descriptionText reaches the message with that id.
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

      id = R.id.sectionText;;
      TextView sectionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      return new AssistanceLinkRowBinding((ConstraintLayout) rootView, bgIcon, descriptionText,
          iconView, sectionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
