/*
 * Shows a caller card as a system overlay window. init gets the WindowManager, configure builds
 * the card and adds it, and release removes it. Because configure itself calls release and then
 * init, at most one card is kept, and shown tracks it.
 */
package com.zaltevo.engage.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.zaltevo.engage.core.component.IOverlayComponent
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import com.zaltevo.engage.core.util.PermissionUtils

/**
 * The call overlay that ComponentLoader loads by name: while a call rings from a number that has
 * Engage content, it shows the content's caller card above other apps; release takes it away.
 */
class OverlayComponent : IOverlayComponent {
    private var analytics: AnalyticsTracker? = null
    private var windowManager: WindowManager? = null
    /**
     * The card currently added to the window manager; release uses it and resets it to null.
     */
    private var shown: View? = null

    override fun attachAnalytics(analyticsManager: AnalyticsTracker?) {
        analytics = analyticsManager
    }

    override fun init(context: Context) {
        // The application context's WindowManager is used, so the card is not tied to an activity
        // window.
        windowManager = context.applicationContext.getSystemService(WindowManager::class.java)
    }

    /**
     * Readiness rests only on PermissionUtils.canDrawOverlays; configure checks it before adding a
     * window.
     */
    override fun isReady(context: Context): Boolean = PermissionUtils.canDrawOverlays(context)

    override fun configure(
        context: Context,
        engageContent: EngageContent,
        enabled: Boolean,
        beaconId: String?,
        appId: String?,
        isVerificationOnly: Boolean
    ) {
        val contact = engageContent.contact
        // In any of these cases it returns before release, so a card shown earlier stays on
        // screen.
        if (contact == null || !enabled || isVerificationOnly || !isReady(context)) return
        // Removing the earlier card first makes repeated calls replace the card instead of
        // stacking cards.
        release()
        init(context)
        val card = LinearLayout(context.applicationContext).apply {
            orientation = LinearLayout.VERTICAL
            // The colour is ARGB, a nearly opaque white; toInt is needed because the literal is a
            // Long beyond Int range.
            setBackgroundColor(0xF0FFFFFF.toInt())
            // setPadding takes pixels, so the space varies with screen density.
            setPadding(48, 32, 48, 32)
            addView(TextView(context).apply { text = contact.givenName; textSize = 20f; setTextColor(0xFF111111.toInt()) })
            // Falls back to the note when varMessage is empty.
            addView(TextView(context).apply { text = contact.varMessage.ifEmpty { contact.note }; setTextColor(0xFF333333.toInt()) })
        }
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP }
        windowManager?.addView(card, params)
        shown = card
    }

    override fun release() {
        shown?.let { windowManager?.removeView(it) }
        shown = null
    }
}
