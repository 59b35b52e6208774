/*
 * Holds the server's reply about one offer held by an account. It wraps the full OffersR under
 * offer together with per-holding data such as activation date, zone and balance. Gson fills the
 * fields reflectively from the keys named in @SerializedName. Missing keys leave references null
 * and the primitive isClickable false.
 */
package com.melrivo.wallet.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseByOffer {

    @SerializedName("duration")
    @Expose
    private Integer duration;
    /**
     * Declared String here, while OffersR reads the same key as Object. If this key holds a JSON
     * object, Gson cannot read it into a String and the whole parse fails.
     */
    @SerializedName("advantageCurrency")
    @Expose
    private String advantageCurrency;
    /**
     * Two accessor pairs reach this field: getActivated/setActivated and
     * getIsActivated/setIsActivated. Either pair reads or writes the same value.
     */
    @SerializedName("isActivated")
    @Expose
    private Boolean isActivated;
    /**
     * A primitive boolean, so an absent key or JSON null leaves it false, never null.
     */
    @SerializedName("isClickable")
    @Expose
    private boolean isClickable;
    @SerializedName("usableHoursFrom")
    @Expose
    private String usableHoursFrom;
    @SerializedName("usableHoursTo")
    @Expose
    private String usableHoursTo;
    /**
     * Read as a nested UsableZone object. Here the zone is an object, whereas OffersR carries only
     * zone id strings.
     */
    @SerializedName("usableZone")
    @Expose
    private UsableZone usableZone;
    @SerializedName("usableCountry")
    @Expose
    private String usableCountry;
    @SerializedName("activationDate")
    @Expose
    private String activationDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("account")
    @Expose
    private Account account;
    /**
     * The nested offer is parsed by OffersR's own mappings, so its fields follow those rules.
     */
    @SerializedName("offer")
    @Expose
    private OffersR offer;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;

    /**
     * Balance is kept as a string. Numeric use requires parsing and handling null.
     */
    @SerializedName("balanceAmount")
    @Expose
    private String balanceAmount;

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getAdvantageCurrency() {
        return advantageCurrency;
    }

    public void setAdvantageCurrency(String advantageCurrency) {
        this.advantageCurrency = advantageCurrency;
    }

    /**
     * Same field as getIsActivated below. It returns null when the key was absent.
     */
    public Boolean getActivated() {
        return isActivated;
    }

    public void setActivated(Boolean activated) {
        isActivated = activated;
    }

    /**
     * Never null, since the field is primitive.
     */
    public boolean isClickable() {
        return isClickable;
    }

    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    public String getUsableHoursFrom() {
        return usableHoursFrom;
    }

    public void setUsableHoursFrom(String usableHoursFrom) {
        this.usableHoursFrom = usableHoursFrom;
    }

    public String getUsableHoursTo() {
        return usableHoursTo;
    }

    public void setUsableHoursTo(String usableHoursTo) {
        this.usableHoursTo = usableHoursTo;
    }

    public UsableZone getUsableZone() {
        return usableZone;
    }

    public void setUsableZone(UsableZone usableZone) {
        this.usableZone = usableZone;
    }

    public String getUsableCountry() {
        return usableCountry;
    }

    public void setUsableCountry(String usableCountry) {
        this.usableCountry = usableCountry;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public OffersR getOffer() {
        return offer;
    }

    public void setOffer(OffersR offer) {
        this.offer = offer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getIsActivated() {
        return isActivated;
    }

    public void setIsActivated(Boolean isActivated) {
        this.isActivated = isActivated;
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

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }
}
