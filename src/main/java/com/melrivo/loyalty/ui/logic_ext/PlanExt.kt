/*
 * Formats a plan's multiplier with the default locale's number format, with or without an X prefix
 * and the points string. A null multiplier gives an empty string. The last helper checks whether a
 * plan ranks directly above the current one.
 */
package com.melrivo.loyalty.ui.logic_ext

import android.content.Context
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.Plan
import java.text.NumberFormat

fun Plan.getMultiplierText(context: Context):String{
    return if(multiplier == null){
        ""
    }else{
        //should always display as decimal
        val decimalFormat = NumberFormat.getInstance()
        "X${decimalFormat.format(multiplier)} ${context.resources.getString(R.string.points)}"
    }
}
fun Plan.getMultiplier():String{
    return if(multiplier == null){
        ""
    }else{
        //should always display as decimal
        val decimalFormat = NumberFormat.getInstance()
        "${decimalFormat.format(multiplier)}"
    }
}

/**
 * For example, a currentRank of 2 matches only rank 3, and a null rank never matches.
 */
fun Plan.isNextLevel(currentRank: Int) = (rank != null) && currentRank + 1 == rank
