/*
 * Fills a notification_item row from one of two sources: a Coupon set through setVariable or
 * setCoupon, or a Coupon2 set through setPromo. Each setter stores its value, sets dirty bit 0x1
 * and requests a rebind. executeBindings then clears the flags and writes the code text and the
 * activation button's label. When both sources are set, the Coupon2 wins; when neither is set, the
 * code text is null and the button reads activate.
 */
package com.melrivo.notification_center.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.notification_center.BR;
import com.melrivo.notification_center.R;
import com.melrivo.notification_center.domain.model.Coupon2;
import com.melrivo.notification_center.model.Coupon;

/**
 * The notification_item binding that the part's mapper creates, for both inboxes: the row shows
 * the bound coupon's code and its activation state.
 */
public class PromoCardBindingImpl extends BasePromoCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardCoupon, 1);
        sViewsWithIds.put(R.id.cardInfoIcon, 2);
        sViewsWithIds.put(R.id.btnActivation, 3);
        sViewsWithIds.put(R.id.cardShareIcon, 4);
        sViewsWithIds.put(R.id.txtCodePromo, 5);
    }

    public PromoCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PromoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (Button) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the coupon id is accepted, so a Coupon2 can't arrive by this path and setPromo must
        // be called directly; any other id returns false.
        if (BR.coupon == variableId) {
            setCoupon((Coupon) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCoupon(@Nullable Coupon coupon) {
        this.mCoupon = coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only the coupon setter notifies observers of its property; setPromo leaves this step
        // out.
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    public void setPromo(@Nullable Coupon2 promo) {
        this.mPromo = promo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the views are written, so a setter that runs during the
            // writes marks a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        String code = null;
        boolean active = false;
        // The promo is checked first: with a Coupon2 whose code is X and a Coupon whose code is Y,
        // the row shows X and the Coupon2's active state.
        if (mPromo != null) {
            code = mPromo.getCodeName();
            active = mPromo.isActive();
        } else if (mCoupon != null) {
            code = mCoupon.getCodeName();
            active = mCoupon.isActive();
        }
        txtCodePromo.setText(code);
        // true gives the deactivate label and false gives activate; with no source, active stays
        // false, so the button reads activate.
        btnActivation.setText(active ? R.string.deactivate : R.string.activate);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
