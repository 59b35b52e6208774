/*
 * Provides typed references to the manage-address form built from
 * LayoutRes.account_super_manage_address. The form holds text labels, TextInputLayout wrappers,
 * validation messages, an address-type drop-down, save and delete controls, and a nested
 * AddressTitleBinding for the selected location. inflate creates the tree, and bind resolves every
 * child by its AddressIds entry in the order written, so the first absent view decides the error.
 * The fields are final and set once in bind, so they keep pointing at the views found then, even
 * if the hierarchy later changes.
 */
package com.melrivo.account.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melrivo.account.address.AddressIds;
import com.melrivo.account.address.LayoutRes;
import com.melrivo.account.address.ui.superapp.custom.CustomButton;

public final class ManageAddressBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Several fields drop the Tv part of their ids: additionalDetailDesc is looked up under
   * additionalDetailDescTv, title under titleTv, and the validation texts under tvDoorValidation
   * and tvFloorValidation.
   */
  public final AppCompatTextView additionalDetailDesc;

  public final AppCompatTextView additionalDetails;

  /**
   * The drop-down text field found under addressTypeItemTv, a separate view from the addressType
   * label found under addressTypeTv.
   */
  public final AutoCompleteTextView addressTypeItem;

  public final AppCompatTextView addressType;

  public final ImageView backButton;

  public final CustomButton btnSave;

  public final AppCompatTextView buildingName;

  public final AppCompatTextView details;

  public final AppCompatTextView door;

  public final AppCompatTextView floor;

  public final AppCompatImageView ivDelete;

  public final TextInputLayout layoutAdditionalDetails;

  public final TextInputLayout layoutAddressTypeMenu;

  /**
   * A plain View found under layoutAddressTypeMenuMask; only the View API is available on it
   * without a cast.
   */
  public final View layoutAddressTypeMenuMask;

  public final TextInputLayout layoutBuildingNameTv;

  public final TextInputLayout layoutDoorTv;

  public final TextInputLayout layoutFloorTv;

  public final TextInputLayout layoutLocationNameTv;

  /**
   * A ConstraintLayout Group, a helper that applies visibility and elevation to the views it
   * references. Changing its visibility affects those views rather than anything it draws itself.
   */
  public final Group locationNameGroup;

  public final AppCompatTextView locationName;

  public final ScrollView scrollView;

  /**
   * Nested binding built by AddressTitleBinding.bind from the view found under
   * AddressIds.selectedLocationView.
   */
  public final AddressTitleBinding selectedLocationView;

  public final AppCompatTextView title;

  public final TextView doorValidation;

  public final TextView floorValidation;

  /**
   * Takes every view as a separate argument, in the same order as the fields. Arguments of the
   * same type, such as door and floor or doorValidation and floorValidation, can be swapped
   * without a compile error, so keep the call in bind aligned with this order.
   */
  public ManageAddressBinding(ConstraintLayout rootView, AppCompatTextView additionalDetailDesc,
      AppCompatTextView additionalDetails, AutoCompleteTextView addressTypeItem,
      AppCompatTextView addressType, ImageView backButton, CustomButton btnSave,
      AppCompatTextView buildingName, AppCompatTextView details, AppCompatTextView door,
      AppCompatTextView floor, AppCompatImageView ivDelete,
      TextInputLayout layoutAdditionalDetails, TextInputLayout layoutAddressTypeMenu,
      View layoutAddressTypeMenuMask, TextInputLayout layoutBuildingNameTv,
      TextInputLayout layoutDoorTv, TextInputLayout layoutFloorTv,
      TextInputLayout layoutLocationNameTv, Group locationNameGroup,
      AppCompatTextView locationName, ScrollView scrollView,
      AddressTitleBinding selectedLocationView, AppCompatTextView title,
      TextView doorValidation, TextView floorValidation) {
    this.rootView = rootView;
    this.additionalDetailDesc = additionalDetailDesc;
    this.additionalDetails = additionalDetails;
    this.addressTypeItem = addressTypeItem;
    this.addressType = addressType;
    this.backButton = backButton;
    this.btnSave = btnSave;
    this.buildingName = buildingName;
    this.details = details;
    this.door = door;
    this.floor = floor;
    this.ivDelete = ivDelete;
    this.layoutAdditionalDetails = layoutAdditionalDetails;
    this.layoutAddressTypeMenu = layoutAddressTypeMenu;
    this.layoutAddressTypeMenuMask = layoutAddressTypeMenuMask;
    this.layoutBuildingNameTv = layoutBuildingNameTv;
    this.layoutDoorTv = layoutDoorTv;
    this.layoutFloorTv = layoutFloorTv;
    this.layoutLocationNameTv = layoutLocationNameTv;
    this.locationNameGroup = locationNameGroup;
    this.locationName = locationName;
    this.scrollView = scrollView;
    this.selectedLocationView = selectedLocationView;
    this.title = title;
    this.doorValidation = doorValidation;
    this.floorValidation = floorValidation;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ManageAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always happens with attachToRoot false, so the returned root is the layout's own
   * ConstraintLayout. Attaching is a separate addView call, which throws if parent is null and
   * attachToParent is true.
   */
  public static ManageAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.account_super_manage_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only among rootView's descendants, through ViewBindings.findChildViewById. The order
   * matters for the error: if ivDelete and scrollView are both absent, the error names ivDelete,
   * and the views after it, including the nested selected-location view, are never looked up.
   */
  public static ManageAddressBinding bind(View rootView) {
    // On the first missing view, break out to the error below with its id.
    int id;
    missingId: {
      id = AddressIds.additionalDetailDescTv;
      AppCompatTextView additionalDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (additionalDetailDesc == null) {
        break missingId;
      }

      id = AddressIds.additionalDetailsTv;
      AppCompatTextView additionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (additionalDetails == null) {
        break missingId;
      }

      id = AddressIds.addressTypeItemTv;
      AutoCompleteTextView addressTypeItem = ViewBindings.findChildViewById(rootView, id);
      if (addressTypeItem == null) {
        break missingId;
      }

      id = AddressIds.addressTypeTv;
      AppCompatTextView addressType = ViewBindings.findChildViewById(rootView, id);
      if (addressType == null) {
        break missingId;
      }

      // Uses AddressIds.backBTN, the same id that AddressSearchBinding resolves for its own back
      // button.
      id = AddressIds.backBTN;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = AddressIds.btnSave;
      CustomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = AddressIds.buildingNameTv;
      AppCompatTextView buildingName = ViewBindings.findChildViewById(rootView, id);
      if (buildingName == null) {
        break missingId;
      }

      id = AddressIds.detailsTv;
      AppCompatTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = AddressIds.doorTv;
      AppCompatTextView door = ViewBindings.findChildViewById(rootView, id);
      if (door == null) {
        break missingId;
      }

      id = AddressIds.floorTv;
      AppCompatTextView floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = AddressIds.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = AddressIds.layoutAdditionalDetails;
      TextInputLayout layoutAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditionalDetails == null) {
        break missingId;
      }

      id = AddressIds.layoutAddressTypeMenu;
      TextInputLayout layoutAddressTypeMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressTypeMenu == null) {
        break missingId;
      }

      id = AddressIds.layoutAddressTypeMenuMask;
      View layoutAddressTypeMenuMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressTypeMenuMask == null) {
        break missingId;
      }

      id = AddressIds.layoutBuildingNameTv;
      TextInputLayout layoutBuildingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuildingNameTv == null) {
        break missingId;
      }

      id = AddressIds.layoutDoorTv;
      TextInputLayout layoutDoorTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoorTv == null) {
        break missingId;
      }

      id = AddressIds.layoutFloorTv;
      TextInputLayout layoutFloorTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloorTv == null) {
        break missingId;
      }

      id = AddressIds.layoutLocationNameTv;
      TextInputLayout layoutLocationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationNameTv == null) {
        break missingId;
      }

      // The Group is itself a child view in the hierarchy, so it is found by id like the others
      // and must be present too.
      id = AddressIds.locationNameGroup;
      Group locationNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationNameGroup == null) {
        break missingId;
      }

      id = AddressIds.locationNameTv;
      AppCompatTextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = AddressIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AddressIds.selectedLocationView;
      View selectedLocationView = ViewBindings.findChildViewById(rootView, id);
      if (selectedLocationView == null) {
        break missingId;
      }
      // The nested view is bound before titleTv and the validation texts are resolved. An
      // exception thrown inside AddressTitleBinding.bind leaves this method directly, skipping the
      // missingId block and its message.
      AddressTitleBinding binding_selectedLocationView = AddressTitleBinding.bind(selectedLocationView);

      id = AddressIds.titleTv;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AddressIds.tvDoorValidation;
      TextView doorValidation = ViewBindings.findChildViewById(rootView, id);
      if (doorValidation == null) {
        break missingId;
      }

      id = AddressIds.tvFloorValidation;
      TextView floorValidation = ViewBindings.findChildViewById(rootView, id);
      if (floorValidation == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new ManageAddressBinding((ConstraintLayout) rootView, additionalDetailDesc,
          additionalDetails, addressTypeItem, addressType, backButton, btnSave, buildingName,
          details, door, floor, ivDelete, layoutAdditionalDetails, layoutAddressTypeMenu,
          layoutAddressTypeMenuMask, layoutBuildingNameTv, layoutDoorTv, layoutFloorTv,
          layoutLocationNameTv, locationNameGroup, locationName, scrollView,
          binding_selectedLocationView, title, doorValidation, floorValidation);
    }
    // id holds the last id assigned, which is the one whose lookup returned null. For example, a
    // missing tvFloorValidation leaves id at that value after all earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
