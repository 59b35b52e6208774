package com.melrivo.wallet.entities;


/** Body of the contacts check: the phone numbers to look up. */
public class Contacts {
    private java.util.List<ContacPhone> contacts;

    public void setContacts(java.util.List<ContacPhone> contacts) { this.contacts = contacts; }
}
