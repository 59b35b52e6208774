package com.melrivo.wallet.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a transfer response. Boxed fields stay null when their key is absent, so status
 * must be checked for null before unboxing.
 */
public class TransactionReciever {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private Title message;

    @SerializedName("getSenderBalance")
    @Expose
    private GetSenderBalance getSenderBalance;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Title getMessage() {
        return message;
    }

    public void setMessage(Title message) {
        this.message = message;
    }

    public GetSenderBalance getGetSenderBalance() {
        return getSenderBalance;
    }

    public void setGetSenderBalance(GetSenderBalance getSenderBalance) {
        this.getSenderBalance = getSenderBalance;
    }
}
