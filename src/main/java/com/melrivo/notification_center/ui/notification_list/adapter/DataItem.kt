/*
 * Models each list row as one sealed type: a header, one row per coupon and a footer, each
 * exposing the id the diff callback matches rows by.
 */
package com.melrivo.notification_center.ui.notification_list.adapter

import com.melrivo.notification_center.domain.model.Coupon2

sealed class DataItem {

    abstract val id: String

    data class CouponItem(val coupon: Coupon2) : DataItem() {

        override val id: String
            get() = itemId

        private val itemId = coupon.id
    }

    object HeaderItem : DataItem() {

        override val id: String
            get() = headerId

        /**
         * Fixed id, so the single header matches itself across every submitted list.
         */
        private const val headerId = "HEADER_ID"
    }

    object FooterItem : DataItem() {

        override val id: String
            get() = footerId

        private const val footerId = "FOOTER_ID"
    }
}
