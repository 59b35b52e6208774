/*
 * Opens the share sheet with a localized invitation message containing the given link, a localized
 * title and a logo thumbnail.
 */
package com.lantevex.yassirfinancialservices.ui.components.sharesheet

import android.content.Context
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

fun ShareSheetLauncher.shareInvitationLink(context: Context, link: String) {
    launch(
        item = ShareItem.Text(
            context.getString(
                StringResourceIds.p2p_invitation_message,
                link,
            ),
        ),
        title = context.getString(StringResourceIds.p2p_invitation_title),
        thumbnailResId = IconResources.logos_melrivo,
    )
}
