/*
 * Right and left sides, each carrying its lowercase string form in position.
 */
package com.melrivo.triphistory.util.enums

enum class Position(val position: String) {
    RIGHT("right"),
    LEFT("left")
}
