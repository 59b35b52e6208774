/*
 * Turns incoming links into in-app view intents and forwards push data to the push handler.
 * handleLink first asks Firebase Dynamic Links to resolve the URI, parses the result as a
 * DeepLink, rebuilds a path link with the app's own scheme and host from string resources, then
 * starts an activity with it. Parse errors and launch exceptions are logged and reported as false.
 */
package com.melrivo.express.link

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.melrivo.express.push.MelrivoExpressPush
import com.melrivo.express_common.ExpressStrings
import com.melrivo.express_common.deep_links.DeepLink
import com.melrivo.express_common.deep_links.DeepLink.DeepLinkError
import com.melrivo.express_common.deep_links.DeepLink.DeepLinkPath
import com.melrivo.express_common.ui.ext.resumeIfActive
import com.melrivo.link_handler.LinkHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class MelrivoExpressLinkHandler(
	private val context: Context,
	private val melrivoExpressPush: MelrivoExpressPush
) : LinkHandler {
	override val supportedHosts: List<String>
		get() = listOf(
			"ExpressApp",
			"expressapp:",
			"https://food-client-links.example",
			"https://express.example",
			"https://express-stg.example",
			"https://express-preprod.example",
			"https://food.example",
			"https://food-stg.example",
			"https://food-preprod.example",
			"https://company-links.example",
			"https://express-client-links.example",
		)

	override suspend fun handleLink(parent: Activity, link: Uri): Boolean {
		// A resolved dynamic link takes precedence over the original link
		val intentUri = (link.fetchDynamicLink() ?: link)
			.extractMelrivoExpressUri()
			?: return false

		return try {
			val intent = Intent(
				Intent.ACTION_VIEW,
				intentUri,
			).apply {
				// CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity,
				// clearing activities above it, rather than stacking a new one.
				flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
							Intent.FLAG_ACTIVITY_SINGLE_TOP
			}
			parent.startActivity(intent)
			true
		} catch (e: Exception) {
			Timber.d(e)
			false
		}
	}

	/**
	 * Push payloads go straight to the push handler, and its result is returned unchanged.
	 */
	override suspend fun handleData(data: Map<String, String>): Boolean {
		return melrivoExpressPush.onMessageReceived(data)
	}

	/**
	 * Only DeepLinkPath results produce a URI; errors and any other DeepLink kinds yield null,
	 * which makes handleLink return false.
	 */
	private suspend fun Uri.extractMelrivoExpressUri(): Uri? {
		return when (val deepLink = resolveDeepLink()) {
			is DeepLinkError -> null
			is DeepLinkPath -> with(DeepLink) {
				deepLink.toUri(
					scheme = context.getString(ExpressStrings.deep_link_scheme),
					host = context.getString(ExpressStrings.deep_link_host),
				)
			}
			else -> null
		}
	}

	private suspend fun Uri.resolveDeepLink(): DeepLink {
		return DeepLink.parse(this)
			.also { deepLink ->
				if (deepLink is DeepLinkError) {
					Timber.d(IllegalArgumentException("$deepLink"))
				}
			}
	}

	/**
	 * Bridges the Firebase task into a suspend call: success resumes with the resolved link, or
	 * null when Firebase returns no data.
	 */
	private suspend fun Uri.fetchDynamicLink(): Uri? = suspendCancellableCoroutine { cont ->
		FirebaseDynamicLinks.getInstance()
			.getDynamicLink(this)
			.addOnSuccessListener { data ->
				cont.resumeIfActive(data?.link, null)
			}
			.addOnFailureListener { error ->
				Timber.e(error, "Failed to get a dynamic link by $this")
				// A failed lookup is logged and resumes with null, so handleLink falls back to the
				// original URI.
				cont.resumeIfActive(null, null)
			}
	}

	companion object
}
