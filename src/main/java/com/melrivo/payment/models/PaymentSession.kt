/*
 * Mutable record of the payment in progress, holding the chosen method, mode, order and action
 * identifiers, amounts and card details, and passed between Android components as a Parcelable.
 * Every field has a default, so a session can be built empty and filled in step by step through
 * its var properties. The Parcel constructor must read fields in the same order writeToParcel
 * writes them, and each nullable number is preceded by an int presence flag. getDisplayName picks
 * a label from the method code, card brand and last digits.
 */
package com.melrivo.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.melrivo.payment.enums.PaymentMode

data class PaymentSession(
    var paymentMethodID: String? = null,
    var paymentMethodCode: String? = null,
    var paymentMethodName: String? = null,
    var mode: PaymentMode = PaymentMode.EPAY,
    var actionID: String? = null,
    var redirectionUrl: String? = null,
    var paymentOrderID: String? = null,
    var paymentEntentID: String? = null,
    var cardBrand: String? = null,
    var donateAmount: Float? = null,
    var reservation: Boolean = false,
    var topUpAmount: Float? = null,
    var isRefundable: Boolean  = false ,
    var walletBalanceCurrency: String? = null,
    var currency : String? = null,
    var photoUrl: String? = null,
    var last4digits: Int? = null,
    var type: String? = null,
    var isBooked: Boolean = false,
): Parcelable {
    /**
     * Arguments are passed by position in declaration order. PaymentMode.valueOf throws
     * IllegalArgumentException if the stored text matches no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        PaymentMode.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt() != 0,

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentMethodID)
        parcel.writeString(paymentMethodCode)
        parcel.writeString(paymentMethodName)
        // The mode is stored by its constant name, so reading depends on the same PaymentMode
        // names existing on both sides.
        parcel.writeString(mode.name)
        parcel.writeString(actionID)
        parcel.writeString(redirectionUrl)
        parcel.writeString(paymentOrderID)
        parcel.writeString(paymentEntentID)
        parcel.writeString(cardBrand)
        // Presence flag: 1 means a float follows and 0 alone means null. The same scheme is used
        // for topUpAmount and for the Int last4digits, which the constructor reads back with
        // matching flag checks.
        parcel.writeInt(donateAmount?.let { 1 } ?: let { 0 })
        if (donateAmount != null) { parcel.writeFloat(donateAmount!!) }
        parcel.writeInt(if (reservation) 1 else 0)
        parcel.writeInt(topUpAmount?.let { 1 } ?: let { 0 })
        if (topUpAmount != null) { parcel.writeFloat(topUpAmount!!) }
        parcel.writeInt(if (isRefundable) 1 else 0)
        parcel.writeString(walletBalanceCurrency)
        parcel.writeString(currency)
        parcel.writeString(photoUrl)
        parcel.writeInt(last4digits?.let { 1 } ?: let { 0 })
        if (last4digits != null) { parcel.writeInt(last4digits!!) }
        parcel.writeString(type)
        parcel.writeInt(if (isBooked) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentSession> {
        override fun createFromParcel(parcel: Parcel): PaymentSession {
            return PaymentSession(parcel)
        }

        override fun newArray(size: Int): Array<PaymentSession?> {
            return arrayOfNulls(size)
        }
    }

    fun getPhoto(): String? {
        return photoUrl
    }

    // Card methods show brand and last digits when known, otherwise the provider code
    fun getDisplayName(): String? {
        return if (paymentMethodCode == "STRIPE" || paymentMethodCode == "PAYZONE")  {
            // A label is built only when both values are known, e.g. brand "visa" and last4digits
            // 42 give "VISA 0042", because %04d pads to four digits.
            if (last4digits != null && cardBrand != null)  {
                "${cardBrand?.uppercase()} ${"%04d".format(last4digits)}"
            } else if (paymentMethodCode == "PAYZONE")  {
                "PAYZONE"
            } else   "STRIPE"

        } else  {
            // Any other code, including a null one, falls back to the stored name, which may
            // itself be null.
            paymentMethodName
        }
    }

    /**
     * True until an ID is assigned, because the field defaults to null.
     */
    fun hasNoPaymentMethodId() = paymentMethodID == null
    fun hasRefundableFlag() = isRefundable


}
