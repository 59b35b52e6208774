/*
 * Reports whether starting the SMS retriever succeeded, before any message can arrive.
 */
package com.lantevex.melrivo_auth.sms

interface SmsListenerCallbacks {
    fun onSmsListenerSuccess()
    fun onSmsListenerFail()
}
