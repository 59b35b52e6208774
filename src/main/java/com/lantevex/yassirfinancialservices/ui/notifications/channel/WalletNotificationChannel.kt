/*
 * Describes the wallet notification channel, with default importance, badges shown and a name read
 * from string resources, and registers it through the given NotificationManagerCompat.
 */
package com.lantevex.yassirfinancialservices.ui.notifications.channel

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

class WalletNotificationChannel(
	private val context: Context,
	private val notificationManager: NotificationManagerCompat
) {
	fun buildChannel(): NotificationChannelCompat
	{
		// This id must match the channel id that NotificationBuilder posts to, because
		// notifications name their channel by this string.
		return NotificationChannelCompat.Builder(
			"wallet_notifications",
			NotificationManagerCompat.IMPORTANCE_DEFAULT
		)
			.setName(context.getString(StringResourceIds.notification_channel_name))
			.setShowBadge(true)
			.build()
	}
	
	fun publishChannel()
	{
		val channel = buildChannel()
		notificationManager.createNotificationChannel(channel)
	}
	
}
