package com.melrivo.account.address.model.superapp

/**
 * The kind of a saved address, sent and read by its name ("Home"); None is the choice before the
 * user picks one.
 */
enum class AddressType {
    Home,
    Work,
    Other,
    None
}
