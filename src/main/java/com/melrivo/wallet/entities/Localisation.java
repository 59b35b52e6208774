/*
 * Plain holder of the sender's latitude and longitude as Double; both stay null until their
 * setters are called.
 */
package com.melrivo.wallet.entities;


/** Where a transfer is sent from. */
public class Localisation {
    private Double lat;
    private Double lng;

    public void setLat(Double lat) { this.lat = lat; }
    public void setLng(Double lng) { this.lng = lng; }
    public Double getLat() { return lat; }
    public Double getLng() { return lng; }
}
