/*
 * Enumerates three trip point kinds; their declaration order fixes each constant's ordinal.
 */
package com.melrivo.vtcservice.model

enum class TripType {
    PICK_UP,
    STOP,
    DESTINATION
}
