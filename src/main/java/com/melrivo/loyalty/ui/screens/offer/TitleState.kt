/*
 * Enumerates an offer title's display cases: three single-title variants, a title with subtitle,
 * or nothing shown.
 */
package com.melrivo.loyalty.ui.screens.offer

sealed class TitleState {
    class Normal(val title: String): TitleState()
    class Green(val title: String): TitleState()
    class Greyed(val title: String): TitleState()
    class Subtitled(val title: String, val subtitle: String): TitleState()
    object Hidden : TitleState()
}
