/*
 * Shares an offer either as plain text through ShareUtils or as an image rendered from a view, the
 * latter launched in a coroutine scope the caller supplies.
 */
package com.melrivo.loyalty.ui.screens.offer

import android.content.Context
import android.view.View
import com.melrivo.loyalty.R
import com.melrivo.loyalty.utils.ShareUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShareOffer(private val context: Context) {
    /**
     * Chosen once per instance, so every image shared from one ShareOffer reuses the same cache
     * name.
     */
    private val cachedFileName = "shared_offer${(0..9999).random()}"
    private val title = context.getString(R.string.share_this_offer)

    fun shareLink(link: String) {
        ShareUtils.shareText(context, link)
    }

    fun shareImage(badgeView: View, lccs: CoroutineScope, offerName: String) {
        lccs.launch {
            ShareUtils.shareViewAsImage(
                context,
                badgeView,
                cachedFileName,
                true,
                offerName,
                title
            )
        }
    }

}
