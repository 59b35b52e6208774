/*
 * Gson model of the reply to both requestPin and checkPin. It carries a success flag, a timer, a
 * message, a token or an access/refresh token pair, a trusted-device flag and the user id. Callers
 * read it through getters; only phoneNumber and country also have setters. getToken merges the two
 * token forms into one value.
 */
package com.lantevex.melrivo_auth.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestPinResponse implements Serializable {
    @SerializedName("phone")
    @Expose
    private String phoneNumber;
    private String country;

    /**
     * The primitive fields success, timer and trustedDevice read false or 0 when their key is
     * absent from the JSON.
     */
    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("timer")
    @Expose
    private long timer;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("trustedDevice")
    @Expose
    private boolean trustedDevice;

    @SerializedName("refreshToken")
    @Expose
    private RefreshToken refreshToken;

    @SerializedName("accessToken")
    @Expose
    private AccessToken accessToken;
    
    @SerializedName("user_id")
    @Expose
    private String userID;
    

    /**
     * Protected, like getMessage, so only this package and subclasses can read success and
     * message.
     */
    protected boolean getSuccess() {
        return success;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public RefreshToken getRefreshToken() {
        return refreshToken;
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Prefers the top-level "token" and falls back to accessToken's data only when that is null.
     * For example, {"accessToken":{"data":"abc"}} yields "abc"; with neither present the result is
     * null.
     */
    public String getToken() {
        if(token == null && accessToken != null)
            return accessToken.getData();

        return token;
    }

    public long getTimer() {
        return timer;
    }

    protected String getMessage() {
        return message;
    }

    public boolean getTrustedDevice() {
        return trustedDevice;
    }

    /**
     * Leaves out userID.
     */
    @Override
    public String toString() {
        return "RequestPinResponse{" +
                "trustedDevice=" + trustedDevice +
                ", token='" + token + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", country='" + country + '\'' +
                ", timer=" + timer +
                ", message='" + message + '\'' +
                ", success=" + success +
                ", refreshToken=" + refreshToken +
                ", accessToken=" + accessToken +
                '}';
    }
}
