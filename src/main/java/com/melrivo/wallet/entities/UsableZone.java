package com.melrivo.wallet.entities;


/** The zone where a bought offer can be used. */
public class UsableZone {
    private String id;
    private String name;
}
