/*
 * Maps phone-number login and code-verification events to the names used by Firebase, Facebook,
 * Adjust and Leanplum. Each getter re-reads the event passed at construction and yields an empty
 * string for any event it does not list, so the providers see different subsets of the same flow.
 */
package com.melrivo.client.analyticevents

import com.melrivo.analytics.MelrivoEvent
import com.melrivo.client.interfaces.AnalyticEvent

class AuthAnalyticEvent(private val event: MelrivoEvent) : AnalyticEvent {

    override val fireBaseID
        get() =
            when (event) {
                MelrivoEvent.PHONE_NUMBER_SCREEN -> "PHONE_SCREEN_DISPLAYED"
                MelrivoEvent.SEND_PHONE_NUMBER_BUTTON_PRESSED -> "PHONE_SCREEN_NEXT_BTN_CLICKED"
                MelrivoEvent.VALIDATION_CODE_SCREEN -> "PIN_SCREEN_DISPLAYED"
                MelrivoEvent.VALIDATION_CODE_VERIFY -> "PIN_SCREEN_NEXT_BTN_CLICKED"
                else -> ""
            }

    /**
     * VALIDATION_CODE_RESEND is listed here but not for Firebase, so a resend gives a Facebook
     * name and an empty Firebase one.
     */
    override val facebookID
        get() =
            when (event) {
                MelrivoEvent.PHONE_NUMBER_SCREEN -> "fb_mobile_login_impression"
                MelrivoEvent.SEND_PHONE_NUMBER_BUTTON_PRESSED -> "fb_mobile_login_start"
                MelrivoEvent.VALIDATION_CODE_SCREEN -> "fb_mobile_code_verification"
                MelrivoEvent.VALIDATION_CODE_VERIFY -> "fb_mobile_login_attempts"
                MelrivoEvent.VALIDATION_CODE_RESEND -> "fb_mobile_resend_attempts"
                else -> ""
            }

    /**
     * Adjust and Leanplum are the only providers here that cover the three outcome events
     * PHONE_NUMBER_SUCCESS, VALIDATION_CODE_VERIFICATION_SUCCESS and
     * VALIDATION_CODE_VERIFICATION_FAILURE.
     */
    override val adjustID
        get() =
            when (event) {
                MelrivoEvent.PHONE_NUMBER_SCREEN -> "dowqu5"
                MelrivoEvent.SEND_PHONE_NUMBER_BUTTON_PRESSED -> "15vo65"
                MelrivoEvent.VALIDATION_CODE_SCREEN -> "84k0et"
                MelrivoEvent.VALIDATION_CODE_VERIFY -> "oia40a"
                MelrivoEvent.VALIDATION_CODE_RESEND -> "1c5xm8"
                MelrivoEvent.PHONE_NUMBER_SUCCESS -> "4zws95"
                MelrivoEvent.VALIDATION_CODE_VERIFICATION_SUCCESS -> "2ui6rl"
                MelrivoEvent.VALIDATION_CODE_VERIFICATION_FAILURE -> "bma98u"
                else -> ""
            }

    override val leanPlumID
        get() =
            when (event) {
                MelrivoEvent.PHONE_NUMBER_SCREEN -> "PhoneVerificationScreen"
                MelrivoEvent.SEND_PHONE_NUMBER_BUTTON_PRESSED -> "PhoneValidationScreenFilled"
                MelrivoEvent.VALIDATION_CODE_SCREEN -> "validationCodeSreen"
                MelrivoEvent.VALIDATION_CODE_VERIFY -> "EnteredValidationCode"
                MelrivoEvent.VALIDATION_CODE_RESEND -> "ValidationCodeResent"
                // A successful phone number submission is reported to Leanplum as
                // ValidationCodeSent, so the Leanplum name describes the code being sent rather
                // than the number step itself.
                MelrivoEvent.PHONE_NUMBER_SUCCESS -> "ValidationCodeSent"
                MelrivoEvent.VALIDATION_CODE_VERIFICATION_SUCCESS -> "ValidCode"
                MelrivoEvent.VALIDATION_CODE_VERIFICATION_FAILURE -> "InvalidCode"
                else -> ""
            }
}
