/*
 * Holds a cost estimate read from JSON through Gson, whose SerializedName annotations map the
 * snake_case keys to these fields, and turns the estimated and original costs into display strings
 * with the currency appended. The primitive float costs default to 0 when their keys are absent.
 * The original estimated cost is a boxed Float that stays null in that case, so its string getter
 * can return null.
 */
package com.melrivo.vtcservice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melrivo.core.model.Coupon;
import com.melrivo.core.model.Discount;
import com.melrivo.core.model.Tax;
import com.melrivo.vtcservice.utils.FloatExtensionsKt;

import java.util.List;

public class Estimations {

    @SerializedName("estimated_cost")
    @Expose
    private float estimatedCost;
    @SerializedName("base_cost")
    @Expose
    private float baseCost;
    @SerializedName("discounted_cost")
    @Expose
    private float discountedCost;
    @SerializedName("original_estimated_cost")
    @Expose
    private Float originalEstimatedCost;
    @SerializedName("discount")
    @Expose
    private Discount discount;
    @SerializedName("coupon")
    @Expose
    private Coupon coupon;
    @SerializedName("taxes")
    @Expose
    private List<Tax> taxes = null;
    @SerializedName("currency")
    @Expose
    private String currency;

    public String getEstimatedCostWithCurrency(){
        // Formats the cost through ifCanBeRounded, then appends a space and the currency; a null
        // currency is concatenated as the text null.
        return FloatExtensionsKt.ifCanBeRounded(getEstimatedCost()) + " " +getCurrency();
    }

    public float getEstimatedCost() {
        return estimatedCost;
    }

    public void setEstimatedCost(float estimatedCost) {
        this.estimatedCost = estimatedCost;
    }

    public String getOriginalEstimatedCostWithCurrency(){
        // Returns null rather than an empty string when no original cost was received, so callers
        // must check the result before displaying it.
        if (getOriginalEstimatedCost() != null)
            return FloatExtensionsKt.ifCanBeRounded(getOriginalEstimatedCost()) + " " +getCurrency();
        return null;
    }


    public float getBaseCost() {
        return baseCost;
    }

    public void setBaseCost(float baseCost) {
        this.baseCost = baseCost;
    }

    public float getDiscountedCost() {
        return discountedCost;
    }

    public void setDiscountedCost(float discountedCost) {
        this.discountedCost = discountedCost;
    }

    public Discount getDiscount() {
        return discount;
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public List<Tax> getTaxes() {
        return taxes;
    }

    public void setTaxes(List<Tax> taxes) {
        this.taxes = taxes;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Float getOriginalEstimatedCost() {
        return originalEstimatedCost;
    }

}
