/*
 * Describes each screen of the app's navigation as a sealed set of singleton objects. Each object
 * pairs a fixed route string with the list of typed argument descriptors that the screen accepts.
 * Each object also has a toDirection factory that passes the route to buildDirection and writes
 * one value per descriptor with putArgument inside a builder block. The same NavArg instances
 * serve both sides: the arguments list exposes them to declare and read the screen's arguments,
 * and toDirection writes values through them, so a key's name and value type agree in both places.
 * Optional descriptors receive nullable values here, and every other descriptor receives a
 * non-null one.
 */
package com.lantevex.yassirfinancialservices.ui.navigation

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteMessage
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerInfo
import com.lantevex.yassirfinancialservices.domain.user.model.LoginAction
import com.lantevex.yassirfinancialservices.domain.user.model.OtpId
import com.lantevex.yassirfinancialservices.ui.navigation.args.BooleanNavArg
import com.lantevex.yassirfinancialservices.ui.navigation.args.IntNavArg
import com.lantevex.yassirfinancialservices.ui.navigation.args.NavArg
import com.lantevex.yassirfinancialservices.ui.navigation.args.OptionalBooleanNavArg
import com.lantevex.yassirfinancialservices.ui.navigation.args.OptionalSerializableNavArg
import com.lantevex.yassirfinancialservices.ui.navigation.args.OptionalStringNavArg
import com.lantevex.yassirfinancialservices.ui.navigation.args.SerializableNavArg
import com.lantevex.yassirfinancialservices.ui.navigation.args.StringNavArg
import com.lantevex.yassirfinancialservices.ui.navigation.direction.buildDirection
import com.lantevex.yassirfinancialservices.ui.navigation.utils.noNavArgs
import java.time.Instant

/** A navigation screen: its route and the arguments it accepts. */
sealed interface Destination {

    /**
     * Each object fixes this to a literal, and no two destinations here share a route string. A
     * new destination should keep its route distinct for that to stay true.
     */
    val route: String
    /**
     * The star projection lets one list mix Boolean, Int, String and serializable descriptors.
     * Objects that take no arguments fill it from noNavArgs() instead.
     */
    val arguments: List<NavArg<*>>

    /**
     * Destinations with no arguments use noNavArgs() and build a Direction from the route
     * alone.
     */
    data object Start : Destination {
        override val arguments = noNavArgs()
        override val route: String = "start"

        fun toDirection() = buildDirection(route)
    }

    /**
     * Both descriptors are required, yet toDirection gives both parameters defaults. So
     * Login.toDirection() with no arguments still writes focusField = true and
     * actionOnSuccessfulLogin = LoginAction.OPEN_HOME.
     */
    data object Login : Destination {
        val FOCUS_FIELD_ARG = BooleanNavArg("focus_field")
        /**
         * The LoginAction value is encoded with LoginAction.serializer(), so reading it back must
         * use that same serializer.
         */
        val ACTION_ON_SUCCESSFUL_LOGIN_ARG =
            SerializableNavArg("action_on_successful_login", LoginAction.serializer())

        /**
         * Object properties initialize top to bottom. Keeping the descriptor vals above this list
         * means the list captures instances that are already built.
         */
        override val arguments = listOf(
            FOCUS_FIELD_ARG,
            ACTION_ON_SUCCESSFUL_LOGIN_ARG
        )
        override val route: String = "login"

        fun toDirection(
            focusField: Boolean = true,
            actionOnSuccessfulLogin: LoginAction = LoginAction.OPEN_HOME
        ) = buildDirection(route) {
            // Writes go through the same descriptor objects held in arguments, not through fresh
            // instances, so the written key matches the declared one.
            putArgument(FOCUS_FIELD_ARG, focusField)
            putArgument(ACTION_ON_SUCCESSFUL_LOGIN_ARG, actionOnSuccessfulLogin)
        }
    }

    data object WalletLocked : Destination {
        /**
         * The lock time travels as optional text rather than as a typed Instant.
         */
        val LOCKED_UNTIL_ARG = OptionalStringNavArg("locked_until")

        override val arguments = listOf(LOCKED_UNTIL_ARG)
        override val route: String = "wallet_locked"

        /**
         * Instant.toString() gives ISO-8601 text, which Instant.parse accepts. A null instant puts
         * null into the optional argument, so toDirection(null) carries no lock time at all.
         */
        fun toDirection(instant: Instant?) = buildDirection(route) {
            putArgument(LOCKED_UNTIL_ARG, instant?.toString())
        }
    }

    data object Update : Destination {
        override val arguments = noNavArgs()
        override val route: String = "update"

        fun toDirection() = buildDirection(route)
    }

    data object Maintenance : Destination {
        /**
         * The RemoteMessage is optional: a null message is allowed. A non-null one is encoded with
         * RemoteMessage.serializer().
         */
        val MESSAGE_ARG = OptionalSerializableNavArg("message", RemoteMessage.serializer())

        override val arguments = listOf(MESSAGE_ARG)

        override val route: String = "maintenance"

        fun toDirection(message: RemoteMessage?) = buildDirection(route) {
            putArgument(MESSAGE_ARG, message)
        }
    }

    data object Settings : Destination {
        override val arguments = noNavArgs()
        override val route: String = "settings"

        fun toDirection() = buildDirection(route)
    }

    data object PrivacyPolicySettings : Destination {
        override val arguments = noNavArgs()
        override val route: String = "privacy_policy_settings"

        fun toDirection() = buildDirection(route)
    }

    /**
     * This route ends in "_screen" and so differs from "privacy_policy_settings" above. The two
     * objects are separate destinations even though their names are alike.
     */
    data object PrivacyPolicy : Destination {
        override val arguments = noNavArgs()
        override val route: String = "privacy_policy_screen"

        fun toDirection() = buildDirection(route)

    }

    data object SecuritySettings : Destination {
        override val arguments = noNavArgs()
        override val route: String = "security_settings"

        fun toDirection() = buildDirection(route)
    }

    data object ValidatePin : Destination {
        override val arguments = noNavArgs()
        override val route: String = "validate_pin"

        fun toDirection() = buildDirection(route)
    }

    data object ChangePin : Destination {
        /**
         * Required string with no default, so toDirection cannot be called without the current
         * PIN. The PIN value then travels as a plain navigation argument.
         */
        val CURRENT_PIN_ARG = StringNavArg("current_pin")

        override val arguments = listOf(CURRENT_PIN_ARG)

        override val route: String = "change_pin"

        fun toDirection(currentPin: String) = buildDirection(route) {
            putArgument(CURRENT_PIN_ARG, currentPin)
        }
    }

    data object ChangePinConfirmation : Destination {
        /**
         * Required descriptor, but toDirection defaults it to false.
         * ChangePinConfirmation.toDirection() therefore writes false, and only the OTP path needs
         * to pass true.
         */
        val IS_CHANGED_FROM_OTP_FLOW_ARG = BooleanNavArg("is_changed_from_otp_flow")

        override val arguments = listOf(IS_CHANGED_FROM_OTP_FLOW_ARG)

        override val route: String = "change_pin_confirmation"

        fun toDirection(isChangedFromOtpFlow: Boolean = false) = buildDirection(route) {
            putArgument(IS_CHANGED_FROM_OTP_FLOW_ARG, isChangedFromOtpFlow)
        }
    }

    data object ConfirmPhoneNumber : Destination {
        /**
         * As with ChangePinConfirmation, the flag is required in the descriptor, but toDirection()
         * alone writes false.
         */
        val IS_FORGOT_PIN_FLOW_ARG = BooleanNavArg("is_forgot_pin_flow")

        override val arguments = listOf(IS_FORGOT_PIN_FLOW_ARG)

        override val route: String = "confirm_phone_number"

        fun toDirection(isForgotPinFlow: Boolean = false) = buildDirection(route) {
            putArgument(IS_FORGOT_PIN_FLOW_ARG, isForgotPinFlow)
        }
    }

    data object Otp : Destination {
        override val arguments = noNavArgs()

        override val route: String = "otp"

        fun toDirection() = buildDirection(route)
    }

    data object CreatePinCode : Destination {
        /**
         * An optional serializable descriptor. toDirection() with no argument writes null, while a
         * real OtpId is encoded with OtpId.serializer().
         */
        val OTP_ID_ARG = OptionalSerializableNavArg("otp_id", OtpId.serializer())

        override val arguments = listOf(OTP_ID_ARG)

        override val route: String = "create_pin_code_screen"

        fun toDirection(otpId: OtpId? = null) = buildDirection(route) {
            putArgument(OTP_ID_ARG, otpId)
        }
    }

    data object Transactions : Destination {
        override val arguments = noNavArgs()
        override val route: String = "transactions"

        fun toDirection() = buildDirection(route)
    }

    /**
     * All five descriptors are required. Only the two booleans get defaults in toDirection.
     */
    data object TransactionFailed : Destination {
        /**
         * Plain integers. Nothing here checks their range or meaning before they are written.
         */
        val TITLE_ID_ARG = IntNavArg("transaction_title_id")
        val CTA_BUTTON_TITLE_ID_ARG = IntNavArg("cta_button_title_id")
        val IS_DECLINED_BY_CUSTOMER_ARG = BooleanNavArg("is_declined_by_customer")
        val IS_CANCELLED_ARG = BooleanNavArg("is_cancelled")
        val TRANSACTION_ID_ARG = StringNavArg("transaction_id")

        /**
         * The list order differs from both the parameter order and the putArgument order below.
         * Each value is written through its own descriptor object, not by position.
         */
        override val arguments = listOf(
            TITLE_ID_ARG,
            IS_DECLINED_BY_CUSTOMER_ARG,
            CTA_BUTTON_TITLE_ID_ARG,
            IS_CANCELLED_ARG,
            TRANSACTION_ID_ARG
        )

        override val route: String = "transaction_failed"

        /**
         * transactionId has no default and comes after two defaulted booleans. Skipping the
         * booleans therefore means naming it, e.g. toDirection(titleId = t, ctaButtonTitleId = c,
         * transactionId = id), which writes false for both flags.
         */
        fun toDirection(
            titleId: Int,
            ctaButtonTitleId: Int,
            isDeclinedByCustomer: Boolean = false,
            isCancelled: Boolean = false,
            transactionId: String
        ) = buildDirection(route) {
            putArgument(TITLE_ID_ARG, titleId)
            putArgument(CTA_BUTTON_TITLE_ID_ARG, ctaButtonTitleId)
            putArgument(IS_DECLINED_BY_CUSTOMER_ARG, isDeclinedByCustomer)
            putArgument(IS_CANCELLED_ARG, isCancelled)
            putArgument(TRANSACTION_ID_ARG, transactionId)
        }
    }

    data object TransactionConfirmation : Destination {
        val TRANSACTION_ID_ARG = StringNavArg("transaction_id")
        /**
         * Currency travels through Currency.serializer(), so Currency must stay serializable and be decoded
         * with the same serializer.
         */
        val AMOUNT_ARG = SerializableNavArg("amount", Currency.serializer())
        /**
         * Optional here, unlike the required amount_with_fee in CustomerTopUpConfirmAmount. A null
         * fee writes null, while a non-null fee uses the same Currency serializer as AMOUNT_ARG.
         */
        val AMOUNT_WITH_FEE_ARG = OptionalSerializableNavArg("amount_with_fee", Currency.serializer())
        val IS_E_PAYMENT_TRANSACTION_ARG =
            BooleanNavArg("is_e_payment_transaction")
        val IS_TRANSACTION_FROM_P2P_INTRO_ARG =
            BooleanNavArg("is_transaction_from_p2p_intro")

        override val arguments = listOf(
            AMOUNT_ARG,
            AMOUNT_WITH_FEE_ARG,
            TRANSACTION_ID_ARG,
            IS_E_PAYMENT_TRANSACTION_ARG,
            IS_TRANSACTION_FROM_P2P_INTRO_ARG
        )
        override val route: String = "transaction_confirmation"

        /**
         * Only transactionId and transactionAmount are mandatory. toDirection(id, amount) writes a
         * null fee and false for both flags.
         */
        fun toDirection(
            transactionId: String,
            transactionAmount: Currency,
            amountWithFee: Currency? = null,
            isEPaymentTransaction: Boolean = false,
            isTransactionFromP2pIntro: Boolean = false
        ) = buildDirection(route) {
            putArgument(AMOUNT_ARG, transactionAmount)
            putArgument(AMOUNT_WITH_FEE_ARG, amountWithFee)
            putArgument(TRANSACTION_ID_ARG, transactionId)
            putArgument(IS_E_PAYMENT_TRANSACTION_ARG, isEPaymentTransaction)
            putArgument(IS_TRANSACTION_FROM_P2P_INTRO_ARG, isTransactionFromP2pIntro)
        }
    }

    /**
     * Every toDirection parameter here has a default. TopUp.toDirection() therefore writes null,
     * false, false and null.
     */
    data object TopUp : Destination {

        val SHOULD_GO_BACK_TO_HOME_ARG = BooleanNavArg("should_go_back_to_home")
        /**
         * An optional Boolean gives three states: true, false, and null for "not specified". This
         * lets a reader tell an explicit false apart from no choice.
         */
        val SHOULD_SELECT_E_PAYMENT_ARG = OptionalBooleanNavArg("should_select_e_payment")
        val OPENED_FROM_P2P_INTRO_ARG = BooleanNavArg("opened_from_p2p_intro")
        /**
         * Optional here, while most other destinations in this file declare transaction_id as a
         * required StringNavArg.
         */
        val TRANSACTION_ID_ARG = OptionalStringNavArg("transaction_id")

        override val arguments = listOf(
            SHOULD_GO_BACK_TO_HOME_ARG,
            SHOULD_SELECT_E_PAYMENT_ARG,
            OPENED_FROM_P2P_INTRO_ARG,
            TRANSACTION_ID_ARG
        )
        override val route: String = "top_up"

        /**
         * shouldSelectEPayment is the first parameter but is second in the arguments list.
         * Positional callers must follow this parameter order, not the list order.
         */
        fun toDirection(
            shouldSelectEPayment: Boolean? = null,
            shouldGoBackToHome: Boolean = false,
            openedFromP2pIntro: Boolean = false,
            transactionId: String? = null
        ) = buildDirection(route) {
            putArgument(SHOULD_SELECT_E_PAYMENT_ARG, shouldSelectEPayment)
            putArgument(SHOULD_GO_BACK_TO_HOME_ARG, shouldGoBackToHome)
            putArgument(OPENED_FROM_P2P_INTRO_ARG, openedFromP2pIntro)
            putArgument(TRANSACTION_ID_ARG, transactionId)
        }
    }

    /**
     * Same key names as TopUp for the two booleans, but toDirection gives no defaults. Callers
     * must pass amount and both flags.
     */
    data object TopUpQr : Destination {
        val SHOULD_GO_BACK_TO_HOME_ARG = BooleanNavArg("should_go_back_to_home")
        val AMOUNT_ARG = SerializableNavArg("amount", Currency.serializer())
        val OPENED_FROM_P2P_INTRO_ARG = BooleanNavArg("opened_from_p2p_intro")

        override val arguments = listOf(
            SHOULD_GO_BACK_TO_HOME_ARG,
            AMOUNT_ARG,
            OPENED_FROM_P2P_INTRO_ARG
        )

        override val route: String = "top_up_qr"

        fun toDirection(
            amount: Currency,
            shouldGoBackToHome: Boolean,
            openedFromP2pIntro: Boolean
        ) = buildDirection(route) {
            putArgument(AMOUNT_ARG, amount)
            putArgument(SHOULD_GO_BACK_TO_HOME_ARG, shouldGoBackToHome)
            putArgument(OPENED_FROM_P2P_INTRO_ARG, openedFromP2pIntro)
        }
    }

    data object Qr : Destination {
        override val arguments = noNavArgs()
        override val route: String = "qr"

        fun toDirection() = buildDirection(route)
    }

    data object TransactionDetails : Destination {
        /**
         * Private, so code outside this object reaches it only through getTransactionIdArg() or
         * the arguments list.
         */
        private val TRANSACTION_ID_ARG = StringNavArg("transaction_id")

        override val arguments = listOf(
            TRANSACTION_ID_ARG
        )
        override val route: String = "transaction_details"
        /**
         * Returns the very instance that toDirection writes with. A reader using it looks up the
         * same key and type.
         */
        fun getTransactionIdArg(): StringNavArg {
            return TRANSACTION_ID_ARG
        }

        fun toDirection(transactionId: String) = buildDirection(route) {
            putArgument(TRANSACTION_ID_ARG, transactionId)
        }
    }

    data object ReportIssue : Destination {
        /**
         * Private with no getter. Outside this object the descriptor is reachable only through the
         * arguments list.
         */
        private val TRANSACTION_ID_ARG = StringNavArg("transaction_id")

        override val arguments = listOf(
            TRANSACTION_ID_ARG
        )
        override val route: String = "report_issue"

        fun toDirection(transactionId: String) = buildDirection(route) {
            putArgument(TRANSACTION_ID_ARG, transactionId)
        }
    }

    data object ReportIssueConfirmation : Destination {
        override val arguments = noNavArgs()
        override val route: String = "report_issue_confirmation"

        fun toDirection() = buildDirection(route)
    }

    data object InsufficientFunds : Destination {
        override val arguments = noNavArgs()
        override val route: String = "insufficient_funds"

        fun toDirection() = buildDirection(route)
    }

    data object Notifications : Destination {
        override val arguments = noNavArgs()
        override val route: String = "notifications"

        fun toDirection() = buildDirection(route)
    }

    /**
     * Unlike TransactionConfirmation, this destination has no fee argument. Its
     * personal-transaction flag also has no default, so every call must state it.
     */
    data object CustomerTopUpTransactionConfirmation : Destination {
        val TRANSACTION_ID_ARG = StringNavArg("transaction_id")
        /**
         * Required, and encoded with Currency.serializer().
         */
        val AMOUNT_ARG = SerializableNavArg("amount", Currency.serializer())
        val IS_PERSONAL_TRANSACTION_ARG = BooleanNavArg("is_personal_transaction")

        override val arguments = listOf(
            AMOUNT_ARG,
            TRANSACTION_ID_ARG,
            IS_PERSONAL_TRANSACTION_ARG
        )
        override val route: String = "customer_top_up_transaction_confirmation"

        fun toDirection(
            transactionId: String,
            transactionAmount: Currency,
            isPersonalTransaction: Boolean
        ) = buildDirection(route) {
            putArgument(TRANSACTION_ID_ARG, transactionId)
            putArgument(AMOUNT_ARG, transactionAmount)
            putArgument(IS_PERSONAL_TRANSACTION_ARG, isPersonalTransaction)
        }
    }

    data object CustomerTopUpScanner : Destination {
        override val arguments = noNavArgs()
        override val route: String = "customer_top_up_scanner"

        fun toDirection() = buildDirection(route)
    }

    data object CustomerTopUpTransactionPreview : Destination {
        /**
         * Only the transaction id is carried. This object declares its own descriptor even though
         * the key string matches the one in other destinations.
         */
        val TRANSACTION_ID_ARG = StringNavArg("transaction_id")

        override val arguments = listOf(
            TRANSACTION_ID_ARG
        )
        override val route: String = "customer_top_up_transaction_preview"

        fun toDirection(transactionId: String) = buildDirection(route) {
            putArgument(TRANSACTION_ID_ARG, transactionId)
        }
    }

    data object CustomerTopUpConfirmAmount : Destination {
        val IS_PERSONAL_TOP_UP_FLOW_ARG = BooleanNavArg("is_personal_top_up_flow")
        val TRANSACTION_ID_ARG = StringNavArg("transaction_id")
        val AMOUNT_ARG = SerializableNavArg("amount", Currency.serializer())
        /**
         * Required here, so toDirection takes a non-null Currency for the fee. This differs from
         * the optional fee in TransactionConfirmation.
         */
        val AMOUNT_WITH_FEE_ARG = SerializableNavArg("amount_with_fee", Currency.serializer())

        override val arguments = listOf(
            IS_PERSONAL_TOP_UP_FLOW_ARG,
            TRANSACTION_ID_ARG,
            AMOUNT_ARG,
            AMOUNT_WITH_FEE_ARG,
        )
        override val route: String = "customer_top_up_confirm_amount"

        /**
         * The defaulted isPersonalTopUpFlow comes first. Omitting it means naming the rest, e.g.
         * toDirection(transactionId = id, amount = a, amountWithFee = f), which writes false for
         * the flag.
         */
        fun toDirection(
            isPersonalTopUpFlow: Boolean = false,
            transactionId: String,
            amount: Currency,
            amountWithFee: Currency
        ) = buildDirection(route) {
            putArgument(IS_PERSONAL_TOP_UP_FLOW_ARG, isPersonalTopUpFlow)
            putArgument(TRANSACTION_ID_ARG, transactionId)
            putArgument(AMOUNT_ARG, amount)
            putArgument(AMOUNT_WITH_FEE_ARG, amountWithFee)
        }
    }

    data object AuthorizeCustomerTopUp : Destination {
        val TRANSACTION_ID_ARG = StringNavArg("transaction_id")
        /**
         * Required, with no default in toDirection, unlike the same key in
         * CustomerTopUpConfirmAmount.
         */
        val IS_PERSONAL_TOP_UP_FLOW_ARG = BooleanNavArg("is_personal_top_up_flow")

        override val arguments = listOf(
            TRANSACTION_ID_ARG,
            IS_PERSONAL_TOP_UP_FLOW_ARG,
        )
        override val route: String = "authorize_customer_top_up"

        fun toDirection(
            transactionId: String,
            isPersonalTopUpFlow: Boolean
        ) = buildDirection(route) {
            putArgument(TRANSACTION_ID_ARG, transactionId)
            putArgument(IS_PERSONAL_TOP_UP_FLOW_ARG, isPersonalTopUpFlow)
        }
    }

    data object CustomerTopUp : Destination {
        /**
         * The whole CustomerInfo value is encoded with CustomerInfo.serializer() as a single
         * argument, not field by field.
         */
        val CUSTOMER_INFO_ARG = SerializableNavArg("customer_info", CustomerInfo.serializer())

        override val arguments = listOf(
            CUSTOMER_INFO_ARG
        )
        override val route: String = "customer_top_up"

        fun toDirection(customerInfo: CustomerInfo) = buildDirection(route) {
            putArgument(CUSTOMER_INFO_ARG, customerInfo)
        }
    }

    data object P2P : Destination {
        /**
         * The phone is required and encoded with PhoneNumber.serializer(). The name is optional,
         * and toDirection defaults it to null.
         */
        val PHONE_ARG = SerializableNavArg("phone", PhoneNumber.serializer())
        val NAME_ARG = OptionalStringNavArg("name")


        override val arguments = listOf(
            PHONE_ARG,
            NAME_ARG
        )
        override val route: String = "p2p"

        /**
         * Both getters return the same public instances as PHONE_ARG and NAME_ARG, so either route
         * of access reads the key that toDirection writes.
         */
        fun getPhoneArg() = PHONE_ARG
        fun getNameArg() = NAME_ARG

        fun toDirection(phone: PhoneNumber, name: String? = null) = buildDirection(route) {
            putArgument(PHONE_ARG, phone)
            putArgument(NAME_ARG, name)
        }
    }

    data object P2PIntro : Destination {
        override val arguments = noNavArgs()
        override val route: String = "p2p_intro"

        fun toDirection() = buildDirection(route)
    }

    data object TransferMoney : Destination {
        override val arguments = noNavArgs()
        override val route: String = "transfer_money"

        fun toDirection() = buildDirection(route)
    }

    /**
     * Uses the same three keys and value types as AuthorizeP2P. Each object still holds its own
     * descriptor instances.
     */
    data object P2PTransactionConfirmation : Destination {
        val TRANSACTION_ID_ARG = StringNavArg("transaction_id")
        val AMOUNT_ARG = SerializableNavArg("amount", Currency.serializer())
        val RECIPIENT_PHONE_ARG = SerializableNavArg("recipient_phone", PhoneNumber.serializer())

        override val arguments = listOf(
            TRANSACTION_ID_ARG,
            AMOUNT_ARG,
            RECIPIENT_PHONE_ARG
        )
        override val route: String = "p2p_transaction_confirmation"

        fun toDirection(
            transactionId: String,
            amount: Currency,
            recipientPhone: PhoneNumber
        ) = buildDirection(route) {
            putArgument(TRANSACTION_ID_ARG, transactionId)
            putArgument(AMOUNT_ARG, amount)
            putArgument(RECIPIENT_PHONE_ARG, recipientPhone)
        }
    }

    /**
     * Mirrors P2PTransactionConfirmation: the same required transaction id, Currency amount and
     * PhoneNumber recipient, with no defaults.
     */
    data object AuthorizeP2P : Destination {
        val TRANSACTION_ID_ARG = StringNavArg("transaction_id")
        val AMOUNT_ARG = SerializableNavArg("amount", Currency.serializer())
        val RECIPIENT_PHONE_ARG = SerializableNavArg("recipient_phone", PhoneNumber.serializer())

        override val arguments = listOf(
            TRANSACTION_ID_ARG,
            AMOUNT_ARG,
            RECIPIENT_PHONE_ARG
        )
        override val route: String = "authorize_p2p"

        fun toDirection(
            transactionId: String,
            amount: Currency,
            recipientPhone: PhoneNumber
        ) = buildDirection(route) {
            putArgument(TRANSACTION_ID_ARG, transactionId)
            putArgument(AMOUNT_ARG, amount)
            putArgument(RECIPIENT_PHONE_ARG, recipientPhone)
        }
    }

    /**
     * Carousel and the argument-free destinations after it differ only in route string. Each
     * builds its Direction from the route alone.
     */
    data object Carousel : Destination {
        override val arguments = noNavArgs()
        override val route: String = "carousel"

        fun toDirection() = buildDirection(route)
    }

    data object Home : Destination {
        override val arguments = noNavArgs()
        override val route: String = "home"

        fun toDirection() = buildDirection(route)
    }

    data object Congratulations : Destination {
        override val arguments = noNavArgs()
        override val route: String = "congratulations"

        fun toDirection() = buildDirection(route)
    }

    data object ConfirmName : Destination {
        override val arguments = noNavArgs()
        override val route: String = "confirm_name"

        fun toDirection() = buildDirection(route)
    }

    data object AddContact : Destination {
        override val arguments = noNavArgs()
        override val route: String = "add_contact"

        fun toDirection() = buildDirection(route)
    }
}
