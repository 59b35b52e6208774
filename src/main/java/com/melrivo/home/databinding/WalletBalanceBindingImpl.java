/*
 * Drives the wallet card. It pulls a visibility flag and a wallet state from the view model's
 * StateFlows, turns the state's registered flag, amount and transfer flag into visibility for
 * groups, icons and the actions container, and fills the labels from three optional strings with
 * resource fallbacks. Setters and flow callbacks only OR bits into mDirtyFlags under the object's
 * lock and request a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose inputs changed. Clicks go through five cached listener objects that forward to
 * the view model and are re-targeted when it changes.
 */
package com.melrivo.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melrivo.home.domain.model.WalletWidgetUIState;
import com.melrivo.home.presentation.binding.BindingAdapters;
import com.melrivo.home.presentation.home.HomeContentViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds the wallet header card to headline, subheadline, footerText and a HomeContentViewModel. It
 * observes two StateFlows in listener slots 0 and 1. Dirty bits are 0x1 visibilityFlow, 0x2
 * balanceFlow, 0x4 headline, 0x8 subheadline, 0x10 footerText, 0x20 viewModel and 0x40 full
 * invalidate. Higher bits are only set on a local copy during executeBindings, to record which way
 * a null or state test went.
 */
public class WalletBalanceBindingImpl extends HomeHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image and the barrier are found by id into slots 14 and 15; mapBindings fills the
        // other fourteen slots, 0 to 13, from the layout.
        sViewsWithIds.put(com.melrivo.home.R.id.wallet_image, 14);
        sViewsWithIds.put(com.melrivo.home.R.id.barrier, 15);
    }
    // listeners
    public ClickListenerH mViewModelHAndroidViewViewOnClickListener;
    public ClickListenerJ mViewModelJAndroidViewViewOnClickListener;
    public ClickListenerF mViewModelFAndroidViewViewOnClickListener;
    public ClickListenerG mViewModelGAndroidViewViewOnClickListener;
    public ClickListenerI mViewModelIAndroidViewViewOnClickListener;
    /**
     * Starts at all bits; the constructor's invalidateAll replaces this with 0x40, which every
     * input mask in executeBindings contains, so the first pass updates every view.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CardView mboundView0;
    /**
     * Headline text view, which has no base field, so this class keeps it.
     */
    @NonNull
    public final TextView mboundView13;

    public WalletBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public WalletBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots: 0 for the visibility flow and 1 for the wallet state
        // flow.
        super(bindingComponent, root, 2
            , (Barrier) bindings[15]
            , (Group) bindings[9]
            , (Group) bindings[5]
            , (Group) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (TextView) bindings[8]
            , (ImageView) bindings[11]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[2]
            , (ImageView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the layout tags on every bound view before setRootTag records this binding on the
        // root.
        this.groupFirst.setTag(null);
        this.groupSecond.setTag(null);
        this.groupThird.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.firstLabel.setTag(null);
        this.thirdIcon.setTag(null);
        this.secondLabel.setTag(null);
        this.actionsContainer.setTag(null);
        this.fourthIcon.setTag(null);
        this.fourthLabel.setTag(null);
        this.thirdLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Dispatches by BR id and casts the value to the setter's type; a value of the wrong type
        // throws ClassCastException, and an unknown id returns false with nothing stored.
        boolean variableSet = true;
        if (com.melrivo.home.BR.headline == variableId) {
            setHeadline((java.lang.String) variable);
        }
        else if (com.melrivo.home.BR.subheadline == variableId) {
            setSubheadline((java.lang.String) variable);
        }
        else if (com.melrivo.home.BR.footerText == variableId) {
            setFooterText((java.lang.String) variable);
        }
        else if (com.melrivo.home.BR.viewModel == variableId) {
            setViewModel((HomeContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs its own bit (0x4 here, then 0x8, 0x10 and 0x20 below)
     * under the lock, notifies property observers and requests a rebind. Bits from several calls
     * made before the pass accumulate and are handled together.
     */
    @Override
    public void setHeadline(@Nullable java.lang.String Headline) {
        this.headline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.melrivo.home.BR.headline);
        super.requestRebind();
    }
    @Override
    public void setSubheadline(@Nullable java.lang.String Subheadline) {
        this.subheadline = Subheadline;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.melrivo.home.BR.subheadline);
        super.requestRebind();
    }
    @Override
    public void setFooterText(@Nullable java.lang.String FooterText) {
        this.footerText = FooterText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.melrivo.home.BR.footerText);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches the flow, balance and listener blocks, so a new view model re-reads both
     * flows and re-targets the click listeners.
     */
    @Override
    public void setViewModel(@Nullable HomeContentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.melrivo.home.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change in observer slot 0 or 1 to its handler; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibilityFlow((StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBalanceFlow((StateFlow<WalletWidgetUIState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported under BR._all counts: it sets 0x1 and returns true, so the base
     * binding treats it as needing a rebind; any other field id returns false.
     */
    public final boolean onChangeVisibilityFlow(StateFlow<java.lang.Boolean> VisibilityFlow, int fieldId) {
        if (fieldId == com.melrivo.home.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the wallet state flow, marking 0x2.
     */
    public final boolean onChangeBalanceFlow(StateFlow<WalletWidgetUIState> BalanceFlow, int fieldId) {
        if (fieldId == com.melrivo.home.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and zeroes the dirty bits under the lock, then works on the local copy, so bits
        // another thread sets during this pass stay for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so the whole pass uses one set of inputs.
        java.lang.String headline = this.headline;
        java.lang.String subheadline = this.subheadline;
        java.lang.String footerText = this.footerText;
        HomeContentViewModel viewModel = this.viewModel;
        boolean headlineIsNull = false;
        boolean subheadlineIsNull = false;
        boolean footerTextIsNull = false;
        // These defaults stand when the view model is null: state null, visibility false and
        // registered false, which later yields neither a positive nor a zero balance.
        WalletWidgetUIState balanceFlowViewModel = null;
        boolean isVisibleValue = false;
        boolean isVisibleValueJavaLangBooleanFalseJavaLangBooleanFalseAbstraction_getValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBalanceFlowViewModelValueRegistered = false;
        boolean isBalanceFlowViewModelRegistered = false;
        StateFlow<java.lang.Boolean> visibilityFlow = null;
        StateFlow<WalletWidgetUIState> balanceFlow = null;
        ClickListenerH viewModelHAndroidViewViewOnClickListener = null;
        ClickListenerJ viewModelJAndroidViewViewOnClickListener = null;
        ClickListenerF viewModelFAndroidViewViewOnClickListener = null;
        ClickListenerG viewModelGAndroidViewViewOnClickListener = null;
        ClickListenerI viewModelIAndroidViewViewOnClickListener = null;
        java.lang.String secondLabelText = null;
        boolean isZeroBalance = false;
        boolean isPositiveBalance = false;
        boolean isTransferEnabled = false;
        boolean showTransfer = false;

        // Headline or full invalidate: bit 0x4000 records a null headline, 0x2000 a non-null one.
        if ((dirtyFlags & 0x44L) != 0) {
                if (headline == null) {
                    headlineIsNull = true;
                }
            if((dirtyFlags & 0x44L) != 0) {
                if(headlineIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Same for the subheadline: 0x10000 when null, 0x8000 otherwise.
        if ((dirtyFlags & 0x48L) != 0) {
                if (subheadline == null) {
                    subheadlineIsNull = true;
                }
            if((dirtyFlags & 0x48L) != 0) {
                if(subheadlineIsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // A null footer sets 0x100 and 0x400; a non-null one sets 0x80 and 0x200.
        if ((dirtyFlags & 0x50L) != 0) {
                if (footerText == null) {
                    footerTextIsNull = true;
                }
            if((dirtyFlags & 0x50L) != 0) {
                if(footerTextIsNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Runs when either flow, the view model or a full invalidate (mask 0x63) is dirty,
        // re-reading both flows and moving observer slots 0 and 1 onto them.
        if ((dirtyFlags & 0x63L) != 0) {


            // With a null view model both flows stay null, so safeUnbox below yields false for
            // visibility and the state stays null, and updateStateFlowRegistration with null drops
            // any earlier observer in that slot.
            if (viewModel != null) {
                    // read viewModel.getBalanceVisibleFlow()
                    visibilityFlow = viewModel.getBalanceVisibleFlow();
                    // read viewModel.getWalletState()
                    balanceFlow = viewModel.getWalletState();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, visibilityFlow);
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, balanceFlow);


                    // read Abstraction.getValue(visibilityFlow)
                    isVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(visibilityFlow != null ? visibilityFlow.getValue() : null);
                    // read Abstraction.getValue(balanceFlow)
                    balanceFlowViewModel = balanceFlow != null ? balanceFlow.getValue() : null;
                    // read !(Abstraction.getValue(visibilityFlow))
                    isVisibleValueJavaLangBooleanFalseJavaLangBooleanFalseAbstraction_getValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!(isVisibleValue)));


            // Balance flow, view model or invalidate: a null state counts as unregistered.
            // Registered sets 0x1000 and 0x100000, which the balance step reads; unregistered sets
            // 0x800 and 0x80000. The negated flag computed after this feeds groupThird.
            if((dirtyFlags & 0x62L) != 0) {

                if (balanceFlowViewModel != null) {
                    // read Abstraction.getValue(balanceFlow).isRegistered()
                    androidxDatabindingViewDataBindingSafeUnboxIsBalanceFlowViewModelValueRegistered = balanceFlowViewModel.getRegistered();
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsBalanceFlowViewModelValueRegistered) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read !(Abstraction.getValue(balanceFlow).isRegistered())
                    isBalanceFlowViewModelRegistered = !(androidxDatabindingViewDataBindingSafeUnboxIsBalanceFlowViewModelValueRegistered);
            }


            // Listeners are built or re-targeted only with a non-null view model; with a null one
            // the locals stay null, and the click block below clears every listener.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // Reuses the cached listener, creating it once; setValue returns the listener
                // because viewModel is non-null here.
                ClickListenerH listenerH = mViewModelHAndroidViewViewOnClickListener;
                if (listenerH == null) {
                    listenerH = new ClickListenerH();
                    mViewModelHAndroidViewViewOnClickListener = listenerH;
                }
                viewModelHAndroidViewViewOnClickListener = listenerH.setValue(viewModel);
                ClickListenerJ listenerJ = mViewModelJAndroidViewViewOnClickListener;
                if (listenerJ == null) {
                    listenerJ = new ClickListenerJ();
                    mViewModelJAndroidViewViewOnClickListener = listenerJ;
                }
                viewModelJAndroidViewViewOnClickListener = listenerJ.setValue(viewModel);
                ClickListenerF listenerF = mViewModelFAndroidViewViewOnClickListener;
                if (listenerF == null) {
                    listenerF = new ClickListenerF();
                    mViewModelFAndroidViewViewOnClickListener = listenerF;
                }
                viewModelFAndroidViewViewOnClickListener = listenerF.setValue(viewModel);
                ClickListenerG listenerG = mViewModelGAndroidViewViewOnClickListener;
                if (listenerG == null) {
                    listenerG = new ClickListenerG();
                    mViewModelGAndroidViewViewOnClickListener = listenerG;
                }
                viewModelGAndroidViewViewOnClickListener = listenerG.setValue(viewModel);
                ClickListenerI listenerI = mViewModelIAndroidViewViewOnClickListener;
                if (listenerI == null) {
                    listenerI = new ClickListenerI();
                    mViewModelIAndroidViewViewOnClickListener = listenerI;
                }
                viewModelIAndroidViewViewOnClickListener = listenerI.setValue(viewModel);
            }
        }
        // A null footer falls back to melrivo_pay_title for both secondLabel and thirdLabel; a
        // non-null footer is used as is for both.
        if ((dirtyFlags & 0x50L) != 0) {
            if (footerTextIsNull) {
                secondLabelText = this.secondLabel.getResources().getString(com.melrivo.home.R.string.melrivo_pay_title);
            } else {
                secondLabelText = footerText;
            }
            if (footerTextIsNull) {
                // From here on the footerText local serves as thirdLabel's text.
                footerText = this.thirdLabel.getResources().getString(com.melrivo.home.R.string.melrivo_pay_title);
            }
        } else {
            // When the footer is not dirty, its local is cleared; it is read only inside blocks
            // guarded by the same 0x50 mask.
            footerText = null;
        }
        // Runs only for a registered wallet (bit 0x1000 or 0x100000). A null state reads as 0.0.
        // Zero is true only for exactly 0.0 and positive only above it; for example, amount 12.5
        // gives positive true and zero false.
        if ((dirtyFlags & 0x101000L) != 0) {
            // read Abstraction.getValue(balanceFlow).getBalance()
            double balance = balanceFlowViewModel != null ? balanceFlowViewModel.getAmount() : 0.0d;
            isZeroBalance = (dirtyFlags & 0x1000L) != 0 && balance == 0.0d;
            if ((dirtyFlags & 0x100000L) != 0) {
                isPositiveBalance = balance > 0.0d;
            }
        }
        // A null headline falls back to melrivo_home_top_up.
        if ((dirtyFlags & 0x44L) != 0) {
            if (headlineIsNull) {
                headline = this.mboundView13.getResources().getString(com.melrivo.home.R.string.melrivo_home_top_up);
            }
        } else {
            // As with the footer, this value is read only under the 0x44 mask.
            headline = null;
        }
        // A null subheadline falls back to melrivo_pay_subtitle.
        if ((dirtyFlags & 0x48L) != 0) {
            if (subheadlineIsNull) {
                subheadline = this.fourthLabel.getResources().getString(com.melrivo.home.R.string.melrivo_pay_subtitle);
            }
        } else {
            subheadline = null;
        }
        // Forces both balance states to false for an unregistered wallet, then records a positive
        // balance in 0x40000 or a non-positive one in 0x20000. Outside mask 0x62 both states are
        // false and neither bit is set.
        if ((dirtyFlags & 0x62L) != 0) {
            // the balance states only apply to a registered wallet
            if (!androidxDatabindingViewDataBindingSafeUnboxIsBalanceFlowViewModelValueRegistered) {
                isZeroBalance = false;
            }
            if (!androidxDatabindingViewDataBindingSafeUnboxIsBalanceFlowViewModelValueRegistered) {
                isPositiveBalance = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (isPositiveBalance) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        } else {
            isPositiveBalance = false;
            isZeroBalance = false;
        }
        // The transfer flag is read only when 0x40000 marked a positive balance; a registered
        // wallet with 12.5 and transfer active gives true, while 0.0 leaves it false without
        // reading the state.
        isTransferEnabled = ((dirtyFlags & 0x40000L) != 0 && balanceFlowViewModel != null) ? balanceFlowViewModel.getTransferActive() : false;
        if ((dirtyFlags & 0x62L) != 0) {
            // Outside mask 0x62 this stays false, but thirdIcon's visibility is then not updated
            // either.
            showTransfer = !isPositiveBalance ? false : isTransferEnabled;
        }
        // For a registered wallet, groupFirst shows on a positive balance and actionsContainer on
        // exactly 0.0. A balance of -5.0 shows neither.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            BindingAdapters.setVisibility(this.groupFirst, isPositiveBalance);
            // groupSecond follows the registered flag and groupThird its negation, so in each pass
            // exactly one of them receives true.
            BindingAdapters.setVisibility(this.groupSecond, androidxDatabindingViewDataBindingSafeUnboxIsBalanceFlowViewModelValueRegistered);
            BindingAdapters.setVisibility(this.groupThird, isBalanceFlowViewModelRegistered);
            BindingAdapters.setVisibility(this.thirdIcon, showTransfer);
            // Traced for a registered wallet with 12.5 and transfer active: groupFirst true,
            // groupSecond true, groupThird false, thirdIcon true, actionsContainer false. A
            // registered wallet with 0.0 flips groupFirst and thirdIcon to false and
            // actionsContainer to true.
            BindingAdapters.setVisibility(this.actionsContainer, isZeroBalance);
        }
        // Runs on a view model change or a full invalidate; with a null view model every listener
        // local is null, so all six views lose their click handlers.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(viewModelGAndroidViewViewOnClickListener);
            // firstIcon forwards to onWalletBalanceVisibilityClick, secondIcon to
            // onWalletTopUpClick, thirdIcon to onWalletP2pClick and fourthIcon to
            // onComingSoonClick; the card root, set just before, uses onWalletWidgetClick.
            this.firstIcon.setOnClickListener(viewModelFAndroidViewViewOnClickListener);
            this.secondIcon.setOnClickListener(viewModelJAndroidViewViewOnClickListener);
            this.thirdIcon.setOnClickListener(viewModelIAndroidViewViewOnClickListener);
            // actionsContainer shares the top-up listener with secondIcon.
            this.actionsContainer.setOnClickListener(viewModelJAndroidViewViewOnClickListener);
            this.fourthIcon.setOnClickListener(viewModelHAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView13, headline);
        }
        // Updates on a visibility or view model change; isVisibleValue and both drawables, loaded
        // from the icon's own context, go to setPictureSwitcher, which picks the one to use.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            BindingAdapters.setPictureSwitcher(this.firstIcon, isVisibleValue, AppCompatResources.getDrawable(this.firstIcon.getContext(), com.melrivo.home.R.drawable.ic_home_visible), AppCompatResources.getDrawable(this.firstIcon.getContext(), com.melrivo.home.R.drawable.ic_home_invisible));
        }
        // The price label also needs the wallet state, so its mask adds the balance flow; it gets
        // the state, possibly null, and the negated visibility flag.
        if ((dirtyFlags & 0x63L) != 0) {
            // api target 1

            BindingAdapters.setPrice(this.firstLabel, balanceFlowViewModel, isVisibleValueJavaLangBooleanFalseJavaLangBooleanFalseAbstraction_getValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.secondLabel, secondLabelText);
            TextViewBindingAdapter.setText(this.thirdLabel, footerText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.fourthLabel, subheadline);
        }
    }
    /**
     * Forwards fourthIcon clicks to onComingSoonClick on the held view model.
     */
    public static class ClickListenerH implements android.view.View.OnClickListener{
        public HomeContentViewModel value;
        /**
         * Returns null for a null view model, so the result can go straight to setOnClickListener
         * and clear the handler; onClick reads the field without a null test, so it is attached
         * only after a non-null setValue.
         */
        public ClickListenerH setValue(HomeContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onComingSoonClick(arg0); 
        }
    }
    /**
     * Forwards to onTopUpClick; used by both secondIcon and actionsContainer.
     */
    public static class ClickListenerJ implements android.view.View.OnClickListener{
        public HomeContentViewModel value;
        public ClickListenerJ setValue(HomeContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onWalletTopUpClick(arg0); 
        }
    }
    /**
     * Forwards firstIcon clicks to onWalletBalanceVisibilityClick.
     */
    public static class ClickListenerF implements android.view.View.OnClickListener{
        public HomeContentViewModel value;
        public ClickListenerF setValue(HomeContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onWalletBalanceVisibilityClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the card root, mboundView0, to onWalletWidgetClick.
     */
    public static class ClickListenerG implements android.view.View.OnClickListener{
        public HomeContentViewModel value;
        public ClickListenerG setValue(HomeContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onWalletWidgetClick(arg0); 
        }
    }
    /**
     * Forwards thirdIcon clicks to onWalletP2pClick; thirdIcon's visibility input is showTransfer.
     */
    public static class ClickListenerI implements android.view.View.OnClickListener{
        public HomeContentViewModel value;
        public ClickListenerI setValue(HomeContentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onWalletP2pClick(arg0); 
        }
    }
}
