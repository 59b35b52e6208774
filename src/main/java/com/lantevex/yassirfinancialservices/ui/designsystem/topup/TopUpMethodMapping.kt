/*
 * Maps each TopUpMethod case to its fixed display preset in TopUpMethods.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.topup

fun TopUpMethod.toTopUpMethodUi(): TopUpMethodUi = when (this) {
  TopUpMethod.EPayment -> TopUpMethods.ePaymentMethodUi
  TopUpMethod.Agent -> TopUpMethods.agentMethodUi
}
