package com.melrivo.wallet.server;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.melrivo.wallet.MelrivoWallet;

import retrofit2.Retrofit;

/**
 * The legacy screens' Retrofit: the one the host gave the wallet (MelrivoWallet.Builder's
 * retrofitInstance), so its base URL and client are the host's settings. The screens update their
 * views from the callbacks, so these are delivered on the main thread.
 */
public class Api {
    public static Retrofit getRetrofitClient(Context context) {
        return MelrivoWallet.Companion.getInstance().getRetrofit().newBuilder()
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build();
    }
}
