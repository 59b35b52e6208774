/*
 * Lists the three kinds of banner that viewType can select.
 */
package zendesk.ui.android.common.buttonbanner

public enum class ButtonBannerViewType {
    NEW_MESSAGES,
    SEE_LATEST,
    FAILED_BANNER
}
