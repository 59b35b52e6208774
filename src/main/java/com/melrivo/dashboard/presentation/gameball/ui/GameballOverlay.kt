/*
 * Decides whether a country qualifies for the Gameball points overlay and formats point totals
 * into short labels. Each instance registers an observer at construction, and every value it
 * delivers replaces the eligible country list. isCountryEligible converts the alpha-3 code to
 * alpha-2 with GameballCountryRules and looks it up in that list. Before the first value arrives,
 * the list is empty and every country is rejected.
 */
package com.melrivo.dashboard.presentation.gameball.ui

import com.melrivo.dashboard.presentation.gameball.utils.GameballCountryRules
import com.melrivo.dashboard.util.featureflag.LaunchDarklyManager
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class GameballOverlay {

    private var countries: List<String> = emptyList()

    init {
        LaunchDarklyManager.observeGameballPoints { value -> countries = value }
    }

    /**
     * The lookup is case-sensitive on the list side, so the flag values must be upper-case alpha-2
     * codes; an unmapped code yields null and is rejected.
     */
    fun isCountryEligible(countryA3: String?): Boolean {
        val countryA2 = GameballCountryRules.alpha3ToAlpha2(countryA3)
        return countries.contains(countryA2?.uppercase())
    }

    companion object {

        fun formatPoints(points: Int): String {
            if (points < 1_000) {
                return points.toString()
            }

            val isInThousands = points < 1_000_000
            val divisor = if (isInThousands) 1_000f else 1_000_000f
            val suffix = if (isInThousands) "K" else "M"

            // Dividing by a power of ten always terminates, so the exact BigDecimal divide
            // succeeds; for example, 1_250 gives 1.25.
            val value = BigDecimal.valueOf(points.toLong()).divide(BigDecimal.valueOf(divisor.toLong()))

            val intPart = value.toInt()
            // 1_250 becomes 1.25 with "##0.#K" and rounds down to "1.2K"; 123_456 becomes 123.456
            // with "##0K" and gives "123K"; 1_999_999 gives "1.9M".
            val pattern = if (intPart >= 100) {
                // Drop the decimal part for three-digit (and greater) numbers
                "##0"
            } else {
                "##0.#"
            }
            val formatter =
                DecimalFormat("$pattern$suffix", DecimalFormatSymbols(Locale.ENGLISH)).apply {
                    roundingMode = RoundingMode.DOWN
                }
            return formatter.format(value)
        }
    }

}
