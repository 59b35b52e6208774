/*
 * Binds a coming-soon service widget and a no-argument click callback onto a card with an icon and
 * three text views. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings copies and clears the flags, reads title, icon and launch date, and updates the
 * image, texts and visibility. A click on the card goes through a ClickCallback with id 1 into
 * _internalCallbackOnClick, which invokes the current onClick if one is set.
 */
package com.melrivo.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melrivo.home.BR;
import com.melrivo.home.generated.callback.ClickCallback;

public class ServiceCardItemBinding extends ServiceCardBinding implements ClickCallback.ClickHandler {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views found only by id, so mapBindings locates every view
        // by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final android.view.View.OnClickListener clickListener;

    public ServiceCardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: card at 0, price at 1, title at 2, subtitle at 3 and icon at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ServiceCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; every 0x5 mask contains it, so the details
                // views refresh too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.details == variableId) {
            setDetails((com.melrivo.home.domain.model.HomeWidget.ComingSoonServiceWidget) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((kotlin.jvm.functions.Function0) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable com.melrivo.home.domain.model.HomeWidget.ComingSoonServiceWidget Details) {
        this.mDetails = Details;
        synchronized(this) {
            // 0x1 is inside the 0x5 mask, so the next pass rereads the details.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable kotlin.jvm.functions.Function0 OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 is not tested by executeBindings, because the click handler reads mOnClick
            // at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsIcon = null;
        java.lang.String detailsLaunchDate = null;
        java.lang.String detailsPostfixLaunchDate = null;
        java.lang.String detailsTitle = null;
        com.melrivo.home.domain.model.HomeWidget.ComingSoonServiceWidget details = mDetails;
        int detailsLaunchDateJavaLangObjectNull = 0;

        boolean detailsLaunchDateJavaLangObjectNull1 = false;

        // Mask 0x5 is details or full rebind; with null details, all three strings stay null and
        // both views become GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (details != null) {
                    // read details.title
                    detailsTitle = details.getTitle();
                    // read details.icon
                    detailsIcon = details.getIcon();
                    // read details.launchDate
                    detailsLaunchDate = details.getLaunchDate();
                }

                // read details.launchDate != null
                detailsLaunchDateJavaLangObjectNull1 = (detailsLaunchDate) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(detailsLaunchDateJavaLangObjectNull1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read " " + details.launchDate
                detailsPostfixLaunchDate = " " + detailsLaunchDate;

                // read details.launchDate != null ? View.VISIBLE : View.GONE
                detailsLaunchDateJavaLangObjectNull = ((detailsLaunchDateJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // loadImage receives a null icon when details is null.
            com.melrivo.home.presentation.binding.BindingAdapters.loadImage(this.icon, detailsIcon);
            // title and subtitle share the launch-date visibility, while price shows
            // details.title.
            this.title.setVisibility(detailsLaunchDateJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, detailsPostfixLaunchDate);
            this.subtitle.setVisibility(detailsLaunchDateJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, detailsTitle);
        }
        // The listener is attached only on a full rebind, since it never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.card.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null onClick makes the click do nothing; sourceId is not checked because there is only
        // one listener.
        kotlin.jvm.functions.Function0 onClick = mOnClick;

        boolean onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {

            onClick.invoke();
        }
    }
    // 0x1: details, 0x2: onClick, 0x4: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
