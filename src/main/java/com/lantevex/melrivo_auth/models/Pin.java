package com.lantevex.melrivo_auth.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of both AuthService calls: the phone and device id, plus the code for a check and the app
 * signature (for the SMS Retriever) for a request.
 */
public class Pin {
    @SerializedName("phone")
    private final String phone;

    @SerializedName("pin")
    private String pin;

    @SerializedName("device_id")
    private final String deviceId;

    @SerializedName("app_signature")
    private String appSignature;

    public Pin(String phone, String deviceId) {
        this.phone = phone;
        this.deviceId = deviceId;
    }

    public Pin(String phone, String pin, String deviceId) {
        this(phone, deviceId);
        this.pin = pin;
    }

    public void setAppSignature(String appSignature) {
        this.appSignature = appSignature;
    }
}
