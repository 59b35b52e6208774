/*
 * Maps promo code events to provider names: all five listed events get Firebase, Facebook and
 * Leanplum names, while Adjust covers only adding a code and its success or failure. Each getter
 * switches on the event given at construction and returns an empty string for anything else.
 */
package com.melrivo.client.analyticevents

import com.melrivo.analytics.MelrivoEvent
import com.melrivo.client.interfaces.AnalyticEvent

class NotificationCenterAnalyticEvent(private val event: MelrivoEvent) : AnalyticEvent {

    /**
     * The names are spelled out per event rather than taken from event.name, and two differ from
     * their enum names: ADD_PROMO_CODE_BUTTON_PRESSED gives ADD_PROMO_CODE and PROMO_CODE_SCREEN
     * gives PROMO_CODES_SCREEN.
     */
    override val fireBaseID
        get() =
            when (event) {
                MelrivoEvent.ADD_PROMO_CODE_BUTTON_PRESSED -> "ADD_PROMO_CODE"
                MelrivoEvent.PROMO_CODE_SCREEN -> "PROMO_CODES_SCREEN"
                MelrivoEvent.ADD_PROMO_CODE_SUCCESS -> "ADD_PROMO_CODE_SUCCESS"
                MelrivoEvent.ADD_PROMO_CODE_FAILURE -> "ADD_PROMO_CODE_FAILURE"
                MelrivoEvent.ENABLE_PROMO_CODE -> "ENABLE_PROMO_CODE"
                else -> ""
            }

    override val facebookID
        get() =
            when (event) {
                MelrivoEvent.ADD_PROMO_CODE_BUTTON_PRESSED -> "fb_mobile_add_promo_code"
                MelrivoEvent.PROMO_CODE_SCREEN -> "fb_mobile_promo_codes_screen"
                MelrivoEvent.ADD_PROMO_CODE_SUCCESS -> "fb_mobile_add_promo_code_success"
                MelrivoEvent.ADD_PROMO_CODE_FAILURE -> "fb_mobile_add_promo_code_failure"
                MelrivoEvent.ENABLE_PROMO_CODE -> "fb_mobile_enable_promo_code"
                else -> ""
            }

    /**
     * PROMO_CODE_SCREEN and ENABLE_PROMO_CODE fall to the else branch here, so Adjust gets an
     * empty string for them.
     */
    override val adjustID
        get() =
            when (event) {
                MelrivoEvent.ADD_PROMO_CODE_BUTTON_PRESSED -> "hmz041"
                MelrivoEvent.ADD_PROMO_CODE_SUCCESS -> "s22jhp"
                MelrivoEvent.ADD_PROMO_CODE_FAILURE -> "hvkel7"
                else -> ""
            }

    override val leanPlumID
        get() =
            when (event) {
                MelrivoEvent.ADD_PROMO_CODE_BUTTON_PRESSED -> "AddPromoCode"
                MelrivoEvent.PROMO_CODE_SCREEN -> "PromoCodesScreen"
                MelrivoEvent.ADD_PROMO_CODE_SUCCESS -> "AddValidPromoCode"
                MelrivoEvent.ADD_PROMO_CODE_FAILURE -> "AddInvalidPromoCode"
                MelrivoEvent.ENABLE_PROMO_CODE -> "EnablePromoCode"
                else -> ""
            }
}
