/*
 * Wraps a plan-upgrade Plan that is valid only when non-null, and loads its animation JSON on
 * demand. Name and description are localized through accordingToLocale and fall back to "" or null
 * when the plan is invalid. downloadPlanUpgradeAnimation fetches the JSON from PlansRepo on the IO
 * dispatcher, then switches to Main to store it and report through onFinish. animationStatus moves
 * from Init to Downloading, then to Completed or Error. getAnimationJson returns data only after a
 * download has completed.
 */
package com.melrivo.loyalty.repos.validators

import android.content.Context
import com.google.gson.JsonObject
import com.melrivo.loyalty.models.response.FormattedText
import com.melrivo.loyalty.models.response.Plan
import com.melrivo.loyalty.repos.PlansRepo
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale
import com.melrivo.loyalty.utils.CallResult
import com.melrivo.loyalty.utils.success
import com.melrivo.loyalty.utils.ext.getTAG
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext

/** responsible for handling false values of the response of the plan upgrade list */
class VPlanUpgrade(
    private var planUpgradeResult: Plan?
) : ValidatedData() {

    /**
     * Public and mutable; init sets it to Init and downloadPlanUpgradeAnimation advances it, so
     * other code can read the download progress.
     */
    var animationStatus = AnimationStatus.Empty

    init {
        animationStatus = AnimationStatus.Init
        validate()
    }

    private fun getPlan(): Plan? {
        return if (isValid()) {
            planUpgradeResult
        } else {
            Analytics.warning(
                getTAG(this@VPlanUpgrade),
                "PlansUpgrade is not valid returning null"
            )
            null
        }
    }

    /**
     * Assigned only on a successful download; before that getAnimationJson returns null.
     */
    private var animationJson: JsonObject? = null
    fun getAnimationJson(): JsonObject? {
        // Returns null both for an invalid plan and for any status other than Completed, for
        // example while still Downloading or after Error.
        return if (isValid() && animationStatus == AnimationStatus.Completed) {
            animationJson
        } else {
            Analytics.warning(
                getTAG(this@VPlanUpgrade),
                "AnimationJson is not valid returning null"
            )
            null
        }
    }

    fun getRewards(): List<Any> {
        // Reads the plan directly, so it skips the validity check and the warning; a null plan
        // still yields an empty list.
        return planUpgradeResult?.rewards ?: emptyList()
    }

    override fun validate() {
        setValid(true)
        if (planUpgradeResult == null) {
            setValid(false)
            setMessage("Null Response")
            return
        }
    }

    fun getName(context: Context): String {
        // Yields "" when the plan is invalid or has no name.
        return getPlan()?.name?.accordingToLocale(context) ?: ""
    }

    fun getDescription(context: Context): FormattedText? {
        return getPlan()?.description?.accordingToLocale(context)
    }

    suspend fun downloadPlanUpgradeAnimation(
        onFinish: (success: Boolean, errorMsg: String) -> Unit
    ) {

        try {
            // Declared outside the IO block so the repository result survives the switch back to
            // the Main dispatcher.
            var call: CallResult<JsonObject, Exception>? = null
            withContext(Dispatchers.IO) {
                animationStatus = AnimationStatus.Downloading
                // An invalid plan or a missing animation sends an empty string to
                // PlansRepo.getAnimationJson.
                val animation = getPlan()?.animation ?: ""
                call = PlansRepo.getAnimationJson(animation)
            }
            joinAll()

            withContext(Dispatchers.Main) {

                call?.success { success ->
                    animationJson = success
                    animationStatus = AnimationStatus.Completed
                    onFinish(
                        true, ""
                    )

                }
                // On Failure, prints the stack trace, sets Error and calls onFinish with false and
                // the exception message, or " exception" if there is none.
                call?.let { result ->
                    when (result) {
                        is CallResult.Success -> CallResult.Success(result.value)
                        is CallResult.Failure -> {
                            val exception = result.error
                            exception.printStackTrace()
                            animationStatus = AnimationStatus.Error
                            onFinish(
                                false, exception.message ?: " exception"
                            )
                            result
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any thrown exception is logged and reported as false to onFinish; animationStatus
            // keeps whatever value it had, such as Downloading.
            Analytics.crash(
                ex = e,
                msg = "downloadPlanUpgradeAnimation",
                tag = getTAG(this@VPlanUpgrade)
            )
            onFinish(
                false, e.message ?: " exception"
            )
        }
    }
}
