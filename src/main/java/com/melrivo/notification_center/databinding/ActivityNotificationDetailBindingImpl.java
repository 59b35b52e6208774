package com.melrivo.notification_center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivo.notification_center.BR;
import com.melrivo.notification_center.R;
import com.melrivo.notification_center.binding.ConverterUtil;
import com.melrivo.notification_center.model.Coupon;

/**
 * Binds one Coupon onto the detail screen. mDirtyFlags bit 0x1 marks a coupon change and bit 0x2
 * marks a full invalidate. Every bound view is refreshed when either bit is set.
 */
public class ActivityNotificationDetailBindingImpl extends ActivityNotificationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no bound expressions, so they get fixed slots 14 to 17
        // after the bound views in 0 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardManagementCustomToolbar, 14);
        sViewsWithIds.put(R.id.cardCode, 15);
        sViewsWithIds.put(R.id.btnCopyPromoCode, 16);
        sViewsWithIds.put(R.id.txtTitleConditionUse, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNotificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover indices 0 to 17: the bound views plus the id-only views mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices must match the slots the layout assigns. Index 0 is the root
        // LinearLayout, which is kept separately below. The local field count of 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags do not
        // linger on the views.
        this.imageView3.setTag(null);
        this.imgMoreInfo.setTag(null);
        this.imgShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarCard.setTag(null);
        this.txtCodePromo.setTag(null);
        this.txtConditionUse.setTag(null);
        this.txtDescriptionNotification.setTag(null);
        this.txtMoreInfo.setTag(null);
        this.txtShare.setTag(null);
        this.txtSubTitleNotification.setTag(null);
        this.txtTitleNotification.setTag(null);
        this.viewMoreInfo.setTag(null);
        this.viewShare.setTag(null);
        // Attaches this binding to the root so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Forces the first pass to bind every view, even before any coupon is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full invalidate replaces any pending bits, and 0x2
                // alone is enough to rebind everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writers use, so a concurrent setCoupon is
            // not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than coupon, which tells callers this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.coupon == variableId) {
            setCoupon((com.melrivo.notification_center.model.Coupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable Coupon Coupon) {
        // The field is written before the flag is set, so the pass that sees bit 0x1 reads the new
        // coupon.
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the coupon property, then schedules the rebind. Views change only
        // when executeBindings runs.
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags atomically. A setCoupon arriving during this pass sets a
        // bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coupondescriptionmoreInfoLinklocalizedString = null;
        com.melrivo.notification_center.model.LocalizedString coupondescriptionbody = null;
        java.lang.String couponendDate = null;
        boolean BooleancouponshareTextlocalizedString = false;
        com.melrivo.notification_center.model.LocalizedString coupondescriptionthumbnailImageUrl = null;
        java.lang.String couponcodeName = null;
        com.melrivo.notification_center.model.Description coupondescription = null;
        java.lang.String coupondescriptionconditionsTextlocalizedString = null;
        boolean BooleancoupondescriptionmoreInfoLinklocalizedString = false;
        java.lang.String coupondescriptionbodylocalizedString = null;
        java.lang.String coupondescriptionthumbnailImageUrllocalizedString = null;
        java.lang.String coupondescriptiontitlelocalizedString = null;
        com.melrivo.notification_center.model.LocalizedString coupondescriptiontitle = null;
        java.lang.String coupondescriptionshareTextlocalizedString = null;
        com.melrivo.notification_center.model.LocalizedString coupondescriptionshareText = null;
        com.melrivo.notification_center.model.LocalizedString coupondescriptionconditionsText = null;
        com.melrivo.notification_center.model.LocalizedString coupondescriptionmoreInfoLink = null;
        // Reads the field once, so the whole pass uses a single coupon even if it is replaced
        // midway.
        com.melrivo.notification_center.model.Coupon coupon = mCoupon;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null coupon or a null level in the chain leaves every derived value null and
                // both flags computed from null. The views are then cleared, not left showing the
                // previous coupon.
                if (coupon != null) {
                    // read coupon.description
                    coupondescription = coupon.getDescription();
                    // read coupon.endDate
                    couponendDate = coupon.getEndDate();
                    // read coupon.codeName
                    couponcodeName = coupon.getCodeName();
                }


                if (coupondescription != null) {
                    // read coupon.description.moreInfoLink
                    coupondescriptionmoreInfoLink = coupondescription.getMoreInfoLink();
                    // read coupon.description.body
                    coupondescriptionbody = coupondescription.getBody();
                    // read coupon.description.thumbnailImageUrl
                    coupondescriptionthumbnailImageUrl = coupondescription.getThumbnailImageUrl();
                    // read coupon.description.title
                    coupondescriptiontitle = coupondescription.getTitle();
                    // read coupon.description.shareText
                    coupondescriptionshareText = coupondescription.getShareText();
                    // read coupon.description.conditionsText
                    coupondescriptionconditionsText = coupondescription.getConditionsText();
                }


                if (coupondescriptionmoreInfoLink != null) {
                    // read coupon.description.moreInfoLink.localizedString
                    coupondescriptionmoreInfoLinklocalizedString = coupondescriptionmoreInfoLink.getLocalizedString();
                }
                if (coupondescriptionbody != null) {
                    // read coupon.description.body.localizedString
                    coupondescriptionbodylocalizedString = coupondescriptionbody.getLocalizedString();
                }
                if (coupondescriptionthumbnailImageUrl != null) {
                    // read coupon.description.thumbnailImageUrl.localizedString
                    coupondescriptionthumbnailImageUrllocalizedString = coupondescriptionthumbnailImageUrl.getLocalizedString();
                }
                if (coupondescriptiontitle != null) {
                    // read coupon.description.title.localizedString
                    coupondescriptiontitlelocalizedString = coupondescriptiontitle.getLocalizedString();
                }
                if (coupondescriptionshareText != null) {
                    // read coupon.description.shareText.localizedString
                    coupondescriptionshareTextlocalizedString = coupondescriptionshareText.getLocalizedString();
                }
                if (coupondescriptionconditionsText != null) {
                    // read coupon.description.conditionsText.localizedString
                    coupondescriptionconditionsTextlocalizedString = coupondescriptionconditionsText.getLocalizedString();
                }


                // read ConverterUtil.isNullOrEmpty(coupon.description.moreInfoLink.localizedString)
                BooleancoupondescriptionmoreInfoLinklocalizedString = ConverterUtil.isNullOrEmpty(coupondescriptionmoreInfoLinklocalizedString);
                // read ConverterUtil.isNullOrEmpty(coupon.description.shareText.localizedString)
                BooleancouponshareTextlocalizedString = ConverterUtil.isNullOrEmpty(coupondescriptionshareTextlocalizedString);
        }
        // Both dirty bits lead to the same full refresh, because the coupon is the only input.
        if ((dirtyFlags & 0x3L) != 0) {

            // The thumbnail, promo code and end date go through custom adapters or TextView
            // setters, which receive null when the coupon is missing.
            com.melrivo.notification_center.binding.ViewBinding.loadImageUrl(this.imageView3, coupondescriptionthumbnailImageUrllocalizedString);
            this.imgMoreInfo.setVisibility(com.melrivo.notification_center.binding.BindingConverters.booleanToVisibility(BooleancoupondescriptionmoreInfoLinklocalizedString));
            this.imgShare.setVisibility(com.melrivo.notification_center.binding.BindingConverters.booleanToVisibility(BooleancouponshareTextlocalizedString));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCodePromo, couponcodeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtConditionUse, coupondescriptionconditionsTextlocalizedString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescriptionNotification, coupondescriptionbodylocalizedString);
            this.txtMoreInfo.setVisibility(com.melrivo.notification_center.binding.BindingConverters.booleanToVisibility(BooleancoupondescriptionmoreInfoLinklocalizedString));
            this.txtShare.setVisibility(com.melrivo.notification_center.binding.BindingConverters.booleanToVisibility(BooleancouponshareTextlocalizedString));
            com.melrivo.notification_center.binding.ViewBinding.availableUntil(this.txtSubTitleNotification, couponendDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitleNotification, coupondescriptiontitlelocalizedString);
            this.viewMoreInfo.setVisibility(com.melrivo.notification_center.binding.BindingConverters.booleanToVisibility(BooleancoupondescriptionmoreInfoLinklocalizedString));
            this.viewShare.setVisibility(com.melrivo.notification_center.binding.BindingConverters.booleanToVisibility(BooleancouponshareTextlocalizedString));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
