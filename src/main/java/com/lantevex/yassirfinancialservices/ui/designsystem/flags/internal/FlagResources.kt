/*
 * Resolves each Country to the drawable resource id of its flag, in either a circular or a
 * rectangular form. Both functions are when expressions with no else branch, so adding a Country
 * entry stops compilation until both map it to a resource.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.flags.internal

import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources

/**
 * Circular variant; GreatBritain maps to the resource named with uk rather than gb.
 */
internal fun Country.circleFlagResId(): Int = when (this) {
    Country.France -> IconResources.flag_france_circle
    Country.UAE -> IconResources.flag_uae_circle
    Country.Algeria -> IconResources.flag_algeria_circle
    Country.Tunisia -> IconResources.flag_tunisia_circle
    Country.Morocco -> IconResources.flag_morocco_circle
    Country.Senegal -> IconResources.flag_senegal_circle
    Country.SouthAfrica -> IconResources.flag_south_africa_circle
    Country.SaudiArabia -> IconResources.flag_saudi_arabia_circle
    Country.GreatBritain -> IconResources.flag_uk_circle
}

/**
 * Rectangular counterpart of circleFlagResId, using the same country-to-name pairing.
 */
internal fun Country.rectFlagResId(): Int = when (this) {
    Country.France -> IconResources.flag_france_rect
    Country.UAE -> IconResources.flag_uae_rect
    Country.Algeria -> IconResources.flag_algeria_rect
    Country.Tunisia -> IconResources.flag_tunisia_rect
    Country.Morocco -> IconResources.flag_morocco_rect
    Country.Senegal -> IconResources.flag_senegal_rect
    Country.SouthAfrica -> IconResources.flag_south_africa_rect
    Country.SaudiArabia -> IconResources.flag_saudi_arabia_rect
    Country.GreatBritain -> IconResources.flag_uk_rect
}
