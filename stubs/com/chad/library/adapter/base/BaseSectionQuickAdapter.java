// Stand-in for BRVAH's (BaseRecyclerViewAdapterHelper v3, not served) BaseSectionQuickAdapter: the called members only.
package com.chad.library.adapter.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import java.util.List;

/** A {@link BaseQuickAdapter} whose header items are bound by {@link #convertHeader} in their own layout. */
public abstract class BaseSectionQuickAdapter<T extends SectionEntity, VH extends BaseViewHolder>
        extends BaseQuickAdapter<T, VH> {
    protected static final int SECTION_HEADER_VIEW = 0x10000444;

    private final int sectionHeadResId;

    public BaseSectionQuickAdapter(@LayoutRes int sectionHeadResId, @LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
        this.sectionHeadResId = sectionHeadResId;
    }

    protected abstract void convertHeader(@NonNull VH helper, @NonNull T item);

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).isHeader() ? SECTION_HEADER_VIEW : 0;
    }

    @Override
    protected int layoutFor(int viewType) {
        return viewType == SECTION_HEADER_VIEW ? sectionHeadResId : super.layoutFor(viewType);
    }

    @Override
    protected void bind(@NonNull VH holder, T item) {
        if (item.isHeader()) convertHeader(holder, item);
        else super.bind(holder, item);
    }
}
