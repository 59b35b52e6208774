package com.lantevex.melrivo_auth.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An error message in each of the app's languages, as the server sends it.
 */
public class ErrorMessageML {
    @SerializedName("ar")
    @Expose
    private String ar;

    @SerializedName("en")
    @Expose
    private String en;

    @SerializedName("fr")
    @Expose
    private String fr;

    public String getAr() {
        return ar;
    }

    public String getEn() {
        return en;
    }

    public String getFr() {
        return fr;
    }
}
