package com.melrivo.wallet.entities;

import java.util.Map;

/** Body of the offers list and buy requests: the user's position ("lat", "lng") and, to buy, the offer. */
public class locations {
    private String offerId;
    private Map<String, String> localisation;

    public void setOfferId(String offerId) { this.offerId = offerId; }

    public void setLocalisation(Map<String, String> localisation) { this.localisation = localisation; }
}
