/*
 * Defines the route string for each screen, where names in braces are placeholders for argument
 * values separated by "&". InputAmount is the only route built from values: its route fills in the
 * seven values, and routePattern gives the matching template, so the two lists must keep the same
 * order.
 */
package com.melrivo.wallet.nav

sealed class NavRoute(val route: String) {
    object Home : NavRoute("home")

    object CountryList : NavRoute("countryList")

    object SendCredit : NavRoute("send_credit/{currency}&{country}")

    object Contacts : NavRoute("contacts/{currency}&{country}")

    object SendConfirmation :
        NavRoute("send_confirmation/{contactName}&{phoneNumber}&{amount}&{currency}&{country}")

    /**
     * Example: InputAmount("x", "55", true, "EUR", "FR", "Card", "u").route is
     * "input_amount/x&55&true&EUR&FR&Card&u", and topUp appears as "true" or "false".
     */
    data class InputAmount(
        val name: String,
        val number: String,
        val topUp: Boolean,
        val currency: String,
        val country: String,
        val paymentMethodName: String,
        val urlPhoto: String,
    ) : NavRoute(
        "input_amount/${
            arrayOf(
                name,
                number,
                topUp,
                currency,
                country,
                paymentMethodName,
                urlPhoto,
            ).joinToString("&")
        }",
    ) {
        companion object {
            fun routePattern(): String {
                return "input_amount/${arrayOf(
                    "name",
                    "number",
                    "topUp",
                    "currency",
                    "country",
                    "paymentMethodName",
                    "urlPhoto",
                ).joinToString("&") {
                    "{$it}"
                }}"
            }
        }
    }
}
