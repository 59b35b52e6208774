/*
 * Holds wallet configuration read by Gson: top-up and transfer bounds, preset amount lists,
 * feature switches and auto top-up values, plus a nested Country. Each field maps to the JSON key
 * in its @SerializedName, and absent keys leave it null. Eight switch fields have setters and
 * getters named with and without the is prefix; each field also has a plain getter and setter.
 * Both names in a pair read and write the same field, so a change through one is visible through
 * the other. No accessor validates or relates values, such as whether a minimum is below its
 * maximum.
 */
package com.melrivo.wallet.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Settings {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * topUpMin and topUpMax are separate nullable Integers. Nothing checks that min is below max,
     * or that a requested amount falls between them.
     */
    @SerializedName("topUpMin")
    @Expose
    private Integer topUpMin;
    @SerializedName("topUpMax")
    @Expose
    private Integer topUpMax;
    /**
     * Preset amounts exactly as sent. Nothing here checks them against topUpMin and topUpMax. The
     * getter returns this same list, so caller edits change this object.
     */
    @SerializedName("topUpValues")
    @Expose
    private List<Integer> topUpValues = null;
    /**
     * Transfer presets, handled the same way as topUpValues and likewise unchecked against
     * transferMin and transferMax.
     */
    @SerializedName("transferValues")
    @Expose
    private List<Integer> transferValues = null;
    @SerializedName("transferMin")
    @Expose
    private Integer transferMin;
    @SerializedName("transferMax")
    @Expose
    private Integer transferMax;
    /**
     * Each switch is a Boolean that is null when the key is missing. Test with
     * Boolean.TRUE.equals(...) to treat null as off, since direct unboxing throws.
     */
    @SerializedName("isWalletActive")
    @Expose
    private Boolean isWalletActive;
    @SerializedName("isLoyaltyActive")
    @Expose
    private Boolean isLoyaltyActive;
    @SerializedName("isVoucherActive")
    @Expose
    private Boolean isVoucherActive;
    @SerializedName("isEpaymentActive")
    @Expose
    private Boolean isEpaymentActive;
    @SerializedName("isTransActive")
    @Expose
    private Boolean isTransActive;
    /**
     * isTransLimit is only a flag. The limit values come from the two fields that follow.
     */
    @SerializedName("isTransLimit")
    @Expose
    private Boolean isTransLimit;
    @SerializedName("TransDailyLimit")
    @Expose
    private Integer transDailyLimit;
    @SerializedName("TransDailyAmountLimit")
    @Expose
    private Integer transDailyAmountLimit;
    @SerializedName("isTransferFeesActive")
    @Expose
    private Boolean isTransferFeesActive;
    @SerializedName("isAutoTopUpActive")
    @Expose
    private Boolean isAutoTopUpActive;
    /**
     * autoTopUpThreshold and autoTopUpAmount are stored independently of isAutoTopUpActive. They
     * may be set while the switch is off or null.
     */
    @SerializedName("autoTopUpThreshold")
    @Expose
    private Integer autoTopUpThreshold;
    @SerializedName("autoTopUpAmount")
    @Expose
    private Integer autoTopUpAmount;
    @SerializedName("minLoyaltyAmount")
    @Expose
    private Integer minLoyaltyAmount;
    /**
     * A plain nullable count. This class does not use it.
     */
    @SerializedName("totalTries")
    @Expose
    private Integer totalTries;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    /**
     * Read as a nested Country object, which stays null when the key is absent.
     */
    @SerializedName("country")
    @Expose
    private Country country;

    /**
     * Reads the same field as getIsWalletActive. The setters of the two pairs likewise write one
     * shared field.
     */
    public Boolean getWalletActive() {
        return isWalletActive;
    }

    public void setWalletActive(Boolean walletActive) {
        isWalletActive = walletActive;
    }

    public Boolean getLoyaltyActive() {
        return isLoyaltyActive;
    }

    public void setLoyaltyActive(Boolean loyaltyActive) {
        isLoyaltyActive = loyaltyActive;
    }

    public Boolean getVoucherActive() {
        return isVoucherActive;
    }

    public void setVoucherActive(Boolean voucherActive) {
        isVoucherActive = voucherActive;
    }

    public Boolean getEpaymentActive() {
        return isEpaymentActive;
    }

    public void setEpaymentActive(Boolean epaymentActive) {
        isEpaymentActive = epaymentActive;
    }

    /**
     * Same field as getIsTransActive. This duplication also holds for isTransLimit,
     * isTransferFeesActive and isAutoTopUpActive.
     */
    public Boolean getTransActive() {
        return isTransActive;
    }

    public void setTransActive(Boolean transActive) {
        isTransActive = transActive;
    }

    public Boolean getTransLimit() {
        return isTransLimit;
    }

    public void setTransLimit(Boolean transLimit) {
        isTransLimit = transLimit;
    }

    public Boolean getTransferFeesActive() {
        return isTransferFeesActive;
    }

    public void setTransferFeesActive(Boolean transferFeesActive) {
        isTransferFeesActive = transferFeesActive;
    }

    public Boolean getAutoTopUpActive() {
        return isAutoTopUpActive;
    }

    public void setAutoTopUpActive(Boolean autoTopUpActive) {
        isAutoTopUpActive = autoTopUpActive;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getTopUpMin() {
        return topUpMin;
    }

    public void setTopUpMin(Integer topUpMin) {
        this.topUpMin = topUpMin;
    }

    public Integer getTopUpMax() {
        return topUpMax;
    }

    public void setTopUpMax(Integer topUpMax) {
        this.topUpMax = topUpMax;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<Integer> getTopUpValues() {
        return topUpValues;
    }

    public void setTopUpValues(List<Integer> topUpValues) {
        this.topUpValues = topUpValues;
    }

    public List<Integer> getTransferValues() {
        return transferValues;
    }

    public void setTransferValues(List<Integer> transferValues) {
        this.transferValues = transferValues;
    }

    public Integer getTransferMin() {
        return transferMin;
    }

    public void setTransferMin(Integer transferMin) {
        this.transferMin = transferMin;
    }

    public Integer getTransferMax() {
        return transferMax;
    }

    public void setTransferMax(Integer transferMax) {
        this.transferMax = transferMax;
    }

    public Boolean getIsWalletActive() {
        return isWalletActive;
    }

    public void setIsWalletActive(Boolean isWalletActive) {
        this.isWalletActive = isWalletActive;
    }

    public Boolean getIsTransActive() {
        return isTransActive;
    }

    public void setIsTransActive(Boolean isTransActive) {
        this.isTransActive = isTransActive;
    }

    public Boolean getIsTransLimit() {
        return isTransLimit;
    }

    public void setIsTransLimit(Boolean isTransLimit) {
        this.isTransLimit = isTransLimit;
    }

    public Integer getTransDailyLimit() {
        return transDailyLimit;
    }

    public void setTransDailyLimit(Integer transDailyLimit) {
        this.transDailyLimit = transDailyLimit;
    }

    public Integer getTransDailyAmountLimit() {
        return transDailyAmountLimit;
    }

    public void setTransDailyAmountLimit(Integer transDailyAmountLimit) {
        this.transDailyAmountLimit = transDailyAmountLimit;
    }

    public Boolean getIsTransferFeesActive() {
        return isTransferFeesActive;
    }

    public void setIsTransferFeesActive(Boolean isTransferFeesActive) {
        this.isTransferFeesActive = isTransferFeesActive;
    }

    public Boolean getIsAutoTopUpActive() {
        return isAutoTopUpActive;
    }

    public void setIsAutoTopUpActive(Boolean isAutoTopUpActive) {
        this.isAutoTopUpActive = isAutoTopUpActive;
    }

    public Integer getAutoTopUpThreshold() {
        return autoTopUpThreshold;
    }

    public void setAutoTopUpThreshold(Integer autoTopUpThreshold) {
        this.autoTopUpThreshold = autoTopUpThreshold;
    }

    public Integer getAutoTopUpAmount() {
        return autoTopUpAmount;
    }

    public void setAutoTopUpAmount(Integer autoTopUpAmount) {
        this.autoTopUpAmount = autoTopUpAmount;
    }

    public Integer getMinLoyaltyAmount() {
        return minLoyaltyAmount;
    }

    public void setMinLoyaltyAmount(Integer minLoyaltyAmount) {
        this.minLoyaltyAmount = minLoyaltyAmount;
    }

    public Integer getTotalTries() {
        return totalTries;
    }

    public void setTotalTries(Integer totalTries) {
        this.totalTries = totalTries;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * May return null when the payload had no country key.
     */
    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

}
