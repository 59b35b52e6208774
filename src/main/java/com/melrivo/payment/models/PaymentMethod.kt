/*
 * Holds one payment option whose fields Gson fills from the JSON keys in the annotations, and
 * carries it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must use the same field order: the scalar fields, then each list as a size count followed by its
 * elements, then the hybrid flag, the nullable wallet flag and the balance. CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package com.melrivo.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("name") val name: Any?,
    @SerializedName("code") val code: String,
    @SerializedName("type") val type: String,
    @SerializedName("photo") val photoUrl: String,
    @SerializedName("isRefundable") val isRefundable: Boolean,
    @SerializedName("countries") val countries: List<Countries>,
    @SerializedName("currencies") val currencies: List<Currencies>,
    @SerializedName("isHybrid") val isHybrid: Boolean,
    @SerializedName("isWalletActive") val  isWalletActive: Boolean? = false,
    @SerializedName("balance") val walletBalance: String?

): Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes, because any mismatch shifts every later
     * read; the three !! reads throw if code, type or photoUrl came back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(PaymentMethod::class.java.classLoader),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        mutableListOf<Countries>().apply {
            // The count written before the countries tells how many records to read, e.g. 2 means
            // two Countries records come before the currencies count.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Countries.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<Currencies>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Currencies.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        // presence flag first, then the value itself
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(name)
        parcel.writeString(code)
        parcel.writeString(type)
        parcel.writeString(photoUrl)
        parcel.writeInt(if (isRefundable) 1 else 0)
        parcel.writeInt(countries.size)
        countries.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(currencies.size)
        currencies.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (isHybrid) 1 else 0)
        // Writes the Boolean? as ints so null stays distinct from false: null gives 0, true gives
        // 1 then 1, and false gives 1 then 0.
        if (isWalletActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isWalletActive) 1 else 0)
        }
        parcel.writeString(walletBalance)


    }

    /** Cards are linked to hybrid methods, so an indirect method saves cards when it is hybrid. */
    fun isCardSavingEnabled(): Boolean = isHybrid

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the name CREATOR when it unparcels a PaymentMethod.
     */
    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return PaymentMethod(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
