/*
 * Holds the payment and wallet top-up endpoint URLs as module-internal strings, each made by
 * appending a fixed path to MelrivoPay.instance.baseUrl. init() assigns all sixteen properties in
 * one pass. Because they are lateinit, reading any of them before init() runs throws
 * UninitializedPropertyAccessException.
 */
package com.melrivo.payment

object PaymentURL {
    internal lateinit var INDIRECT_PAYMENT_REQUEST: String
    internal lateinit var DIRECT_PAYMENT_REQUEST: String
    internal lateinit var CONFIRM_3D_SECURE_PAYMENT: String
    internal lateinit var CHECK_PAYMENT_STATUS: String
    internal lateinit var ADD_DIRECT_PAYMENT_CARD: String
    internal lateinit var POST_DELETE_CARD: String
    internal lateinit var SEND_RECEIPT_EMAIL: String
    internal lateinit var GENERATE_PDF_LINK: String
    internal lateinit var CAPTURE_AMOUNT_PROCESS: String
    internal lateinit var GET_PUBLISHABLE_KEY: String
    internal lateinit var GET_METHODS_DIRECT_PAYMENT_CARD_LIST_V2: String
    internal lateinit var GET_METHODS_INDIRECT_PAYMENT_V2: String
    internal lateinit var TOPUP_REQUEST: String
    internal lateinit var TOPUP_CHECK_STATUS: String
    internal lateinit var TOPUP_DIRECT_CONFIRM: String
    internal lateinit var TOPUP_GET_METHODS_INDIRECT_PAYMENT: String

    /**
     * Call this only after MelrivoPay.instance exists with its baseURL set. The URLs are built once
     * at call time, so a later baseURL change needs another init().
     */
    fun init() {
        // The base URL and the path are joined as plain text with no slash handling, so a baseUrl
        // that ends in a slash yields a double slash.
        INDIRECT_PAYMENT_REQUEST = "${MelrivoPay.instance.baseUrl}/epay/payment/pay"
        CONFIRM_3D_SECURE_PAYMENT = "${MelrivoPay.instance.baseUrl}/epay/payment/confirm"
        CHECK_PAYMENT_STATUS = "${MelrivoPay.instance.baseUrl}/epay/payment/check"
        POST_DELETE_CARD = "${MelrivoPay.instance.baseUrl}/epay/payment/cards/delete"
        ADD_DIRECT_PAYMENT_CARD = "${MelrivoPay.instance.baseUrl}/epay/payment/cards/add"
        SEND_RECEIPT_EMAIL = "${MelrivoPay.instance.baseUrl}/epay/payment/mail/send"
        // This holds the same string as INDIRECT_PAYMENT_REQUEST, so both names point to one
        // endpoint.
        DIRECT_PAYMENT_REQUEST = "${MelrivoPay.instance.baseUrl}/epay/payment/pay"
        GENERATE_PDF_LINK = "${MelrivoPay.instance.baseUrl}/epay/payment/pdf/download"
        GET_PUBLISHABLE_KEY = "${MelrivoPay.instance.baseUrl}/epay/misc/stripe/pk"
        CAPTURE_AMOUNT_PROCESS = "${MelrivoPay.instance.baseUrl}/epay/payment/capture"
        GET_METHODS_DIRECT_PAYMENT_CARD_LIST_V2 = "${MelrivoPay.instance.baseUrl}/epay/payment/cards/v2/list"
        GET_METHODS_INDIRECT_PAYMENT_V2 = "${MelrivoPay.instance.baseUrl}/epay/methods/v2/all"
        // Top-up URLs sit under /wallet/v2 instead of /epay, on the same baseUrl.
        TOPUP_REQUEST = "${MelrivoPay.instance.baseUrl}/wallet/v2/balances/ext/topup"
        // Unlike the other URLs, this one ends with a slash, so a path segment can be appended to
        // it directly.
        TOPUP_CHECK_STATUS = "${MelrivoPay.instance.baseUrl}/wallet/v2/transactions/ext/check/"
        TOPUP_DIRECT_CONFIRM = "${MelrivoPay.instance.baseUrl}/wallet/v2/balances/ext/stripe/confirmPay"
        // This path nests the epay methods path under /wallet/v2 and differs from
        // GET_METHODS_INDIRECT_PAYMENT_V2.
        TOPUP_GET_METHODS_INDIRECT_PAYMENT = "${MelrivoPay.instance.baseUrl}/wallet/v2/epay/methods/v2/all"
    }
}
