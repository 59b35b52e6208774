package com.melrivo.wallet.entities;

import java.util.ArrayList;

/** An offer the user bought and that is still active: the offer, its end date, the amount used and the use of each service. */
public class DetailForfait {
    private OffersR offer;
    private String endDate;
    private Double amount;
    private boolean clickable = true;
    private java.util.List<ProgressConsumption> progressConsumptions = new ArrayList<>();

    public OffersR getOffer() { return offer; }
    public String getEndDate() { return endDate; }
    public Double getAmount() { return amount; }
    public boolean isClickable() { return clickable; }
    public java.util.List<ProgressConsumption> getProgressConsumptions() { return progressConsumptions; }
}
