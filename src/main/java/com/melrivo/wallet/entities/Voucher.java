/*
 * Gson model for a voucher charge response: balance, card amount and an Err object.
 * ChargeCardCodeBottomSheet reads cardAmount from a successful body, and it also parses error
 * bodies into this same type to read the message from err.
 */
package com.melrivo.wallet.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Voucher {

    @SerializedName("balance")
    @Expose
    private Integer balance;
    @SerializedName("cardAmount")
    @Expose
    private Integer cardAmount;

    /**
     * Stays null unless the JSON carries an "err" key.
     */
    @SerializedName("err")
    @Expose
    private Err err;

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

    public Err getErr() {
        return err;
    }

    public void setErr(Err err) {
        this.err = err;
    }

}
