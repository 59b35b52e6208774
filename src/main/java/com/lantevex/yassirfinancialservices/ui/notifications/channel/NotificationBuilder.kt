package com.lantevex.yassirfinancialservices.ui.notifications.channel

import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import kotlin.reflect.KClass

class NotificationBuilder(private val context: Context) {
	fun buildNotification(
		title: String?,
		text: String?,
		pendingIntent: PendingIntent,
	): Notification {
		// The channel id must equal the one WalletNotificationChannel publishes.
		return NotificationCompat.Builder(context, "wallet_notifications")
			.setContentTitle(title)
			.setContentText(text)
			.setStyle(NotificationCompat.BigTextStyle().bigText(text))
			.setSmallIcon(IconResources.logos_melrivo_monochrome)
			.setContentIntent(pendingIntent)
			.setAutoCancel(true)
			.build()
	}
	
	fun <T : Activity> createDeeplinkPendingIntent(
		deeplink: Uri,
		activityClass: KClass<T>,
		extras: Bundle,
	): PendingIntent {
		val intent = Intent(context, activityClass.java).apply {
			// If this activity is already on top, it receives the intent through onNewIntent
			// instead of a new instance being started.
			flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
			putExtra("melrivo_wallet_deeplink", deeplink)
			if (!extras.isEmpty) putExtras(extras)
		}
		// Extras do not count towards PendingIntent equality, so the request code follows the
		// deeplink: with FLAG_UPDATE_CURRENT, only a later call for the same deeplink replaces
		// the extras of an earlier intent for the same activity.
		return PendingIntent.getActivity(
			context,
			/* requestCode = */ deeplink.hashCode(),
			intent,
			PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
		)
	}
}
