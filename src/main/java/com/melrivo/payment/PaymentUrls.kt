/*
 * Holds the endpoint URLs for epay payments, card management, receipts and wallet top-ups. Each is
 * a lateinit property set only by initializeUrls, which joins MelrivoPay.instance.baseUrl with a
 * fixed path. The base URL must be set before that call, and initializeUrls must run before any
 * URL is read, because reading an unset lateinit property throws
 * UninitializedPropertyAccessException.
 */
package com.melrivo.payment

internal object PaymentUrls {
    // Epay endpoints
    lateinit var INDIRECT_PAYMENT_REQUEST: String
    lateinit var CONFIRM_3D_SECURE_PAYMENT: String
    lateinit var CHECK_PAYMENT_STATUS: String
    lateinit var POST_DELETE_CARD: String
    lateinit var ADD_DIRECT_PAYMENT_CARD: String
    lateinit var SEND_RECEIPT_EMAIL: String
    lateinit var DIRECT_PAYMENT_REQUEST: String
    lateinit var GENERATE_PDF_LINK: String
    lateinit var GET_PUBLISHABLE_KEY: String
    lateinit var CAPTURE_AMOUNT_PROCESS: String
    lateinit var GET_METHODS_DIRECT_PAYMENT_CARD_LIST_V2: String
    lateinit var GET_METHODS_INDIRECT_PAYMENT_V2: String

    // Wallet endpoints
    lateinit var TOPUP_REQUEST: String
    lateinit var TOPUP_CHECK_STATUS: String
    lateinit var TOPUP_DIRECT_CONFIRM: String
    lateinit var TOPUP_GET_METHODS_INDIRECT_PAYMENT: String
    lateinit var TOPUP_GET_METHODS_DIRECT_PAYMENT_CARD_LIST_V2: String
    lateinit var TOPUP_GENERATE_PDF_LINK: String
    lateinit var TOPUP_SEND_RECEIPT_EMAIL: String

    /**
     * Each URL is built from MelrivoPay.instance.baseUrl as it is when this runs. If baseUrl
     * changes later, the URLs keep the old value until this is called again.
     */
    internal fun initializeUrls() {
        // Epay URLs all sit under the /epay prefix, while the top-up URLs below sit under
        // /wallet/v2, some nesting epay-style paths beneath it.
        INDIRECT_PAYMENT_REQUEST = "${MelrivoPay.instance.baseUrl}/epay/payment/pay"
        CONFIRM_3D_SECURE_PAYMENT = "${MelrivoPay.instance.baseUrl}/epay/payment/confirm"
        CHECK_PAYMENT_STATUS = "${MelrivoPay.instance.baseUrl}/epay/payment/check"
        POST_DELETE_CARD = "${MelrivoPay.instance.baseUrl}/epay/payment/cards/delete"
        ADD_DIRECT_PAYMENT_CARD = "${MelrivoPay.instance.baseUrl}/epay/payment/cards/add"
        SEND_RECEIPT_EMAIL = "${MelrivoPay.instance.baseUrl}/epay/payment/mail/send"
        // This is the same path as INDIRECT_PAYMENT_REQUEST, so both names resolve to one
        // endpoint.
        DIRECT_PAYMENT_REQUEST = "${MelrivoPay.instance.baseUrl}/epay/payment/pay"
        GENERATE_PDF_LINK = "${MelrivoPay.instance.baseUrl}/epay/payment/pdf/download"
        GET_PUBLISHABLE_KEY = "${MelrivoPay.instance.baseUrl}/epay/misc/stripe/pk"
        CAPTURE_AMOUNT_PROCESS = "${MelrivoPay.instance.baseUrl}/epay/payment/capture"
        GET_METHODS_DIRECT_PAYMENT_CARD_LIST_V2 =
            "${MelrivoPay.instance.baseUrl}/epay/payment/cards/v2/list"
        // Both list endpoints carry a v2 segment, and the top-up versions of these two lists below
        // repeat it under the wallet prefix.
        GET_METHODS_INDIRECT_PAYMENT_V2 = "${MelrivoPay.instance.baseUrl}/epay/methods/v2/all"

        TOPUP_SEND_RECEIPT_EMAIL =
            "${MelrivoPay.instance.baseUrl}/wallet/v2/transactions/ext/payment/mail/send"

        TOPUP_REQUEST = "${MelrivoPay.instance.baseUrl}/wallet/v2/balances/ext/topup"
        // This is the only URL here that ends with a slash, so anything appended to it starts a
        // new path segment.
        TOPUP_CHECK_STATUS = "${MelrivoPay.instance.baseUrl}/wallet/v2/transactions/ext/check/"
        TOPUP_DIRECT_CONFIRM =
            "${MelrivoPay.instance.baseUrl}/wallet/v2/balances/ext/stripe/confirmPay"
        TOPUP_GET_METHODS_INDIRECT_PAYMENT =
            "${MelrivoPay.instance.baseUrl}/wallet/v2/epay/methods/v2/all"
        TOPUP_GET_METHODS_DIRECT_PAYMENT_CARD_LIST_V2 =
            "${MelrivoPay.instance.baseUrl}/wallet/v2/epay/cards/v2/list"
        TOPUP_GENERATE_PDF_LINK =
            "${MelrivoPay.instance.baseUrl}/wallet/v2/transactions/ext/payment/pdf/download"
    }
}
