package com.melrivo.vtcservice.utils

import com.melrivo.mobile_services.common.Map

/**
 * An interface to interpolate between coordinates
 */
internal interface PositionInterpolator{
    /**
     * Interpolation between [from] and [to] using [fraction] in [0,1] range.
     *
     **/

    fun interpolate(
        fraction: Float,
        from: Map.Position,
        to: Map.Position
    ): Map.Position
}
