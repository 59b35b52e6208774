/*
 * Works out, from an offer-detail response, whether a surprise offer can be unlocked and what the
 * offer screen shows. The constructor validates the response, and only a null response is
 * rejected. getSurpriseCondition classifies the offer's progress as All when allChallenges is
 * non-empty, otherwise as Any when anyOfChallenges is non-empty, and otherwise as Error.
 * isRedeemable, the remaining-challenge count, the instruction text, the button state and the
 * challenge list all branch on that classification, so every one of them follows the same rule.
 * Failures inside the calculations are reported to Analytics and fall back to a neutral value such
 * as 0, false or an error string.
 */
package com.melrivo.loyalty.repos.validators

import android.content.Context
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.Challenge
import com.melrivo.loyalty.models.response.MLString
import com.melrivo.loyalty.models.response.OfferDetailResult
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.models.ButtonStatusUI
import com.melrivo.loyalty.utils.ext.TAG

class VSurpriseOfferDetails(private val surpriseOfferDetailResult: OfferDetailResult?) :
    ValidatedData() {

    init {
        validate()
    }

    /**
     * Only getName reads through this validity-gated getter. The other methods read the
     * constructor field directly and rely on their own null handling.
     */
    private val surpriseOfferDetails: OfferDetailResult?
        get() = if (isValid) this.surpriseOfferDetailResult
        else {
            Analytics.warning(TAG, "SurpriseOffer is not valid returning null")
            null
        }

    override fun validate() {
        isValid = true
        when {
            surpriseOfferDetailResult == null -> {
                isValid = false
                message = "Null Response"
            }
        }
    }

    fun getName(): MLString? = surpriseOfferDetails?.name

    private fun getSurpriseCondition(): SurpriseChallengesCondition {
        return try {
            val surpriseChallenge = surpriseOfferDetailResult?.progress
            when {
                surpriseChallenge == null -> {
                    Analytics.warning(TAG, "Surprise challenges is null")
                    SurpriseChallengesCondition.Error
                }
                // All is checked first, so a progress object with both lists non-empty is treated
                // as All.
                surpriseChallenge.allChallenges?.isNotEmpty() == true -> SurpriseChallengesCondition.All
                surpriseChallenge.anyOfChallenges?.isNotEmpty() == true -> SurpriseChallengesCondition.Any
                else -> {
                    Analytics.warning(TAG, "Surprise Challenges Condition are not All or ANY")
                    SurpriseChallengesCondition.Error
                }
            }
        } catch (ex: Exception) {
            Analytics.crash(ex, TAG, "getSurpriseCondition")
            SurpriseChallengesCondition.Error
        }
    }


    /**
     * Each condition maps to a string resource, and Error maps to the generic error text.
     */
    fun getInstruction(context: Context) = when (getSurpriseCondition()) {
        SurpriseChallengesCondition.All -> context.getString(R.string.complete_all_challenges)
        SurpriseChallengesCondition.Any -> context.getString(R.string.complete_any_challenge)
        SurpriseChallengesCondition.Error -> context.getString(R.string.error)
        else -> {
            Analytics.warning(TAG, "Surprise Challenges Condition are not All or ANY")
            context.getString(R.string.error)
        }
    }


    fun getActionText(context: Context): ButtonStatusUI {
        return when {
            // A redeemable offer gets an enabled unlock button. Otherwise the button is disabled
            // and its label is the pluralised remaining count followed by the "to complete" text.
            isRedeemable() -> ButtonStatusUI(
                text = context.getString(R.string.unblock_the_offer),
                isEnabled = true
            )
            else -> {
                //TODO: Confirm the game logic
                ButtonStatusUI(
                    text = "${
                        context.resources.getQuantityString(
                            R.plurals.number_of_challenges,
                            getNumberOfConditionsLeft(),
                            getNumberOfConditionsLeft()
                        )
                    } ${context.resources.getString(R.string.to_complete)}",
                    isEnabled = false
                )
            }
        }
    }


    fun getNumberOfConditionsLeft(): Int {
        return try {
            when {
                // A redeemable offer reports 0 before any counting happens, so under Any a single
                // completed challenge ends the count.
                isRedeemable() -> 0
                else -> when (getSurpriseCondition()) {
                    SurpriseChallengesCondition.All -> {

                        // A challenge whose isCompleted is false or null counts as remaining. For
                        // example, three challenges with one completed gives 2.
                        surpriseOfferDetailResult?.progress?.allChallenges?.count { it.isCompleted() != true }
                            ?: 0
                    }
                    SurpriseChallengesCondition.Any -> {
                        // This branch is reached only when no anyOf challenge is completed, so it
                        // returns the full size of that list, for example 3 for three challenges.
                        surpriseOfferDetailResult?.progress?.anyOfChallenges?.count { it.isCompleted() != true }
                            ?: 0
                    }
                    SurpriseChallengesCondition.Error -> {
                        Analytics.warning(TAG, "Surprise Challenges Condition are not All or ANY")
                        0
                    }
                }
            }


        } catch (ex: Exception) {
            Analytics.crash(ex, TAG, "getSurpriseNumberOfConditionsLeft")
            0
        }
    }

    fun isRedeemable(): Boolean {
        return try {
            when (getSurpriseCondition()) {
                SurpriseChallengesCondition.All -> {
                    // Every challenge must report isCompleted == true. A null completion flag
                    // keeps the offer locked.
                    surpriseOfferDetailResult?.progress?.allChallenges?.all { it.isCompleted() == true }
                        ?: true
                }
                SurpriseChallengesCondition.Any -> {
                    // One challenge with isCompleted == true is enough to unlock the offer.
                    surpriseOfferDetailResult?.progress?.anyOfChallenges?.any { it.isCompleted() == true }
                        ?: false
                }
                SurpriseChallengesCondition.Error -> {
                    false
                }
            }

        } catch (ex: Exception) {
            Analytics.crash(ex, TAG, "isSurpriseRedeemable")
            false
        }
    }

    /**
     * The list returned is the one the condition was derived from, and Error yields an empty list.
     */
    fun getChallenges(): List<Challenge> {
        return when (getSurpriseCondition()) {
            SurpriseChallengesCondition.All -> {
                surpriseOfferDetailResult?.progress?.allChallenges ?: emptyList()
            }
            SurpriseChallengesCondition.Any -> {
                surpriseOfferDetailResult?.progress?.anyOfChallenges ?: emptyList()
            }
            SurpriseChallengesCondition.Error -> {
                Analytics.warning(TAG, "Surprise Challenges Condition are not All or ANY")
                emptyList()
            }
        }

    }


}
