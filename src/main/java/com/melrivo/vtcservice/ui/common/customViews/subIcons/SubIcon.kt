/*
 * Displays one icon with a caption. The icon is an animated SVG view that is given a glyph path, a
 * fill color and a viewport size, then rebuilt and started, while the caption text and its layout
 * params are set separately.
 */
package com.melrivo.vtcservice.ui.common.customViews.subIcons

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.databinding.SubIconBinding

class SubIcon(context: Context) : LinearLayout(context) {

    private val binding = SubIconBinding.inflate(LayoutInflater.from(context), this, true)

    fun setIcon(path: String, width: Float, height: Float) {
        binding.animatedSvgView.setGlyphStrings(path)
        binding.animatedSvgView.setFillColors(
            intArrayOf(
                ContextCompat.getColor(getContext(), ColorRes.greyscale_800)
            )
        )
        binding.animatedSvgView.setViewportSize(
            width, height
        )
        binding.animatedSvgView.setTraceResidueColor((0x32000000).toInt())
        binding.animatedSvgView.setTraceColors(intArrayOf((0x00000000).toInt()))
        // Rebuilt after all the setters above so that it uses the new path, colors and viewport
        // before start runs.
        binding.animatedSvgView.rebuildGlyphData()
        binding.animatedSvgView.start()
    }

    fun setText(text: String) {
        binding.txtIcon.text = text
    }

    fun setLayoutParamToTextIcon(params: LinearLayout.LayoutParams) {
        binding.txtIcon.layoutParams = params
    }
}
