/*
 * Declares no members and only types the list view's selectItemListener.
 */
package com.melrivo.vtcservice.ui.requestTrip.customViews.serviceTypeHorizontalList

interface SelectItemListener
