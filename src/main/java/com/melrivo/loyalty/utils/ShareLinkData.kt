/*
 * Carries the link, title and description of one shared item.
 */
package com.melrivo.loyalty.utils

data class ShareLinkData(val link:String, val title:String, val description:String)
