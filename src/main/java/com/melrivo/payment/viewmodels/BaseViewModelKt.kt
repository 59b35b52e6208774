/*
 * Top-level retry constants, seen from Java as static fields of BaseViewModelKt.
 */
@file:JvmName("BaseViewModelKt")

package com.melrivo.payment.viewmodels

const val LIMIT_RETRY_CHECK_PAYMENT_STATUS = 5
const val DELAY_NO_CONNECTION_RETRY = 3500L
const val DELAY_CHECK_PAYMENT_STATUS = 5000L
