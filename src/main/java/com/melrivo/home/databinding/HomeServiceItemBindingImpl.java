/*
 * Binds one Banner to a service tile: executeBindings loads the image, sets title and subtitle,
 * shows the badge from the branded-arrow flag, and toggles the content container and the card
 * padding from hasContent. Dirty bits follow the banner card scheme: 0x1 for the banner, 0x2 for
 * the callback and 0x4 for a full refresh. Taps on the inner layout in slot 1 call the callback
 * with the current banner and its platform.
 */
package com.melrivo.home.databinding;

import com.melrivo.home.BR;

public class HomeServiceItemBindingImpl extends HomeServiceItemBinding implements com.melrivo.home.generated.callback.ClickCallback.ClickHandler {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. All seven slots come from the layout's binding tags, so
        // every one of them has its tag cleared below.
        sViewsWithIds = null;
    }
    // views
    public final com.google.android.material.card.MaterialCardView mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    public final android.view.View.OnClickListener mCallback2;

    public HomeServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HomeServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot order differs from field order: container is slot 3, titleView slot 6, subtitleView
        // slot 4 and badgeView slot 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.container.setTag(null);
        this.imageView.setTag(null);
        // Slot 0 is the card itself, whose bottom padding depends on hasContent; slot 1 is the
        // inner layout that takes taps.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.melrivo.home.generated.callback.ClickCallback(this, 1);
        // The first pass, driven by 0x4, sets every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices because 0x4 triggers both the view block and the
                // listener block.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Matches only service and onServiceClick; other ids return false without changing any
        // state.
        if (BR.service == variableId) {
            setService((com.melrivo.home.domain.model.Banner) variable);
        }
        else if (BR.onServiceClick == variableId) {
            setOnServiceClick((kotlin.jvm.functions.Function2<com.melrivo.home.domain.model.Banner, java.lang.String, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(com.melrivo.home.domain.model.Banner Service) {
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.service);
        // Schedules executeBindings, where bit 0x1 recomputes the view values but not the
        // listener.
        super.requestRebind();
    }
    @Override
    public void setOnServiceClick(kotlin.jvm.functions.Function2<com.melrivo.home.domain.model.Banner, java.lang.String, kotlin.Unit> OnServiceClick) {
        this.mOnServiceClick = OnServiceClick;
        synchronized(this) {
            // 0x2 lies outside both the 0x5 and 0x4 masks, so a new callback rebinds nothing; the
            // tap handler reads mOnServiceClick at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onServiceClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets setters that race with this pass
            // queue a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceImage = null;
        // Read once so every value in this pass comes from the same banner.
        com.melrivo.home.domain.model.Banner service = mService;
        java.lang.String serviceDescription = null;
        boolean serviceHasContent = false;
        java.lang.String serviceTitle = null;
        float serviceContainerTopMargin = 0f;
        boolean serviceAddBrandedArrow = false;
        int containerViewGONEViewVISIBLE = 0;

        // With a null banner every read is skipped. The texts and image get null, the badge flag
        // false, the container GONE and the padding spacing_8x.
        if ((dirtyFlags & 0x5L) != 0) {

                if (service != null) {
                    // read service.hasContent
                    serviceHasContent = service.hasContent();
                    // read service.description
                    serviceDescription = service.getDescription();
                    // read service.title
                    serviceTitle = service.getTitle();
                    // read service.addBrandedArrow
                    serviceAddBrandedArrow = service.getAddBrandedArrow();
                    // read service.image
                    serviceImage = service.getImage();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(serviceHasContent) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read @dimen/spacing_2x : @dimen/spacing_8x
                serviceContainerTopMargin = this.mboundView0.getResources().getDimension(serviceHasContent ? com.melrivo.home.R.dimen.spacing_2x : com.melrivo.home.R.dimen.spacing_8x);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // read service.hasContent ? View.VISIBLE : View.GONE
                containerViewGONEViewVISIBLE = ((serviceHasContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Worked case: hasContent true gives a VISIBLE container and spacing_2x bottom padding on
        // the card; false gives GONE and spacing_8x.
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setVisibility(containerViewGONEViewVISIBLE);
            com.melrivo.home.presentation.binding.BindingAdapters.loadImage(this.imageView, serviceImage);
            // The dimension chosen above, in pixels as getDimension returns it, becomes the card's
            // bottom padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, serviceContainerTopMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, serviceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, serviceDescription);
            com.melrivo.home.presentation.binding.BindingAdapters.setVisibility(this.badgeView, serviceAddBrandedArrow);
        }
        // Runs only on a full refresh; the callback object is fixed, so it is attached once per
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // service
        com.melrivo.home.domain.model.Banner service = mService;
        // onServiceClick
        kotlin.jvm.functions.Function2<com.melrivo.home.domain.model.Banner, java.lang.String, kotlin.Unit> onServiceClick = mOnServiceClick;
        // onServiceClick != null
        boolean onServiceClickJavaLangObjectNull = false;
        // service != null
        boolean serviceJavaLangObjectNull = false;

        // Tap handler: sourceId is unused, since only one callback exists. A null callback or a
        // null banner makes the tap a no-op.
        onServiceClickJavaLangObjectNull = (onServiceClick) != (null);
        serviceJavaLangObjectNull = (service) != (null);
        if ((onServiceClickJavaLangObjectNull) && (serviceJavaLangObjectNull)) {

            // Passes the banner bound at tap time together with its platform string.
            onServiceClick.invoke(service, service.getPlatform());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
