package com.google.android.gms.wallet;

import android.content.Context;

/**
 * Stand-in for Google Pay's Wallet API (play-services-wallet, not served): the payments client
 * that Stripe's Google Pay launcher asks. This host has no Google Pay, so it answers unavailable.
 */
public final class Wallet {
    private Wallet() {}

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        return new PaymentsClient(options.environment);
    }

    public static final class WalletOptions {
        final int environment;

        WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {
            private int environment;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
