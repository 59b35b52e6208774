package com.melrivo.wallet.entities;

import java.util.ArrayList;

/** A phone contact, stored in the legacy contacts table ("contact"): name, phone, kind ("melrivo", "recent", ...) and its other numbers. */
public class Contact {
    private int id;
    private String fullname;
    private String phone;
    private String type;
    public ArrayList<ContactPhone> numbers;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getFullname() { return fullname; }
    public void setFullname(String fullname) { this.fullname = fullname; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
