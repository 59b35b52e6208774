package com.google.android.gms.wallet;

import android.content.Intent;

/** Stand-in (see Wallet): no Google Pay sheet runs here, so no result carries payment data. */
public final class PaymentData {
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent data) {
        return null;
    }

    public String toJson() {
        return json;
    }
}
