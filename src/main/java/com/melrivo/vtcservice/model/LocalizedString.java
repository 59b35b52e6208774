/*
 * Holds one text in English, Arabic and French, parsed from JSON with either upper-case or
 * lower-case language keys, and picks the variant for the device's default locale.
 */
package com.melrivo.vtcservice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class LocalizedString {

    @SerializedName("EN")
    @Expose
    private String EN;
    @SerializedName("AR")
    @Expose
    private String AR;
    @SerializedName("FR")
    @Expose
    private String FR;
    @SerializedName("en")
    @Expose
    private String en;
    @SerializedName("ar")
    @Expose
    private String ar;
    @SerializedName("fr")
    @Expose
    private String fr;

    public String getAr() {
        return ar;
    }

    public void setAr(String ar) {
        this.ar = ar;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getFr() {
        return fr;
    }

    public void setFr(String fr) {
        this.fr = fr;
    }

    public String getLocalizedString(){
        // The fallback order is the lower-case key, then the upper-case key, then lower-case en.
        // For example, in a French locale with fr null and FR set, FR is returned. Any other
        // language gets en only, never EN, and any result may be null.
        switch (Locale.getDefault().getLanguage()){
            case "ar":
                return (ar != null ? ar : (AR != null ? AR : en));
            case "fr":
                return (fr != null ? fr : (FR != null ? FR : en));
            case "en":
                return (en != null ? en : EN);
            default:
                return en;
        }
    }

}
