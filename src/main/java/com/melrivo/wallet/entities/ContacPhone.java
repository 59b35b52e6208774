package com.melrivo.wallet.entities;


/** One phone number to check: its index, name and number. */
public class ContacPhone {
    private String id;
    private String name;
    private String phone;

    public ContacPhone(String id, String name, String phone) {
        this.id = id;
        this.name = name;
        this.phone = phone;
    }
}
