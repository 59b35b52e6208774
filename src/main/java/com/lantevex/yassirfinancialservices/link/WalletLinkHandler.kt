package com.lantevex.yassirfinancialservices.link

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.lantevex.yassirfinancialservices.domain.link.usecase.PaymentWaveLinkParser
import com.lantevex.yassirfinancialservices.domain.link.usecase.TransactionDetailsLinkParser
import com.lantevex.yassirfinancialservices.module.ui.MelrivoWalletActivity
import com.lantevex.yassirfinancialservices.repository.config.ConfigRepository
import com.lantevex.yassirfinancialservices.ui.notifications.channel.NotificationBuilder
import com.melrivo.link_handler.LinkHandler

/**
 * The wallet's deep links (yassirwallet://transactionDetails?id=..., payment links): a link opens
 * the wallet activity on it, in the flow the wallet last ran in (the wallet's start asks for one when none was saved); a push's data is shown as a
 * notification that opens the same link.
 */
class WalletLinkHandler(
    private val application: Application,
    private val configRepository: ConfigRepository,
    private val resolveLink: TransactionDetailsLinkParser,
    private val notificationBuilder: NotificationBuilder,
    private val notificationManager: NotificationManagerCompat,
    private val resolvePaymentLink: PaymentWaveLinkParser,
) : LinkHandler {
    override val supportedHosts: List<String> = listOf("transactionDetails", "payment")

    /** The flow the wallet last ran in; none before the first start has chosen one. */
    private fun lastFlowType() = runCatching { configRepository.flowType }.getOrNull()

    private fun isWalletLink(link: Uri): Boolean =
        resolveLink.parse(link.toString()) != null || resolvePaymentLink.parseLink(link) != null

    override suspend fun handleLink(parent: Activity, link: Uri): Boolean {
        if (!isWalletLink(link)) return false
        parent.startActivity(
            Intent(parent, MelrivoWalletActivity::class.java)
                .putExtra("melrivo_wallet_deeplink", link)
                .putExtra("flowType", lastFlowType()),
        )
        return true
    }

    override suspend fun handleData(data: Map<String, String>): Boolean {
        val link = data["link"]?.let(Uri::parse)?.takeIf(::isWalletLink) ?: return false
        val extras = Bundle().apply { lastFlowType()?.let { putSerializable("flowType", it) } }
        val pendingIntent = notificationBuilder.createDeeplinkPendingIntent(link, MelrivoWalletActivity::class, extras)
        val notification = notificationBuilder.buildNotification(data["title"], data["body"], pendingIntent)
        if (ContextCompat.checkSelfPermission(application, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            notificationManager.notify(link.hashCode(), notification)
        }
        return true
    }
}
