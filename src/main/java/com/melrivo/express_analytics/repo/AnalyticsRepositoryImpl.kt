/*
 * Turns one generic analytics event and its loose parameter map into a separate consumer event for
 * each of Adjust, Firebase, Leanplum and Facebook. Each mapper works alone from the same inputs.
 * It picks a provider event name, falling back to the generic name when the provider-specific one
 * is blank (Adjust returns null instead), and reshapes the parameters to the keys that provider
 * expects. No mapper keeps state or alters the caller's map; the Firebase and Facebook mappers
 * edit a copy.
 */
package com.melrivo.express_analytics.repo

import android.annotation.SuppressLint
import com.melrivo.express_analytics.domain.AnalyticsEventConsumer
import com.melrivo.express_common.interactor.AnalyticsEvent
import java.math.BigDecimal
import java.util.Currency

class AnalyticsRepositoryImpl : AnalyticsRepository {

    override fun mapAdjust(
        event: AnalyticsEvent,
        params: Map<String, Any>?
    ): AnalyticsEventConsumer.AnalyticsEvent? {
        // A blank Adjust name means the event is not sent to Adjust at all; the null makes the
        // interactor leave Adjust out of its batch.
        if (event.adjustEventName.isBlank()) {
            return null
        }
        // Only the keys listed below are forwarded, renamed and converted to strings. Any other
        // key is dropped. For example, Melrivo_RestaurantId = 42 becomes "Restaurant ID" = "42".
        val mappedParams = mutableMapOf<String, String>()

        // A null map yields an event with an empty parameter map rather than null. order_value is
        // the only key read without the Melrivo_ prefix.
        params?.let {
            if (it["Melrivo_ServiceId"] != null)
                mappedParams["ServiceId"] = it["Melrivo_ServiceId"].toString()
            if (it["Melrivo_StoreId"] != null)
                mappedParams["StoreId"] = it["Melrivo_StoreId"].toString()
            if (it["Melrivo_StoreName"] != null)
                mappedParams["StoreName"] = it["Melrivo_StoreName"].toString()
            if (it["Melrivo_ItemId"] != null)
                mappedParams["ItemId"] = it["Melrivo_ItemId"].toString()
            if (it["Melrivo_OrderId"] != null)
                mappedParams["OrderId"] = it["Melrivo_OrderId"].toString()
            if (it["Melrivo_RestaurantId"] != null)
                mappedParams["Restaurant ID"] = it["Melrivo_RestaurantId"].toString()
            if (it["Melrivo_DriverId"] != null)
                mappedParams["Driver ID"] = it["Melrivo_DriverId"].toString()
            if (it["Melrivo_Is_Chat_Activated"] != null)
                mappedParams["Is chat activated"] = it["Melrivo_Is_Chat_Activated"].toString()
            if (it["Melrivo_Country"] != null)
                mappedParams["Country"] = it["Melrivo_Country"].toString()
            if (it["Melrivo_Event_Date"] != null)
                mappedParams["Date"] = it["Melrivo_Event_Date"].toString()
            if (it["Melrivo_UserId"] != null)
                mappedParams["UserId"] = it["Melrivo_UserId"].toString()
            if (it["order_value"] != null)
                mappedParams["OrderValue"] = it["order_value"].toString()
            if (it["Melrivo_City"] != null)
                mappedParams["City"] = it["Melrivo_City"].toString()
            if (it["Melrivo_Currency"] != null)
                mappedParams["Currency"] = it["Melrivo_Currency"].toString()
            if (it["Melrivo_Amount"] != null)
                mappedParams["Amount"] = it["Melrivo_Amount"].toString()
            if (it["Melrivo_Price"] != null)
                mappedParams["Price"] = it["Melrivo_Price"].toString()
            if (it["Melrivo_ServiceType"] != null)
                mappedParams["ServiceType"] = it["Melrivo_ServiceType"].toString()
        }
        // The generic name comes first and the provider name second, the same order every mapper
        // here uses.
        return AnalyticsEventConsumer.AnalyticsEvent(
            event.eventName,
            event.adjustEventName,
            mappedParams
        )
    }

    @SuppressLint("InvalidAnalyticsName")
    override fun mapFirebase(
        event: AnalyticsEvent,
        params: Map<String, Any>?
    ): AnalyticsEventConsumer.AnalyticsEvent? {
        // Falls back to the generic name when no Firebase name is set, so this mapper never
        // returns null.
        val firebaseEventName = event.firebaseEventName.ifBlank { event.eventName }
        // Copies into a new mutable map so the changes below leave the caller's map alone; a null
        // map becomes an empty copy.
        val mappedParams = (params ?: mutableMapOf()).toMutableMap()

        // Firebase expects currency, value and an items list for cart additions
        if (firebaseEventName == "AddToCart") {
            // Missing keys get placeholders: an empty currency string and the string 0.0 as value,
            // while a present Melrivo_Price keeps its own type. For example, Melrivo_Price = 9.5
            // and Melrivo_ItemId = 7 give value = 9.5 and items holding the single pair item_id to
            // 7.
            mappedParams["currency"] = mappedParams.getOrDefault("Melrivo_Currency", "")
            mappedParams["value"] = mappedParams.getOrDefault("Melrivo_Price", "0.0")
            mappedParams["items"] = arrayOf("item_id" to mappedParams.getOrDefault("Melrivo_ItemId", ""))

            // Removal must come after the copies above; removing first would make every
            // getOrDefault fall back to its default.
            mappedParams.remove("Melrivo_Currency")
            mappedParams.remove("Melrivo_Price")
            mappedParams.remove("Melrivo_ItemId")
        }

        return AnalyticsEventConsumer.AnalyticsEvent(
            event.eventName,
            firebaseEventName,
            mappedParams
        )
    }

    override fun mapLeanplum(
        event: AnalyticsEvent,
        params: Map<String, Any>?
    ): AnalyticsEventConsumer.AnalyticsEvent? {

        // Leanplum gets the parameter map exactly as passed, including null, under its own name or
        // the generic one.
        val eventName = event.leanplumEventName.ifBlank { event.eventName }
        return AnalyticsEventConsumer.AnalyticsEvent(
            event.eventName,
            eventName,
            params
        )
    }

    override fun mapFacebook(
        event: AnalyticsEvent,
        params: Map<String, Any>?
    ): AnalyticsEventConsumer.AnalyticsEvent? {
        // This name, not the generic one, selects the branch below, so a Facebook-specific name of
        // Purchase takes the purchase path.
        val eventName = event.facebookEventName.ifBlank { event.eventName }
        val mappedParams = (params ?: mutableMapOf()).toMutableMap()
        // These three stay null unless a branch fills them. Only Purchase sets the amount and
        // currency, and only InitiatedCheckout and AddToCart set valueToSum.
        var valueToSum: Double? = null
        var currency: Currency? = null
        var parameters: BigDecimal? = null
        // Known event names are translated to Facebook's app event names
        return when (eventName) {
            "Purchase" -> {
                // Melrivo_Amount must be a Double or absent; absent yields 0. Any other type fails
                // the cast and throws.
                parameters = BigDecimal.valueOf(params?.get("Melrivo_Amount") as Double? ?: 0.0)
                // Currency.getInstance throws for a null or unknown code, so a missing or bad
                // Melrivo_Currency leaves currency null and the event is still sent.
                try {
                    currency = Currency.getInstance(params?.get("Melrivo_Currency") as String?)
                } catch (e: Exception) {
                }
                // Amount and currency travel in their own fields, so the map no longer carries
                // them as plain parameters.
                mappedParams.remove("Melrivo_Amount")
                mappedParams.remove("Melrivo_Currency")
                AnalyticsEventConsumer.AnalyticsEvent(
                    event.eventName,
                    eventName,
                    mappedParams,
                    valueToSum,
                    parameters,
                    currency
                )
            }
            "InitiatedCheckout" -> {
                // An absent Melrivo_Amount sends a value of 0.0. A non-Double value fails the cast.
                valueToSum = params?.get("Melrivo_Amount") as Double? ?: 0.0
                mappedParams.remove("Melrivo_Amount")
                AnalyticsEventConsumer.AnalyticsEvent(
                    event.eventName,
                    "fb_mobile_initiated_checkout",
                    mappedParams,
                    valueToSum,
                    parameters,
                    currency
                )
            }
            "AddToWishList" -> {
                AnalyticsEventConsumer.AnalyticsEvent(
                    event.eventName,
                    "fb_mobile_add_to_wishlist",
                    mappedParams,
                    valueToSum,
                    parameters,
                    currency
                )
            }
            "AddToCart" -> {
                // Price becomes valueToSum and must be a Double or absent, or the cast throws. For
                // example, Melrivo_Price = 4.5, Melrivo_ItemId = 12 and no Melrivo_ItemType give
                // valueToSum 4.5, fb_content_id 12 and an empty fb_content_type.
                valueToSum = params?.get("Melrivo_Price") as Double? ?: 0.0
                mappedParams.put("fb_content", "")
                mappedParams.put("fb_content_id", mappedParams.getOrDefault("Melrivo_ItemId", ""))
                mappedParams.put("fb_content_type", mappedParams.getOrDefault("Melrivo_ItemType", ""))
                mappedParams.put("fb_currency", mappedParams.getOrDefault("Melrivo_Currency", ""))
                // The Melrivo_ keys are removed only after their values were copied into the fb_
                // keys above.
                mappedParams.remove("Melrivo_Price")
                mappedParams.remove("Melrivo_ItemId")
                mappedParams.remove("Melrivo_ItemType")
                mappedParams.remove("Melrivo_Currency")
                AnalyticsEventConsumer.AnalyticsEvent(
                    event.eventName,
                    "fb_mobile_add_to_cart",
                    mappedParams,
                    valueToSum,
                    parameters,
                    currency
                )
            }
            "AchievementUnlocked" -> {
                AnalyticsEventConsumer.AnalyticsEvent(
                    event.eventName,
                    "fb_mobile_achievement_unlocked",
                    mappedParams,
                    valueToSum,
                    parameters,
                    currency
                )
            }
            "Lead" -> {
                // Lead, like Purchase, keeps its own name, while the other listed names switch to
                // fb_mobile_ names.
                AnalyticsEventConsumer.AnalyticsEvent(
                    event.eventName,
                    "Lead",
                    mappedParams,
                    valueToSum,
                    parameters,
                    currency
                )
            }
            "Search" -> {
                AnalyticsEventConsumer.AnalyticsEvent(
                    event.eventName,
                    "fb_mobile_search",
                    mappedParams,
                    valueToSum,
                    parameters,
                    currency
                )
            }
            else -> {
                // Unlisted names go through with the copied parameters unchanged and no value,
                // amount or currency.
                AnalyticsEventConsumer.AnalyticsEvent(
                    event.eventName,
                    eventName,
                    mappedParams,
                    valueToSum,
                    parameters,
                    currency
                )
            }
        }
    }
}
