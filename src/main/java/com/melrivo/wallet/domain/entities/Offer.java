/*
 * Holds one offer as Gson decodes it from JSON, each field bound to the key named in its
 * @SerializedName. The getters and setters read and replace fields directly, with no checks or
 * conversion. The three-argument constructor fills only id, activation flag and rank, so every
 * other field stays null until a setter or the decoder sets it. Counts, dates and hour windows
 * stay raw strings and numbers are boxed, so callers must handle null and do any parsing
 * themselves.
 */
package com.melrivo.wallet.domain.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Offer {
    /**
     * Builds an offer from just its id, activation flag and rank; the primitive boolean and int
     * are autoboxed into the Boolean and Integer fields, so those two start non-null here while
     * every other getter returns null until set.
     */
    public Offer(String id, boolean isActivated, int rank) {
        this.id = id;
        this.isActivated = isActivated;
        this.rank = rank;
    }

    /**
     * The activation count is kept as the raw JSON string; parse it before comparing or summing,
     * since string order puts "10" before "9".
     */
    @SerializedName("activatedCount")
    @Expose
    private String activatedCount;
    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives (string, number, map or list),
     * and callers must check the runtime type before casting.
     */
    @SerializedName("advantageCurrency")
    @Expose
    private Object advantageCurrency;
    /**
     * The age bounds are boxed Integers; a missing key leaves them null, and unboxing them into
     * int then throws NullPointerException.
     */
    @SerializedName("ageFrom")
    @Expose
    private Integer ageFrom;
    @SerializedName("ageTo")
    @Expose
    private Integer ageTo;
    @SerializedName("allTimeActive")
    @Expose
    private Boolean allTimeActive;
    @SerializedName("button")
    @Expose
    private ButtonConfig button;
    @SerializedName("buyableCountry")
    @Expose
    private String buyableCountry;
    /**
     * The buyable and usable hour windows are stored as strings exactly as received; no format or
     * ordering between From and To is enforced here.
     */
    @SerializedName("buyableHoursFrom")
    @Expose
    private String buyableHoursFrom;
    @SerializedName("buyableHoursTo")
    @Expose
    private String buyableHoursTo;
    @SerializedName("buyableZoneId")
    @Expose
    private String buyableZoneId;
    @SerializedName("colors")
    @Expose
    private OfferColors colors;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("countryId")
    @Expose
    private String countryId;
    @SerializedName("countryName")
    @Expose
    private String countryName;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("description")
    @Expose
    private LocalizedDescription description;
    @SerializedName("displayAdvantages")
    @Expose
    private LocalizedObjectLists displayAdvantages;
    @SerializedName("duration")
    @Expose
    private Integer duration;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("fidelityBadges")
    @Expose
    private DisplayBadges fidelityBadges;
    @SerializedName("maxUse")
    @Expose
    private Integer maxUse;
    @SerializedName("maxUsePerUser")
    @Expose
    private Integer maxUsePerUser;
    @SerializedName("name")
    @Expose
    private LocalizedName name;
    /**
     * offerPrice and price are separate boxed Doubles; nothing in this class relates one to the
     * other, and either may be null.
     */
    @SerializedName("offerPrice")
    @Expose
    private Double offerPrice;
    @SerializedName("price")
    @Expose
    private Double price;
    /**
     * Like activatedCount, the purchase count is a raw string rather than a number.
     */
    @SerializedName("purchasedCount")
    @Expose
    private String purchasedCount;
    @SerializedName("regionId")
    @Expose
    private String regionId;
    @SerializedName("regionName")
    @Expose
    private String regionName;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("subtitle")
    @Expose
    private Translations subtitle;
    @SerializedName("symbol")
    @Expose
    private String symbol;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("usableCountry")
    @Expose
    private String usableCountry;
    @SerializedName("usableHoursFrom")
    @Expose
    private String usableHoursFrom;
    @SerializedName("usableHoursTo")
    @Expose
    private String usableHoursTo;
    @SerializedName("usableZoneId")
    @Expose
    private String usableZoneId;
    /**
     * The four list fields start as null, not as empty lists, so an absent JSON key leaves the
     * getter returning null and callers must check before iterating.
     */
    @SerializedName("images")
    @Expose
    private List<Object> images = null;
    @SerializedName("sex")
    @Expose
    private List<String> sex = null;
    @SerializedName("services")
    @Expose
    private List<String> services = null;
    @SerializedName("coordinates")
    @Expose
    private List<Object> coordinates = null;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Boolean rather than boolean, so a missing key reads as null instead of false; the getter is
     * named getIsActivated.
     */
    @SerializedName("isActivated")
    @Expose
    private Boolean isActivated;
    /**
     * Boxed like isActivated; an offer decoded without a rank key has a null rank, whereas the
     * constructor always supplies one.
     */
    @SerializedName("rank")
    @Expose
    private Integer rank;

    public String getActivatedCount() {
        return activatedCount;
    }

    /**
     * Returns the decoded value untouched; see the field for the runtime types it can hold.
     */
    public Object getAdvantageCurrency() {
        return advantageCurrency;
    }

    public Integer getAgeFrom() {
        return ageFrom;
    }

    public Integer getAgeTo() {
        return ageTo;
    }

    public Boolean getAllTimeActive() {
        return allTimeActive;
    }

    public ButtonConfig getButton() {
        return button;
    }

    public String getBuyableCountry() {
        return buyableCountry;
    }

    public String getBuyableHoursFrom() {
        return buyableHoursFrom;
    }

    public String getBuyableHoursTo() {
        return buyableHoursTo;
    }

    public String getBuyableZoneId() {
        return buyableZoneId;
    }

    public OfferColors getColors() {
        return colors;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * offer.
     */
    public List<Object> getCoordinates() {
        return coordinates;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public LocalizedDescription getDescription() {
        return description;
    }

    public LocalizedObjectLists getDisplayAdvantages() {
        return displayAdvantages;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getEndDate() {
        return endDate;
    }

    public DisplayBadges getFidelityBadges() {
        return fidelityBadges;
    }

    public String getId() {
        return id;
    }

    /**
     * Like getCoordinates, hands out the live list, whose element types depend on the JSON.
     */
    public List<Object> getImages() {
        return images;
    }

    /**
     * May return null for an offer decoded without the key, so test with Boolean.TRUE.equals
     * rather than unboxing.
     */
    public Boolean getIsActivated() {
        return isActivated;
    }

    public Integer getMaxUse() {
        return maxUse;
    }

    public Integer getMaxUsePerUser() {
        return maxUsePerUser;
    }

    public LocalizedName getName() {
        return name;
    }

    public Double getOfferPrice() {
        return offerPrice;
    }

    public Double getPrice() {
        return price;
    }

    public String getPurchasedCount() {
        return purchasedCount;
    }

    /**
     * Unboxing this into int throws when the rank is null.
     */
    public Integer getRank() {
        return rank;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    /**
     * Returns null, not an empty list, when the services key was absent.
     */
    public List<String> getServices() {
        return services;
    }

    public List<String> getSex() {
        return sex;
    }

    public String getStartDate() {
        return startDate;
    }

    public Translations getSubtitle() {
        return subtitle;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUsableCountry() {
        return usableCountry;
    }

    public String getUsableHoursFrom() {
        return usableHoursFrom;
    }

    public String getUsableHoursTo() {
        return usableHoursTo;
    }

    public String getUsableZoneId() {
        return usableZoneId;
    }

    public void setActivatedCount(String activatedCount) {
        this.activatedCount = activatedCount;
    }

    public void setAdvantageCurrency(Object advantageCurrency) {
        this.advantageCurrency = advantageCurrency;
    }

    public void setAgeFrom(Integer ageFrom) {
        this.ageFrom = ageFrom;
    }

    public void setAgeTo(Integer ageTo) {
        this.ageTo = ageTo;
    }

    public void setAllTimeActive(Boolean allTimeActive) {
        this.allTimeActive = allTimeActive;
    }

    public void setButton(ButtonConfig button) {
        this.button = button;
    }

    public void setBuyableCountry(String buyableCountry) {
        this.buyableCountry = buyableCountry;
    }

    public void setBuyableHoursFrom(String buyableHoursFrom) {
        this.buyableHoursFrom = buyableHoursFrom;
    }

    public void setBuyableHoursTo(String buyableHoursTo) {
        this.buyableHoursTo = buyableHoursTo;
    }

    public void setBuyableZoneId(String buyableZoneId) {
        this.buyableZoneId = buyableZoneId;
    }

    public void setColors(OfferColors colors) {
        this.colors = colors;
    }

    /**
     * Stores the caller's list reference as is; no copy is taken and null is accepted.
     */
    public void setCoordinates(List<Object> coordinates) {
        this.coordinates = coordinates;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(LocalizedDescription description) {
        this.description = description;
    }

    public void setDisplayAdvantages(LocalizedObjectLists displayAdvantages) {
        this.displayAdvantages = displayAdvantages;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFidelityBadges(DisplayBadges fidelityBadges) {
        this.fidelityBadges = fidelityBadges;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Same rule as setCoordinates: the given list is shared, not copied.
     */
    public void setImages(List<Object> images) {
        this.images = images;
    }

    /**
     * Accepts null, after which getIsActivated returns null even for an offer built with the
     * constructor.
     */
    public void setIsActivated(Boolean isActivated) {
        this.isActivated = isActivated;
    }

    public void setMaxUse(Integer maxUse) {
        this.maxUse = maxUse;
    }

    public void setMaxUsePerUser(Integer maxUsePerUser) {
        this.maxUsePerUser = maxUsePerUser;
    }

    public void setName(LocalizedName name) {
        this.name = name;
    }

    public void setOfferPrice(Double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setPurchasedCount(String purchasedCount) {
        this.purchasedCount = purchasedCount;
    }

    /**
     * Accepts null just as setIsActivated does.
     */
    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * The list reference is stored without copying, so later edits through it change this offer.
     */
    public void setServices(List<String> services) {
        this.services = services;
    }

    public void setSex(List<String> sex) {
        this.sex = sex;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSubtitle(Translations subtitle) {
        this.subtitle = subtitle;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUsableCountry(String usableCountry) {
        this.usableCountry = usableCountry;
    }

    public void setUsableHoursFrom(String usableHoursFrom) {
        this.usableHoursFrom = usableHoursFrom;
    }

    public void setUsableHoursTo(String usableHoursTo) {
        this.usableHoursTo = usableHoursTo;
    }

    /**
     * Like every other setter here, assigns with no validation.
     */
    public void setUsableZoneId(String usableZoneId) {
        this.usableZoneId = usableZoneId;
    }
}
