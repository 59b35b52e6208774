package com.lantevex.melrivo_auth.sms

import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Starts a one-shot SmsRetriever session; the matching SMS arrives as a broadcast, not through
 * these callbacks.
 */
fun setSmsListener(context: Context, smsListenerCallbacks: SmsListenerCallbacks) {

    // Get an instance of SmsRetrieverClient, used to start listening for a matching
    // SMS message.
    val client = SmsRetriever.getClient(context)

    // Starts SmsRetriever. The matching SMS message will be sent via a Broadcast Intent with
    // action SmsRetriever#SMS_RETRIEVED_ACTION.
    val task = client.startSmsRetriever()

    // Listen for success/failure of the start Task.
    task.addOnSuccessListener(object : OnSuccessListener<Void> {
        // Success only means the retriever started; no message has arrived yet.
        override fun onSuccess(unused: Void?) {
            // Successfully started retriever, expect broadcast intent
            smsListenerCallbacks.onSmsListenerSuccess()
        }
    })

    // Reports failure to start without passing the exception on.
    task.addOnFailureListener(object : OnFailureListener {
        override fun onFailure(e: Exception) {
            // Failed to start retriever
            smsListenerCallbacks.onSmsListenerFail()
        }
    })

}


fun suggestNumbers(context: Context) {

}
