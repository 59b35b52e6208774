package com.melrivo.express_address.presentation.view.ui

/** The step of address selection that the screen shows. */
enum class AddressSelectionState { SUMMARY, TEXT_SEARCH, TEXT_FOR_MAP_SEARCH, MAP_SEARCH }
