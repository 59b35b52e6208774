/*
 * Gson model for a transfer response: a Boolean status, a localized message object and the
 * sender's balance, each read from the JSON key named in its @SerializedName. All three fields are
 * object types, so any key missing from the JSON leaves its field null.
 */
package com.melrivo.wallet.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melrivo.wallet.domain.entities.BalanceTransfer;
import com.melrivo.wallet.domain.entities.LocalizedTitle2;

public class TransactionReciever {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private LocalizedTitle2 message;

    /**
     * The JSON key itself is "getSenderBalance", which is why the getter ends up with the doubled
     * name getGetSenderBalance.
     */
    @SerializedName("getSenderBalance")
    @Expose
    private BalanceTransfer getSenderBalance;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public LocalizedTitle2 getMessage() {
        return message;
    }

    public void setMessage(LocalizedTitle2 message) {
        this.message = message;
    }

    public BalanceTransfer getGetSenderBalance() {
        return getSenderBalance;
    }

    public void setGetSenderBalance(BalanceTransfer getSenderBalance) {
        this.getSenderBalance = getSenderBalance;
    }
}
