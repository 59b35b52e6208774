/*
 * Maps a FlagCountry to its circular flag drawable. Each supported country has its own branch, and
 * every other value, including FlagCountry.Empty from an unknown code, gets flag_empty_circle.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.flags.internal

import com.melrivo.android.melrivo_design_system.designsystem.DesignSystemDrawables
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.FlagCountry

/**
 * Because of the else branch, a FlagCountry value added without a branch here still compiles and
 * shows the empty circle. A new country needs a branch both here and in fromCountryCode to get its
 * own flag.
 */
internal fun FlagCountry.toCircleResId() =
    when (this) {
        FlagCountry.Algeria -> DesignSystemDrawables.flag_algeria_circle
        FlagCountry.Morocco -> DesignSystemDrawables.flag_morocco_circle
        FlagCountry.Tunisia -> DesignSystemDrawables.flag_tunisia_circle
        FlagCountry.SaudiArabia -> DesignSystemDrawables.flag_saudi_arabia_circle
        FlagCountry.UAE -> DesignSystemDrawables.flag_uae_circle
        FlagCountry.SouthAfrica -> DesignSystemDrawables.flag_south_africa_circle
        FlagCountry.Senegal -> DesignSystemDrawables.flag_senegal_circle
        FlagCountry.France -> DesignSystemDrawables.flag_france_circle
        // The drawable is named uk while the value is GreatBritain and the code is "gb".
        FlagCountry.GreatBritain -> DesignSystemDrawables.flag_uk_circle
        FlagCountry.Canada -> DesignSystemDrawables.flag_canada_circle
        FlagCountry.USA -> DesignSystemDrawables.flag_usa_circle
        FlagCountry.EU -> DesignSystemDrawables.flag_eu_circle
        FlagCountry.Egypt -> DesignSystemDrawables.flag_egypt_circle
        else -> DesignSystemDrawables.flag_empty_circle
    }
