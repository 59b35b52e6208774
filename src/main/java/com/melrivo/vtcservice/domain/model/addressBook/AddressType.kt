package com.melrivo.vtcservice.domain.model.addressBook

/** The kind of a saved address. */
enum class AddressType {
    Home,
    Work,
    Other,
    None,
}
