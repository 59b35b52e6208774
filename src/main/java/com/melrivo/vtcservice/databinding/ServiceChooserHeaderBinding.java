/*
 * Binds an already inflated header tree rooted in a ConstraintLayout; there is no inflate method.
 * bind resolves a ComposeView, a plain View and three more children by id, and casts the root into
 * layoutView partway through the lookups. Several field names do not match the ids they are read
 * from. serviceChooserBtnProfile comes from hintText, serviceChooserBtnProfile1 from text_title,
 * and serviceChooserBtnProfile2 from view10, so the id, not the field name, tells which view a
 * field holds.
 */
package com.melrivo.vtcservice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.vtcservice.ViewIds;

public final class ServiceChooserHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ComposeView looked up under the id b2b_switch.
   */
  @NonNull
  public final ComposeView b2bSwitch;

  @NonNull
  public final View handleChooseServiceBottomSheetHeader;

  @NonNull
  public final ConstraintLayout layoutView;

  @NonNull
  public final TextView serviceChooserBtnProfile;

  @NonNull
  public final TextView serviceChooserBtnProfile1;

  /**
   * Typed as plain View, so any view type with id view10 is accepted.
   */
  @NonNull
  public final View serviceChooserBtnProfile2;

  public ServiceChooserHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView b2bSwitch, @NonNull View handleChooseServiceBottomSheetHeader,
      @NonNull ConstraintLayout layoutView, @NonNull TextView serviceChooserBtnProfile,
      @NonNull TextView serviceChooserBtnProfile1, @NonNull View serviceChooserBtnProfile2) {
    this.rootView = rootView;
    this.b2bSwitch = b2bSwitch;
    this.handleChooseServiceBottomSheetHeader = handleChooseServiceBottomSheetHeader;
    this.layoutView = layoutView;
    this.serviceChooserBtnProfile = serviceChooserBtnProfile;
    this.serviceChooserBtnProfile1 = serviceChooserBtnProfile1;
    this.serviceChooserBtnProfile2 = serviceChooserBtnProfile2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceChooserHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids here use snake_case while the fields use camelCase, so searching for one name does
      // not find the other.
      id = ViewIds.b2b_switch;
      ComposeView b2bSwitch = ViewBindings.findChildViewById(rootView, id);
      if (b2bSwitch == null) {
        break missingId;
      }
      id = ViewIds.handle_choose_service_bottom_sheet_header;
      View handleChooseServiceBottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (handleChooseServiceBottomSheetHeader == null) {
        break missingId;
      }
      // The root is cast between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after b2b_switch and the handle have been found.
      ConstraintLayout layoutView = (ConstraintLayout) rootView;
      id = ViewIds.hintText;
      // This TextView is the view with id hintText, despite the field name.
      TextView serviceChooserBtnProfile = ViewBindings.findChildViewById(rootView, id);
      if (serviceChooserBtnProfile == null) {
        break missingId;
      }
      id = ViewIds.text_title;
      TextView serviceChooserBtnProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceChooserBtnProfile1 == null) {
        break missingId;
      }
      id = ViewIds.view10;
      View serviceChooserBtnProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceChooserBtnProfile2 == null) {
        break missingId;
      }

      // layoutView and rootView refer to the same view.
      return new ServiceChooserHeaderBinding((ConstraintLayout) rootView, b2bSwitch,
          handleChooseServiceBottomSheetHeader, layoutView, serviceChooserBtnProfile,
          serviceChooserBtnProfile1, serviceChooserBtnProfile2);
    }
    // For example, if b2b_switch, the handle and hintText are found but text_title is not, id is
    // still ViewIds.text_title and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
