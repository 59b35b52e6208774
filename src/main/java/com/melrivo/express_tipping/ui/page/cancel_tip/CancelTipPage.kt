/*
 * Declares an empty internal object that is visible only within this module.
 */
package com.melrivo.express_tipping.ui.page.cancel_tip

internal object CancelTipPage
