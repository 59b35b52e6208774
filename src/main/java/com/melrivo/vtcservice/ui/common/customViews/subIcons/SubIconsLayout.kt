/*
 * Rebuilds its children from a list of SubIcons on each setSubIcons call, adding one SubIcon per
 * enabled entry. The layout hides itself when the list is null or empty.
 */
package com.melrivo.vtcservice.ui.common.customViews.subIcons

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible
import com.melrivo.vtcservice.core.model.domain.SubIcons

class SubIconsLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private fun addSubIcon(pathSVG: String, text: String, width: Float, height: Float): SubIcon {
        val v = SubIcon(context)
        v.setIcon(pathSVG, width, height)
        v.setText(text)
        addView(v)
        return v
    }

    fun setSubIcons(list: List<SubIcons>?) {
        println(list)
        removeAllViews()
        if (!list.isNullOrEmpty()) {
            // A non-empty list whose entries are all disabled still leaves the layout visible, but
            // with no children.
            setVisible()
            for (i in list.indices) {
                if (list[i].enabled) {
                    val v = addSubIcon(
                        list[i].svgPath,
                        list[i].value,
                        list[i].width,
                        list[i].height
                    )
                    // Compares the list index, not the added views, so if the last entry is
                    // disabled, no caption gets the zero end margin.
                    if (i == list.lastIndex) {
                        val lp = LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT
                        )
                        lp.setMarginEnd(0)
                        v.setLayoutParamToTextIcon(lp)
                    }
                }
            }
        } else {
            setGone()
        }
    }
}
