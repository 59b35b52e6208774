package com.google.android.gms.wallet;

/** Stand-in (see Wallet): the payment data request, kept as its JSON. */
public final class PaymentDataRequest {
    final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }
}
