package com.melrivo.wallet.entities;

import java.util.ArrayList;

/** Reply of the contacts check: the numbers that have a wallet. */
public class ContactR {
    private java.util.List<Datum> data = new ArrayList<>();

    public java.util.List<Datum> getData() { return data; }
}
