/*
 * Gson model of a place-details reply. Gson fills the private fields by their @SerializedName
 * keys, and because no setters exist, callers can only read the parsed values through getters. The
 * coordinates sit two levels down, at getResult().getGeometry().getLocation(). Any level in that
 * chain is null when its key is missing from the JSON, so each step needs a check before the next.
 */
package com.melrivo.vtcservice.model;

import com.google.gson.annotations.SerializedName;
import com.melrivo.core.model.Location;

/**
 * The place details reply: the place (its address and geometry) and the status.
 */
public class PlaceDetails {

    @SerializedName("result")
    private Result result;
    @SerializedName("status")
    private String status;

    public Result getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public static class Result {
        @SerializedName("formatted_address")
        private String formattedAddress;
        @SerializedName("geometry")
        private Geometry geometry;
        @SerializedName("name")
        private String name;
        @SerializedName("place_id")
        private String placeId;

        public String getFormattedAddress() {
            return formattedAddress;
        }

        public Geometry getGeometry() {
            return geometry;
        }

        public String getName() {
            return name;
        }

        public String getPlaceId() {
            return placeId;
        }
    }

    public static class Geometry {
        @SerializedName("location")
        private Location location;

        public Location getLocation() {
            return location;
        }
    }
}
