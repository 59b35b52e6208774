package com.melrivo.vtcservice.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager of the trip-flow sheet (`tripFlowPager`): one page per service family, swiped inside
 * the sheet.
 */
class BottomSheetViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs)
