/*
 * Domain model for one offer or promo entry, combining restaurant details, an optional discount
 * and its currency. equals, hashCode and toString are written out by hand over all eleven
 * properties in the same order, so adding a property means updating all three. Float properties
 * are compared with bit-level semantics, where NaN equals NaN and 0.0 differs from -0.0. This
 * keeps equals consistent with the Float hash codes used in hashCode.
 */
package com.melrivo.express_offers.domain.models

import androidx.compose.runtime.internal.StabilityInferred
import com.melrivo.express_common.domain.models.CurrencyModel

@StabilityInferred(parameters = 0) public data class OffersAndPromosModel(
    public val id: String,
    public val image: String,
    public val specialOfferName: Map<String, String>?,
    public val discountType: String?,
    public val discountValue: Float?,
    public val name: String,
    public val rating: Float,
    public val sponsored: Boolean,
    public val deliveryTime: String,
    public val deliveryPrice: Float,
    public val currency: CurrencyModel,
) {
    override fun toString(): String = "OffersAndPromosModel(" +
            "id=$id, " +
            "image=$image, " +
            "specialOfferName=$specialOfferName, " +
            "discountType=$discountType, " +
            "discountValue=$discountValue, " +
            "name=$name, " +
            "rating=$rating, " +
            "sponsored=$sponsored, " +
            "deliveryTime=$deliveryTime, " +
            "deliveryPrice=$deliveryPrice, " +
            "currency=$currency" +
            ")"

    /**
     * Starting from id's hash, each step multiplies by 31 and adds the next property's hash, so
     * property order affects the result; a null nullable property contributes 0.
     */
    public override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + (specialOfferName?.hashCode() ?: 0)
        result = 31 * result + (discountType?.hashCode() ?: 0)
        result = 31 * result + (discountValue?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + rating.hashCode()
        result = 31 * result + sponsored.hashCode()
        result = 31 * result + deliveryTime.hashCode()
        result = 31 * result + deliveryPrice.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OffersAndPromosModel) return false
        if (id != other.id) return false
        if (image != other.image) return false
        if (specialOfferName != other.specialOfferName) return false
        if (discountType != other.discountType) return false
        // Boxed comparison, as Float.equals
        if ((discountValue as Any?) != other.discountValue) return false
        if (name != other.name) return false
        // compareTo gives a total order that matches Float.hashCode. Plain == on primitive floats
        // would make a NaN rating unequal to itself and treat -0.0 as equal to 0.0.
        if (rating.compareTo(other.rating) != 0) return false
        if (sponsored != other.sponsored) return false
        if (deliveryTime != other.deliveryTime) return false
        // Uses the same compareTo rule as rating, for the same reason.
        if (deliveryPrice.compareTo(other.deliveryPrice) != 0) return false
        if (currency != other.currency) return false
        return true
    }
}
