/*
 * Holds one offer record as Gson reads it from JSON. Each field is bound to the JSON key in its
 * @SerializedName, so the Java field can be renamed but the annotation string must keep matching
 * the payload. Gson fills the fields reflectively and never calls the setters, so the accessors
 * serve only the app's own code and carry no checks. A key missing from the payload leaves its
 * field null, lists included. ResponseByOffer nests one instance under its offer key.
 */
package com.melrivo.wallet.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melrivo.wallet.domain.entities.DisplayBadges;
import com.melrivo.wallet.domain.entities.LocalizedDescription;
import com.melrivo.wallet.domain.entities.LocalizedName;
import com.melrivo.wallet.domain.entities.LocalizedObjectLists;
import com.melrivo.wallet.domain.entities.Location2;
import com.melrivo.wallet.domain.entities.OfferColors;
import com.melrivo.wallet.domain.entities.Translations;

import java.util.List;

public class OffersR {

    @SerializedName("rank")
    @Expose
    private Integer rank;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Gson reads untyped elements into its default types: a JSON object becomes a map, a number a
     * Double and a string a String. Casts on these elements must follow that.
     */
    @SerializedName("images")
    @Expose
    private List<Object> images = null;
    /**
     * ageFrom and ageTo are independent nullable bounds. Nothing here checks that ageFrom is at
     * most ageTo.
     */
    @SerializedName("ageFrom")
    @Expose
    private Integer ageFrom;
    @SerializedName("ageTo")
    @Expose
    private Integer ageTo;
    /**
     * Values are kept exactly as the server sends them. There is no mapping to a fixed set, so
     * unexpected strings pass through unchanged.
     */
    @SerializedName("sex")
    @Expose
    private List<String> sex = null;
    /**
     * Kept as the raw string. Any parsing and its format errors happen only where a caller
     * converts it.
     */
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    /**
     * Four strings form from/to pairs, one pair for buying and one for using. No check ties a from
     * value to its to value.
     */
    @SerializedName("buyableHoursFrom")
    @Expose
    private String buyableHoursFrom;
    @SerializedName("buyableHoursTo")
    @Expose
    private String buyableHoursTo;
    @SerializedName("usableHoursFrom")
    @Expose
    private String usableHoursFrom;
    @SerializedName("usableHoursTo")
    @Expose
    private String usableHoursTo;
    @SerializedName("services")
    @Expose
    private List<String> services = null;
    @SerializedName("fidelityBadges")
    @Expose
    private DisplayBadges fidelityBadges;
    /**
     * maxUse and maxUsePerUser are separate nullable limits. The class enforces no relation
     * between them.
     */
    @SerializedName("maxUse")
    @Expose
    private Integer maxUse;
    @SerializedName("maxUsePerUser")
    @Expose
    private Integer maxUsePerUser;
    /**
     * price and offerPrice (below) are read from two different keys. Neither is derived from the
     * other, so either may be null while the other is set.
     */
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("duration")
    @Expose
    private Integer duration;
    /**
     * Boolean has three states: true, false and null. Writing if (getAllTimeActive()) unboxes and
     * throws on null, while Boolean.TRUE.equals(getAllTimeActive()) treats null as false.
     */
    @SerializedName("allTimeActive")
    @Expose
    private Boolean allTimeActive;
    /**
     * Read through getIsActivated and setIsActivated. Gson uses the field directly, so the
     * accessor names have no effect on parsing.
     */
    @SerializedName("isActivated")
    @Expose
    private Boolean isActivated;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    /**
     * currency and symbol come from separate keys. Neither is computed from the other.
     */
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("buyableZoneId")
    @Expose
    private String buyableZoneId;
    @SerializedName("usableZoneId")
    @Expose
    private String usableZoneId;
    @SerializedName("colors")
    @Expose
    private OfferColors colors;
    /**
     * buyableCountry and usableCountry are plain strings. They are independent of countryId,
     * countryName and countryCode further down.
     */
    @SerializedName("buyableCountry")
    @Expose
    private String buyableCountry;
    @SerializedName("usableCountry")
    @Expose
    private String usableCountry;
    @SerializedName("displayAdvantages")
    @Expose
    private LocalizedObjectLists displayAdvantages;
    @SerializedName("name")
    @Expose
    private LocalizedName name;
    @SerializedName("subtitle")
    @Expose
    private Translations subtitle;
    @SerializedName("description")
    @Expose
    private LocalizedDescription description;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives here, as a map, Double, String,
     * list or Boolean. ResponseByOffer declares the same key as String.
     */
    @SerializedName("advantageCurrency")
    @Expose
    private Object advantageCurrency;
    @SerializedName("regionId")
    @Expose
    private String regionId;
    @SerializedName("regionName")
    @Expose
    private String regionName;
    /**
     * Each element is read as a Location2 by the same name-mapping rules.
     */
    @SerializedName("coordinates")
    @Expose
    private List<Location2> coordinates = null;
    @SerializedName("countryId")
    @Expose
    private String countryId;
    @SerializedName("countryName")
    @Expose
    private String countryName;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("symbol")
    @Expose
    private String symbol;
    /**
     * activatedCount and purchasedCount arrive as strings. Arithmetic on them needs
     * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
     */
    @SerializedName("activatedCount")
    @Expose
    private String activatedCount;
    @SerializedName("purchasedCount")
    @Expose
    private String purchasedCount;


    @SerializedName("offerPrice")
    @Expose
    private Integer offerPrice;

    /**
     * Button is read from its own nested JSON object and stays null when the key is absent.
     */
    @SerializedName("button")
    @Expose
    private Button button;

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the field itself, not a copy. Changes the caller makes to the list are seen by this
     * object.
     */
    public List<Object> getImages() {
        return images;
    }

    /**
     * Stores the given reference as is. Null is accepted and later returned by getImages.
     */
    public void setImages(List<Object> images) {
        this.images = images;
    }

    public Integer getAgeFrom() {
        return ageFrom;
    }

    public void setAgeFrom(Integer ageFrom) {
        this.ageFrom = ageFrom;
    }

    public Integer getAgeTo() {
        return ageTo;
    }

    public void setAgeTo(Integer ageTo) {
        this.ageTo = ageTo;
    }

    public List<String> getSex() {
        return sex;
    }

    public void setSex(List<String> sex) {
        this.sex = sex;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getBuyableHoursFrom() {
        return buyableHoursFrom;
    }

    public void setBuyableHoursFrom(String buyableHoursFrom) {
        this.buyableHoursFrom = buyableHoursFrom;
    }

    public String getBuyableHoursTo() {
        return buyableHoursTo;
    }

    public void setBuyableHoursTo(String buyableHoursTo) {
        this.buyableHoursTo = buyableHoursTo;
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

    public List<String> getServices() {
        return services;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    public DisplayBadges getFidelityBadges() {
        return fidelityBadges;
    }

    public void setFidelityBadges(DisplayBadges fidelityBadges) {
        this.fidelityBadges = fidelityBadges;
    }

    public Integer getMaxUse() {
        return maxUse;
    }

    public void setMaxUse(Integer maxUse) {
        this.maxUse = maxUse;
    }

    public Integer getMaxUsePerUser() {
        return maxUsePerUser;
    }

    public void setMaxUsePerUser(Integer maxUsePerUser) {
        this.maxUsePerUser = maxUsePerUser;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Boolean getAllTimeActive() {
        return allTimeActive;
    }

    public void setAllTimeActive(Boolean allTimeActive) {
        this.allTimeActive = allTimeActive;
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

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getBuyableZoneId() {
        return buyableZoneId;
    }

    public void setBuyableZoneId(String buyableZoneId) {
        this.buyableZoneId = buyableZoneId;
    }

    public String getUsableZoneId() {
        return usableZoneId;
    }

    public void setUsableZoneId(String usableZoneId) {
        this.usableZoneId = usableZoneId;
    }

    public OfferColors getColors() {
        return colors;
    }

    public void setColors(OfferColors colors) {
        this.colors = colors;
    }

    public String getBuyableCountry() {
        return buyableCountry;
    }

    public void setBuyableCountry(String buyableCountry) {
        this.buyableCountry = buyableCountry;
    }

    public String getUsableCountry() {
        return usableCountry;
    }

    public void setUsableCountry(String usableCountry) {
        this.usableCountry = usableCountry;
    }

    public LocalizedObjectLists getDisplayAdvantages() {
        return displayAdvantages;
    }

    public void setDisplayAdvantages(LocalizedObjectLists displayAdvantages) {
        this.displayAdvantages = displayAdvantages;
    }

    public LocalizedName getName() {
        return name;
    }

    public void setName(LocalizedName name) {
        this.name = name;
    }

    public Translations getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(Translations subtitle) {
        this.subtitle = subtitle;
    }

    public LocalizedDescription getDescription() {
        return description;
    }

    public void setDescription(LocalizedDescription description) {
        this.description = description;
    }

    public Object getAdvantageCurrency() {
        return advantageCurrency;
    }

    public void setAdvantageCurrency(Object advantageCurrency) {
        this.advantageCurrency = advantageCurrency;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public List<Location2> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<Location2> coordinates) {
        this.coordinates = coordinates;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getActivatedCount() {
        return activatedCount;
    }

    public void setActivatedCount(String activatedCount) {
        this.activatedCount = activatedCount;
    }

    public String getPurchasedCount() {
        return purchasedCount;
    }

    public void setPurchasedCount(String purchasedCount) {
        this.purchasedCount = purchasedCount;
    }


    public Integer getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(Integer offerPrice) {
        this.offerPrice = offerPrice;
    }

    public Button getButton() {
        return button;
    }

    public void setButton(Button button) {
        this.button = button;
    }

}
