package com.melrivo.vtcservice.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The places autocomplete reply: its predictions and the search status.
 */
public class Predictions {

    @SerializedName("predictions")
    private List<Prediction> predictions;
    @SerializedName("status")
    private String status;

    public List<Prediction> getPredictions() {
        return predictions;
    }

    public String getStatus() {
        return status;
    }
}
