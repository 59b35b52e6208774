package com.melrivo.wallet.entities;

import java.util.ArrayList;

/** One page of the account's activities. */
public class Activities {
    private java.util.List<List> list = new ArrayList<>();

    public java.util.List<List> getList() { return list; }
}
