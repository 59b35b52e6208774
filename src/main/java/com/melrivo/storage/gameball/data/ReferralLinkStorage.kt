/*
 * Keeps one referral link as a string preference under a fixed key, stored through toString and
 * read back through Uri.parse.
 */
package com.melrivo.storage.gameball.data

import android.content.Context
import android.net.Uri
import com.melrivo.storage.core.PreferencesHandler

class ReferralLinkStorage(context: Context) {
    private val preferences = PreferencesHandler(context)

    fun clearReferralLink() {
        preferences.removeKey(REFERRAL_LINK)
    }

    fun getReferralLink(): Uri {
        // With no stored link, parsing falls back to the default passed here.
        return Uri.parse(preferences.getString(REFERRAL_LINK, ""))
    }

    fun setReferralLink(uri: Uri) {
        preferences.putString(REFERRAL_LINK, uri.toString())
    }

    companion object {
        private const val REFERRAL_LINK: String = "gameball_referral_link"
    }
}
