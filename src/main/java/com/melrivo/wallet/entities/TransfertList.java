/*
 * Gson-mapped wrapper around a JSON "amounts" array of integers; the only constructor stores the
 * given list by reference, so later changes to that list show through getAmounts.
 */
package com.melrivo.wallet.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransfertList {
    @SerializedName("amounts")
    @Expose
    private List<Integer> amounts = null;

    public TransfertList(List<Integer> amounts) {
        this.amounts = amounts;
    }

    public List<Integer> getAmounts() {
        return amounts;
    }

    public void setAmounts(List<Integer> amounts) {
        this.amounts = amounts;
    }
}
