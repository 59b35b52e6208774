/*
 * Works out the fee for an amount from the market policy's fee ranges. calculateFeeForAmount finds
 * the first range holding the amount and applies its rule: a fixed fee is returned as stored, and
 * a percentage is applied to the amount's minor units and rounded. The computed fee takes the
 * market currency code, not the amount's code. No matching range, or a rule that is neither kind,
 * yields NoFee.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.FeeRange
import com.lantevex.yassirfinancialservices.domain.config.model.FeeResult
import com.lantevex.yassirfinancialservices.domain.config.model.FeeRule
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketInfoUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketPolicyUseCase
import javax.inject.Inject
import kotlin.math.roundToLong

class CurrencyFeeCalculator @Inject constructor(

    private val getTopUpConfig: GetMarketPolicyUseCase,
    private val getCurrencyConfig: GetMarketInfoUseCase
) {
    fun calculateFeeForAmount(amount: Currency): FeeResult {
        return findTier(getTopUpConfig.getMarketPolicy().feeRanges, amount)
    }

    private fun calculateTierFee(tier: FeeRange, amount: Currency) = when(val fee = tier.fee) {
        is FeeRule.Fixed -> FeeResult.Found(fee.value)
        is FeeRule.Percentage -> FeeResult.Found(calculateFee(fee, amount))
        else -> FeeResult.NoFee
    }

    private fun calculateFee(fee: FeeRule.Percentage, amount: Currency): Currency {
        // For example, a value of 250 gives a rate of 0.025, and an amount of 10000 gives a fee of
        // 250; halves round up, as roundToLong does.
        return createAmount((fee.toDecimalRate() * amount.amount).roundToLong())
    }

    private fun findTier(tiers: List<FeeRange>, amount: Currency): FeeResult {
        // Both bounds are inclusive. When ranges overlap, the earlier range in the list wins.
        val matchingTier = tiers.find { tier ->
            amount.amount in (tier.from.amount..tier.to.amount)
        }

        if (matchingTier != null) {
            return calculateTierFee(matchingTier, amount)
        } else {
            return FeeResult.NoFee
        }
    }

    private fun createAmount(amount: Long) : Currency {
        return  Currency(amount, getCurrencyConfig.getMarketInfo().code)
    }

    // The percentage is stored in hundredths of a percent.
    private fun FeeRule.Percentage.toDecimalRate(): Double = value / 100.0 / 100.0
}
