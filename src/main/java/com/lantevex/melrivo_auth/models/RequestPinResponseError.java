/*
 * Gson model of an error reply to a PIN request. It has the same shape as CheckPinResponseError,
 * but the error text is read from the JSON key "errorMessage" instead of "message". It can be
 * filled by Gson or built through the three-argument constructor and the setters.
 */
package com.lantevex.melrivo_auth.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestPinResponseError {
    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * Starts as an empty instance, like errorMessageML below. Hand-built objects and parsed JSON
     * without these keys therefore return non-null from getData and getErrorMessageML, because
     * Gson calls the no-argument constructor.
     */
    @SerializedName("data")
    @Expose
    private Data data = new Data();

    @SerializedName("errorMessageKey")
    @Expose
    private String errorMessageKey;

    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;

    @SerializedName("errorMessageML")
    @Expose
    private ErrorMessageML errorMessageML = new ErrorMessageML();

    /**
     * Leaves data and errorMessageML at their empty defaults.
     */
    public RequestPinResponseError(Boolean success, String errorMessageKey, String errorMessage) {
        this.success = success;
        this.errorMessageKey = errorMessageKey;
        this.errorMessage = errorMessage;
    }

    public RequestPinResponseError() {
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getErrorMessageKey() {
        return errorMessageKey;
    }

    public void setErrorMessageKey(String errorMessageKey) {
        this.errorMessageKey = errorMessageKey;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public ErrorMessageML getErrorMessageML() {
        return errorMessageML;
    }

    public void setErrorMessageML(ErrorMessageML errorMessageML) {
        this.errorMessageML = errorMessageML;
    }

    /**
     * Includes data, which CheckPinResponseError's toString leaves out.
     */
    @Override
    public String toString() {
        return "RequestPinResponseError{" +
                "success=" + success +
                ", data=" + data +
                ", errorMessageKey='" + errorMessageKey + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", errorMessageML=" + errorMessageML +
                '}';
    }
}
