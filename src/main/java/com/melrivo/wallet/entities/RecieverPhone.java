/*
 * Filled only through its setters and it has no getters; any field the caller leaves unset stays
 * null.
 */
package com.melrivo.wallet.entities;


/** Body of the transfer request: an amount sent to a phone number. */
public class RecieverPhone {
    /**
     * The amount is an Integer, so only whole amounts fit here.
     */
    private Integer amount;
    private String receiverPhone;
    private String country;
    private String currency;
    private Localisation localisation;

    public void setAmount(Integer amount) { this.amount = amount; }
    public void setReceiverPhone(String receiverPhone) { this.receiverPhone = receiverPhone; }
    public void setCountry(String country) { this.country = country; }
    public void setCurrency(String currency) { this.currency = currency; }
    public void setLocalisation(Localisation localisation) { this.localisation = localisation; }
}
