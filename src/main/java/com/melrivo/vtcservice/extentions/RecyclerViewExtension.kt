/*
 * Gives any RecyclerView a one-call way to draw vertical list dividers from a drawable resource.
 */
package com.melrivo.vtcservice.extentions

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setDivider(@DrawableRes drawableRes: Int) {
  val divider = DividerItemDecoration(
      context,
      DividerItemDecoration.VERTICAL
  )
  val drawable = ContextCompat.getDrawable(
      context,
      drawableRes
  )
  // If getDrawable yields null, no decoration is added and the list stays without dividers.
  drawable?.let {
    divider.setDrawable(it)
    addItemDecoration(divider)
  }
}
