/*
 * Process-wide mutable holder for the loaded mobile network list, the chosen network and the
 * current SMS callback.
 */
package com.lantevex.melrivo_auth.global

import com.lantevex.melrivo_auth.models.MobileNetwork
import com.lantevex.melrivo_auth.sms.SmsReceivedCallbacks

object GlobalData {

    var mobileNetworkList: ArrayList<MobileNetwork> = arrayListOf()
    var mobileNetwork: MobileNetwork? =null

    //sms
    var smsReceivedCallbacks: SmsReceivedCallbacks? =null
}
