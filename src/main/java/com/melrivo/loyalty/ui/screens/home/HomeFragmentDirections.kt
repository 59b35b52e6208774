/*
 * Supplies NavDirections for the two navigation actions that leave the home view. The constructor
 * is private, so callers use only the companion factories. Each direction pairs a fixed action id
 * with a Bundle that is rebuilt on every read of arguments.
 */
package com.melrivo.loyalty.ui.screens.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.CompoundId
import java.io.Serializable

class HomeFragmentDirections private constructor() {
  private data class ActionHomeViewToPromos(
    public val categoryId: CompoundId
  ) : NavDirections {
    /**
     * As a data class, two directions with equal categoryId compare equal.
     */
    public override val actionId: Int = R.id.action_homeView_to_promos

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage form is chosen at runtime from CompoundId's declared type: Parcelable is
        // checked first, then Serializable. If CompoundId is Parcelable, it is stored with
        // putParcelable under "categoryId". If it is neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(CompoundId::class.java)) {
          result.putParcelable("categoryId", this.categoryId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompoundId::class.java)) {
          result.putSerializable("categoryId", this.categoryId as Serializable)
        } else {
          throw UnsupportedOperationException(CompoundId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionHomeViewToOfferDetails(
    public val type: String,
    public val id: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeView_to_offerDetails

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys "type" and "id" are the names under which the destination finds these values.
        result.putString("type", this.type)
        result.putString("id", this.id)
        return result
      }
  }

  companion object {
    public fun actionHomeViewToPromos(categoryId: CompoundId): NavDirections =
        ActionHomeViewToPromos(categoryId)

    public fun actionHomeViewToOfferDetails(type: String, id: String): NavDirections =
        ActionHomeViewToOfferDetails(type, id)
  }
}
