/*
 * Gson-mapped refresh token read from the JSON keys "data" and "expires_in". There are no setters
 * and no constructors besides the default one, so values arrive only through deserialization, and
 * an absent expires_in stays 0.
 */
package com.lantevex.melrivo_auth.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefreshToken implements Serializable {

    @SerializedName("data")
    @Expose
    private String data;

    @SerializedName("expires_in")
    @Expose
    private int expires_in;

    public String getData() {
        return data;
    }

    public int getExpires_in() {
        return expires_in;
    }

    @Override
    public String toString() {
        return "RefreshToken{" +
                "data='" + data + '\'' +
                ", expires_in=" + expires_in +
                '}';
    }
}
