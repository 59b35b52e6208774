package com.melrivo.wallet.entities;


/** Body of the balance, activities and active-offers requests: the country code, and a filter or type where the request takes one; also the country of the settings. */
public class Country {
    private String countryCode;
    private String filter;
    private String type;
    private String code;
    private String flag;

    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
    public String getFilter() { return filter; }
    public void setFilter(String filter) { this.filter = filter; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getCode() { return code; }
    public String getFlag() { return flag; }
}
