/*
 * Trip categories; the business estimate request sends the name B2B as tripCat.
 */
package com.melrivo.vtcservice.data.network.model.estimation

enum class TripCategory {
    B2C,
    B2B
}
