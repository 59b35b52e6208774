/*
 * Holds one offer category as Gson reads it from JSON, with every field nullable and mapped to its
 * JSON key.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

data class OfferDetailCategory(
  @SerializedName("_id")
  val id: String?,
  @SerializedName("rank")
  val rank: Int?,
  @SerializedName("name")
  val name: String?,
  @SerializedName("display_name")
  val displayName: MLString?,
  @SerializedName("is_active")
  val isActive: Boolean?,
  @SerializedName("created_at")
  val createdAt: Boolean?
)
