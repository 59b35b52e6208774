/*
 * Wraps a possibly null UserDetails response and checks it once, at construction. The data counts
 * as valid unless the response is null or its first profile is explicitly inactive. Every getter
 * then relies on the inherited isValid flag. When it is false, they log an Analytics warning: the
 * profile and advantages getters return null, while the gift and reward list getters return an
 * empty list. Two reset-date helpers turn the first profile's resetDate into a localized "valid
 * until" message.
 */
package com.melrivo.loyalty.repos.validators

import android.content.Context
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.Advantage
import com.melrivo.loyalty.models.response.Profile
import com.melrivo.loyalty.models.response.ProgressBox
import com.melrivo.loyalty.models.response.RewardDetails
import com.melrivo.loyalty.models.response.UserDetails
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.utils.ext.DD_Mmm_YYYY
import com.melrivo.loyalty.utils.ext.TAG
import com.melrivo.loyalty.utils.ext.isNullEmpty
import com.melrivo.loyalty.utils.ext.iso8601ToLocalDateTime

/**
 * validate() runs from init, so isValid and message describe the userDetails passed to the
 * constructor; nothing in this class reassigns userDetails afterwards.
 */
class VUserDetails(private var userDetails: UserDetails?) : ValidatedData() {
    init {
        validate()
    }

    /**
     * Only the first profile is used, so a null or empty profiles list gives null even when the
     * data is valid.
     */
    fun getUserProfile(): Profile? {
        return if (isValid) {
            userDetails?.profiles?.firstOrNull()
        } else {
            Analytics.warning(TAG, "userProfile is not valid returning null")
            null
        }
    }

    fun getUserAdvantages(): List<Advantage>? {
        return if (isValid) {
            userDetails?.advantages
        } else {
            Analytics.warning(TAG, "userProfile is not valid returning null")
            null
        }
    }

    fun getValidatedPhysicalGifts(): List<RewardDetails>? {
        return if (isValid) {
            userDetails?.validatedPhysicalGifts
        } else {
            Analytics.warning(TAG, "ValidatedPhysicalGifts is not valid returning empty")
            // Invalid data gives an empty list here rather than null, but a valid response can
            // still give null when the field is absent.
            listOf()
        }
    }

    fun getPlanRewaeds(): List<RewardDetails>? {
        return if (isValid) {
            userDetails?.planRewards
        } else {
            Analytics.warning(TAG, "planRewards is not valid returning empty")
            listOf()
        }
    }

    /**
     * Prefers the profile's own progressBox and falls back to its plan's; getUserProfile already
     * returns null when invalid, so invalid data gives null here too.
     */
    fun getPlanProgressBox(): ProgressBox? {
        return if (getUserProfile()?.progressBox != null) {
            getUserProfile()?.progressBox
        } else {
            getUserProfile()?.plan?.progressBox
        }
    }

    fun getNoneValidatedPhysicalGifts(): List<RewardDetails>? {
        return if (isValid) {
            userDetails?.noneValidatedPhysicalGifts
        } else {
            Analytics.warning(TAG, "NoneValidatedPhysicalGifts is not valid returning empty")
            listOf()
        }
    }

    /**
     * Returns an empty string when the data is invalid, when resetDate is null or empty, or when
     * parsing or the resource lookup throws; otherwise it returns the valide_until string, a space
     * and the formatted date.
     */
    fun getResetDateWithMessage(context: Context): String {
        if (!isValid) {
            return ""
        }
        if (getUserProfile()?.resetDate.isNullEmpty()) {
            return ""
        }
        return try {
            var date: String? = null
            val localDate = getUserProfile()?.resetDate?.iso8601ToLocalDateTime()
            if (localDate != null) {
                date = localDate.DD_Mmm_YYYY()
            }
            "${context.resources.getString(R.string.valide_until)} $date"
        } catch (e: Exception) {
            Analytics.crash(e, TAG, "getResetDateWithMessage")
            ""
        }
    }


    /**
     * Builds the same message as getResetDateWithMessage, but the elvis return gives an empty
     * string whenever the profile, its resetDate or the parsed date is null, instead of checking
     * emptiness first.
     */
    fun getResetDateWithMessage2(context: Context): String {
        if (!isValid) {
            return ""
        }
        return try {
            val localDate = getUserProfile()?.resetDate?.iso8601ToLocalDateTime() ?: return ""

            "${context.resources.getString(R.string.valide_until)} ${localDate?.DD_Mmm_YYYY()}"
        } catch (e: Exception) {
            Analytics.crash(e, TAG, "getResetDateWithMessage")
            ""
        }
    }

    override fun validate() {
        // isValid has to be true before getUserProfile runs below, because that getter returns
        // null while isValid is false and the active check would then be skipped.
        isValid = true
        message = ""

        if (userDetails == null) {
            isValid = false
            message = "Null Response"
            return
        }

        // A missing profile or a null isActive leaves the data valid; only an explicit false fails
        // it, e.g. isActive = false sets isValid false and message "Profile not active".
        getUserProfile()?.isActive?.let {
            if (!it) {
                isValid = false
                message = "Profile not active"
                return
            }
        }
    }
}
