/*
 * Holds one notification record that Gson fills from JSON by the @SerializedName keys, and
 * supplies a data-binding adapter that loads an image URL into an ImageView through Glide. Every
 * field is nullable and starts as null, so a key absent from the JSON stays null until the mapper
 * in UiStateMapper reads it.
 */
package com.melrivo.wallet.domain.entities

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.melrivo.wallet.DrawableResources

class Notification2 {
    @SerializedName("account")
    @Expose
    var account: UserAccount? = null

    @SerializedName("amount")
    @Expose
    var amount: Double? = null

    @SerializedName("countryCode")
    @Expose
    var countryCode: String? = null

    @SerializedName("createdAt")
    @Expose
    var createdAt: String? = null

    @SerializedName("currency")
    @Expose
    var currency: LocalizedTitle2? = null

    @SerializedName("icon")
    @Expose
    var icon: String? = null

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("metaData")
    @Expose
    var metaData: TransferDetails? = null

    @SerializedName("read")
    @Expose
    var read: Boolean? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("subtitle")
    @Expose
    var subtitle: Translations? = null

    @SerializedName("title")
    @Expose
    var title: LocalizedTitle2? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("updatedAt")
    @Expose
    var updatedAt: String? = null

    companion object {
        @JvmStatic
        @BindingAdapter("icon")
        fun loadImage(imageView: ImageView, url: String?) {
            // Center-crop is applied as this request's default option, and the loading drawable is
            // shown until the image arrives.
            Glide.with(imageView.context)
                .applyDefaultRequestOptions(RequestOptions().centerCrop())
                .load(url)
                .placeholder(DrawableResources.action_icn_loading)
                .into(imageView)
        }
    }
}
