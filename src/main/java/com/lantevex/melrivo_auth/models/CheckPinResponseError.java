/*
 * Gson model of an error reply to a PIN check. It holds a success flag, an error key, a message
 * under the JSON key "message", and nested errorMessageML and data objects. It can be filled by
 * Gson or built by hand through the three-argument constructor and the setters.
 */
package com.lantevex.melrivo_auth.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckPinResponseError {
    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("errorMessageKey")
    @Expose
    private String errorMessageKey;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Starts as an empty instance, like data below. Hand-built objects and parsed JSON that lacks
     * these keys therefore still return non-null from the getters, because Gson uses the
     * no-argument constructor and keeps the initializers.
     */
    @SerializedName("errorMessageML")
    @Expose
    private ErrorMessageML errorMessageML = new ErrorMessageML();

    @SerializedName("data")
    @Expose
    private Data data = new Data();

    /**
     * Leaves errorMessageML and data at their empty defaults.
     */
    public CheckPinResponseError(Boolean success, String errorMessageKey, String message) {
        this.success = success;
        this.errorMessageKey = errorMessageKey;
        this.message = message;
    }

    public CheckPinResponseError() {}

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getErrorMessageKey() {
        return errorMessageKey;
    }

    public void setErrorMessageKey(String errorMessageKey) {
        this.errorMessageKey = errorMessageKey;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ErrorMessageML getErrorMessageML() {
        return errorMessageML;
    }

    public void setErrorMessageML(ErrorMessageML errorMessageML) {
        this.errorMessageML = errorMessageML;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Leaves out data, unlike RequestPinResponseError.
     */
    @Override
    public String toString() {
        return "CheckPinResponseError{" +
                "success=" + success +
                ", errorMessageKey='" + errorMessageKey + '\'' +
                ", message='" + message + '\'' +
                ", errorMessageML=" + errorMessageML +
                '}';
    }
}
