/*
 * Sends one analytics event out to up to four SDKs. trackEvents looks up each provider key in the
 * incoming map and passes that provider's event to its own track method, always in the order
 * Leanplum, Adjust, Firebase, Facebook. updateUserProfile stores the user id as shared state and
 * sends name and contact fields to Leanplum. Adjust events tracked after that call carry the id,
 * so the profile must be set first for those events to be tagged. Firebase and Facebook get params
 * converted by toBundle, while Leanplum gets the raw map.
 */
package com.melrivo.client

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.leanplum.Leanplum
import com.melrivo.express_analytics.domain.AnalyticsEventConsumer
import java.math.BigDecimal
import java.util.Currency

class ExpressAnalyticsTracker(private val context: Context) : AnalyticsEventConsumer {

    /**
     * Created once per tracker and reused for every Facebook event and purchase.
     */
    private val facebookLogger: AppEventsLogger = AppEventsLogger.newLogger(context)
    /**
     * Set only by updateUserProfile and null until then; while null, Adjust events are sent
     * without a UserId parameter.
     */
    private var userId: String? = null

    override fun updateUserProfile(
        userId: String,
        firstName: String?,
        lastName: String?,
        email: String?,
        phone: String?,
    ) {
        this.userId = userId
        // orEmpty turns null fields into empty strings, so all four attributes are always sent;
        // for example, a null phone is sent as "phone" with the value "".
        Leanplum.setUserAttributes(
            mapOf(
                "first_name" to firstName.orEmpty(),
                "last_name" to lastName.orEmpty(),
                "email" to email.orEmpty(),
                "phone" to phone.orEmpty(),
            )
        )
    }

    override fun trackEvents(
        providersEvent: Map<AnalyticsEventConsumer.AnalyticsProvider2, AnalyticsEventConsumer.AnalyticsEvent>
    ) {
        // A provider missing from the map is skipped, and each provider can receive a different
        // event because each is looked up under its own key.
        providersEvent[AnalyticsEventConsumer.AnalyticsProvider2.LEANPLUM]?.let { trackLeanplum(it) }
        providersEvent[AnalyticsEventConsumer.AnalyticsProvider2.ADJUST]?.let { trackAdjust(it) }
        providersEvent[AnalyticsEventConsumer.AnalyticsProvider2.FIREBASE]?.let { trackFirebase(it) }
        providersEvent[AnalyticsEventConsumer.AnalyticsProvider2.FACEBOOK]?.let { trackFacebook(it) }
    }

    private fun trackAdjust(analyticsEvent: AnalyticsEventConsumer.AnalyticsEvent) {
        // Only event names that are keys in adjustEventTokens reach Adjust; any other name returns
        // without tracking anything.
        val eventToken = adjustEventTokens[analyticsEvent.eventName]
        if (eventToken != null) {
            val event = AdjustEvent(eventToken)
            // Each param value is sent as its toString text, and null params add nothing.
            analyticsEvent.params?.forEach { (key, value) ->
                event.addCallbackParameter(key, value.toString())
            }
            // The id from the latest updateUserProfile call is added after the event's own params
            // on every Adjust event.
            userId?.let {
                event.addCallbackParameter("UserId", it)
            }
            Adjust.trackEvent(event)
        }
    }

    private fun trackFacebook(analyticsEvent: AnalyticsEventConsumer.AnalyticsEvent) {
        // Exactly one Facebook call is made. valueToSum wins if it is set, otherwise a
        // purchaseAmount logs a purchase, otherwise a plain event is logged; an event with both
        // valueToSum and purchaseAmount is logged as a valued event and no purchase is recorded.
        analyticsEvent.valueToSum?.let {
            facebookLogger.logEvent(analyticsEvent.eventName, it, analyticsEvent.params.toBundle())
        } ?: run {
            analyticsEvent.purchaseAmount?.let {
                logPurchase(it, analyticsEvent.currency, analyticsEvent.params)
            } ?: run {
                facebookLogger.logEvent(analyticsEvent.eventName, analyticsEvent.params.toBundle())
            }
        }
    }

    private fun trackFirebase(analyticsEvent: AnalyticsEventConsumer.AnalyticsEvent) {
        // The Firebase instance is fetched from the context on each call rather than kept in a
        // field.
        FirebaseAnalytics.getInstance(context)
            .logEvent(analyticsEvent.eventName, analyticsEvent.params.toBundle())
    }

    private fun trackLeanplum(analyticsEvent: AnalyticsEventConsumer.AnalyticsEvent) {
        // Params go to Leanplum unconverted, so values keep their types instead of becoming
        // strings as in toBundle.
        Leanplum.track(analyticsEvent.eventName, analyticsEvent.params)
    }

    private fun logPurchase(
        amount: BigDecimal,
        currency: Currency?,
        parameters: Map<String, Any>?
    ) {
        facebookLogger.logPurchase(amount, currency, parameters.toBundle())
    }

    /**
     * A null map gives an empty Bundle. An array whose first element is a Pair becomes a
     * one-element Parcelable array holding one Bundle built from its Pair elements; non-Pair
     * elements are dropped. For example, arrayOf("a" to 1, "b" to 2) becomes [Bundle{a=1, b=2}].
     * Every other value is stored as its toString string, so a number 5 arrives at Firebase or
     * Facebook as "5".
     */
    private fun Map<String, Any>?.toBundle(): Bundle {
        val bundle = Bundle()
        this?.forEach { (key, value) ->
            when (value) {
                is Array<*> -> {
                    if (value.firstOrNull() is Pair<*, *>) {
                        bundle.putParcelableArray(key, value.filterIsInstance<Pair<String, Any?>>().toTypedArray().let { arrayOf(bundleOf(*it)) })
                    } else {
                        bundle.putString(key, value.toString())
                    }
                }

                else -> {
                    bundle.putString(key, value.toString())
                }
            }
        }

        return bundle
    }

    companion object {
        /**
         * Read-only table from event names to Adjust event tokens, read only by trackAdjust; names
         * that are not keys here are never sent to Adjust.
         */
        private val adjustEventTokens = buildMap {
            put("aux3ds", "dwbuet")
            put("r2yjpc", "igcud3")
            put("2x1fsr", "yprjln")
            put("9hei4q", "vaq1p0")
            put("hpnzpy", "3h8tts")
            put("23e3n4", "3e703n")
            put("fzt430", "hop0z0")
            put("jp8drr", "8z86wv")
            put("2ptzlo", "lo6ri9")
            put("p3kpyo", "jw59o4")
            put("bqh0m1", "o6aqia")
            put("i4wqop", "7v4d08")
            put("fp6j81", "vg24lk")
            put("htqo7c", "kdu5wh")
            put("dgfp0n", "vfu9zn")
            put("may1sv", "9z7r7t")
            put("xp35oq", "1efjep")
            put("xche2m", "qmh1wu")
            put("3rkqvc", "8kvowj")
            put("m9s6md", "1995ld")
            put("66202m", "a3iwvw")
            put("3wpgnd", "qi2dg6")
            put("gdb39h", "yyum4q")
            put("h6fw1o", "8ubxdq")
            put("g981se", "u80bk1")
            put("lkfbic", "6zp67p")
            put("8sk9yl", "81r2fa")
            put("55xaak", "4hk3da")
            put("2146my", "nq45up")
            put("9pex3b", "fas4kc")
            put("kqmlo3", "b69j18")
            put("7olm8l", "frc2ts")
            put("dvpehm", "f5zsoc")
            put("6bcsvf", "vuiw7u")
            put("dcqvhm", "xew6ru")
            put("8yysrp", "p9c004")
            put("ug7ojm", "mlpew4")
            put("rv51ld", "60sqay")
            put("5oxulr", "ww0vt1")
            put("9zbyo3", "lygxjf")
            put("lc8uji", "bl67ku")
            put("nwjizz", "4rrx3f")
            put("jygxrv", "17r1wx")
            put("hge8p1", "9euogd")
            put("bc89ij", "ax4dnh")
            put("96yp28", "wiirgc")
            put("3y30ss", "1eoj5s")
            put("wbnk7k", "p55vjn")
            put("7iscx7", "p36jwb")
            put("lidpu8", "snqijp")
            put("19c71u", "l6yj6l")
            put("fopgvj", "wv8zru")
            put("9fkmp9", "blccsa")
            put("z5ti9a", "lvf7xc")
            put("lkq909", "4nys0p")
            put("9jgs8b", "uqojii")
            put("nes6rd", "c8o1gz")
            put("jzmn10", "e2rjlb")
            put("okpoya", "kv79oy")
            put("roz1hf", "mgt4xm")
            put("xhp9sg", "vk8mm2")
            put("uz3kef", "ombs6v")
            put("8dufv6", "6xgx38")
            put("cafipf", "8k3uig")
            put("eamncc", "wlsli7")
            put("vqoju7", "qcpm07")
            put("kz73rc", "car5xp")
            put("xpzhry", "yyd80y")
            put("lw58dh", "is0drb")
            put("byz5es", "ad6lgc")
            put("sp8u4j", "4xix5k")
            put("d5fvlw", "ykeldx")
            put("my8q4o", "46uqsc")
            put("t01x6y", "hch1ba")
            put("3610gt", "ufikuc")
            put("h2lvxm", "flypd3")
            put("jd3srm", "nlac9v")
            put("wxdwha", "x31ktj")
            put("kxkado", "5at78x")
            put("qdfmug", "3j2v3b")
            put("z09qnf", "74adl2")
            put("p06g33", "13gslx")
            put("jm1kau", "id65mt")
            put("unzksm", "hwvoum")

            put("fqhik3","cr3rzm")
            put("en06lj","l11aq5")
            put("mq7jh0","vxkp08")
            put("bjc2jw","6kp3jo")

            put("o7m6ga","v32suq")
        }
    }
}
