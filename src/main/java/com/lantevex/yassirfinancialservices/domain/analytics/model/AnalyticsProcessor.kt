/*
 * Defines the wallet's analytics events as one sealed interface, and each implementation supplies
 * an AnalyticsEventSource id and a flat string-to-string parameter map. Ids depend on the global
 * SessionHolder.token. The wallet events at the top pass an AnalyticsEvent descriptor through
 * resolve, while the rest hold a pair of literal ids inline and pick one with the same token
 * comparison. Parameters come from constructor values, fixed status strings, or a Currency
 * flattened by toParams. Since most ids are initialized eagerly, the token has to be set before an
 * event is built or, for a data object, first referenced.
 */
package com.lantevex.yassirfinancialservices.domain.analytics.model

import com.melrivo.analytics.AnalyticsEventId
import com.melrivo.analytics.AnalyticsEventSource
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.analytics.model.transaction.TransactionType
import com.lantevex.yassirfinancialservices.domain.analytics.model.util.toParams
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.SessionHolder

/**
 * Being sealed, its implementations are confined to this module and package, so a when over
 * AnalyticsProcessor that covers the nested types here needs no else branch.
 */
sealed interface AnalyticsProcessor : AnalyticsEventSource {
//    Events whose id is resolved from an event token
    data class WalletGetStartedAction(
        private val deviceID: String,
        private val date: String,
        private val country: String,
    ) : AnalyticsProcessor {
        /**
         * Evaluated once at construction through resolve, so changing SessionHolder.token
         * afterwards does not alter the id of an instance already built.
         */
        override val id: AnalyticsEventId = TokenEventId(resolve(AnalyticsEvent.WalletGetStartedEvent))

        /**
         * Keys are readable labels containing spaces, and values pass through unchanged, so an
         * empty argument is sent as an empty value rather than dropped.
         */
        override val params: Map<String, String> = mapOf(
            "Device ID" to deviceID,
            "Date" to date,
            "Country" to country
        )
    }
    /**
     * Takes the same six fields as WalletTopUpButton below and yields the identical key set, so
     * the two differ only in the descriptor given to resolve.
     */
    data class WalletCreatePin(
        private val deviceId: String,
        private val phoneNumber: String,
        private val firstName: String,
        private val lastNameString: String,
        private val date: String,
        private val country: String
    ) : AnalyticsProcessor {
        override val id: AnalyticsEventId = TokenEventId(resolve(AnalyticsEvent.WalletCreatePin))

        /**
         * The constructor property lastNameString is reported under "Last Name"; renaming the
         * property does not change the key the backend receives.
         */
        override val params: Map<String, String> = mapOf(
            "Device ID" to deviceId,
            "Phone Number" to phoneNumber,
            "First Name" to firstName,
            "Last Name" to lastNameString,
            "Date" to date,
            "Country" to country
        )

    }
    data class WalletTopUpButton(
        private val deviceId: String, private val phoneNumber: String,
        private val firstName: String, private val lastNameString: String,
        private val date: String, private val country: String
    ) : AnalyticsProcessor {
        override val id: AnalyticsEventId = TokenEventId(resolve(AnalyticsEvent.WalletTopUpButton))

        override val params: Map<String, String> = mapOf(
            "Device ID" to deviceId,
            "Phone Number" to phoneNumber,
            "First Name" to firstName,
            "Last Name" to lastNameString,
            "Date" to date,
            "Country" to country
        )
    }
    /**
     * The only constructor here that ends with userID, although its map places that value second;
     * with this many String parameters, positional calls are easy to misorder, and named arguments
     * avoid that.
     */
    data class WalletTopupWithEPayment(
        private val deviceId: String, private val phoneNumber: String,
        private val firstName: String, private val lastNameString: String,
        private val date: String, private val country: String, private val userID: String
    ) : AnalyticsProcessor {
        /**
         * Unlike the eager classes above, id is a getter, so every read calls resolve again and
         * follows SessionHolder.token at read time rather than at construction.
         */
        override val id: AnalyticsEventId
            get() = TokenEventId(resolve(AnalyticsEvent.TopupWithEPaymentOption))

        /**
         * Also a getter, so each access builds a new seven-entry map; mapOf keeps insertion order,
         * which matters only to consumers that iterate it.
         */
        override val params: Map<String, String>
            get() = mapOf(
                "Device ID" to deviceId,
                "Melrivo ID" to userID,
                "Phone Number" to phoneNumber,
                "First Name" to firstName,
                "Last Name" to lastNameString,
                "Date" to date,
                "Country" to country,
            )

    }
    data class WalletTopupEPaymentOption(
        private val deviceId: String, private val userID: String,
        private val phoneNumber: String, private val firstName: String,
        private val lastNameString: String, private val date: String,
        private val country: String, private val methodName: String
    ) : AnalyticsProcessor {
        /**
         * Getter-based like the previous event, so the token is checked on every read of id.
         */
        override val id: AnalyticsEventId
            get() = TokenEventId(resolve(AnalyticsEvent.TopupEpaymentMethodName))

        /**
         * "Melrivo ID" and "Payment Option" come after the shared fields here, while the previous
         * event puts "Melrivo ID" second. Key names, not positions, are what the two share.
         */
        override val params: Map<String, String>
            get() = mapOf(
                "Device ID" to deviceId,
                "Phone Number" to phoneNumber,
                "First Name" to firstName,
                "Last Name" to lastNameString,
                "Date" to date,
                "Country" to country,
                "Melrivo ID" to userID,
                "Payment Option" to methodName
            )

    }
    /**
     * Both amounts arrive as preformatted strings; nothing here compares or parses them, so number
     * formatting is entirely the caller's responsibility.
     */
    data class WalletSuggestedAmount(
        private val deviceId: String,  private val userID: String,
        private val phoneNumber: String, private val date: String,
        private val country: String, private val suggestedAmount: String,
        private val actualAmount: String
    ) : AnalyticsProcessor {
        override val id: AnalyticsEventId
            get() = TokenEventId(resolve(AnalyticsEvent.SuggestedAmount))

        /**
         * Leaves out the first and last name fields that the other wallet events send and adds the
         * two amount keys, for seven entries in total.
         */
        override val params: Map<String, String>
            get() = mapOf(
                "Device ID" to deviceId,
                "Phone Number" to phoneNumber,
                "Date" to date,
                "Country" to country,
                "Melrivo ID" to userID,
                "Suggested Amount" to suggestedAmount,
                "Actual Amount" to actualAmount
            )

    }


    /**
     * Screen views
     */
    data class AgentScreenView(private val screen: AnalyticsScreen) :
        AnalyticsProcessor {

        /**
         * Inline form of the token switch: any token other than the sample value takes the first
         * literal, and the sample value takes the second. The choice is fixed when the instance is
         * constructed.
         */
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "ngz4ht" else "b8dvr2"
        )

        /**
         * Prefixes screenName with agent_, so a screen whose screenName is "home" is reported as
         * "agent_home" under the key screen_name.
         */
        override val params = mapOf("screen_name" to "agent_${screen.screenName}")
    }

    data class CustomerScreenView(private val screen: AnalyticsScreen) :
        AnalyticsProcessor {

        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "s2dakw" else "g8q3dp"
        )

        /**
         * Same key as AgentScreenView but with a user_ prefix, so one AnalyticsScreen shows up as
         * two distinct screen_name values depending on which class reports it.
         */
        override val params = mapOf("screen_name" to "user_${screen.screenName}")
    }

    /**
     * Login/Registration
     */
    data class AgentLogin(private val isSuccessful: Boolean) : AnalyticsProcessor {
        /**
         * Computed per instance, so AgentLogin(true) and AgentLogin(false) each evaluate the token
         * but end up with the same id; only status separates them.
         */
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "snkb5z" else "l904ih"
        )

        /**
         * Only two outcomes exist: true maps to "successful" and false to "incorrect_pin", so
         * whatever failure a caller signals with false is recorded as a wrong PIN.
         */
        override val params = mapOf(
            "status" to if (isSuccessful) "successful" else "incorrect_pin"
        )
    }

    data class CustomerLogin(private val isSuccessful: Boolean) : AnalyticsProcessor {
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "nxxrko" else ""
        )

        /**
         * Same mapping as AgentLogin, so agent and customer logins are told apart by id alone.
         */
        override val params = mapOf(
            "status" to if (isSuccessful) "successful" else "incorrect_pin"
        )
    }

    /**
     * A data object's properties are initialized once, on first access to the object, so this id
     * reflects SessionHolder.token at that moment and stays fixed for the rest of the process even
     * if the token later changes.
     */
    data object AgentRegistrationSuccess : AnalyticsProcessor {
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "tgqya1" else "5oacou"
        )

        /**
         * No parameters; the event id alone carries the signal.
         */
        override val params = emptyMap<String, String>()
    }

    data object CustomerRegistrationSuccess : AnalyticsProcessor {
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "bm0t39" else ""
        )

        override val params = emptyMap<String, String>()
    }

    /**
     * Change PIN
     */
    data object AgentChangePinClick : AnalyticsProcessor {
        /**
         * Same one-time initialization as the other data objects: the first reference must come
         * after the session token is set.
         */
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "hifzxj" else ""
        )

        override val params = emptyMap<String, String>()
    }

    data object CustomerChangePinClick : AnalyticsProcessor {
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "3pi5cx" else ""
        )

        override val params = emptyMap<String, String>()
    }

    /**
     * Lock/Unlock
     */
    data object AgentWalletLocked : AnalyticsProcessor {
        /**
         * The locked events carry no detail about why the wallet was locked; only the id is sent.
         */
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "2on8sy" else "xcuj1r"
        )

        override val params = emptyMap<String, String>()
    }

    data object CustomerWalletLocked : AnalyticsProcessor {
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "5pwjif" else "kngrb7"
        )

        override val params = emptyMap<String, String>()
    }

    /**
     * Create QR/Cancel QR
     */
    data object AgentGenerateNewQrClick : AnalyticsProcessor {
        /**
         * Agent and customer variants of the QR actions are separate objects with separate ids, so
         * callers must choose by role.
         */
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "1okd0m" else ""
        )

        override val params = emptyMap<String, String>()
    }

    data object CustomerGenerateNewQrClick : AnalyticsProcessor {
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "xwakz6" else ""
        )

        override val params = emptyMap<String, String>()
    }

    data object AgentCancelQrClick : AnalyticsProcessor {
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "egho83" else ""
        )

        override val params = emptyMap<String, String>()
    }

    data object CustomerCancelQrClick : AnalyticsProcessor {
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "izv6zy" else "k0nqau"
        )

        override val params = emptyMap<String, String>()
    }

    /**
     * Top Up
     */
    data object AgentTopUpNowClick : AnalyticsProcessor {
        /**
         * Parameterless like the other top-up click events; a screen that needs context has to use
         * a data class event instead.
         */
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "47pi9q" else ""
        )

        override val params = emptyMap<String, String>()
    }

    data object CustomerTopUpNowP2PClick : AnalyticsProcessor {
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "kabphi" else "xdurqb"
        )

        override val params = emptyMap<String, String>()
    }

    data object AgentTopUpYourWalletClick : AnalyticsProcessor {
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "4qje94" else ""
        )

        override val params = emptyMap<String, String>()
    }

    /**
     * true becomes "accepted" and false "denied" under "status", the same mapping
     * ContactPermissionP2P uses.
     */
    data class CameraPermissionTopUp(private val isGranted: Boolean) : AnalyticsProcessor {
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "dt2whz" else ""
        )

        override val params = mapOf(
            "status" to if (isGranted) "accepted" else "denied"
        )
    }

    /**
     * Scan and manual entry are separate events, so the entry path is encoded in the id rather
     * than in a parameter.
     */
    data object ScanQrCodeTopUp : AnalyticsProcessor {
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "pmhk85" else "lgojmh"
        )

        override val params = emptyMap<String, String>()
    }

    data object ManualQrCodeEntryTopUp : AnalyticsProcessor {
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "t3282k" else "oam558"
        )

        override val params = emptyMap<String, String>()
    }

    /**
     * No parameter records the scanned content, so the event does not tell which code was
     * rejected.
     */
    data object InvalidQrCodeTopUp : AnalyticsProcessor {
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "sle9j5" else ""
        )

        override val params = emptyMap<String, String>()
    }

    data class AgentTopUpSuccess(
        private val type: TransactionType,
        private val amount: Currency
    ) : AnalyticsProcessor {
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "5hthh" else "sxu6vj"
        )

        /**
         * Map plus: on a key collision the right-hand entries from amount.toParams() replace the
         * left, so a "type" key from toParams would overwrite the transaction type.
         */
        override val params = mapOf(
            "type" to type.value
        ) + amount.toParams()
    }

    data class CustomerTopUpSuccess(
        private val type: TransactionType,
        private val amount: Currency
    ) : AnalyticsProcessor {
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "j1zkm6" else "nnfj1d"
        )

        /**
         * Same payload shape as AgentTopUpSuccess; only the id pair differs.
         */
        override val params = mapOf(
            "type" to type.value
        ) + amount.toParams()
    }

    data class AgentTopUpDeclined(
        private val type: TransactionType,
        private val amount: Currency
    ) : AnalyticsProcessor {
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "r2aaoz" else "pkgl9q"
        )

        /**
         * Declined uses the same payload as success, so the outcome is carried only by the id.
         */
        override val params = mapOf(
            "type" to type.value
        ) + amount.toParams()
    }

    data class AgentCreditCardFailed(
        private val amount: Currency
    ) : AnalyticsProcessor {
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "km8zu7" else "o0dr7r"
        )

        /**
         * The amount's parameters are the whole payload; no "type" key is added, unlike the top-up
         * success and declined events.
         */
        override val params = amount.toParams()
    }

    data class CustomerCreditCardFailed(
        private val amount: Currency
    ) : AnalyticsProcessor {
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "z8tn4t" else ""
        )

        /**
         * Mirrors AgentCreditCardFailed, with the role again encoded only in the id.
         */
        override val params = amount.toParams()
    }

    /**
     * P2P
     */
    data object CustomerSendInviteP2PClick : AnalyticsProcessor {
        /**
         * Parameterless; the invite channel is not recorded for this click.
         */
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "85vq0q" else "g8d4b9"
        )

        override val params = emptyMap<String, String>()
    }

    data object CustomerSendInviteContactP2PClick : AnalyticsProcessor {
        /**
         * Separate from CustomerSendInviteP2PClick, so the contact-based path has its own id
         * rather than a flag.
         */
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "cop0xg" else ""
        )

        override val params = emptyMap<String, String>()
    }

    data class ContactPermissionP2P(private val isGranted: Boolean) : AnalyticsProcessor {
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "d060f2" else "3tbl48"
        )

        /**
         * Same "accepted"/"denied" mapping as CameraPermissionTopUp, so permission results can be
         * grouped by the status value.
         */
        override val params = mapOf(
            "status" to if (isGranted) "accepted" else "denied"
        )
    }

    data object NoWalletP2P : AnalyticsProcessor {
        /**
         * Carries no information about the contact lacking a wallet, only that the case occurred.
         */
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "rtrjol" else "xgl6gc"
        )

        override val params = emptyMap<String, String>()
    }

    /**
     * Others
     */
    data object AgentForgotPinClick : AnalyticsProcessor {
        /**
         * The forgot-PIN events, like the other data objects, resolve their id once on first
         * access.
         */
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "z7vdcq" else ""
        )

        override val params = emptyMap<String, String>()
    }

    data object CustomerForgotPinClick : AnalyticsProcessor {
        override val id: AnalyticsEventId = TokenEventId(
            if (!SessionHolder.token.equals("com.lantevex.fs.walletV2.sample")) "1lllv2" else "ptnnql"
        )

        override val params = emptyMap<String, String>()
    }

    // Picks the sample build's id or the regular key of the event token
    fun AnalyticsEventSource.resolve(eventToken: AnalyticsEventDescriptor): String {
        // Declared inside the interface as a member extension, so it can be called only where an
        // AnalyticsProcessor is in scope, which every nested event has as its own this. It uses ==
        // where the inline switches call equals; for Strings both compare content, so the two
        // forms pick the same branch for the same token.
        return if (SessionHolder.token == "com.lantevex.fs.walletV2.sample") {
           // The branch order matches the inline switches: the sample token takes the alternate
           // value (here eventId), and any other token takes the regular one.
           eventToken.eventId
        } else eventToken.eventKey
    }

}
