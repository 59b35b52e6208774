package com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken

/**
 * Internal color token keys for tabs with indicator.
 *
 * This data class holds semantic color tokens from the design system.
 *
 * **Internal Use:** This class is used internally by the tabs implementation. The predefined
 * values are available from [DefaultTabColorKeysHolder].
 *
 * @property titleColorKeySelected Color token for selected tab titles.
 * @property backgroundColor Color token for tab background.
 * @property defaultDividerColor Color token for the default tab divider line.
 * @property titleColorKeyDisabled Color token for disabled tab titles.
 * @property titleColorKeyDefault Color token for default tab titles.
 * @property selectedIndicatorColor Color token for the selected tab indicator line.
 *
 * @see DefaultTabColorKeysHolder
 */
internal data class DefaultTabColorKeys(

    val titleColorKeySelected: ColorToken,

    val backgroundColor: ColorToken,

    val defaultDividerColor: ColorToken,

    val titleColorKeyDisabled: ColorToken,

    val titleColorKeyDefault: ColorToken,

    val selectedIndicatorColor: ColorToken
)
