/*
 * Holds a title in three languages, bound by Gson to the JSON keys ar, en and fr; getTitle picks
 * one of them from the default locale's language.
 */
package com.melrivo.wallet.domain.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class LocalizedTitle2 {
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
    /**
     * Starts from en and switches only for the codes fr, ar or en, so a device set to de gets the
     * English text; if the chosen field is null, null is returned with no fallback to en.
     */
    public String getTitle(){
        String title=en;
        switch (Locale.getDefault().getLanguage()){
            case "fr":title=getFr();break;
            case "ar":title=getAr();break;
            case "en":title=getEn();
        }
        return title;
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
