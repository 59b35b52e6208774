// Stand-in for BRVAH's (BaseRecyclerViewAdapterHelper v3, not served) SectionEntity: the called members only.
package com.chad.library.adapter.base.entity

/** An item of a BaseSectionQuickAdapter: a header row or a content row. */
interface SectionEntity {
    val isHeader: Boolean
}
