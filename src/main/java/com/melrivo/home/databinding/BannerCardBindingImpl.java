/*
 * Binds one banner widget to the banner card: it recomputes the image, texts, visibilities and
 * bottom padding, and sends taps on the banner container to the click callback. Setters and
 * invalidateAll record bits in mDirtyFlags (0x1 banner item, 0x2 click callback, 0x4 full refresh)
 * and request a rebind. executeBindings later snapshots and clears those bits and touches only the
 * views the bits call for. The tap path reads the current fields at tap time, so a changed
 * callback needs no view update.
 */
package com.melrivo.home.databinding;

import com.melrivo.home.BR;

public class BannerCardBindingImpl extends BannerCardBinding implements com.melrivo.home.generated.callback.ClickCallback.ClickHandler {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only bannerCard is looked up by its resource id, into slot 10. The other ten slots come
        // from the layout's binding tags, which is why those views have their tags cleared in the
        // constructor and bannerCard does not.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrivo.home.R.id.banner_card, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public BannerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Eleven slots, indices 0 to 10, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public BannerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are not in field order: titleView is slot 9, ctaLayout slot 1 and actionText slot
        // 2. A layout change that renumbers views must be mirrored in these casts.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.bannerContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.bannerImage.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.arrowIcon.setTag(null);
        // Slot 0 is the root ConstraintLayout, which receives the bottom padding computed in
        // executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ctaLayout.setTag(null);
        this.ctaText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melrivo.home.generated.callback.ClickCallback(this, 1);
        // Marks everything dirty so the first pass sets every view and hands the click callback,
        // assigned just above, to bannerContainer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone falls inside both the 0x5 view mask and the
                // 0x4 listener mask, so it already covers every update the 0x1 and 0x2 bits could
                // ask for.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters and executeBindings use; true means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the two ids handled here return true. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.bannerItem == variableId) {
            setBannerItem((com.melrivo.home.domain.model.HomeWidget.BannerWidget) variable);
        }
        else if (BR.onServiceClick == variableId) {
            setOnBannerClick((kotlin.jvm.functions.Function2<com.melrivo.home.domain.model.Banner, java.lang.String, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerItem(com.melrivo.home.domain.model.HomeWidget.BannerWidget BannerItem) {
        // Stored before the bit is set and the rebind requested, so the pass that the request
        // schedules sees this value.
        this.mBannerItem = BannerItem;
        synchronized(this) {
            // OR-ing keeps bits from other setters pending if no pass has run yet.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding; this is separate from the view refresh that
        // requestRebind schedules.
        notifyPropertyChanged(BR.bannerItem);
        super.requestRebind();
    }
    @Override
    public void setOnBannerClick(kotlin.jvm.functions.Function2<com.melrivo.home.domain.model.Banner, java.lang.String, kotlin.Unit> OnBannerClick) {
        this.mOnBannerClick = OnBannerClick;
        synchronized(this) {
            // Bit 0x2 lies outside both masks tested in executeBindings. A callback change alone
            // (dirty bits 0x2, 0x2 & 0x5 = 0, 0x2 & 0x4 = 0) leaves every view as it is, and the
            // tap handler reads the new callback straight from the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onServiceClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered with super, so nothing is observed. Returning false
        // for every id means no field change ever requests a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrivo.home.domain.model.Banner bannerItemBanner = null;
        java.lang.String bannerItemBannerImage = null;
        boolean bannerItemBannerAddBrandedArrow = false;
        java.lang.String bannerItemTitle = null;
        java.lang.String bannerItemDescription = null;
        float mboundView0PaddingBottom = 0f;
        boolean bannerItemBannerHasContent = false;
        java.lang.String bannerItemBannerTitle = null;
        int cTALayoutHasTextViewVISIBLEViewGONE = 0;
        int contentLayoutBannerItemHasContentViewVISIBLEViewGONE = 0;
        // Read once into a local so the whole pass uses one widget, even if setBannerItem runs
        // meanwhile.
        com.melrivo.home.domain.model.HomeWidget.BannerWidget bannerItem = mBannerItem;
        boolean bannerItemHasText = false;
        java.lang.String bannerItemBannerDescription = null;

        // Bit 0x1 (new widget) or 0x4 (full refresh) recomputes every displayed value. With a null
        // widget all strings stay null and all flags false, which hides contentLayout and
        // ctaLayout and picks spacing_8x padding.
        if ((dirtyFlags & 0x5L) != 0) {

                // The widget supplies the call-to-action title, the description and the hasText
                // flag; its nested banner supplies the rest.
                if (bannerItem != null) {
                    // read bannerItem.banner
                    bannerItemBanner = bannerItem.getBanner();
                    // read bannerItem.description
                    bannerItemDescription = bannerItem.getDescription();
                    // read bannerItem.hasText
                    bannerItemHasText = bannerItem.getHasText();
                    // read bannerItem.title
                    bannerItemTitle = bannerItem.getTitle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(bannerItemHasText) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Still null when the widget is null, so the banner reads are skipped and their
                // defaults stand.
                if (bannerItemBanner != null) {
                    // read bannerItem.banner.description
                    bannerItemBannerDescription = bannerItemBanner.getDescription();
                    // read bannerItem.banner.image
                    bannerItemBannerImage = bannerItemBanner.getImage();
                    // read bannerItem.banner.addBrandedArrow
                    bannerItemBannerAddBrandedArrow = bannerItemBanner.getAddBrandedArrow();
                    // read bannerItem.banner.title
                    bannerItemBannerTitle = bannerItemBanner.getTitle();
                    // read bannerItem.banner.hasContent
                    bannerItemBannerHasContent = bannerItemBanner.hasContent();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(bannerItemBannerHasContent) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read bannerItem.hasText ? View.VISIBLE : View.GONE
                cTALayoutHasTextViewVISIBLEViewGONE = (bannerItemHasText) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read bannerItem.banner.hasContent ? @dimen/spacing_2x : @dimen/spacing_8x
                mboundView0PaddingBottom = bannerItemBannerHasContent ? (this.mboundView0.getResources().getDimension(com.melrivo.home.R.dimen.spacing_2x)) : (this.mboundView0.getResources().getDimension(com.melrivo.home.R.dimen.spacing_8x));
                // read bannerItem.banner.hasContent ? View.VISIBLE : View.GONE
                contentLayoutBannerItemHasContentViewVISIBLEViewGONE = (bannerItemBannerHasContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Runs only on bit 0x4, so the listener is attached on the first pass and after each
        // invalidateAll, not on every widget change; the callback object itself never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bannerContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Worked case: banner.hasContent true and widget hasText false give contentLayout
            // VISIBLE, root bottom padding spacing_2x and ctaLayout GONE. hasContent false gives
            // GONE with spacing_8x.
            this.contentLayout.setVisibility(contentLayoutBannerItemHasContentViewVISIBLEViewGONE);
            // The image string and the arrow flag come from the nested banner and are applied
            // through this module's BindingAdapters.
            com.melrivo.home.presentation.binding.BindingAdapters.loadImage(this.bannerImage, bannerItemBannerImage);
            // titleView and subtitleView show the nested banner's title and description, while
            // ctaText and actionText below show the widget's own title and description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, bannerItemBannerTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, bannerItemBannerDescription);
            com.melrivo.home.presentation.binding.BindingAdapters.setVisibility(this.arrowIcon, bannerItemBannerAddBrandedArrow);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, mboundView0PaddingBottom);
            this.ctaLayout.setVisibility(cTALayoutHasTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaText, bannerItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, bannerItemDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bannerItem.banner
        com.melrivo.home.domain.model.Banner bannerItemBanner = null;
        // onBannerClick != null
        boolean onBannerClickJavaLangObjectNull = false;
        // bannerItem.banner != null
        boolean bannerItemBannerJavaLangObjectNull = false;
        // bannerItem != null
        boolean bannerItemJavaLangObjectNull = false;
        // onBannerClick
        kotlin.jvm.functions.Function2<com.melrivo.home.domain.model.Banner, java.lang.String, kotlin.Unit> onBannerClick = mOnBannerClick;
        // bannerItem
        com.melrivo.home.domain.model.HomeWidget.BannerWidget bannerItem = mBannerItem;

        // Tap handler for bannerContainer. sourceId is not consulted, since this binding creates
        // only one callback. Both fields were copied to locals above, so the checks and the call
        // see the same objects.
        onBannerClickJavaLangObjectNull = (onBannerClick) != (null);
        bannerItemJavaLangObjectNull = (bannerItem) != (null);
        // A missing callback, widget or nested banner makes the tap do nothing, with no error.
        if ((onBannerClickJavaLangObjectNull) && (bannerItemJavaLangObjectNull)) {

            // read bannerItem.banner
            bannerItemBanner = bannerItem.getBanner();
            bannerItemBannerJavaLangObjectNull = (bannerItemBanner) != (null);
            if (bannerItemBannerJavaLangObjectNull) {

                // The second argument is the platform string of the same banner passed first.
                onBannerClick.invoke(bannerItemBanner, bannerItemBanner.getPlatform());
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
