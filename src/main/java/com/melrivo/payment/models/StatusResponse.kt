package com.melrivo.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StatusResponse(
    @SerializedName("status") val status: Boolean?,
    @SerializedName("TRANSLATED_MESSAGES") val translatedMessage: LocalizedString?,
    @SerializedName("message") val message: Any?,
    @SerializedName("MICRO_SERVICE_TRANSACTION_ID") val mICRO_SERVICE_TRANSACTION_ID: String?,
    @SerializedName("PAYMENT_ORDER_ID") val pAYMENT_ORDER_ID: String?,
    @SerializedName("MELRIVO_ACTION_ID") val melriVo_ACTION_ID: String?,
    @SerializedName("ACTION") val aCTION: String?,
    @SerializedName("INTERNAL_STATUS") val iNTERNAL_STATUS: String?,
    @SerializedName("INTERNAL_ERROR_MESSAGE") val iNTERNAL_ERROR_MESSAGE: String?,
    @SerializedName("REMOTE_STATUS_CODE") val rEMOTE_STATUS_CODE: String?,
    @SerializedName("REMOTE_STATUS") val rEMOTE_STATUS: String?,
    @SerializedName("REMOTE_ERROR_MESSAGE") val rEMOTE_ERROR_MESSAGE: String?,
    @SerializedName("AMOUNT") val aMOUNT: Double?,
    @SerializedName("CURRENCY") val cURRENCY: Currency?,
    @SerializedName("AUTH_CODE") val aUTH_CODE: String?,
    @SerializedName("APPROVAL_CODE") val aPPROVAL_CODE: String?,
    @SerializedName("LAST_UPDATE") val lAST_UPDATE: String?,
    @SerializedName("infos") val infos : Infos?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable field that is not
     * a String or message is preceded by an int flag, where 0 means null, so any reordering
     * corrupts every later field.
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes status as 1,1 for true, 1,0 for false, and a lone 0 for null.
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
        // The type of message follows the JSON, so writeValue must support whatever Gson produced.
        // Otherwise writing throws at runtime.
        parcel.writeValue(message)
        parcel.writeString(mICRO_SERVICE_TRANSACTION_ID)
        parcel.writeString(pAYMENT_ORDER_ID)
        parcel.writeString(melriVo_ACTION_ID)
        parcel.writeString(aCTION)
        parcel.writeString(iNTERNAL_STATUS)
        parcel.writeString(iNTERNAL_ERROR_MESSAGE)
        parcel.writeString(rEMOTE_STATUS_CODE)
        parcel.writeString(rEMOTE_STATUS)
        parcel.writeString(rEMOTE_ERROR_MESSAGE)
        aMOUNT?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        cURRENCY?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(aUTH_CODE)
        parcel.writeString(aPPROVAL_CODE)
        parcel.writeString(lAST_UPDATE)
        // Written last, so the constructor's final read must stay the infos flag. That read tests
        // != 0, which is the same check as the others.
        infos?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when rebuilding instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<StatusResponse> {
        override fun createFromParcel(parcel: Parcel): StatusResponse {
            return StatusResponse(parcel)
        }

        override fun newArray(size: Int): Array<StatusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
