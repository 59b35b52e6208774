package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import com.melrivo.android.melrivo_design_system.designsystem.components.tags.TagSize

/**
 * object StandardTagStyleRegistry
 *
 * a central registry for all standard tag styles. it builds style definitions from the TagColorPresets
 * and provides map based access to retrieve a specific StandardTagStyle based on its Style and Size.
 * */

internal object StandardTagStyleRegistry {

    /**
     * Built once when the object is first accessed; all 7 variants × 4 sizes = 28 styles exist
     * before the first lookup.
     */
    private val stylesByTagStyle: Map<TagVariant, Map<TagSize, StandardTagStyle>>

    init {
        // Only the variants listed here are known; any other TagVariant makes getStyle throw.
        stylesByTagStyle = mapOf(
            TagVariant.Neutral to createSizeStyles(TagColorPresets.neutral),
            TagVariant.Positive to createSizeStyles(TagColorPresets.positive),
            TagVariant.Negative to createSizeStyles(TagColorPresets.negative),
            TagVariant.Warning to createSizeStyles(TagColorPresets.warning),
            TagVariant.Informative to createSizeStyles(TagColorPresets.info),
            TagVariant.Primary to createSizeStyles(TagColorPresets.primary),
            TagVariant.Secondary to createSizeStyles(TagColorPresets.secondary),
        )
    }

    private fun createSizeStyles(
        stateColors: TagStateColors
    ): Map<TagSize, StandardTagStyle> {
        // Every size must be listed here; a missing TagSize makes getStyle throw for that size.
        return mapOf(
            TagSize.Small to StandardTagStyleFactory.createStyle(size = TagSize.Small, stateColors = stateColors),
            TagSize.Medium to StandardTagStyleFactory.createStyle(size = TagSize.Medium, stateColors = stateColors),
            TagSize.Large to StandardTagStyleFactory.createStyle(size = TagSize.Large, stateColors = stateColors),
            TagSize.ExtraLarge to StandardTagStyleFactory.createStyle(size = TagSize.ExtraLarge, stateColors = stateColors)
        )
    }

    /**
     * Retrieves the StandardTagStyle for a given Style and Size.
     */
    fun getStyle(
        tagStyle: TagVariant,
        size: TagSize,
    ): StandardTagStyle {
        // A missing variant or size throws IllegalArgumentException instead of returning null, so
        // a gap in the maps fails on the first lookup.
        val sizeMap = stylesByTagStyle[tagStyle]
        return sizeMap?.get(size)
            ?: throw IllegalArgumentException(
                "Invalid tag style or size",
            )
    }
}
