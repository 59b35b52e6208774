package com.lantevex.yassirfinancialservices.ui.designsystem.elevation.internal.shadow

/**
 * Composite shadow definition — two stacked [ElevationShadowStyle] layers.
 *
 * @property layer1 First shadow layer.
 * @property layer2 Second shadow layer.
 */
internal data class ElevationShadow(
    val layer1: ElevationShadowStyle,
    val layer2: ElevationShadowStyle,
)
