/*
 * Holds the banner's display settings; every field has a default, so ButtonBannerState() describes
 * a hidden, unanimated banner.
 */
package zendesk.ui.android.common.buttonbanner

import android.text.Spanned

public data class ButtonBannerState(
    val viewType: ButtonBannerViewType? = null,
    val text: String? = "",
    val isVisible: Boolean? = false,
    val textColor: Int? = null,
    val iconColor: Int? = null,
    val backgroundColor: Int? = null,
    val buttonsBackgroundColor: Int? = null,
    val styledText: Spanned? = null,
    val shouldAnimate: Boolean = false,
)
