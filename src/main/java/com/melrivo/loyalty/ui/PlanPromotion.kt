/*
 * Fetches the current plan for a phone number in the given scope and, when the response marks a
 * new level, hands a VPlanUpgrade to the caller and then reports that the animation was triggered.
 * Exceptions are caught and printed, not propagated.
 */
package com.melrivo.loyalty.ui

import com.melrivo.loyalty.models.request.CurrentPlanArg
import com.melrivo.loyalty.models.response.CurrentPlanResponse
import com.melrivo.loyalty.repos.PlansRepo
import com.melrivo.loyalty.repos.validators.VPlanUpgrade
import com.melrivo.loyalty.ui.logic_ext.isNewLevel
import com.melrivo.loyalty.utils.CallResult
import com.melrivo.loyalty.utils.success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun checkPromotion(    phone:String, coroutineScope: CoroutineScope, onPromotion: (VPlanUpgrade) -> Unit ){
    coroutineScope.launch {
        try {
            PlansRepo.getCurrentPlan(CurrentPlanArg(phone)).apply {
                try {
                    success{ planResponse: CurrentPlanResponse? ->
                        planResponse?.plan?.let {
                            val upgrade = VPlanUpgrade(it)
                            // Only a response with a non-null plan that also passes isNewLevel
                            // reaches onPromotion; a null response or plan does nothing.
                            if(planResponse.isNewLevel()){
                                onPromotion(upgrade)
                                // The report runs in its own child coroutine, so it starts after
                                // onPromotion returns and does not hold up this block.
                                coroutineScope.launch {
                                    PlansRepo.animationTriggeredResponse(CurrentPlanArg(phone))
                                }
                            }
                        }
                    }
                    // A failed call only prints its error.
                    when (this) {
                        is CallResult.Success -> CallResult.Success(value)
                        is CallResult.Failure -> error.printStackTrace()
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
