/*
 * Declares the home screen's analytics events as one enum whose constants get the AnalyticsEventId
 * fields from shared getters, so adding an event needs only a new constant.
 */
package com.melrivo.home.domain.analytics.events

import com.melrivo.analytics.AnalyticsEventId

/** What HomeModule.trackEvent accepts: an event of the home screen. */
interface HomeAnalyticsEvent : AnalyticsEventId

/** The home screen's events, sent through HomeModule.analyticsFlow. */
enum class AnalyticsEvent : HomeAnalyticsEvent {
    CALL_TO_DRIVER,
    CALL_TO_FOOD_DRIVER,
    CALL_TO_MARKET_DRIVER,
    COUNTRY_NOT_SUPPORTED_DISPLAYED,
    LOCATION_SERVICES_DISABLED,
    MELRIVO_HOME_SCREEN_DISPLAYED,
    NO_INTERNET_CONNECTION,
    ONGOING_FOOD_DISPLAYED,
    ONGOING_FOOD_PRESSED,
    ONGOING_MARKET_DISPLAYED,
    ONGOING_MARKET_PRESSED,
    ONGOING_RIDE_DISPLAYED,
    ONGOING_RIDE_PRESSED,
    ON_CLICK_ON_DEALS_AND_DISCOUNTS_BANNER,
    ON_CLICK_ON_FOOD_SERVICE,
    ON_CLICK_ON_MARKET_SERVICE,
    ON_CLICK_ON_RIDE_SERVICE,
    ON_DISPLAY_OF_BANNER,
    ON_DISPLAY_OF_FOOD_SERVICE,
    ON_DISPLAY_OF_MARKET_SERVICE,
    ON_DISPLAY_OF_RIDE_SERVICE,
    REFRESH_INTERNET_CONNECTION,
    SA_HOME_SCREEN_ERROR_DNS_ISSUE,
    SA_HOME_SCREEN_ERROR_RESPONSE_DATA,
    SA_HOME_SCREEN_ERROR_RETRY_CLICKED,
    SA_HOME_SCREEN_ERROR_VIEWED,
    SA_HOME_SCREEN_REQUEST_DATA,
    TURN_ON_LOCATION_SERVICES,
    WALLET_HIDE_BALANCE,
    WALLET_UNHIDE_BALANCE,
    WALLET_WIDGET_DISPLAYED,
    WALLET_WIDGET_P2P_PRESSED,
    WALLET_WIDGET_PRESSED,
    WALLET_WIDGET_TOP_UP_PRESSED;

    /**
     * Every constant reports the same category and label; none overrides them.
     */
    override val category: String get() = "home"
    /**
     * Kotlin's lowercase() ignores the device locale, so WALLET_WIDGET_TOP_UP_PRESSED always
     * becomes wallet_widget_top_up_pressed; renaming a constant changes the action that is sent.
     */
    override val action: String get() = name.lowercase()
    override val label: String get() = ""
}
