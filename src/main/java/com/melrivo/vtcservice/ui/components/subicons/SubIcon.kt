/*
 * Compound view that inflates the subicon layout into itself and shows a caption beside an
 * AnimatedSvgView drawing one SVG path. setIcon sets the glyph, colours and viewport. It then
 * rebuilds the glyph data and starts the animation, so all the settings must come before
 * rebuildGlyphData.
 */
package com.melrivo.vtcservice.ui.components.subicons

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jaredrummler.android.widget.AnimatedSvgView
import com.melrivo.vtcservice.R

class SubIcon(context: Context) : LinearLayout(context) {

    init {
        inflate(context,R.layout.subicon,this)
    }


    fun setText(text: String) {
        findViewById<TextView>(R.id.txtIcon).text = text
    }

    /**
     * width and height set the viewport in the path's own coordinates. Each call looks the view up
     * again by id.
     */
    fun setIcon(path: String,width : Float,height : Float) {

        findViewById<AnimatedSvgView>(R.id.svgView).setGlyphStrings(path)
        findViewById<AnimatedSvgView>(R.id.svgView).setFillColors(intArrayOf(ContextCompat.getColor(context,R.color.greyscale_700)))
        findViewById<AnimatedSvgView>(R.id.svgView).setViewportSize(width,height)

        findViewById<AnimatedSvgView>(R.id.svgView).setTraceResidueColor(0x32000000)

        // Transparent trace colours make the tracing stroke invisible, so only the residue and the
        // fill show.
        findViewById<AnimatedSvgView>(R.id.svgView).setTraceColors(intArrayOf(Color.TRANSPARENT))

        // Rebuilding after the setters applies the new path and viewport before start runs the
        // animation.
        findViewById<AnimatedSvgView>(R.id.svgView).rebuildGlyphData()

        findViewById<AnimatedSvgView>(R.id.svgView).start()
    }


}
