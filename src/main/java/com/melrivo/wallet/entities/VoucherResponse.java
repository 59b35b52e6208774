/*
 * Gson model holding only the balance and card amount of a voucher response, under the same two
 * keys as Voucher but without the err object. Both are boxed Integers and are null when their key
 * is absent.
 */
package com.melrivo.wallet.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoucherResponse {

    @SerializedName("balance")
    @Expose
    private Integer balance;
    @SerializedName("cardAmount")
    @Expose
    private Integer cardAmount;

    public Integer getBalance() {
        return balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public Integer getCardAmount() {
        return cardAmount;
    }

    public void setCardAmount(Integer cardAmount) {
        this.cardAmount = cardAmount;
    }

}
