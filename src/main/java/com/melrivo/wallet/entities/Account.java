package com.melrivo.wallet.entities;


/** The wallet account, as the voucher and offer replies give it. */
public class Account {
    private Boolean isBanned;
    private String bannedTo;

    public Boolean getIsBanned() { return isBanned; }
    public String getBannedTo() { return bannedTo; }
}
