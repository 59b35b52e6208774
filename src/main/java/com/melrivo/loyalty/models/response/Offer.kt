/*
 * Describes one loyalty offer that Gson reads from JSON, and implements Serializable. Several
 * flags can arrive under either of two JSON keys, so private fields hold both forms. Public
 * accessors merge each pair by taking the first non-null value and defaulting to false. Any
 * exception inside an accessor is reported through Analytics.crash and also yields false.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.utils.ext.TAG
import java.io.Serializable

data class Offer(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("name")
    val name: MLString?,
    @SerializedName("slogan")
    val slogan: MLString?,
    @SerializedName("transaction_value")
    val transactionValue: Int?,
    @SerializedName("pictures")
    val pictures: List<String>?,
    @SerializedName("is_promoted")
    private val isPromoted: Boolean?,
    @SerializedName("promoted")
    private val promoted: Boolean?,
    @SerializedName("show_from_date")
    val showFromDate: String?,
    @SerializedName("to_date")
    val toDate: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("timeDifference")
    val timeDifference: Int?,
    @SerializedName("timeUnit")
    val timeUnit: MLString?,
    @SerializedName("all_time_active")
    private val allTimeActive: Boolean?,
    @SerializedName("is_all_time_active")
    private val is_all_time_active: Boolean?,
    @SerializedName("points")
    val points: Int?,
    @SerializedName("surprise")
    private val surprise: Boolean?,
    @SerializedName("is_surprise")
    private val isSurprise: Boolean?,
    @SerializedName("pass")
    private val pass: Boolean?,
    @SerializedName("cropped_image")
    val HigherPlanCroppedImage: Any?,
    @SerializedName("plan_image")
    val HigherPlanImage: String?,
    @SerializedName("plan_name")
    val HigherPlanName: MLString?,
): Serializable{

  fun isAllTimeActive(): Boolean {
    return try {
      // all_time_active is read before is_all_time_active, and only null falls through, so false
      // and true gives false.
      allTimeActive ?: is_all_time_active ?: false
    }catch (exception: Exception) {
      Analytics.crash(exception, this.TAG, "isAllTimeActive")
      return false
    }
  }

  private fun isSurprise(): Boolean {
    return try {
      // is_surprise is checked before surprise, and both missing gives false.
      isSurprise ?: surprise ?: false
    } catch (exception: Exception) {
      Analytics.crash(exception, this.TAG, "isSurprise")
      return false
    }
  }

  /**
   * True only when the merged surprise flag is true and pass is exactly false; a null or true pass
   * gives false.
   */
  fun isSurpriseOffer(): Boolean {
    if (isSurprise() == true && pass == true) {
      return false;
    } else if(isSurprise() == true && pass == false) {
      return true
    } else {
      return false
    }
  }

  fun isPromoted(): Boolean {
    return try {
      // is_promoted is preferred over promoted, and both missing gives false.
      return this.isPromoted ?: this.promoted ?: false
    } catch (exception: Exception) {
      Analytics.crash(exception, this.TAG, "isPromoted")
      return false
    }
  }
}
