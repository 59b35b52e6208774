/*
 * Declares the fixed TopUpMethodUi presets as single shared instances: two that toTopUpMethodUi
 * returns for its method cases, and one for an unspecified method.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.topup

import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.ColorToken
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

object TopUpMethods {

  /**
   * toTopUpMethodUi never returns this preset, so callers must pick it directly; its tint is the
   * placeholder label token, while the two real methods share SurfaceSecondaryDefault.
   */
  val unspecifiedMethodUi = TopUpMethodUi(
    iconResId = IconResources.finance_bank_note,
    title = StringResourceIds.top_up_payment_method_not_specified_title,
    description = StringResourceIds.top_up_payment_method_not_specified_des,
    iconTintKey = ColorToken.LabelNeutralPlaceholder,
  )

  val ePaymentMethodUi = TopUpMethodUi(
    iconResId = IconResources.finance_credit_card,
    title = StringResourceIds.top_up_e_payment_title,
    description = StringResourceIds.top_up_e_payment_desc,
    iconTintKey = ColorToken.SurfaceSecondaryDefault,
  )

  val agentMethodUi = TopUpMethodUi(
    iconResId = IconResources.finance_coins_hand,
    title = StringResourceIds.top_up_agent_title,
    description = StringResourceIds.top_up_agent_desc,
    iconTintKey = ColorToken.SurfaceSecondaryDefault,
  )

}
