package com.melrivo.payment.viewmodels

/**
 * The delays are Long and the retry limit is an Int count of attempts.
 */
private const val DELAY_CHECK_PAYMENT_STATUS: Long = 5000

const val LIMIT_RETRY_CHECK_PAYMENT_STATUS: Int = 5
const val DELAY_NO_CONNECTION_RETRY: Long = 3500
