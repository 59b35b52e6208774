/*
 * Holds a payment status reply that Gson fills from mostly upper-case keys, and lets Android pass
 * it between components as a Parcelable. writeToParcel and the Parcel constructor must walk the
 * fields in the same order, because a Parcel carries no field names. Nullable numbers, booleans
 * and nested Parcelables are preceded by a 1 or 0 presence marker, while plain strings rely on
 * writeString and readString carrying null themselves.
 */
package com.melrivo.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StatusResponse(
    @SerializedName("status") val status: Boolean?,
    @SerializedName("TRANSLATED_MESSAGES") val translatedMessage: LocalizedString?,
    @SerializedName("message") val message: Any?,
    @SerializedName("MICRO_SERVICE_TRANSACTION_ID") val microServiceTransactionId: String?,
    @SerializedName("PAYMENT_ORDER_ID") val paymentOrderId: String?,
    @SerializedName("MELRIVO_ACTION_ID") val melrivoActionId: String?,
    @SerializedName("ACTION") val action: String?,
    @SerializedName("INTERNAL_STATUS") val internalStatus: String?,
    @SerializedName("INTERNAL_ERROR_MESSAGE") val internalErrorMessage: String?,
    @SerializedName("REMOTE_STATUS_CODE") val remoteStatusCode: String?,
    @SerializedName("REMOTE_STATUS") val remoteStatus: String?,
    @SerializedName("REMOTE_ERROR_MESSAGE") val remoteErrorMessage: String?,
    @SerializedName("AMOUNT") val amount: Double?,
    @SerializedName("CURRENCY") val currency: Currency?,
    @SerializedName("AUTH_CODE") val authCode: String?,
    @SerializedName("APPROVAL_CODE") val approvalCode: String?,
    @SerializedName("LAST_UPDATE") val lastUpdate: String?,
    @SerializedName("infos") val infos : Infos?
) : Parcelable {
    /**
     * Rebuilds the object by reading in exactly the order writeToParcel writes. For status, a
     * first int of 0 means null and nothing more is read for that field; otherwise a second int
     * gives the value, so a written false appears in the parcel as 1 then 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else LocalizedString.CREATOR.createFromParcel(parcel),
        parcel.readValue(StatusResponse::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else Currency.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) Infos.CREATOR.createFromParcel(parcel) else null

    ) {
    }

    /**
     * Adding, removing or reordering any write here needs the same change in the Parcel
     * constructor, or every later field will be read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        translatedMessage?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        // message is untyped, so writeValue stores a type tag along with the value, and readValue
        // uses this class's loader to resolve that type when reading.
        parcel.writeValue(message)
        parcel.writeString(microServiceTransactionId)
        parcel.writeString(paymentOrderId)
        parcel.writeString(melrivoActionId)
        parcel.writeString(action)
        parcel.writeString(internalStatus)
        parcel.writeString(internalErrorMessage)
        parcel.writeString(remoteStatusCode)
        parcel.writeString(remoteStatus)
        parcel.writeString(remoteErrorMessage)
        amount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // Nested Parcelables write their own contents right after the marker and are read back
        // through their own CREATOR, so they must consume exactly what they wrote.
        currency?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(authCode)
        parcel.writeString(approvalCode)
        parcel.writeString(lastUpdate)
        infos?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatusResponse> {
        override fun createFromParcel(parcel: Parcel): StatusResponse {
            return StatusResponse(parcel)
        }

        override fun newArray(size: Int): Array<StatusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
