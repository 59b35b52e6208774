/*
 * Holds a theme's colour tokens (surface, label and outline groups, plus a transparent neutral
 * surface, a scrim and a dark flag), each in Compose snapshot state so that composables reading a
 * token recompose when it changes. A palette is built with every token passed to the constructor,
 * and copyFrom later overwrites every token of an existing instance in place from another palette,
 * so one instance can be kept and re-themed without being replaced. The many read-only properties
 * and functions after copyFrom keep no state of their own: each getter re-reads one token when
 * called, so every alias follows any later assignment or copyFrom. Many aliases share a token; for
 * example textPrimary, primaryText, onSurface, contentPrimary and icon all return
 * labelNeutralDefault, so changing that one token changes all five.
 */
package com.melrivo.express_common.ui.common.theme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * The Stable contract holds because every public var is backed by mutableStateOf, so any write is
 * reported to composition; a token added as a plain var would change without notifying its
 * readers.
 */
@Stable
class ColorPalette(
    surfaceNeutralDefault: Color,
    surfaceNeutralAlternative: Color,
    surfaceNeutralTertiary: Color,
    surfaceNeutralHighTertiary: Color,
    surfaceNeutralHighAlternative: Color,
    surfaceNeutralHigh: Color,
    surfacePrimaryDefault: Color,
    surfacePrimaryAlternative: Color,
    surfacePrimaryContainer: Color,
    surfacePrimaryContainerAlternative: Color,
    surfaceSecondaryDefault: Color,
    surfaceSecondaryAlternative: Color,
    surfaceSecondaryContainer: Color,
    surfaceSecondaryContainerAlternative: Color,
    surfacePositiveDefault: Color,
    surfacePositiveAlternative: Color,
    surfacePositiveContainer: Color,
    surfacePositiveContainerAlternative: Color,
    surfaceInfoDefault: Color,
    surfaceInfoAlternative: Color,
    surfaceInfoContainer: Color,
    surfaceInfoContainerAlternative: Color,
    surfaceWarningDefault: Color,
    surfaceWarningAlternative: Color,
    surfaceWarningContainer: Color,
    surfaceWarningContainerAlternative: Color,
    surfaceNegativeDefault: Color,
    surfaceNegativeAlternative: Color,
    surfaceNegativeContainer: Color,
    surfaceNegativeContainerAlternative: Color,
    labelNeutralDefault: Color,
    labelNeutralAlternative: Color,
    labelNeutralDisabled: Color,
    labelNeutralPlaceholder: Color,
    labelNeutralInverted: Color,
    labelNeutralInvertedAlternative: Color,
    labelFunctionalPrimary: Color,
    labelFunctionalSecondary: Color,
    labelFunctionalSecondaryAlternative: Color,
    labelFunctionalNegative: Color,
    labelFunctionalNegativeAlternative: Color,
    labelFunctionalPositive: Color,
    labelFunctionalPositiveAlternative: Color,
    labelFunctionalInfo: Color,
    labelFunctionalInfoAlternative: Color,
    labelFunctionalWarning: Color,
    labelFunctionalWarningAlternative: Color,
    outlineDefault: Color,
    outlineActive: Color,
    outlineLow: Color,
    outlineLowAlternative: Color,
    outlinePrimary: Color,
    outlineSecondary: Color,
    outlineNegative: Color,
    outlinePositive: Color,
    outlineInfo: Color,
    outlineWarning: Color,
    surfaceNeutralDefaultTransparent: Color,
    scrim: Color,
    isDark: Boolean,
) {
    // Inside each initializer the constructor parameter of the same name shadows the property, so
    // mutableStateOf receives the passed-in colour. Only this token spells out its Color type; the
    // rest infer Color from the argument.
    var surfaceNeutralDefault: Color by mutableStateOf(surfaceNeutralDefault)
    var surfaceNeutralAlternative by mutableStateOf(surfaceNeutralAlternative)
    var surfaceNeutralTertiary by mutableStateOf(surfaceNeutralTertiary)
    var surfaceNeutralHighTertiary by mutableStateOf(surfaceNeutralHighTertiary)
    var surfaceNeutralHighAlternative by mutableStateOf(surfaceNeutralHighAlternative)
    var surfaceNeutralHigh by mutableStateOf(surfaceNeutralHigh)
    var surfacePrimaryDefault by mutableStateOf(surfacePrimaryDefault)
    var surfacePrimaryAlternative by mutableStateOf(surfacePrimaryAlternative)
    var surfacePrimaryContainer by mutableStateOf(surfacePrimaryContainer)
    var surfacePrimaryContainerAlternative by mutableStateOf(surfacePrimaryContainerAlternative)
    var surfaceSecondaryDefault by mutableStateOf(surfaceSecondaryDefault)
    var surfaceSecondaryAlternative by mutableStateOf(surfaceSecondaryAlternative)
    var surfaceSecondaryContainer by mutableStateOf(surfaceSecondaryContainer)
    var surfaceSecondaryContainerAlternative by mutableStateOf(surfaceSecondaryContainerAlternative)
    var surfacePositiveDefault by mutableStateOf(surfacePositiveDefault)
    var surfacePositiveAlternative by mutableStateOf(surfacePositiveAlternative)
    var surfacePositiveContainer by mutableStateOf(surfacePositiveContainer)
    var surfacePositiveContainerAlternative by mutableStateOf(surfacePositiveContainerAlternative)
    var surfaceInfoDefault by mutableStateOf(surfaceInfoDefault)
    var surfaceInfoAlternative by mutableStateOf(surfaceInfoAlternative)
    var surfaceInfoContainer by mutableStateOf(surfaceInfoContainer)
    var surfaceInfoContainerAlternative by mutableStateOf(surfaceInfoContainerAlternative)
    var surfaceWarningDefault by mutableStateOf(surfaceWarningDefault)
    var surfaceWarningAlternative by mutableStateOf(surfaceWarningAlternative)
    var surfaceWarningContainer by mutableStateOf(surfaceWarningContainer)
    var surfaceWarningContainerAlternative by mutableStateOf(surfaceWarningContainerAlternative)
    var surfaceNegativeDefault by mutableStateOf(surfaceNegativeDefault)
    var surfaceNegativeAlternative by mutableStateOf(surfaceNegativeAlternative)
    var surfaceNegativeContainer by mutableStateOf(surfaceNegativeContainer)
    var surfaceNegativeContainerAlternative by mutableStateOf(surfaceNegativeContainerAlternative)
    var labelNeutralDefault by mutableStateOf(labelNeutralDefault)
    var labelNeutralAlternative by mutableStateOf(labelNeutralAlternative)
    var labelNeutralDisabled by mutableStateOf(labelNeutralDisabled)
    var labelNeutralPlaceholder by mutableStateOf(labelNeutralPlaceholder)
    var labelNeutralInverted by mutableStateOf(labelNeutralInverted)
    var labelNeutralInvertedAlternative by mutableStateOf(labelNeutralInvertedAlternative)
    var labelFunctionalPrimary by mutableStateOf(labelFunctionalPrimary)
    var labelFunctionalSecondary by mutableStateOf(labelFunctionalSecondary)
    var labelFunctionalSecondaryAlternative by mutableStateOf(labelFunctionalSecondaryAlternative)
    var labelFunctionalNegative by mutableStateOf(labelFunctionalNegative)
    var labelFunctionalNegativeAlternative by mutableStateOf(labelFunctionalNegativeAlternative)
    var labelFunctionalPositive by mutableStateOf(labelFunctionalPositive)
    var labelFunctionalPositiveAlternative by mutableStateOf(labelFunctionalPositiveAlternative)
    var labelFunctionalInfo by mutableStateOf(labelFunctionalInfo)
    var labelFunctionalInfoAlternative by mutableStateOf(labelFunctionalInfoAlternative)
    var labelFunctionalWarning by mutableStateOf(labelFunctionalWarning)
    var labelFunctionalWarningAlternative by mutableStateOf(labelFunctionalWarningAlternative)
    var outlineDefault by mutableStateOf(outlineDefault)
    var outlineActive by mutableStateOf(outlineActive)
    var outlineLow by mutableStateOf(outlineLow)
    var outlineLowAlternative by mutableStateOf(outlineLowAlternative)
    var outlinePrimary by mutableStateOf(outlinePrimary)
    var outlineSecondary by mutableStateOf(outlineSecondary)
    var outlineNegative by mutableStateOf(outlineNegative)
    var outlinePositive by mutableStateOf(outlinePositive)
    var outlineInfo by mutableStateOf(outlineInfo)
    var outlineWarning by mutableStateOf(outlineWarning)
    // A token of its own, not derived from surfaceNeutralDefault, so setting one leaves the other
    // unchanged.
    var surfaceNeutralDefaultTransparent by mutableStateOf(surfaceNeutralDefaultTransparent)
    var scrim by mutableStateOf(scrim)
    // The dark flag is snapshot state like the colours, so readers that branch on it recompose
    // when copyFrom or an assignment changes it.
    var isDark by mutableStateOf(isDark)

    // Writes each of the source's tokens into this instance, one state write per token. A token
    // added to the class also needs a line here, or copyFrom leaves it at its old value.
    // mutableStateOf uses structural equality by default, so a token that gets an equal Color does
    // not invalidate its readers; copying a palette onto itself changes nothing.
    fun copyFrom(other: ColorPalette) {
        surfaceNeutralDefault = other.surfaceNeutralDefault
        surfaceNeutralAlternative = other.surfaceNeutralAlternative
        surfaceNeutralTertiary = other.surfaceNeutralTertiary
        surfaceNeutralHighTertiary = other.surfaceNeutralHighTertiary
        surfaceNeutralHighAlternative = other.surfaceNeutralHighAlternative
        surfaceNeutralHigh = other.surfaceNeutralHigh
        surfacePrimaryDefault = other.surfacePrimaryDefault
        surfacePrimaryAlternative = other.surfacePrimaryAlternative
        surfacePrimaryContainer = other.surfacePrimaryContainer
        surfacePrimaryContainerAlternative = other.surfacePrimaryContainerAlternative
        surfaceSecondaryDefault = other.surfaceSecondaryDefault
        surfaceSecondaryAlternative = other.surfaceSecondaryAlternative
        surfaceSecondaryContainer = other.surfaceSecondaryContainer
        surfaceSecondaryContainerAlternative = other.surfaceSecondaryContainerAlternative
        surfacePositiveDefault = other.surfacePositiveDefault
        surfacePositiveAlternative = other.surfacePositiveAlternative
        surfacePositiveContainer = other.surfacePositiveContainer
        surfacePositiveContainerAlternative = other.surfacePositiveContainerAlternative
        surfaceInfoDefault = other.surfaceInfoDefault
        surfaceInfoAlternative = other.surfaceInfoAlternative
        surfaceInfoContainer = other.surfaceInfoContainer
        surfaceInfoContainerAlternative = other.surfaceInfoContainerAlternative
        surfaceWarningDefault = other.surfaceWarningDefault
        surfaceWarningAlternative = other.surfaceWarningAlternative
        surfaceWarningContainer = other.surfaceWarningContainer
        surfaceWarningContainerAlternative = other.surfaceWarningContainerAlternative
        surfaceNegativeDefault = other.surfaceNegativeDefault
        surfaceNegativeAlternative = other.surfaceNegativeAlternative
        surfaceNegativeContainer = other.surfaceNegativeContainer
        surfaceNegativeContainerAlternative = other.surfaceNegativeContainerAlternative
        labelNeutralDefault = other.labelNeutralDefault
        labelNeutralAlternative = other.labelNeutralAlternative
        labelNeutralDisabled = other.labelNeutralDisabled
        labelNeutralPlaceholder = other.labelNeutralPlaceholder
        labelNeutralInverted = other.labelNeutralInverted
        labelNeutralInvertedAlternative = other.labelNeutralInvertedAlternative
        labelFunctionalPrimary = other.labelFunctionalPrimary
        labelFunctionalSecondary = other.labelFunctionalSecondary
        labelFunctionalSecondaryAlternative = other.labelFunctionalSecondaryAlternative
        labelFunctionalNegative = other.labelFunctionalNegative
        labelFunctionalNegativeAlternative = other.labelFunctionalNegativeAlternative
        labelFunctionalPositive = other.labelFunctionalPositive
        labelFunctionalPositiveAlternative = other.labelFunctionalPositiveAlternative
        labelFunctionalInfo = other.labelFunctionalInfo
        labelFunctionalInfoAlternative = other.labelFunctionalInfoAlternative
        labelFunctionalWarning = other.labelFunctionalWarning
        labelFunctionalWarningAlternative = other.labelFunctionalWarningAlternative
        outlineDefault = other.outlineDefault
        outlineActive = other.outlineActive
        outlineLow = other.outlineLow
        outlineLowAlternative = other.outlineLowAlternative
        outlinePrimary = other.outlinePrimary
        outlineSecondary = other.outlineSecondary
        outlineNegative = other.outlineNegative
        outlinePositive = other.outlinePositive
        outlineInfo = other.outlineInfo
        outlineWarning = other.outlineWarning
        surfaceNeutralDefaultTransparent = other.surfaceNeutralDefaultTransparent
        scrim = other.scrim
        // The flag is copied with the colours, so after the call it matches the source palette
        // rather than the previous theme.
        isDark = other.isDark
    }

    // The names the express screens read, each one of the tokens above (as a value and as a call).
    val primary: Color get() = surfacePrimaryDefault
    // textPrimary and primaryText are two names for the same token, labelNeutralDefault, which
    // onSurface, contentPrimary, icon, text and titleText also read.
    val textPrimary: Color get() = labelNeutralDefault
    val onPrimary: Color get() = labelNeutralInverted
    // surface and background read different tokens: surface is surfaceNeutralDefault and
    // background is surfaceNeutralAlternative.
    val surface: Color get() = surfaceNeutralDefault
    val divider: Color get() = outlineLow
    val accent: Color get() = surfaceSecondaryDefault
    val primaryText: Color get() = labelNeutralDefault
    val disabled: Color get() = labelNeutralDisabled
    val background: Color get() = surfaceNeutralAlternative
    val textSecondary: Color get() = labelNeutralAlternative
    val outline: Color get() = outlineDefault
    // The border aliases split by name: unfocusedBorder, outline and border read outlineDefault,
    // focusedBorder reads outlineActive and errorBorder reads outlineNegative.
    val unfocusedBorder: Color get() = outlineDefault
    val secondaryText: Color get() = labelNeutralAlternative
    // Words and outlines on the light surfaces (product titles, prices struck through, radio rims) and
    // the plus on accent's orange: a dark label, not accent's colour.
    val secondary: Color get() = labelNeutralAlternative
    val onSurface: Color get() = labelNeutralDefault
    val fieldBackground: Color get() = surfaceNeutralTertiary
    // error returns a label token, labelFunctionalNegative, while errorBorder returns the outline
    // token outlineNegative.
    val error: Color get() = labelFunctionalNegative
    val border: Color get() = outlineDefault
    val textTertiary: Color get() = labelNeutralPlaceholder
    val surfaceSecondary: Color get() = surfaceSecondaryContainer
    // shadow and overlay both read scrim, while shadowColor further down reads outlineLow, so the
    // two shadow-named aliases give different colours.
    val shadow: Color get() = scrim
    val primaryBackground: Color get() = surfacePrimaryContainer
    val placeholder: Color get() = labelNeutralPlaceholder
    val onDisabled: Color get() = labelNeutralDisabled
    // iconPrimary and cursor read the functional primary label, while icon and iconTint() read
    // labelNeutralDefault.
    val iconPrimary: Color get() = labelFunctionalPrimary
    val iconBackground: Color get() = surfaceNeutralTertiary
    val focusedBorder: Color get() = outlineActive
    val errorBorder: Color get() = outlineNegative
    val cursor: Color get() = labelFunctionalPrimary
    val contentPrimary: Color get() = labelNeutralDefault
    val chipBackground: Color get() = surfaceNeutralTertiary
    val label: Color get() = labelNeutralAlternative
    val surfaceDisabled: Color get() = surfaceNeutralTertiary
    val counter: Color get() = labelNeutralPlaceholder
    val icon: Color get() = labelNeutralDefault
    // Each function repeats a property of the same name (primary() and primary both return
    // surfacePrimaryDefault); Kotlin allows a property and a zero-argument function to share a
    // name, and both read the token on every call.
    fun primary(): Color = surfacePrimaryDefault
    fun textPrimary(): Color = labelNeutralDefault
    fun surface(): Color = surfaceNeutralDefault
    fun background(): Color = surfaceNeutralAlternative
    fun textSecondary(): Color = labelNeutralAlternative
    // buttonText() has a property twin of the same name further down; both return
    // labelFunctionalPrimary.
    fun buttonText(): Color = labelFunctionalPrimary
    // The palette keeps no focus state: placeholderFocused() and placeholder() both return
    // labelNeutralPlaceholder.
    fun placeholderFocused(): Color = labelNeutralPlaceholder
    fun border(): Color = outlineDefault
    fun sheetBackground(): Color = surfaceNeutralDefault
    fun placeholder(): Color = labelNeutralPlaceholder
    fun iconTint(): Color = labelNeutralDefault
    // focused() and unfocused() give the same pair as focusedBorder and unfocusedBorder,
    // outlineActive and outlineDefault.
    fun focused(): Color = outlineActive
    fun cursor(): Color = labelFunctionalPrimary
    fun unfocused(): Color = outlineDefault
    // express_tipping
    val textDisabled: Color get() = labelNeutralDisabled
    // textOnPrimary and onPrimary both read labelNeutralInverted, the label paired with the
    // surfacePrimaryDefault surface.
    val textOnPrimary: Color get() = labelNeutralInverted
    val buttonText: Color get() = labelFunctionalPrimary
    // buttonBackground reads surfacePrimaryContainer, while buttonPrimary and
    // primaryButtonBackground() read surfacePrimaryDefault.
    val buttonBackground: Color get() = surfacePrimaryContainer
    val secondaryButtonBackground: Color get() = surfaceNeutralDefault

    // express_orders: the names its screens read, each one of the tokens above.
    val activeStatus: Color get() = labelFunctionalPrimary
    val borderFocused: Color get() = outlineActive
    val buttonContent: Color get() = labelFunctionalPrimary
    val buttonPrimary: Color get() = surfacePrimaryDefault
    val buttonSecondary: Color get() = surfaceSecondaryDefault
    // cancelledStatus and statusCanceledColor() are spelled differently but return the same token.
    val cancelledStatus: Color get() = labelFunctionalNegative
    val cardBg: Color get() = surfaceNeutralDefault
    // One of the few order aliases written as a function; its value is the same as that of the
    // subtitleText and sectionText properties.
    fun dateTextColor(): Color = labelNeutralAlternative
    val disabledBackground: Color get() = surfaceNeutralTertiary
    val dividerColor: Color get() = outlineLow
    val dragHandle: Color get() = outlineDefault
    // dropOffMarker reads the secondary surface, while pickupMarker and routeLine both read
    // surfacePrimaryDefault, so the pickup marker and the route line share a colour.
    val dropOffMarker: Color get() = surfaceSecondaryDefault
    val hintDisabled: Color get() = labelNeutralDisabled
    val iconSecondary: Color get() = labelNeutralAlternative
    val imagePlaceholder: Color get() = surfaceNeutralTertiary
    val link: Color get() = labelFunctionalPrimary
    val mapBackground: Color get() = surfaceNeutralAlternative
    val onSurfaceSecondary: Color get() = labelNeutralAlternative
    val onSurfaceVariant: Color get() = labelNeutralAlternative
    fun outlineBorder(): Color = outlineDefault
    val outlineVariant: Color get() = outlineLow
    fun outlinedButtonBackground(): Color = surfaceNeutralDefault
    fun outlinedButtonText(): Color = labelFunctionalPrimary
    val pickupMarker: Color get() = surfacePrimaryDefault
    fun primaryButtonBackground(): Color = surfacePrimaryDefault
    // rating, starActive and warning all read labelFunctionalWarning, and starInactive reads
    // labelNeutralDisabled.
    val rating: Color get() = labelFunctionalWarning
    val routeLine: Color get() = surfacePrimaryDefault
    val sectionBackground: Color get() = surfaceNeutralDefault
    val sectionText: Color get() = labelNeutralAlternative
    val selectedBackground: Color get() = surfacePrimaryContainer
    val selectedText: Color get() = labelFunctionalPrimary
    val separator: Color get() = outlineLow
    val starActive: Color get() = labelFunctionalWarning
    val starInactive: Color get() = labelNeutralDisabled
    fun statusCanceledColor(): Color = labelFunctionalNegative
    val statusChipBackground: Color get() = surfaceNeutralTertiary
    val statusChipText: Color get() = labelNeutralDefault
    fun statusDeliveredColor(): Color = labelFunctionalPositive
    val subtitleText: Color get() = labelNeutralAlternative
    val success: Color get() = labelFunctionalPositive
    // surfacePrimary returns the neutral token surfaceNeutralDefault, not surfacePrimaryDefault.
    val surfacePrimary: Color get() = surfaceNeutralDefault
    val surfaceVariant: Color get() = surfaceNeutralTertiary
    // tertiary returns the placeholder label, not the surfaceNeutralTertiary surface token.
    val tertiary: Color get() = labelNeutralPlaceholder
    val text: Color get() = labelNeutralDefault
    val textInverse: Color get() = labelNeutralInverted
    val textSuccess: Color get() = labelFunctionalPositive
    val titleText: Color get() = labelNeutralDefault
    val warning: Color get() = labelFunctionalWarning
    // express_cart: the names its screens read, each one of the tokens above.
    val actionText: Color get() = labelFunctionalPrimary
    val backgroundLight: Color get() = surfaceNeutralAlternative
    // Badge background and badge text pair surfacePrimaryDefault with labelNeutralInverted;
    // textOnBadge reads the same label.
    val badgeBackground: Color get() = surfacePrimaryDefault
    val badgeText: Color get() = labelNeutralInverted
    val buttonPrimaryBackground: Color get() = surfacePrimaryDefault
    val buttonPrimaryText: Color get() = labelNeutralInverted
    val buttonSecondaryBackground: Color get() = surfaceNeutralDefault
    // buttonSecondaryBorder and secondaryButtonBorder both read outlinePrimary, the one outline
    // token used for a button rim.
    val buttonSecondaryBorder: Color get() = outlinePrimary
    val cardBackground: Color get() = surfaceNeutralDefault
    val closeButtonBackground: Color get() = surfaceNeutralTertiary
    val contrastText: Color get() = labelNeutralInverted
    val disabledButtonText: Color get() = labelNeutralDisabled
    val disabledContent: Color get() = labelNeutralDisabled
    // The checkout's Continue label, on the purple primary button: the inverted (white) label.
    val enabledContent: Color get() = labelNeutralInverted
    val hintText: Color get() = labelNeutralPlaceholder
    val messageText: Color get() = labelNeutralDefault
    val neutral: Color get() = labelNeutralAlternative
    // noticeBackground and noticeText pair the info container surface with the info label;
    // noticeContent reads the same label.
    val noticeBackground: Color get() = surfaceInfoContainer
    val noticeText: Color get() = labelFunctionalInfo
    // The offer pair reads the positive container surface and the positive label; promo, success
    // and textSuccess read that label too.
    val offerBackground: Color get() = surfacePositiveContainer
    val offerTint: Color get() = labelFunctionalPositive
    val progressIndicator: Color get() = labelFunctionalPrimary
    val promo: Color get() = labelFunctionalPositive
    val secondaryBackground: Color get() = surfaceNeutralTertiary
    // shadowColor reads the outline token outlineLow, the same as divider, dividerColor, separator
    // and sectionSeparator.
    val shadowColor: Color get() = outlineLow
    // The one alias that reads surfaceNeutralHigh.
    val snackbarBackground: Color get() = surfaceNeutralHigh
    val stepperActive: Color get() = surfacePrimaryDefault
    val stepperBackground: Color get() = surfaceNeutralTertiary
    val subtitle: Color get() = labelNeutralAlternative
    val textColor: Color get() = labelNeutralDefault
    val textHint: Color get() = labelNeutralPlaceholder
    val textOnBadge: Color get() = labelNeutralInverted
    // The one alias that reads any of the surfaceWarning tokens.
    val warningBackground: Color get() = surfaceWarningContainer
    // heading() and iconColor() return labelNeutralDefault, which the headingless text aliases
    // also read.
    fun heading(): Color = labelNeutralDefault
    fun iconColor(): Color = labelNeutralDefault
    fun loader(): Color = labelFunctionalPrimary

    // express_store_explore: the names its screens read, each one of the tokens above.
    val searchBackground: Color get() = surfaceNeutralTertiary
    val bannerBackground: Color get() = surfaceNeutralTertiary
    val screenBackground: Color get() = surfaceNeutralDefault
    val itemBackground: Color get() = surfaceNeutralTertiary
    val imageBackground: Color get() = surfaceNeutralTertiary
    val logoBackground: Color get() = surfaceNeutralDefault
    // promoBackground reads the primary surface, unlike the neutral tertiary backgrounds above it.
    val promoBackground: Color get() = surfacePrimaryDefault
    // The avatar pair reads the light primary container with the functional primary label.
    val avatarBackground: Color get() = surfacePrimaryContainer
    val avatarText: Color get() = labelFunctionalPrimary
    // express: the host's snackbar text, on snackbarBackground.
    val snackbarContent: Color get() = labelNeutralInverted
    // overlay reads scrim, as shadow does; onOverlay below reads labelNeutralInverted.
    val overlay: Color get() = scrim
    val defaultText: Color get() = labelNeutralDefault
    val unselectedText: Color get() = labelNeutralAlternative
    // express_store_details: the names its screens read, each one of the tokens above.
    val image: Color get() = surfaceNeutralTertiary
    // discount reads surfaceSecondaryDefault, the token that accent and buttonSecondary also
    // return.
    val discount: Color get() = surfaceSecondaryDefault
    val onOverlay: Color get() = labelNeutralInverted
    val soldOut: Color get() = surfaceNeutralTertiary
    // onAccent reads labelNeutralInverted, while secondary reads labelNeutralAlternative.
    val onAccent: Color get() = labelNeutralInverted
    val containerSurface: Color get() = surfaceNeutralTertiary
    val fillTertiary: Color get() = surfaceNeutralTertiary
    val noticeContent: Color get() = labelFunctionalInfo
    // primaryButtonText reads the inverted label and secondaryButtonText the functional primary
    // label.
    val primaryButtonText: Color get() = labelNeutralInverted
    val secondaryButtonText: Color get() = labelFunctionalPrimary
    val secondaryButtonBorder: Color get() = outlinePrimary
    val secondaryContainer: Color get() = surfaceSecondaryContainer
    val sectionSeparator: Color get() = outlineLow
    val surfaceColor: Color get() = surfaceNeutralDefault
    val enabledTextColor: Color get() = labelNeutralDefault
    // The add-to-cart price, drawn on buttonBackground (the light primary container): a dark label.
    val disabledTextColor: Color get() = labelNeutralAlternative
    // contentColor returns an outline token, outlineLow.
    val contentColor: Color get() = outlineLow
    // The indicator pair reads surfacePrimaryDefault when active and outlineDefault when inactive.
    val indicatorActive: Color get() = surfacePrimaryDefault
    val indicatorInactive: Color get() = outlineDefault
}
