/*
 * Holds one payment transaction result, decoded from JSON by Gson through the SerializedName keys
 * and passed between Android components as a Parcelable. Parcel data has no keys: writeToParcel
 * writes the properties in constructor order, and CREATOR.createFromParcel reads them back in
 * exactly that order, so the two must change together. The nested LocalizedString, Currency,
 * Tracker and CanceledTransaction values are written inline and rebuilt through their own
 * CREATORs. The optional infos goes last and is preceded by an int flag.
 */
package com.melrivo.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Response(
    @field:SerializedName("MICRO_SERVICE_TRANSACTION_ID")  val microServiceTransactionId:String,
    @field:SerializedName(value = "MELRIVO_ACTION_ID") private val melrivoActionId:String,
    @field:SerializedName(value = "PAYMENT_ORDER_ID") val paymentOrderId:String,
    @field:SerializedName(value = "CLIENT_SECRET_KEY") private val clientSecretKey:String,
    @field:SerializedName(value = "ACTION") private val action:String,
    @field:SerializedName(value = "INTERNAL_STATUS") private val internalStatus:String,
    @field:SerializedName(value = "INTERNAL_ERROR_MESSAGE") private val internalErrorMessage:String?,
    @field:SerializedName(value = "REMOTE_STATUS_CODE") val remoteStatusCode:Int,
    @field:SerializedName(value = "REMOTE_STATUS") private val remoteStatus:String,
    @field:SerializedName(value = "REMOTE_ERROR_MESSAGE") private val remoteErrorMessage:String?,
    @field:SerializedName(value = "REGION_CODE") private val regionCode:String,
    @field:SerializedName(value = "AMOUNT") val amount:Double,
    @field:SerializedName(value = "CHARGES_AMOUNT") private val chargesAmount:Double,
    @field:SerializedName(value = "DONATE_AMOUNT") private val donateAmount:Double,
    @field:SerializedName(value = "DONATE_FOR") private val donateFor:String,
    @field:SerializedName(value = "REFUNDED_AMOUNT") private val refundedAmount:Double,
    @field:SerializedName(value = "END_MESSAGES") private val endMessages:LocalizedString,
    @field:SerializedName(value = "CURRENCY") val currency:Currency,
    @field:SerializedName(value = "AUTH_CODE") private val authCode:String?,
    @field:SerializedName(value = "AUTH_CODE_DESC") private val authCodeDesc:String?,
    @field:SerializedName(value = "APPROVAL_CODE") val approvalCode:String?,
    @field:SerializedName(value = "LAST_UPDATE") val lastUpdate:String,
    @field:SerializedName(value = "TRACKER") private val tracker:Tracker,
    @field:SerializedName(value = "CANCELED_TRANSACTION") private val canceledTransaction:CanceledTransaction,
    @field:SerializedName(value = "infos") private val infos:Infos?
) : Parcelable {

    // Every value is written positionally. Adding, removing or reordering a write here without the
    // same change in createFromParcel shifts every later read onto the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(microServiceTransactionId)
        parcel.writeString(melrivoActionId)
        parcel.writeString(paymentOrderId)
        parcel.writeString(clientSecretKey)
        parcel.writeString(action)
        parcel.writeString(internalStatus)
        // writeString accepts null, so nullable strings such as this one round-trip through the
        // plain readString calls in the creator.
        parcel.writeString(internalErrorMessage)
        parcel.writeInt(remoteStatusCode)
        parcel.writeString(remoteStatus)
        parcel.writeString(remoteErrorMessage)
        parcel.writeString(regionCode)
        parcel.writeDouble(amount)
        parcel.writeDouble(chargesAmount)
        parcel.writeDouble(donateAmount)
        parcel.writeString(donateFor)
        parcel.writeDouble(refundedAmount)
        // Nested objects are written by calling their own writeToParcel directly rather than
        // writeParcelable. No class name or null marker comes first, so these four must be
        // non-null, and the reader must call the matching CREATOR at this same position.
        endMessages.writeToParcel(parcel, flags)
        currency.writeToParcel(parcel, flags)
        parcel.writeString(authCode)
        parcel.writeString(authCodeDesc)
        parcel.writeString(approvalCode)
        parcel.writeString(lastUpdate)
        tracker.writeToParcel(parcel, flags)
        canceledTransaction.writeToParcel(parcel, flags)
        // Presence flag, followed by the optional infos
        if (infos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Infos bytes follow only after the 1 flag, so a reader that sees 0 consumes nothing
            // further.
            infos.writeToParcel(parcel, flags)
        }
    }

    // Returns 0 because no file descriptors are among the written contents.
    override fun describeContents(): Int {
        return 0
    }

    // Replaces the data-class default so that every property, the private ones included, is
    // printed under a label built from its JSON key.
    override fun toString(): String {
        return "Response(mICRO_SERVICE_TRANSACTION_ID=$microServiceTransactionId, melriVo_ACTION_ID=$melrivoActionId, " +
            "pAYMENT_ORDER_ID=$paymentOrderId, cLIENT_SECRET_KEY=$clientSecretKey, aCTION=$action, " +
            "iNTERNAL_STATUS=$internalStatus, iNTERNAL_ERROR_MESSAGE=$internalErrorMessage, " +
            "rEMOTE_STATUS_CODE=$remoteStatusCode, rEMOTE_STATUS=$remoteStatus, " +
            "rEMOTE_ERROR_MESSAGE=$remoteErrorMessage, rEGION_CODE=$regionCode, aMOUNT=$amount, " +
            "cHARGES_AMOUNT=$chargesAmount, dONATE_AMOUNT=$donateAmount, dONATE_FOR=$donateFor, " +
            "rEFUNDED_AMOUNT=$refundedAmount, eND_MESSAGES=$endMessages, cURRENCY=$currency, " +
            "aUTH_CODE=$authCode, aUTH_CODE_DESC=$authCodeDesc, aPPROVAL_CODE=$approvalCode, " +
            "lAST_UPDATE=$lastUpdate, tRACKER=$tracker, cANCELED_TRANSACTION=$canceledTransaction, " +
            "infos=$infos)"
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android's
    // Parcelable machinery looks up.
    companion object CREATOR : Parcelable.Creator<Response> {
        /**
         * Reads the values in the order writeToParcel wrote them. Each !! throws
         * NullPointerException if a null arrives where a non-null string is expected. At the end,
         * a flag of 0 gives infos = null, and any other value reads an Infos.
         */
        override fun createFromParcel(parcel: Parcel): Response {
            return Response(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                LocalizedString.CREATOR.createFromParcel(parcel),
                Currency.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                Tracker.CREATOR.createFromParcel(parcel),
                CanceledTransaction.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Infos.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<Response?> {
            return arrayOfNulls(size)
        }
    }
}
