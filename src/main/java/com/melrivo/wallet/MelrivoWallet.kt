/*
 * Builds a process-wide wallet from a caller's Retrofit instance, adding a scalars converter, and
 * stores it so getInstance can return it afterward. The Builder must receive retrofitInstance
 * before build, since init reads that lateinit field. Once built, the wallet either opens the main
 * activity with optional coordinates or fetches the user's balance for a fixed country code,
 * reporting null when the fetch fails.
 */
package com.melrivo.wallet

import android.content.Context
import android.content.Intent
import com.melrivo.wallet.entities.Balance
import com.melrivo.wallet.entities.Country
import com.melrivo.wallet.server.ApiInterface
import com.melrivo.wallet.ui.activities.MainActivity
import com.melrivo.wallet.utils.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

class MelrivoWallet private constructor(builder: Builder) {
    val retrofit: Retrofit

    companion object {
        /**
         * Only init sets this, and each build replaces the previous instance.
         */
        private var walletInstance: MelrivoWallet? = null
        fun getInstance(): MelrivoWallet {
            return walletInstance
                ?: throw RuntimeException("MelrivoModule isn't initialized yet.")
        }
    }

    class Builder constructor(context: Context) {

        lateinit var retrofit: Retrofit
        val context: Context = context

        /**
         * Sets the Retrofit instance the wallet uses.
         * Until build() has been called, getInstance() cannot be used.
         */
        fun retrofitInstance(retrofit: Retrofit): Builder {
            this.retrofit = retrofit
            return this
        }

        fun build(): MelrivoWallet {
            return MelrivoWallet(this)
        }


    }

    init {
        // newBuilder copies the given client's configuration, so the caller's Retrofit stays
        // without the scalars converter. This line throws UninitializedPropertyAccessException if
        // retrofitInstance was never called.
        retrofit = builder.retrofit.newBuilder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
        walletInstance = this
    }

    fun startWallet(context: Context, latitude: String? = null, longitude: String? = null) {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("latitude", latitude)
        intent.putExtra("longitude", longitude)
        context.startActivity(intent)
    }

    fun getBalance(onFetchBalance: (balance: Balance?) -> Unit) {
        val api = this.retrofit.create(ApiInterface::class.java)
        val country = Country()
        // The request always uses Utils.CODE_COUNTRY rather than a country chosen per call.
        country.setCountryCode(Utils.CODE_COUNTRY)
        val getBalanceUserByCountryCall = api.getBalanceUserByCountry(country)
        getBalanceUserByCountryCall.enqueue(object :
            Callback<Balance> {
            override fun onResponse(call: Call<Balance>, response: Response<Balance>) {
                // Callers get null for an empty body or a failed request, so the lambda must
                // handle null.
                if (response.body() != null) {
                    try {
                        response.body()?.let { onFetchBalance(it) } ?: onFetchBalance(null)
                    } catch (nfe: NumberFormatException) {
                        onFetchBalance(null)
                    }
                } else {
                    onFetchBalance(null)
                }
            }

            override fun onFailure(call: Call<Balance>, t: Throwable) {
                onFetchBalance(null)
            }
        })
    }
}
