/*
 * Wraps an error reply: Gson reads the JSON err key into the nested Err, which stays null when
 * absent.
 */
package com.melrivo.wallet.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseErr {

    @SerializedName("err")
    @Expose
    private Err err;

    public Err getErr() {
        return err;
    }

    public void setErr(Err err) {
        this.err = err;
    }

}
