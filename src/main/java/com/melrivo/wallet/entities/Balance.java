package com.melrivo.wallet.entities;


/** The legacy wallet's balance in one country, as the current-balance request gives it (amount as text). */
public class Balance {
    private String amount;
    private String currency;

    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }
}
