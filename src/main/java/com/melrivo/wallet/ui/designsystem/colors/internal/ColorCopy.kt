package com.melrivo.wallet.ui.designsystem.colors.internal

import com.melrivo.wallet.ui.designsystem.colors.ColorScheme

/**
 * Copies schemeColor1 through schemeColor26 from other into this scheme in place, without
 * returning a new scheme. A schemeColor property missing from this list keeps its old value.
 */
internal fun ColorScheme.copyColors(other: ColorScheme) {
    schemeColor21 = other.schemeColor21
    schemeColor13 = other.schemeColor13
    schemeColor22 = other.schemeColor22
    schemeColor14 = other.schemeColor14
    schemeColor23 = other.schemeColor23
    schemeColor15 = other.schemeColor15
    schemeColor24 = other.schemeColor24
    schemeColor16 = other.schemeColor16
    schemeColor1 = other.schemeColor1
    schemeColor2 = other.schemeColor2
    schemeColor8 = other.schemeColor8
    schemeColor7 = other.schemeColor7
    schemeColor5 = other.schemeColor5
    schemeColor6 = other.schemeColor6
    schemeColor3 = other.schemeColor3
    schemeColor9 = other.schemeColor9
    schemeColor4 = other.schemeColor4
    schemeColor10 = other.schemeColor10
    schemeColor19 = other.schemeColor19
    schemeColor11 = other.schemeColor11
    schemeColor20 = other.schemeColor20
    schemeColor12 = other.schemeColor12
    schemeColor25 = other.schemeColor25
    schemeColor17 = other.schemeColor17
    schemeColor26 = other.schemeColor26
    schemeColor18 = other.schemeColor18
}
