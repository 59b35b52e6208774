/*
 * Holds the rating module's shared setup (context, Retrofit, images base URL and result contract)
 * plus a loading flag, all copied from a Builder. Each construction stores itself in the companion
 * field, so getInstance throws until build has run once, and a later build replaces the stored
 * instance.
 */
package com.melrivo.express_rating

import android.content.Context
import com.melrivo.express_rating.presentation.RatingScreenContent
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Retrofit

class MelrivoExpressRating(
    builder: Builder
) {
    /**
     * Starts as true and only changes through setIsLoading or direct writes to this flow.
     */
    val isLoading = MutableStateFlow(true)

    val context: Context = builder.context
    val retrofit: Retrofit = builder.retrofit
    val imagesBaseUrl: String = builder.imagesBaseUrl
    val ratingResultContract: RatingScreenContent = builder.ratingResultContract

    init {
        instance = this
    }

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading.value = isLoading
    }

    class Builder(
        val context: Context,
        val retrofit: Retrofit,
        val imagesBaseUrl: String,
        val ratingResultContract: RatingScreenContent
    ) {
        fun build() = MelrivoExpressRating(this)
    }

    companion object {
        private var instance: MelrivoExpressRating? = null
        fun getInstance() = instance ?: throw RuntimeException("MelrivoExpressRating isn't initialized yet.")
    }

}
