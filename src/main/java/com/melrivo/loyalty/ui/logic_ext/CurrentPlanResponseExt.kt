/*
 * Treats the level as new unless animationTriggered is true; a null flag counts as new.
 */
package com.melrivo.loyalty.ui.logic_ext

import com.melrivo.loyalty.models.response.CurrentPlanResponse

fun CurrentPlanResponse.isNewLevel(): Boolean  = this.animationTriggered?.not() ?: true
