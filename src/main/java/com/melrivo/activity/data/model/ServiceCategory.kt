/*
 * Fixed set of four service kinds: rides, food, market, shop.
 */
package com.melrivo.activity.data.model

enum class ServiceCategory {
    Rides,
    Food,
    Market,
    Shop
}
