/*
 * Copies the user's profile plan and progress box into display fields once, at construction. Any
 * missing piece becomes empty text or 0.
 */
package com.melrivo.loyalty.ui.models

import com.melrivo.loyalty.models.response.MLString
import com.melrivo.loyalty.repos.validators.VUserDetails
import com.melrivo.loyalty.ui.logic_ext.getSmallIconRes
import com.melrivo.loyalty.ui.logic_ext.toMlString
import com.melrivo.loyalty.utils.ext.isNull

class FidelityProfileInfo(
    details: VUserDetails
) {
    val badgeUrl = details.getUserProfile()?.plan?.image ?: ""
    val levelName = details.getUserProfile()?.plan?.description?.toMlString() ?: MLString()
    /**
     * Totals rejected by isNull also become an empty string.
     */
    val points = details.getUserProfile()?.totalPoints
        ?.takeIf { !it.isNull() }?.toString() ?: ""
    val subText = details.getUserProfile()?.plan?.title ?: MLString()
    /**
     * The type is nullable, but the fallback to 0 means this is never null.
     */
    val subIconRes: Int? = details.getPlanProgressBox()
        ?.getSmallIconRes() ?: 0
}
