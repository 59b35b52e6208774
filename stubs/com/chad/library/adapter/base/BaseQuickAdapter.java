// Stand-in for BRVAH's (BaseRecyclerViewAdapterHelper v3, not served) BaseQuickAdapter: the called members only.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list, each item bound by {@link #convert} in a row inflated from
 * one layout; shows an empty view when the list is empty, and can slide rows in.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Only two animation types here; BRVAH also offers alpha, scale and slide-in-from-right
     * animations.
     */
    public enum AnimationType { SlideInBottom, SlideInLeft }

    protected static final int EMPTY_VIEW = 0x10000555;

    private final int layoutResId;
    private List<T> data;
    private View emptyView;
    private Context context;
    private boolean animationEnable = false;
    private boolean animationFirstOnly = true;
    private AnimationType animationType = AnimationType.SlideInBottom;
    private int lastAnimatedPosition = -1;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(@NonNull VH holder, T item);

    @NonNull
    public List<T> getData() {
        return data;
    }

    /** Replaces the items and redraws the list. */
    public void setData(@NonNull List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    /** The view shown in place of the rows while the list is empty. */
    public void setEmptyView(@NonNull View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    public boolean getAnimationEnable() {
        return animationEnable;
    }

    public void setAnimationEnable(boolean enable) {
        animationEnable = enable;
    }

    public boolean isAnimationFirstOnly() {
        return animationFirstOnly;
    }

    public void setAnimationFirstOnly(boolean firstOnly) {
        animationFirstOnly = firstOnly;
    }

    public void setAnimationWithDefault(@NonNull AnimationType type) {
        animationEnable = true;
        animationType = type;
    }

    private boolean showsEmptyView() {
        return emptyView != null && data.isEmpty();
    }

    @Override
    public int getItemCount() {
        return showsEmptyView() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? EMPTY_VIEW : getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    @LayoutRes
    protected int layoutFor(int viewType) {
        return layoutResId;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view;
        if (viewType == EMPTY_VIEW) {
            FrameLayout frame = new FrameLayout(context);
            frame.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (emptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            frame.addView(emptyView);
            view = frame;
        } else {
            view = LayoutInflater.from(context).inflate(layoutFor(viewType), parent, false);
        }
        // This always builds a plain BaseViewHolder cast to VH, unlike BRVAH, which creates the
        // adapter's own holder class by reflection; here, a holder subclass fails with a
        // ClassCastException where it is used.
        return (VH) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW) return;
        bind(holder, data.get(position));
    }

    protected void bind(@NonNull VH holder, T item) {
        convert(holder, item);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (!animationEnable || holder.getItemViewType() == EMPTY_VIEW) return;
        if (animationFirstOnly && position <= lastAnimatedPosition) return;
        View view = holder.itemView;
        if (animationType == AnimationType.SlideInLeft) {
            view.setTranslationX(-view.getRootView().getWidth());
        } else {
            view.setTranslationY(view.getMeasuredHeight());
        }
        view.animate().translationX(0f).translationY(0f).setDuration(300L).start();
        lastAnimatedPosition = Math.max(lastAnimatedPosition, position);
    }
}
