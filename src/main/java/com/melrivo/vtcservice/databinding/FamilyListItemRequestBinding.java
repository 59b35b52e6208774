/*
 * Binds the request variant of the family list item layout with plain view lookups. inflate builds
 * the tree from family_list_item_request, and bind finds six required children by id and stores
 * them in final fields beside the ConstraintLayout root that getRoot returns. Unlike the
 * data-binding item, it keeps no dirty state and never rebinds. Binding either yields every view
 * or throws an exception naming the first missing id.
 */
package com.melrivo.vtcservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivo.vtcservice.R;
import com.melrivo.vtcservice.ui.components.subicons.SubIconsLayout;

public final class FamilyListItemRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView familyServiceDescription;

  @NonNull
  public final TextView familyServiceName;

  @NonNull
  public final TextView familyServiceOldPrice;

  @NonNull
  public final TextView familyServicePrice;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final SubIconsLayout subIconsLayout;

  private FamilyListItemRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView familyServiceDescription, @NonNull TextView familyServiceName,
      @NonNull TextView familyServiceOldPrice, @NonNull TextView familyServicePrice,
      @NonNull ImageView imgService, @NonNull SubIconsLayout subIconsLayout) {
    this.rootView = rootView;
    this.familyServiceDescription = familyServiceDescription;
    this.familyServiceName = familyServiceName;
    this.familyServiceOldPrice = familyServiceOldPrice;
    this.familyServicePrice = familyServicePrice;
    this.imgService = imgService;
    this.subIconsLayout = subIconsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyListItemRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyListItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.family_list_item_request, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating with false. A null parent with attachToParent true fails
      // here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyListItemRequestBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Lookups go in field order and the first null ends the block. For example, a layout missing
      // both imgService and subIconsLayout reports only imgService.
      id = R.id.familyServiceDescription;
      TextView familyServiceDescription = rootView.findViewById(id);
      if (familyServiceDescription == null) {
        break missingId;
      }

      id = R.id.familyServiceName;
      TextView familyServiceName = rootView.findViewById(id);
      if (familyServiceName == null) {
        break missingId;
      }

      id = R.id.familyServiceOldPrice;
      TextView familyServiceOldPrice = rootView.findViewById(id);
      if (familyServiceOldPrice == null) {
        break missingId;
      }

      id = R.id.familyServicePrice;
      TextView familyServicePrice = rootView.findViewById(id);
      if (familyServicePrice == null) {
        break missingId;
      }

      id = R.id.imgService;
      ImageView imgService = rootView.findViewById(id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.subIconsLayout;
      SubIconsLayout subIconsLayout = rootView.findViewById(id);
      if (subIconsLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must itself be a ConstraintLayout for
      // the cast to hold.
      return new FamilyListItemRequestBinding((ConstraintLayout) rootView,
          familyServiceDescription, familyServiceName, familyServiceOldPrice, familyServicePrice,
          imgService, subIconsLayout);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
