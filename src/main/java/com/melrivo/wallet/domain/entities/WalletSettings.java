/*
 * Holds wallet configuration decoded by Gson from JSON, each field bound to the key in its
 * @SerializedName: feature flags, auto top-up amount and threshold, top-up and transfer bounds and
 * preset values, daily transfer limits, a try count and timestamps. Access is only through getters
 * and setters that copy nothing and check nothing. Every flag and number is boxed, so a key
 * missing from the JSON reads back as null. Several flags have two getter and two setter spellings
 * that reach the same field, so a write through one spelling is seen through the other.
 */
package com.melrivo.wallet.domain.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletSettings {

    @SerializedName("isAutoTopUpActive")
    @Expose
    private Boolean isAutoTopUpActive;
    @SerializedName("autoTopUpAmount")
    @Expose
    private Integer autoTopUpAmount;
    @SerializedName("autoTopUpThreshold")
    @Expose
    private Integer autoTopUpThreshold;
    @SerializedName("country")
    @Expose
    private Country2 country;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("isEpaymentActive")
    @Expose
    private Boolean isEpaymentActive;
    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Reads the same field as getAutoTopUpActive; both spellings return the identical value.
     */
    public Boolean getIsAutoTopUpActive() {
        return isAutoTopUpActive;
    }

    /**
     * Reads a field declared further down; Java lets methods use fields declared later in the
     * class. getTransActive returns the same value.
     */
    public Boolean getIsTransActive() {
        return isTransActive;
    }

    /**
     * Same field as getTransLimit.
     */
    public Boolean getIsTransLimit() {
        return isTransLimit;
    }

    /**
     * Same field as getTransferFeesActive.
     */
    public Boolean getIsTransferFeesActive() {
        return isTransferFeesActive;
    }

    /**
     * Same field as getWalletActive.
     */
    public Boolean getIsWalletActive() {
        return isWalletActive;
    }

    @SerializedName("isLoyaltyActive")
    @Expose
    private Boolean isLoyaltyActive;
    @SerializedName("isTransActive")
    @Expose
    private Boolean isTransActive;
    @SerializedName("isTransLimit")
    @Expose
    private Boolean isTransLimit;
    @SerializedName("isTransferFeesActive")
    @Expose
    private Boolean isTransferFeesActive;
    @SerializedName("isVoucherActive")
    @Expose
    private Boolean isVoucherActive;
    @SerializedName("isWalletActive")
    @Expose
    private Boolean isWalletActive;
    @SerializedName("minLoyaltyAmount")
    @Expose
    private Integer minLoyaltyAmount;
    /**
     * The top-up bounds are independent boxed Doubles; nothing here checks that topUpMin is at
     * most topUpMax or that either is non-null.
     */
    @SerializedName("topUpMax")
    @Expose
    private Double topUpMax;
    @SerializedName("topUpMin")
    @Expose
    private Double topUpMin;
    /**
     * Both preset-value lists start as null rather than empty, so an absent key leaves the getter
     * returning null.
     */
    @SerializedName("topUpValues")
    @Expose
    private List<Double> topUpValues = null;
    /**
     * Boxed Integer; a missing key yields null, which throws if unboxed into int.
     */
    @SerializedName("totalTries")
    @Expose
    private Integer totalTries;
    @SerializedName("TransDailyAmountLimit")
    @Expose
    private Integer transDailyAmountLimit;
    /**
     * Same capital-T key rule as the daily amount limit above.
     */
    @SerializedName("TransDailyLimit")
    @Expose
    private Integer transDailyLimit;
    /**
     * The transfer bounds, like the top-up bounds, carry no check that transferMin is at most
     * transferMax.
     */
    @SerializedName("transferMax")
    @Expose
    private Double transferMax;
    @SerializedName("transferMin")
    @Expose
    private Double transferMin;
    @SerializedName("transferValues")
    @Expose
    private List<Double> transferValues = null;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;

    /**
     * Second spelling for isAutoTopUpActive, alongside getIsAutoTopUpActive.
     */
    public Boolean getAutoTopUpActive() {
        return isAutoTopUpActive;
    }

    public Integer getAutoTopUpAmount() {
        return autoTopUpAmount;
    }

    public Integer getAutoTopUpThreshold() {
        return autoTopUpThreshold;
    }

    public Country2 getCountry() {
        return country;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Boolean getEpaymentActive() {
        return isEpaymentActive;
    }

    public String getId() {
        return id;
    }

    public Boolean getLoyaltyActive() {
        return isLoyaltyActive;
    }

    /**
     * Second spelling, alongside getIsTransActive.
     */
    public Boolean getTransActive() {
        return isTransActive;
    }

    public Boolean getTransLimit() {
        return isTransLimit;
    }

    public Boolean getTransferFeesActive() {
        return isTransferFeesActive;
    }

    public Boolean getVoucherActive() {
        return isVoucherActive;
    }

    public Boolean getWalletActive() {
        return isWalletActive;
    }

    public Integer getMinLoyaltyAmount() {
        return minLoyaltyAmount;
    }

    public Double getTopUpMax() {
        return topUpMax;
    }

    public Double getTopUpMin() {
        return topUpMin;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change these settings.
     */
    public List<Double> getTopUpValues() {
        return topUpValues;
    }

    public Integer getTotalTries() {
        return totalTries;
    }

    public Integer getTransDailyAmountLimit() {
        return transDailyAmountLimit;
    }

    public Integer getTransDailyLimit() {
        return transDailyLimit;
    }

    public Double getTransferMax() {
        return transferMax;
    }

    public Double getTransferMin() {
        return transferMin;
    }

    /**
     * Also hands out the live list, or null when the key was absent.
     */
    public List<Double> getTransferValues() {
        return transferValues;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Writes the same field as setIsAutoTopUpActive; whichever runs last wins.
     */
    public void setAutoTopUpActive(Boolean autoTopUpActive) {
        isAutoTopUpActive = autoTopUpActive;
    }

    public void setAutoTopUpAmount(Integer autoTopUpAmount) {
        this.autoTopUpAmount = autoTopUpAmount;
    }

    public void setAutoTopUpThreshold(Integer autoTopUpThreshold) {
        this.autoTopUpThreshold = autoTopUpThreshold;
    }

    public void setCountry(Country2 country) {
        this.country = country;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEpaymentActive(Boolean epaymentActive) {
        isEpaymentActive = epaymentActive;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Same field as setAutoTopUpActive.
     */
    public void setIsAutoTopUpActive(Boolean isAutoTopUpActive) {
        this.isAutoTopUpActive = isAutoTopUpActive;
    }

    /**
     * Same field as setTransActive.
     */
    public void setIsTransActive(Boolean isTransActive) {
        this.isTransActive = isTransActive;
    }

    /**
     * Same field as setTransLimit.
     */
    public void setIsTransLimit(Boolean isTransLimit) {
        this.isTransLimit = isTransLimit;
    }

    /**
     * Same field as setTransferFeesActive.
     */
    public void setIsTransferFeesActive(Boolean isTransferFeesActive) {
        this.isTransferFeesActive = isTransferFeesActive;
    }

    /**
     * Same field as setWalletActive.
     */
    public void setIsWalletActive(Boolean isWalletActive) {
        this.isWalletActive = isWalletActive;
    }

    public void setLoyaltyActive(Boolean loyaltyActive) {
        isLoyaltyActive = loyaltyActive;
    }

    public void setMinLoyaltyAmount(Integer minLoyaltyAmount) {
        this.minLoyaltyAmount = minLoyaltyAmount;
    }

    public void setTopUpMax(Double topUpMax) {
        this.topUpMax = topUpMax;
    }

    public void setTopUpMin(Double topUpMin) {
        this.topUpMin = topUpMin;
    }

    /**
     * Stores the caller's list without copying; null is accepted.
     */
    public void setTopUpValues(List<Double> topUpValues) {
        this.topUpValues = topUpValues;
    }

    public void setTotalTries(Integer totalTries) {
        this.totalTries = totalTries;
    }

    /**
     * Second spelling for isTransActive, paired with setIsTransActive.
     */
    public void setTransActive(Boolean transActive) {
        isTransActive = transActive;
    }

    public void setTransDailyAmountLimit(Integer transDailyAmountLimit) {
        this.transDailyAmountLimit = transDailyAmountLimit;
    }

    public void setTransDailyLimit(Integer transDailyLimit) {
        this.transDailyLimit = transDailyLimit;
    }

    /**
     * Second spelling for isTransLimit, paired with setIsTransLimit.
     */
    public void setTransLimit(Boolean transLimit) {
        isTransLimit = transLimit;
    }

    /**
     * Second spelling for isTransferFeesActive, paired with setIsTransferFeesActive.
     */
    public void setTransferFeesActive(Boolean transferFeesActive) {
        isTransferFeesActive = transferFeesActive;
    }

    public void setTransferMax(Double transferMax) {
        this.transferMax = transferMax;
    }

    public void setTransferMin(Double transferMin) {
        this.transferMin = transferMin;
    }

    /**
     * Shares the given list reference rather than copying it.
     */
    public void setTransferValues(List<Double> transferValues) {
        this.transferValues = transferValues;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVoucherActive(Boolean voucherActive) {
        isVoucherActive = voucherActive;
    }

    /**
     * Second spelling for isWalletActive, paired with setIsWalletActive.
     */
    public void setWalletActive(Boolean walletActive) {
        isWalletActive = walletActive;
    }
}
