/*
 * Pairs the two sides with their lowercase string forms, "right" and "left".
 */
package com.melrivo.vtcservice.utils.enums

enum class Position(val position: String) {
    RIGHT("right"),
    LEFT("left")
}
