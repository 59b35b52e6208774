package com.melrivo.wallet.entities;


/** A checked phone number that has a wallet. */
public class Datum {
    private String phone;
    private String fullName;

    public String getPhone() { return phone; }
    public String getFullName() { return fullName; }
}
