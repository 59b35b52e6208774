/*
 * Holds one text in three languages as Gson-bound fields under the JSON keys ar, en and fr, with
 * plain getters and setters; unlike LocalizedTitle2 it has no locale-based picker, so callers
 * choose the field themselves.
 */
package com.melrivo.wallet.domain.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Translations {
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

    public void setAr(String ar) {
        this.ar = ar;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setFr(String fr) {
        this.fr = fr;
    }
}
