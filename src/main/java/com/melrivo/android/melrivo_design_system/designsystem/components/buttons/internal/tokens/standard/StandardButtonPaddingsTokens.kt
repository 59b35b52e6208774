package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard

/**
 * Provides predefined sets of paddings for standard button components.
 * These paddings are designed to ensure consistent spacing and layout
 * within buttons based on their size and content.
 */
internal object StandardButtonPaddingsTokens {

    /**
     * Compact: 6dp vertical, 8dp horizontal, 8dp content gap. In every set, vertical sits one
     * spacing step below horizontal.
     */
    private val CompactPaddings = StandardButtonPaddings(
        vertical = extraSmall,
        horizontal = small,
        content = small
    )

    /**
     * Default: 10dp vertical, 12dp horizontal. It keeps the same 8dp content gap as compact.
     */
    private val DefaultPaddings = StandardButtonPaddings(
        vertical = medium,
        horizontal = large,
        content = small
    )

    /**
     * Wide: 12dp vertical, 16dp horizontal, and the only set here that widens the content gap, to
     * 12dp.
     */
    private val WidePaddings = StandardButtonPaddings(
        vertical = large,
        horizontal = extraLarge,
        content = large
    )

    /**
     * Returns a set of default paddings for medium-sized buttons.
     * @return [StandardButtonPaddings] containing default vertical, horizontal, and content paddings.
     */
    val default: StandardButtonPaddings
        get() = DefaultPaddings

    /**
     * Returns a set of compact paddings for smaller buttons.
     * @return [StandardButtonPaddings] containing compact vertical, horizontal, and content paddings.
     */
    val compact: StandardButtonPaddings
        get() = CompactPaddings

    /**
     * Returns a set of wide paddings for larger buttons.
     * @return [StandardButtonPaddings] containing wide vertical, horizontal, and content paddings.
     */
    val wide: StandardButtonPaddings
        get() = WidePaddings
}
