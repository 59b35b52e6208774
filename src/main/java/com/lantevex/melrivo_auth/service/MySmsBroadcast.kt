/*
 * Receives the SMS Retriever broadcast and, only when its status is SUCCESS, passes the message
 * text to the listener stored in GlobalData.smsReceivedCallbacks. If no listener is registered,
 * the message is dropped.
 */
package com.lantevex.melrivo_auth.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.lantevex.melrivo_auth.global.GlobalData

class MySmsBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        // Other intent actions are ignored, because only SMS_RETRIEVED_ACTION carries the status
        // and message extras read below.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            // Status codes other than SUCCESS fall through the when, so the listener is not
            // notified.
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String

                    // Hand the message to the registered listener
                    GlobalData.smsReceivedCallbacks?.onSmsReceived(message)
                }
            }
        }
    }
}
