package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.listItem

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
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.brandedIconOnlyTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.brandedStandardTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.negativeIconOnlyTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.negativeStandardTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.primaryIconOnlyTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.primaryStandardTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.secondaryIconOnlyTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.secondaryStandardTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.textualIconOnlyTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.resolvers.textualStandardTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly.IconOnlyStyleSpec
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard.StandardButtonStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.CircularFlag
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.model.FlagSize
import com.melrivo.android.melrivo_design_system.designsystem.components.icons.IconSize
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.currency.Currency
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.textcontent.TextContentLayout
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.ListItemSize
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.TransactionStatus
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.TransactionType
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style.CheckboxSize
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.ui.MelrivoCheckbox
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.style.RadioButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.selectors.radiobuttons.internal.melrivoRadioButton
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.TagSize
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal.BranevanStandardTag
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal.StandardTagStyleRegistry
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.SwitchStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style.SwitchStyles
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.ui.BranevanSwitch
import com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale.currentLocale
import com.melrivo.android.melrivo_design_system.designsystem.spacing.MelrivoSpacing
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import java.util.Date
import java.util.Locale

/**
 * This thickness is shared by every list item divider.
 */
val DividerThickness: Dp = 1.dp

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
    // The same source is passed to clickable below, so isPressed tracks presses on this row.
    // Without onClick no clickable is attached and isPressed stays false.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val spacing = MelrivoSpacing()

    // resolve once per state change
    val style = remember(isEnabled, isSelected, isPressed) {
        // The style is recomputed only when isEnabled, isSelected or isPressed changes. Any new
        // input that affects the style must also be added to the remember keys, or it will go
        // stale.
        resolveStyle(
            isEnabled = isEnabled,
            isSelected = isSelected,
            isPressed = isPressed,
        )
    }

    // Order matters here. The background comes before padding, so it fills the padded area. The
    // clickable comes after padding, so taps on the padding strip fall outside the click target.
    Column(
        modifier = modifier
            .background(style.backgroundColorKey.toColor())
            .padding(horizontal = spacing.spacing3, vertical = spacing.spacing1_5)
            .semantics(mergeDescendants = true) { }
            .then(
                onClick?.let {
                    // The ripple is turned off. Pressed feedback comes only from the style, which
                    // is re-resolved when isPressed changes through the shared interactionSource.
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClickLabel = onClickLabel,
                        onClick = it
                    )
                } ?: Modifier
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed square slot keeps text aligned across rows whose leading items differ in
            // size.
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
                // The gap is added only with a leading item, so the text starts at the padding
                // edge when there is none.
                Spacer(modifier = Modifier.width(spacing.spacing1))
            }
            // A caller-supplied titleColor overrides the style's title color in every state,
            // including disabled.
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
            // Currency is drawn for any non-null amount. An empty string still adds the
            // composable.
            amount?.let {
                Currency(
                    amount = it,
                    transactionType = transactionType,
                    listItemSize = listItemSize,
                    isCurrencyHighlighted = isCurrencyHighlighted,
                    isEnabled = isEnabled,
                )
            }
            trailingItem?.let {
                // The spacer is added only when a trailing item is present, so the amount sits
                // flush at the end otherwise.
                Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing1))
                TrailingItem(
                    trailingItem = it,
                    listItemSize = listItemSize,
                    isEnabled = isEnabled,
                    iconColor = style.iconColor
                )
            }
        }
    }

    // The divider sits outside the Column, so it is a second root node beside the row. It misses
    // the row's background, padding, semantics and click area, and the caller's modifier never
    // reaches it. In a Row parent it would sit beside the item rather than under it.
    if (showDivider) {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = spacing.spacing3),
            thickness = DividerThickness,
            color = MelrivoTheme.colors.dividerColor
        )
    }

}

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
    // The weight takes all width left after the leading slot, amount and trailing item. This
    // pushes Currency and the trailing item to the end edge.
    Column(modifier = Modifier.weight(1f)) {
        TextContentLayout(
            title = title,
            subtitle = subtitle,
            description = description,
            listItemSize = listItemSize,
            titleColor = titleColor,
            descriptionColor = descriptionColor

        )
        // --- CONDITIONAL TRANSACTION ROW ---
        if (status != TransactionStatus.None && date != null) {
            // The transaction row needs both a status other than None and a non-null date. Either
            // one alone shows nothing.
            TransactionDescriptionContent(
                status = status, date = date, locale = locale, isEnabled = isEnabled,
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
    // Unsupported models render nothing. The caller has still placed a spacer before this call, so
    // a gap remains at the end.
    when (trailingItem) {
        is ComponentModel.IconModel -> {
            Box(
                modifier = Modifier.size(listItemSize.dimensions.slotSize),
                contentAlignment = Alignment.Center
            ) {
                // An explicit tint wins. Otherwise the state-dependent icon color is used, so
                // disabled and pressed rows recolor the icon.
                Icon(
                    painter = painterResource(id = trailingItem.iconRes),
                    contentDescription = trailingItem.contentDescription,
                    modifier = trailingItem.modifier.size(listItemSize.toIconSize().size),
                    tint = trailingItem.tint ?: iconColor.toColor()
                )
            }
        }

        is ComponentModel.RadioButtonModel -> {
            Box(
                modifier = Modifier.size(listItemSize.dimensions.slotSize),
                contentAlignment = Alignment.Center
            ) {
                melrivoRadioButton(
                    modifier = trailingItem.modifier,
                    onClick = trailingItem.onClick,
                    selected = trailingItem.isSelected,
                    enabled = isEnabled,
                    size = listItemSize.toRadioButtonSize()
                )
            }
        }

        is ComponentModel.CheckBoxModel -> {
            Box(
                modifier = Modifier.size(listItemSize.dimensions.slotSize),
                contentAlignment = Alignment.Center
            ) {
                MelrivoCheckbox(
                    modifier = trailingItem.modifier,
                    onClick = trailingItem.onClick,
                    selectionState = trailingItem.selectionState,
                    enabled = isEnabled,
                    size = listItemSize.toCheckboxSize()
                )
            }
        }

        is ComponentModel.SwitchModel -> {
            // Unlike the icon, radio, checkbox and icon button cases, the switch is not wrapped in
            // a slotSize box. Its width follows the toggle style.
            BranevanSwitch(
                modifier = trailingItem.modifier,
                enabled = isEnabled,
                checked = trailingItem.checked,
                false,
                toggleStyle = listItemSize.toToggleStyle(),
                onCheckedChange = trailingItem.onToggle
            )
        }

        is ComponentModel.IconButtonModel -> {
            Box(
                modifier = Modifier.size(listItemSize.dimensions.slotSize),
                contentAlignment = Alignment.Center
            ) {
                MelrivoIconButton(
                    modifier = trailingItem.modifier,
                    onClickLabel = trailingItem.onClick,
                    iconResId = trailingItem.iconResId,
                    buttonTokens = listItemSize.toIconOnlyButtonTokens(trailingItem.buttonType),
                    contentDescription = trailingItem.contentDescription,
                    enabled = isEnabled,
                    clickable = trailingItem.clickable,
                    elevationStyle = trailingItem.elevationStyle,
                    shadowPosition = trailingItem.shadowPosition

                )
            }
        }

        is ComponentModel.ButtonModel -> {
            // The standard button is not boxed to slotSize either, so its width follows its label
            // and tokens.
            MelrivoStandardButton(
                modifier = trailingItem.modifier,
                label = trailingItem.text,
                buttonTokens = listItemSize.toButtonTokens(trailingItem.buttonType),
                enabled = isEnabled,
                false,
                onClickLabel = trailingItem.onClick
            )
        }

        is ComponentModel.TagModel -> {
            BranevanStandardTag(
                deleteButton = trailingItem.modifier,
                tagStyle = StandardTagStyleRegistry.getStyle(
                    tagStyle = trailingItem.style,
                    tagSize = listItemSize.toTagSize()
                ),
                isElevated = trailingItem.isElevated,
                altTint = trailingItem.isAlternativeStyle,
                text = trailingItem.text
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
    // Unsupported items render nothing. The caller's fixed slot box and spacer still reserve
    // space, so the text stays indented.
    when (leadingItem) {

        // Radio button and checkbox models
        is DesignItem.RadioButton -> {
            melrivoRadioButton(
                modifier = leadingItem.modifier,
                onClick = leadingItem.onClick,
                selected = leadingItem.isSelected,
                enabled = isEnabled,
                size = listItemSize.toRadioButtonSize()
            )
        }

        is DesignItem.CheckBox2 -> {
            MelrivoCheckbox(
                modifier = leadingItem.modifier,
                onClick = leadingItem.onClick,
                selectionState = leadingItem.selectionState,
                enabled = isEnabled,
                size = listItemSize.toCheckboxSize()

            )
        }

        // Asset models (icon, avatar, flag)
        is DesignItem.Icon -> {
            // An explicit tint wins. Otherwise the icon takes the state-dependent icon color from
            // the resolved style.
            Icon(
                painter = painterResource(id = leadingItem.iconRes),
                contentDescription = leadingItem.contentDescription,
                modifier = leadingItem.modifier.size(listItemSize.toIconSize().size),
                tint = leadingItem.tint ?: iconColor.toColor(),
            )
        }


        is DesignItem.Avatar -> {
            ImageAvatar(
                imageUrl = leadingItem.imageUrl,
                placeholderResourceId = leadingItem.resourceId,
                modifier = leadingItem.modifier,
                avatarSize = listItemSize.toAvatarSize()
            )
        }

        is DesignItem.Flags -> {
            // The flag size is always Large, whatever listItemSize is.
            CircularFlag(
                countryRegion = leadingItem.countryRegion,
                modifier = leadingItem.modifier,
                flagSize = FlagSize.Large,
                contentDescription = leadingItem.contentDescription
            )
        }

        else -> {} // Does nothing for unsupported types
    }
}

/**
 * Avatars scale one-to-one with the list size.
 */
fun ListItemSize.toAvatarSize(): AvatarSize = when (this) {
    ListItemSize.Small -> AvatarSize.Small
    ListItemSize.Medium -> AvatarSize.Medium
    ListItemSize.Large -> AvatarSize.Large
}

/**
 * Small and Medium items both use Small buttons, and Large uses Medium. This is one step below the
 * icon-only mapping for Medium and Large.
 */
fun ListItemSize.toButtonTokens(buttonType: ButtonType): StandardButtonStyle {
    val buttonSize = when (this) {
        ListItemSize.Small, ListItemSize.Medium -> ButtonSize.Small
        ListItemSize.Large -> ButtonSize.Medium
    }
    return when (buttonType) {
        ButtonType.Primary -> primaryStandardTokens(buttonSize)
        ButtonType.Secondary -> secondaryStandardTokens(buttonSize)
        ButtonType.Branded -> brandedStandardTokens(buttonSize)
        ButtonType.Textual -> textualStandardTokens(buttonSize)
        ButtonType.Negative -> negativeStandardTokens(buttonSize)
    }
}

/**
 * Medium and Large share the Large checkbox, so only Small items get the smaller box.
 */
fun ListItemSize.toCheckboxSize(): CheckboxSize = when (this) {
    ListItemSize.Small -> CheckboxSize.Small
    ListItemSize.Medium, ListItemSize.Large -> CheckboxSize.Large
}

/**
 * Each list size maps one-to-one to a button size here. For example, Medium gives a Medium
 * icon-only button, while a standard button at the same size would be Small.
 */
fun ListItemSize.toIconOnlyButtonTokens(buttonType: ButtonType): IconOnlyStyleSpec {
    val buttonSize = when (this) {
        ListItemSize.Small -> ButtonSize.Small
        ListItemSize.Medium -> ButtonSize.Medium
        ListItemSize.Large -> ButtonSize.Large
    }
    return when (buttonType) {
        ButtonType.Primary -> primaryIconOnlyTokens(buttonSize)
        ButtonType.Secondary -> secondaryIconOnlyTokens(buttonSize)
        ButtonType.Branded -> brandedIconOnlyTokens(buttonSize)
        ButtonType.Textual -> textualIconOnlyTokens(buttonSize)
        ButtonType.Negative -> negativeIconOnlyTokens(buttonSize)
    }
}

/**
 * Icons scale one-to-one with the list size, for both the leading and trailing slots.
 */
fun ListItemSize.toIconSize(): IconSize = when (this) {
    ListItemSize.Small -> IconSize.Small
    ListItemSize.Medium -> IconSize.Medium
    ListItemSize.Large -> IconSize.Large
}

/**
 * This matches the checkbox mapping: only Small items get the small radio button.
 */
fun ListItemSize.toRadioButtonSize(): RadioButtonSize = when (this) {
    ListItemSize.Small -> RadioButtonSize.Small
    ListItemSize.Medium, ListItemSize.Large -> RadioButtonSize.Large
}

/**
 * Only Large items get the large switch, so Small and Medium rows show the same switch size.
 */
fun ListItemSize.toToggleStyle(): SwitchStyle = when (this) {
    ListItemSize.Small, ListItemSize.Medium -> SwitchStyles.small
    ListItemSize.Large -> SwitchStyles.large
}

/**
 * There is no Large tag here. Large items use the Medium tag.
 */
fun ListItemSize.toTagSize(): TagSize = when (this) {
    ListItemSize.Small -> TagSize.Small
    ListItemSize.Medium, ListItemSize.Large -> TagSize.Medium
}
