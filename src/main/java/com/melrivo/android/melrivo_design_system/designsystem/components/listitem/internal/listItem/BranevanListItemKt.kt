/*
 * Draws one list row: an optional leading slot, a text column that takes the leftover width, an
 * optional pre-formatted amount and an optional trailing control, with an optional divider below
 * it. The row composable resolves a colour style from its enabled, selected and pressed flags and
 * hands the resulting title, description and icon colours to private helpers, which pick what to
 * draw from the leading and trailing model types. Pressed state comes from one interaction source
 * that the clickable modifier writes to and the style lookup reads. The ListItemSize extensions at
 * the end turn the single row size into sizes and token sets for the embedded avatar, button,
 * checkbox, icon, radio, switch and tag components.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.listItem

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.resolveIconOnlyTokenSetFive
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.resolveIconOnlyTokenSetFour
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.resolveIconOnlyTokenSetOne
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.resolveIconOnlyTokenSetThree
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.resolveIconOnlyTokenSetTwo
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.resolveStandardTokenSetFive
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.resolveStandardTokenSetFour
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.resolveStandardTokenSetOne
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.resolveStandardTokenSetThree
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.resolveStandardTokenSetTwo
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken
import com.melrivo.android.melrivo_design_system.designsystem.colors.toColor
import com.melrivo.android.melrivo_design_system.designsystem.common.internal.ComponentModel
import com.melrivo.android.melrivo_design_system.designsystem.common.internal.DesignItem
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.AvatarSize
import com.melrivo.android.melrivo_design_system.designsystem.components.avatar.ImageAvatar
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.ButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.ButtonType
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.MelrivoIconButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.MelrivoStandardButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly.IconOnlyStyleSpec
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard.StandardButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.CircularFlag
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.model.FlagSize
import com.melrivo.android.melrivo_design_system.designsystem.components.icons.IconSize
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.currency.Currency
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.textcontent.TextContent
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.ListItemSize
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.TransactionStatus
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.TransactionType
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style.CheckboxSize
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.ui.MelrivoCheckbox
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style.RadioButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.MelrivoRadioButton
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.TagSize
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal.BranevanStandardTag
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal.StandardTagStyleRegistry
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.SwitchStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.SwitchStyles
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.ui.BranevanSwitch
import com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale.currentLocale
import com.melrivo.android.melrivo_design_system.designsystem.spacing.MelrivoSpacing
import java.util.Date
import java.util.Locale

/**
 * Thickness of the divider drawn under the row when showDivider is true.
 */
val DividerThickness: Dp = 1.dp

/**
 * Only title is required. A non-null titleColor replaces the style's title colour, and the row
 * becomes clickable only when onClick is non-null. isEnabled is passed down to every slot and
 * overrides any enabled state the slot models might carry. The divider is emitted after the
 * Column, as a sibling in the caller's layout, so the caller's modifier and the row background do
 * not cover it.
 */
@Composable
fun BranevanListItem(
    modifier: Modifier = Modifier,
    title: String,
    listItemSize: ListItemSize = ListItemSize.Medium,
    locale: Locale = currentLocale(),
    status: TransactionStatus = TransactionStatus.None,
    isCurrencyHighlighted: Boolean = false,
    transactionType: TransactionType = TransactionType.Default,
    showDivider: Boolean = true,
    isSelected: Boolean = false,
    isEnabled: Boolean = true,
    leadingItem: DesignItem? = null,
    trailingItem: ComponentModel? = null,
    date: Date? = null,
    subtitle: String? = null,
    description: String? = null,
    onClickLabel: String? = null,
    amount: String? = null,
    titleColor: ColorToken? = null,
    onClick: (() -> Unit)? = null
) {
    // Remembered so the same source survives recomposition. The clickable below writes presses
    // into it, and isPressed reads them back.
    val interactionSource = remember { MutableInteractionSource() }
    // Only the clickable emits press interactions into this source. When onClick is null,
    // isPressed stays false and the style never takes its pressed variant.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Supplies the horizontal and vertical padding of the row and the matching inset of the
    // divider.
    val spacing = MelrivoSpacing()

    // resolve once per state change
    val style = remember(isEnabled, isSelected, isPressed) {
        // The returned style supplies the background, title, description and icon colour tokens
        // used below. Keying remember on the three flags means pressing or releasing the row
        // re-resolves it.
        resolveStyle(
            isEnabled = isEnabled,
            isSelected = isSelected,
            isPressed = isPressed,
        )
    }

    // Order matters here. The background comes before padding, so it fills the padded area. The
    // clickable comes before padding, so taps on the padding strip fall inside the click target.
    Column(
        modifier = modifier
            .background(MelrivoTheme2.colors.toColor(style.backgroundColorKey))
            .semantics(mergeDescendants = true) { }
            .then(
                onClick?.let {
                    // With indication set to null there is no ripple, so the only visual press
                    // feedback is the background change from the pressed style. The semantics
                    // block above merges the children into one accessibility node, which is
                    // announced with onClickLabel when given. When onClick is null, the plain
                    // Modifier adds nothing to the chain.
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClickLabel = onClickLabel,
                        onClick = it
                    )
                } ?: Modifier
            )
            .padding(horizontal = spacing.spacing3, vertical = spacing.spacing1_5),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // TextualPart is weighted, so the text column takes whatever width the leading slot,
        // amount and trailing item leave over. That pushes the amount and the trailing item to the
        // end edge of the row.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The leading content is centred in a square box of the size's slotSize, so icons,
            // avatars, flags and selectors of different sizes keep the text start in the same
            // place.
            leadingItem?.let {
                Box(
                    modifier = Modifier.size(listItemSize.dimensions.slotSize),
                    contentAlignment = Alignment.Center
                ) {
                    LeadingItem(
                        leadingItem = it,
                        listItemSize = listItemSize,
                        isEnabled = isEnabled,
                        iconColor = style.iconColor
                    )
                }
                // This gap is added only together with a leading item. Without one, the text
                // starts right at the row padding.
                Spacer(modifier = Modifier.width(spacing.spacing1))
            }
            // A caller-supplied titleColor wins over the style's title colour. If both are null,
            // TextualPart falls back to its default token.
            TextualPart(
                title = title,
                subtitle = subtitle,
                description = description,
                listItemSize = listItemSize,
                status = status,
                date = date,
                locale = locale,
                titleColor = titleColor ?: style.titleColorKey,
                descriptionColor = style.descriptionColorKey,
                isEnabled = isEnabled
            )
            // The amount is drawn exactly as given, with no formatting here. There is no spacer
            // before it, so it sits directly after the weighted text column.
            amount?.let {
                Currency(
                    formattedAmount = it,
                    transactionType = transactionType,
                    size = listItemSize,
                    isEnabled = isEnabled,
                )
            }
            // The spacer is added only when a trailing item exists, so a row with an amount and no
            // trailing item ends at the amount.
            trailingItem?.let {
                Spacer(modifier = Modifier.width(MelrivoTheme2.spacing.spacing1))
                TrailingItem(
                    trailingItem = it,
                    listItemSize = listItemSize,
                    isEnabled = isEnabled,
                    iconColor = style.iconColor
                )
            }
        }
    }

    // Inset by spacing3 on both sides, the same as the row's horizontal padding, so the line lines
    // up with the text and not the screen edges.
    if (showDivider) {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = spacing.spacing3),
            thickness = DividerThickness,
            color = MelrivoTheme2.colors.outlineLow
        )
    }

}

/**
 * Declared on RowScope so it can use weight inside the row.
 */
@Composable
private fun RowScope.TextualPart(
    title: String,
    subtitle: String?,
    description: String? = null,
    listItemSize: ListItemSize,
    status: TransactionStatus,
    date: Date?,
    locale: Locale,
    titleColor: ColorToken?,
    descriptionColor: ColorToken?,
    isEnabled: Boolean,
) {
    // weight(1f) gives this column all the width left after the other row children are measured,
    // so long text wraps instead of pushing the amount or trailing item off the row.
    Column(modifier = Modifier.weight(1f)) {
        // Null colours fall back to LabelNeutralDefault for the title and LabelNeutralAlternative
        // for the description.
        TextContent(
            title = title,
            subtitle = subtitle,
            description = description,
            size = listItemSize,
            titleColor = titleColor ?: ColorToken.LabelNeutralDefault,
            descriptionColor = descriptionColor ?: ColorToken.LabelNeutralAlternative

        )
        // --- CONDITIONAL TRANSACTION ROW ---
        if (status != TransactionStatus.None && date != null) {
            // Both conditions must hold. For example, a status other than None with a null date
            // shows no transaction row, and a date with status None shows none either.
            TransactionDescription(
                status = status, dateTime = date, locale = locale, enabled = isEnabled,
            )
        }
    }
}

/**
 * Renders the trailing item for the given ComponentModel type.
 */
@Composable
private fun TrailingItem(
    trailingItem: ComponentModel,
    listItemSize: ListItemSize,
    isEnabled: Boolean,
    iconColor: ColorToken
) {
    // Icon, RadioButton, CheckBox and IconButton are centred in a box of the size's slotSize.
    // Switch, Button and Tag are drawn at their own size, so they can be wider than the slot.
    // Model types not matched here draw nothing and take no space, but the spacer before them is
    // still added.
    when (trailingItem) {
        is ComponentModel.Icon -> {
            Box(
                modifier = Modifier.size(listItemSize.dimensions.slotSize),
                contentAlignment = Alignment.Center
            ) {
                // A tint set on the model wins. Otherwise the icon uses the icon colour from the
                // row style, which follows the enabled, selected and pressed state.
                Icon(
                    painter = painterResource(id = trailingItem.iconRes),
                    contentDescription = trailingItem.contentDescription,
                    modifier = trailingItem.modifier.size(listItemSize.toIconSize().size),
                    tint = trailingItem.tint ?: MelrivoTheme2.colors.toColor(iconColor)
                )
            }
        }

        is ComponentModel.RadioButton -> {
            Box(
                modifier = Modifier.size(listItemSize.dimensions.slotSize),
                contentAlignment = Alignment.Center
            ) {
                MelrivoRadioButton(
                    modifier = trailingItem.modifier,
                    onClick = trailingItem.onClick,
                    selected = trailingItem.isSelected,
                    enabled = isEnabled,
                    size = listItemSize.toRadioButtonSize()
                )
            }
        }

        is ComponentModel.CheckBox -> {
            Box(
                modifier = Modifier.size(listItemSize.dimensions.slotSize),
                contentAlignment = Alignment.Center
            ) {
                MelrivoCheckbox(
                    modifier = trailingItem.modifier,
                    onClick = trailingItem.onClick,
                    state = trailingItem.selectionState,
                    enabled = isEnabled,
                    size = listItemSize.toCheckboxSize()
                )
            }
        }

        is ComponentModel.Switch -> {
            // The switch is drawn without its thumb icon. Its style comes only from the row size,
            // and toggling calls the model's onToggle, not the row's onClick.
            BranevanSwitch(
                modifier = trailingItem.modifier,
                enabled = isEnabled,
                checked = trailingItem.checked,
                iconEnabled = false,
                style = listItemSize.toToggleStyle(),
                onToggle = trailingItem.onToggle
            )
        }

        is ComponentModel.IconButton -> {
            Box(
                modifier = Modifier.size(listItemSize.dimensions.slotSize),
                contentAlignment = Alignment.Center
            ) {
                // Focusability follows the model's clickable flag. The button tokens come from
                // both the row size and the model's buttonType through toIconOnlyButtonTokens.
                MelrivoIconButton(
                    modifier = trailingItem.modifier,
                    onClick = trailingItem.onClick,
                    iconId = trailingItem.iconResId,
                    style = listItemSize.toIconOnlyButtonTokens(trailingItem.buttonType),
                    contentDescription = trailingItem.contentDescription,
                    enabled = isEnabled,
                    focusable = trailingItem.clickable,
                    elevation = trailingItem.elevationStyle,
                    elevationPosition = trailingItem.shadowPosition,
                    loading = trailingItem.loading
                )
            }
        }

        is ComponentModel.Button -> {
            // fillWidth is false so the button keeps its content width and does not fight the
            // weighted text column for space.
            MelrivoStandardButton(
                modifier = trailingItem.modifier,
                text = trailingItem.text,
                style = listItemSize.toButtonTokens(trailingItem.buttonType),
                enabled = isEnabled,
                fillWidth = false,
                onClick = trailingItem.onClick
            )
        }

        is ComponentModel.Tag -> {
            // The model's isAlternativeStyle is passed as the tag's selected flag. The visual
            // style comes from the registry by tag style and the size mapped from the row.
            BranevanStandardTag(
                modifier = trailingItem.modifier,
                style = StandardTagStyleRegistry.getStyle(
                    tagStyle = trailingItem.style,
                    size = listItemSize.toTagSize()
                ),
                elevated = trailingItem.isElevated,
                selected = trailingItem.isAlternativeStyle,
                title = trailingItem.text,
                iconRes = trailingItem.startIconResId
            )
        }

        else -> {} // Does nothing for unsupported types
    }
}

/**
 * Renders the leading item for the given DesignItem type.
 */
@Composable
private fun LeadingItem(
    leadingItem: DesignItem,
    listItemSize: ListItemSize,
    isEnabled: Boolean,
    iconColor: ColorToken
) {
    // No box is added here because the caller already wraps the leading slot in a slotSize box.
    // Types not matched here draw nothing, but that box and the spacer after it still take space.
    when (leadingItem) {

        // Radio button and checkbox models
        is DesignItem.RadioButton -> {
            MelrivoRadioButton(
                modifier = leadingItem.modifier,
                onClick = leadingItem.onClick,
                selected = leadingItem.isSelected,
                enabled = isEnabled,
                size = listItemSize.toRadioButtonSize()
            )
        }

        is DesignItem.CheckBox -> {
            MelrivoCheckbox(
                modifier = leadingItem.modifier,
                onClick = leadingItem.onClick,
                state = leadingItem.selectionState,
                enabled = isEnabled,
                size = listItemSize.toCheckboxSize()

            )
        }

        // Asset models (icon, avatar, flag)
        is DesignItem.Icon -> {
            // As with the trailing icon, the model's tint wins over the style's icon colour.
            Icon(
                painter = painterResource(id = leadingItem.iconRes),
                contentDescription = leadingItem.contentDescription,
                modifier = leadingItem.modifier.size(listItemSize.toIconSize().size),
                tint = leadingItem.tint ?: MelrivoTheme2.colors.toColor(iconColor),
            )
        }


        is DesignItem.Avatar -> {
            // The avatar size follows the row size one to one through toAvatarSize.
            ImageAvatar(
                modifier = leadingItem.modifier,
                iconRes = leadingItem.resourceId,
                size = listItemSize.toAvatarSize()
            )
        }

        is DesignItem.Flags -> {
            // Flags are always drawn at FlagSize.Large, whatever the row size.
            CircularFlag(
                countryCode = leadingItem.countryRegion,
                modifier = leadingItem.modifier,
                size = FlagSize.Large,
                contentDescription = leadingItem.contentDescription
            )
        }

        else -> {} // Does nothing for unsupported types
    }
}

/**
 * Maps each row size to the avatar size of the same name.
 */
fun ListItemSize.toAvatarSize(): AvatarSize = when (this) {
    ListItemSize.Small -> AvatarSize.Small
    ListItemSize.Medium -> AvatarSize.Medium
    ListItemSize.Large -> AvatarSize.Large
}

/**
 * Standard buttons are drawn one step smaller than the row: Small and Medium rows use Small
 * buttons, and Large rows use Medium buttons. The type then picks the token set. For example, a
 * Large row with a Secondary button resolves ButtonSize.Medium.resolveStandardTokenSetFour(), and
 * Branded maps to set one.
 */
fun ListItemSize.toButtonTokens(buttonType: ButtonType): StandardButtonStyle {
    val buttonSize = when (this) {
        ListItemSize.Small, ListItemSize.Medium -> ButtonSize.Small
        ListItemSize.Large -> ButtonSize.Medium
    }
    return when (buttonType) {
        ButtonType.Primary -> buttonSize.resolveStandardTokenSetThree()
        ButtonType.Secondary -> buttonSize.resolveStandardTokenSetFour()
        ButtonType.Branded -> buttonSize.resolveStandardTokenSetOne()
        ButtonType.Textual -> buttonSize.resolveStandardTokenSetFive()
        ButtonType.Negative -> buttonSize.resolveStandardTokenSetTwo()
    }
}

/**
 * There are only two checkbox sizes in use here: Small rows get Small checkboxes, and Medium and
 * Large rows both get Large ones.
 */
fun ListItemSize.toCheckboxSize(): CheckboxSize = when (this) {
    ListItemSize.Small -> CheckboxSize.Small
    ListItemSize.Medium, ListItemSize.Large -> CheckboxSize.Large
}

/**
 * Unlike toButtonTokens, icon-only buttons follow the row size one to one. The same type-to-set
 * mapping applies, so Primary uses set three and Negative set two.
 */
internal fun ListItemSize.toIconOnlyButtonTokens(buttonType: ButtonType): IconOnlyStyleSpec {
    val buttonSize = when (this) {
        ListItemSize.Small -> ButtonSize.Small
        ListItemSize.Medium -> ButtonSize.Medium
        ListItemSize.Large -> ButtonSize.Large
    }
    return when (buttonType) {
        ButtonType.Primary -> buttonSize.resolveIconOnlyTokenSetThree()
        ButtonType.Secondary -> buttonSize.resolveIconOnlyTokenSetFour()
        ButtonType.Branded -> buttonSize.resolveIconOnlyTokenSetOne()
        ButtonType.Textual -> buttonSize.resolveIconOnlyTokenSetFive()
        ButtonType.Negative -> buttonSize.resolveIconOnlyTokenSetTwo()
    }
}

/**
 * Used by the leading and trailing icons, which both size their painter to this value's size.
 */
fun ListItemSize.toIconSize(): IconSize = when (this) {
    ListItemSize.Small -> IconSize.Small
    ListItemSize.Medium -> IconSize.Medium
    ListItemSize.Large -> IconSize.Large
}

/**
 * Same split as checkboxes: Medium and Large rows share the Large radio button.
 */
fun ListItemSize.toRadioButtonSize(): RadioButtonSize = when (this) {
    ListItemSize.Small -> RadioButtonSize.Small
    ListItemSize.Medium, ListItemSize.Large -> RadioButtonSize.Large
}

/**
 * Small and Medium rows use the secondary switch style, and only Large rows use the primary one.
 */
internal fun ListItemSize.toToggleStyle(): SwitchStyle = when (this) {
    ListItemSize.Small, ListItemSize.Medium -> SwitchStyles.secondaryStyle
    ListItemSize.Large -> SwitchStyles.primaryStyle
}

/**
 * Small rows get Small tags, and Medium and Large rows both get Medium tags. The result feeds the
 * tag style registry lookup.
 */
fun ListItemSize.toTagSize(): TagSize = when (this) {
    ListItemSize.Small -> TagSize.Small
    ListItemSize.Medium, ListItemSize.Large -> TagSize.Medium
}
