/*
 * Holds a full palette of 31 named colors as Compose snapshot state, so composables that read a
 * color are recomposed when that color changes. Each constructor argument seeds its own private
 * MutableState. A public property forwards reads, and writes where allowed, to that state. Most
 * properties can be reassigned in place on a live instance. primaryAccent and the four info colors
 * are fixed at construction and can only differ in a new instance built by copy. copy and toString
 * both read every property, so they see the values current at the moment they run.
 */
package com.melrivo.wallet.ui.designsystem.colors

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/**
 * The class is not a data class and does not override equals, so two schemes holding identical
 * colors are still unequal under ==, and a changed value inside one scheme is not seen as a new
 * object.
 */
class ColorScheme(
    primary: Color,
    primaryAccent: Color,
    onPrimary: Color,
    primaryContainer: Color,
    onPrimaryContainer: Color,
    secondary: Color,
    onSecondary: Color,
    secondaryContainer: Color,
    onSecondaryContainer: Color,
    background: Color,
    backgroundVariant: Color,
    onBackgroundLowest: Color,
    onBackgroundLow: Color,
    onBackgroundHigh: Color,
    onBackgroundHighest: Color,
    negative: Color,
    onNegative: Color,
    negativeContainer: Color,
    onNegativeContainer: Color,
    positive: Color,
    onPositive: Color,
    positiveContainer: Color,
    onPositiveContainer: Color,
    warning: Color,
    onWarning: Color,
    warningContainer: Color,
    onWarningContainer: Color,
    info: Color,
    onInfo: Color,
    infoContainer: Color,
    onInfoContainer: Color
) {
    /**
     * Each role gets its own MutableState rather than one shared state for the whole palette. A
     * read inside a composition subscribes only to that color, so assigning primary invalidates
     * readers of primary and leaves readers of secondary alone.
     */
    private val primaryState = mutableStateOf(primary)
    private val primaryAccentState = mutableStateOf(primaryAccent)
    private val onPrimaryState = mutableStateOf(onPrimary)
    private val primaryContainerState = mutableStateOf(primaryContainer)
    private val onPrimaryContainerState = mutableStateOf(onPrimaryContainer)
    private val secondaryState = mutableStateOf(secondary)
    private val onSecondaryState = mutableStateOf(onSecondary)
    private val secondaryContainerState = mutableStateOf(secondaryContainer)
    private val onSecondaryContainerState = mutableStateOf(onSecondaryContainer)
    private val backgroundState = mutableStateOf(background)
    private val backgroundVariantState = mutableStateOf(backgroundVariant)
    private val onBackgroundLowestState = mutableStateOf(onBackgroundLowest)
    private val onBackgroundLowState = mutableStateOf(onBackgroundLow)
    private val onBackgroundHighState = mutableStateOf(onBackgroundHigh)
    private val onBackgroundHighestState = mutableStateOf(onBackgroundHighest)
    private val negativeState = mutableStateOf(negative)
    private val onNegativeState = mutableStateOf(onNegative)
    private val negativeContainerState = mutableStateOf(negativeContainer)
    private val onNegativeContainerState = mutableStateOf(onNegativeContainer)
    private val positiveState = mutableStateOf(positive)
    private val onPositiveState = mutableStateOf(onPositive)
    private val positiveContainerState = mutableStateOf(positiveContainer)
    private val onPositiveContainerState = mutableStateOf(onPositiveContainer)
    private val warningState = mutableStateOf(warning)
    private val onWarningState = mutableStateOf(onWarning)
    private val warningContainerState = mutableStateOf(warningContainer)
    private val onWarningContainerState = mutableStateOf(onWarningContainer)
    private val infoState = mutableStateOf(info)
    private val onInfoState = mutableStateOf(onInfo)
    private val infoContainerState = mutableStateOf(infoContainer)
    private val onInfoContainerState = mutableStateOf(onInfoContainer)

    /**
     * The getter reads primaryState.value, which registers a snapshot read in the current
     * composition. The setter writes to the same state object, so this instance changes in place
     * for every holder of it.
     */
    var primary: Color
        get() = primaryState.value
        set(value) {
            // Assigning a color equal to the current one goes through mutableStateOf's default
            // structural equality policy, so it does not count as a change.
            primaryState.value = value
        }
    /**
     * This has no setter. The value passed to the constructor stays for the life of the instance,
     * and a different accent means calling copy(primaryAccent = ...).
     */
    val primaryAccent: Color
        get() = primaryAccentState.value
    /**
     * Same pattern as primary: this is a read-through and write-through to onPrimaryState, and it
     * stays independent of the primary color itself.
     */
    var onPrimary: Color
        get() = onPrimaryState.value
        set(value) {
            onPrimaryState.value = value
        }
    var primaryContainer: Color
        get() = primaryContainerState.value
        set(value) {
            primaryContainerState.value = value
        }
    var onPrimaryContainer: Color
        get() = onPrimaryContainerState.value
        set(value) {
            onPrimaryContainerState.value = value
        }
    /**
     * The secondary group below works like the primary group, with one state per role, and each
     * one can be reassigned on its own.
     */
    var secondary: Color
        get() = secondaryState.value
        set(value) {
            secondaryState.value = value
        }
    var onSecondary: Color
        get() = onSecondaryState.value
        set(value) {
            onSecondaryState.value = value
        }
    var secondaryContainer: Color
        get() = secondaryContainerState.value
        set(value) {
            secondaryContainerState.value = value
        }
    var onSecondaryContainer: Color
        get() = onSecondaryContainerState.value
        set(value) {
            onSecondaryContainerState.value = value
        }
    /**
     * background and backgroundVariant, plus the four onBackground levels from Lowest to Highest,
     * are each separate mutable states. Changing one level does not adjust the others.
     */
    var background: Color
        get() = backgroundState.value
        set(value) {
            backgroundState.value = value
        }
    var backgroundVariant: Color
        get() = backgroundVariantState.value
        set(value) {
            backgroundVariantState.value = value
        }
    var onBackgroundLowest: Color
        get() = onBackgroundLowestState.value
        set(value) {
            onBackgroundLowestState.value = value
        }
    var onBackgroundLow: Color
        get() = onBackgroundLowState.value
        set(value) {
            onBackgroundLowState.value = value
        }
    var onBackgroundHigh: Color
        get() = onBackgroundHighState.value
        set(value) {
            onBackgroundHighState.value = value
        }
    var onBackgroundHighest: Color
        get() = onBackgroundHighestState.value
        set(value) {
            onBackgroundHighestState.value = value
        }
    /**
     * The negative, positive and warning groups each keep four settable roles: the base color, its
     * on-color, a container, and the on-container color.
     */
    var negative: Color
        get() = negativeState.value
        set(value) {
            negativeState.value = value
        }
    var onNegative: Color
        get() = onNegativeState.value
        set(value) {
            onNegativeState.value = value
        }
    var negativeContainer: Color
        get() = negativeContainerState.value
        set(value) {
            negativeContainerState.value = value
        }
    var onNegativeContainer: Color
        get() = onNegativeContainerState.value
        set(value) {
            onNegativeContainerState.value = value
        }
    var positive: Color
        get() = positiveState.value
        set(value) {
            positiveState.value = value
        }
    var onPositive: Color
        get() = onPositiveState.value
        set(value) {
            onPositiveState.value = value
        }
    var positiveContainer: Color
        get() = positiveContainerState.value
        set(value) {
            positiveContainerState.value = value
        }
    var onPositiveContainer: Color
        get() = onPositiveContainerState.value
        set(value) {
            onPositiveContainerState.value = value
        }
    var warning: Color
        get() = warningState.value
        set(value) {
            warningState.value = value
        }
    var onWarning: Color
        get() = onWarningState.value
        set(value) {
            onWarningState.value = value
        }
    var warningContainer: Color
        get() = warningContainerState.value
        set(value) {
            warningContainerState.value = value
        }
    var onWarningContainer: Color
        get() = onWarningContainerState.value
        set(value) {
            onWarningContainerState.value = value
        }
    /**
     * The four info roles are declared with val and have getters only. Their states are still
     * MutableState, but nothing in the class writes to them after construction, so they change
     * only through a new instance from copy.
     */
    val info: Color
        get() = infoState.value
    val onInfo: Color
        get() = onInfoState.value
    val infoContainer: Color
        get() = infoContainerState.value
    val onInfoContainer: Color
        get() = onInfoContainerState.value

    /**
     * Each default is read from this instance when copy is called, so copy(primary = x) yields a
     * scheme with primary set to x and the other 30 colors set to their current values. The result
     * gets fresh MutableState objects, so later setter calls on either scheme do not affect the
     * other. Recomposition follows whichever instance a composable actually reads.
     */
    fun copy(
        primary: Color = this.primary,
        primaryAccent: Color = this.primaryAccent,
        onPrimary: Color = this.onPrimary,
        primaryContainer: Color = this.primaryContainer,
        onPrimaryContainer: Color = this.onPrimaryContainer,
        secondary: Color = this.secondary,
        onSecondary: Color = this.onSecondary,
        secondaryContainer: Color = this.secondaryContainer,
        onSecondaryContainer: Color = this.onSecondaryContainer,
        background: Color = this.background,
        backgroundVariant: Color = this.backgroundVariant,
        onBackgroundLowest: Color = this.onBackgroundLowest,
        onBackgroundLow: Color = this.onBackgroundLow,
        onBackgroundHigh: Color = this.onBackgroundHigh,
        onBackgroundHighest: Color = this.onBackgroundHighest,
        negative: Color = this.negative,
        onNegative: Color = this.onNegative,
        negativeContainer: Color = this.negativeContainer,
        onNegativeContainer: Color = this.onNegativeContainer,
        positive: Color = this.positive,
        onPositive: Color = this.onPositive,
        positiveContainer: Color = this.positiveContainer,
        onPositiveContainer: Color = this.onPositiveContainer,
        warning: Color = this.warning,
        onWarning: Color = this.onWarning,
        warningContainer: Color = this.warningContainer,
        onWarningContainer: Color = this.onWarningContainer,
        info: Color = this.info,
        onInfo: Color = this.onInfo,
        infoContainer: Color = this.infoContainer,
        onInfoContainer: Color = this.onInfoContainer
    ) = ColorScheme(
        primary = primary,
        primaryAccent = primaryAccent,
        onPrimary = onPrimary,
        primaryContainer = primaryContainer,
        onPrimaryContainer = onPrimaryContainer,
        secondary = secondary,
        onSecondary = onSecondary,
        secondaryContainer = secondaryContainer,
        onSecondaryContainer = onSecondaryContainer,
        background = background,
        backgroundVariant = backgroundVariant,
        onBackgroundLowest = onBackgroundLowest,
        onBackgroundLow = onBackgroundLow,
        onBackgroundHigh = onBackgroundHigh,
        onBackgroundHighest = onBackgroundHighest,
        negative = negative,
        onNegative = onNegative,
        negativeContainer = negativeContainer,
        onNegativeContainer = onNegativeContainer,
        positive = positive,
        onPositive = onPositive,
        positiveContainer = positiveContainer,
        onPositiveContainer = onPositiveContainer,
        warning = warning,
        onWarning = onWarning,
        warningContainer = warningContainer,
        onWarningContainer = onWarningContainer,
        info = info,
        onInfo = onInfo,
        infoContainer = infoContainer,
        onInfoContainer = onInfoContainer
    )

    /**
     * The string is built by reading all 31 properties through their getters. Calling it during
     * composition therefore subscribes the caller to every color, so a change to any of the 31
     * states would recompose it.
     */
    override fun toString(): String = "ColorScheme(" +
            "primary=$primary, " +
            "primaryAccent=$primaryAccent, " +
            "onPrimary=$onPrimary, " +
            "primaryContainer=$primaryContainer, " +
            "onPrimaryContainer=$onPrimaryContainer, " +
            "secondary=$secondary, " +
            "onSecondary=$onSecondary, " +
            "secondaryContainer=$secondaryContainer, " +
            "onSecondaryContainer=$onSecondaryContainer, " +
            "background=$background, " +
            "backgroundVariant=$backgroundVariant, " +
            "onBackgroundLowest=$onBackgroundLowest, " +
            "onBackgroundLow=$onBackgroundLow, " +
            "onBackgroundHigh=$onBackgroundHigh, " +
            "onBackgroundHighest=$onBackgroundHighest, " +
            "negative=$negative, " +
            "onNegative=$onNegative, " +
            "negativeContainer=$negativeContainer, " +
            "onNegativeContainer=$onNegativeContainer, " +
            "positive=$positive, " +
            "onPositive=$onPositive, " +
            "positiveContainer=$positiveContainer, " +
            "onPositiveContainer=$onPositiveContainer, " +
            "warning=$warning, " +
            "onWarning=$onWarning, " +
            "warningContainer=$warningContainer, " +
            "onWarningContainer=$onWarningContainer, " +
            "info=$info, " +
            "onInfo=$onInfo, " +
            "infoContainer=$infoContainer, " +
            "onInfoContainer=$onInfoContainer" +
            ")"
}
