/*
 * Turns a list of saved addresses into the ordered buttons of the saved addresses row. The first
 * Home and first Work entries become fixed labelled buttons, or "add" buttons when absent. Every
 * other entry, including later Home or Work duplicates, becomes a button titled by its name. An
 * add-other button always closes the list.
 */
package com.melrivo.vtcservice.ui.pickupDestination.savedAddresses

import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.domain.model.addressBook.AddressType
import com.melrivo.vtcservice.domain.model.addressBook.SavedAddress

/**
 * The result always has three more buttons than the input has entries not shown as home or work;
 * e.g. [Work A, Home B, Home C] gives saved home B, saved work A, other C, add other.
 */
internal fun List<SavedAddress>.buildAddressButtons(): List<AddressButtonState> {
    // indexOfFirst yields -1 when no entry matches, which the create helpers treat as the case for
    // the add button.
    val homeIndex = indexOfFirst { it.type == AddressType.Home }
    val workIndex = indexOfFirst { it.type == AddressType.Work }

    return buildList {
        add(createHomeButton(this@buildAddressButtons, homeIndex))
        add(createWorkButton(this@buildAddressButtons, workIndex))
        addAll(createOtherButtons(this@buildAddressButtons, homeIndex, workIndex))
        add(addOtherButton())
    }
}

private fun createHomeButton(addresses: List<SavedAddress>, homeIndex: Int): AddressButtonState =
    if (homeIndex != -1) {
        savedHomeButton(addresses[homeIndex].id)
    } else {
        addHomeButton()
    }

private fun createWorkButton(addresses: List<SavedAddress>, workIndex: Int): AddressButtonState =
    if (workIndex != -1) {
        savedWorkButton(addresses[workIndex].id)
    } else {
        addWorkButton()
    }

/**
 * Skips by index, not by type, so only the single entry already shown as home or work is excluded.
 */
private fun createOtherButtons(
    addresses: List<SavedAddress>,
    homeIndex: Int,
    workIndex: Int,
): List<AddressButtonState> = addresses.mapIndexedNotNull { index, address ->
    if (index != homeIndex && index != workIndex) {
        savedOtherButton(name = address.name, addressId = address.id)
    } else {
        null
    }
}

private fun addHomeButton(): AddressButtonState = AddressButtonState(
    titleResId = StringResources.add_home_button,
    icon = DrawableIds.ic_icon_home,
    buttonType = AddressButtonType.ADD_HOME,
)

private fun addWorkButton(): AddressButtonState = AddressButtonState(
    titleResId = StringResources.add_work_button,
    icon = DrawableIds.work_location_icon,
    buttonType = AddressButtonType.ADD_WORK,
)

private fun addOtherButton(): AddressButtonState = AddressButtonState(
    titleResId = StringResources.other_button_label,
    icon = DrawableIds.ic_add,
    buttonType = AddressButtonType.ADD_OTHER,
)

private fun savedHomeButton(addressId: String): AddressButtonState = AddressButtonState(
    titleResId = StringResources.home_button_label,
    icon = DrawableIds.ic_icon_home,
    buttonType = AddressButtonType.SAVED_ADDRESS,
    addressId = addressId,
)

private fun savedWorkButton(addressId: String): AddressButtonState = AddressButtonState(
    titleResId = StringResources.work_button_label,
    icon = DrawableIds.work_location_icon,
    buttonType = AddressButtonType.SAVED_ADDRESS,
    addressId = addressId,
)

/**
 * The resource is kept as a fallback: resolveTitle shows it when the name is empty.
 */
private fun savedOtherButton(name: String, addressId: String): AddressButtonState = AddressButtonState(
    titleResId = StringResources.other_button_label,
    title = name,
    icon = DrawableIds.other_location_icon,
    buttonType = AddressButtonType.SAVED_ADDRESS,
    addressId = addressId,
)
