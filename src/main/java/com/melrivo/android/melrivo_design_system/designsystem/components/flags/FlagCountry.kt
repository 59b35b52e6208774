/*
 * The entries after Empty are in alphabetical order, and reordering them changes each entry's
 * ordinal.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.flags

/**
 * Countries that have a flag.
 */
enum class FlagCountry {
    Empty,
    Algeria,
    Canada,
    Egypt,
    EU,
    France,
    GreatBritain,
    Morocco,
    SaudiArabia,
    Senegal,
    SouthAfrica,
    Tunisia,
    UAE,
    USA,
}
