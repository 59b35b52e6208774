/*
 * Receives the full text of a retrieved SMS from the broadcast receiver.
 */
package com.lantevex.melrivo_auth.sms

interface SmsReceivedCallbacks {
    fun onSmsReceived(sms: String)
}
