/*
 * Holds the icon, title and description resource ids plus the tint token that describe how one
 * top-up method is shown.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.topup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorToken

data class TopUpMethodUi(
  @DrawableRes val iconResId: Int,
  @StringRes val title: Int,
  @StringRes val description: Int,
  val iconTintKey: ColorToken,
)
