package com.melrivo.wallet.entities;


/** One number of a contact, stored as JSON in the contact row. */
public class ContactPhone {
    private String phone;

    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
}
