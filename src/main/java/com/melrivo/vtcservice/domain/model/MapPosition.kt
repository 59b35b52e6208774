package com.melrivo.vtcservice.domain.model

/** Which half of the mini pickup/destination bar was tapped: the pickup (left) or the destination (right). */
enum class MapPosition {
    LEFT,
    RIGHT,
}
