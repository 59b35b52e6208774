/*
 * Supplies the rating API by building RatingApi from a Retrofit instance; provideRetrofit returns
 * the one held by the MelrivoExpressRating singleton.
 */
package com.melrivo.express_rating.di

import com.melrivo.express_rating.MelrivoExpressRating
import com.melrivo.express_rating.data.source.remote.RatingApi
import retrofit2.Retrofit

class RatingModule {

    @JvmName("provideRatingApi")
    internal fun provideRatingApi(retrofit: Retrofit): RatingApi =
        retrofit.create(RatingApi::class.java)

    fun provideRetrofit(): Retrofit {
        return MelrivoExpressRating.getInstance().retrofit
    }
}
