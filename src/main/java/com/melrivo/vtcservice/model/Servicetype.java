/*
 * Holds one service type parsed by Gson, with its variant codes, title, id, show-when-unique flag
 * and estimations, plus checks that classify the variants.
 */
package com.melrivo.vtcservice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melrivo.core.model.Estimations;
import com.melrivo.core.model.LocalizedString;

import java.util.List;

public class Servicetype {


    /**
     * Variant codes. The checks below look only for "B" and "R", and a null list makes every check
     * false.
     */
    @SerializedName("variants")
    @Expose
    private List<String> variants = null;

    /**
     * True only for a list of exactly one element equal to "R": [R] gives true, while [R, B] or an
     * empty list gives false.
     */
    public boolean isRealTimeOnly() {
        return variants != null && variants.size() == 1 && variants.contains("R");
    }

    /**
     * Same rule for "B": only the single-element list [B] gives true.
     */
    public boolean isBookedOnly() {
        return variants != null && variants.size() == 1 && variants.contains("B");
    }

    /**
     * Unlike the two checks above, this one does not limit the size: [B, R, X] also gives true, as
     * long as both codes are present.
     */
    public boolean isBookedAndRealTimne() {
        return variants != null && variants.contains("B") && variants.contains("R");
    }

    @SerializedName("st_show_when_unique")
    @Expose
    private Boolean stShowWhenUnique;
    @SerializedName("title")
    @Expose
    private LocalizedString title;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("estimations")
    @Expose
    private Estimations estimations;


    public List<String> getVariants() {
        return variants;
    }

    public void setVariants(List<String> variants) {
        this.variants = variants;
    }

    public LocalizedString getTitle() {
        return title;
    }

    public void setTitle(LocalizedString title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getStShowWhenUnique() {
        return stShowWhenUnique;
    }

    public void setStShowWhenUnique(Boolean stShowWhenUnique) {
        this.stShowWhenUnique = stShowWhenUnique;
    }

    public Estimations getEstimations() {
        return estimations;
    }

    public void setEstimations(Estimations estimations) {
        this.estimations = estimations;
    }

}
