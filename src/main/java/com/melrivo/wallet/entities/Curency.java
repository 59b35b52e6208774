package com.melrivo.wallet.entities;

import com.melrivo.wallet.domain.entities.Country2;

/** One balance of the account (the country list sheet shows one row per balance): its currency and country. */
public class Curency {
    private String currency;
    private Country2 country;

    public String getCurrency() { return currency; }
    public Country2 getCountry() { return country; }
}
