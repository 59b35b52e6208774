/*
 * Horizontal container that rebuilds its children from a list of SubIcons each time addIcons is
 * called. A null or empty list hides the layout. Otherwise the layout is shown and a SubIcon is
 * appended for each enabled entry, in list order. The caption of the final entry gets wrap-content
 * params with zero end margin.
 */
package com.melrivo.vtcservice.ui.components.subicons

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.melrivo.core.model.SubIcons
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.R

class SubIconsLayout(context: Context, attributeSet: AttributeSet): LinearLayout(context,attributeSet) {

    fun addIcons(subicons : List<SubIcons>?){
        println(subicons)
        // Old icons are cleared first, so every call fully replaces the content.
        removeAllViews()
        if (subicons != null && subicons.isNotEmpty()) {
            // The layout is shown even if every entry turns out to be disabled.
            visible()
            for (i in 0 until subicons.size) {
                if (subicons[i].enabled){
                    val icon  = addIcon(subicons[i].SVGPath,subicons[i].value,subicons[i].width,subicons[i].height)
                    // Compares with the last index of the whole list. If the last entry is
                    // disabled, no caption gets these params.
                    if (i == subicons.lastIndex) {
                        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)
                        params.marginEnd=0
                        icon.findViewById<TextView>(R.id.txtIcon).layoutParams = params
                    }

                }
            }
        }else {
            gone()
        }
    }

    /**
     * Builds, configures and appends one icon, and returns it so the caller can adjust its
     * caption.
     */
    private fun addIcon( pathSVG: String, text: String,width : Float,height : Float) : SubIcon {
        val icon = SubIcon(context)
        icon.setIcon(pathSVG,width,height)
        icon.setText(text)
        addView(icon)
        return icon
    }


}
