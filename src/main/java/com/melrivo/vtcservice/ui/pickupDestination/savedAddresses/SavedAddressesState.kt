package com.melrivo.vtcservice.ui.pickupDestination.savedAddresses

/**
 * Immutable UI state for the saved addresses section.
 *
 * @property isLoading Whether saved addresses are loading.
 * @property isHintVisible Whether the hint is visible.
 * @property addressesButtonsList Buttons built for the saved addresses.
 */
data class SavedAddressesState(
    val isLoading: Boolean = true,
    val isHintVisible: Boolean = false,
    val addressesButtonsList: List<AddressButtonState> = emptyList(),
)
