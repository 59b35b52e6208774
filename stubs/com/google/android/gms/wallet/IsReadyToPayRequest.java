package com.google.android.gms.wallet;

/** Stand-in (see Wallet): the readiness request, kept as its JSON. */
public final class IsReadyToPayRequest {
    final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }
}
