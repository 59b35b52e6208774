package com.lantevex.melrivo_auth.models;

/**
 * A country row of the picker: its name, dial code ("+213") and three-letter ISO code ("DZA").
 */
public class Country {
    private final String name;
    private final String num;
    private final String isoCode3;

    public Country(String name, String num, String isoCode3) {
        this.name = name;
        this.num = num;
        this.isoCode3 = isoCode3;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getIsoCode3() {
        return isoCode3;
    }
}
