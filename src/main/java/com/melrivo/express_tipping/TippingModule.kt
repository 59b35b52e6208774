/*
 * Holds a Context and a Retrofit taken from the Builder. Each module built records itself in the
 * companion's private instance field, replacing any earlier one.
 */
package com.melrivo.express_tipping

import android.content.Context
import retrofit2.Retrofit

class TippingModule private constructor(builder: Builder) {
    private val appContext: Context = builder.context
    private val retrofit: Retrofit = builder.retrofit

    init {
        instance = this
    }

    class Builder(
        val context: Context,
        val retrofit: Retrofit,
    ) {
        fun build() = TippingModule(
            this
        )
    }

    companion object {
        private var instance: TippingModule? = null
    }
}
