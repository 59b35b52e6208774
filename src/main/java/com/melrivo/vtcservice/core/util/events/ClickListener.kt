/*
 * Wraps a single callback that receives the clicked element of type T.
 */
package com.melrivo.vtcservice.core.util.events

class ClickListener<T>(
    val click: (element: T) -> Unit,
)
