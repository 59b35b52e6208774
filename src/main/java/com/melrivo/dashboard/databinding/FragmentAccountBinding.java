/*
 * Abstract data binding for the account sheet layout. The subclass passes every view of the layout
 * to the constructor, which keeps each one in a final field. The subclass also implements the
 * setters of the three bound variables, isFidelityActive, isWalletActive and viewModel, while this
 * class only reads back their backing fields. inflate() inflates the layout, finds the layout's
 * root view and hands it to FragmentAccountBindingImpl, which then provides the fields and
 * setters.
 */
package com.melrivo.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivo.dashboard.R;
import com.melrivo.dashboard.ui.activties.DashboardViewModel;

/**
 * The views and variables of the account sheet's layout (fragment_account), bound by
 * FragmentAccountBindingImpl (written by hand: no binding compiler runs here).
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  /**
   * Every view field is marked NonNull and assigned exactly once in the constructor, so the
   * subclass must pass a view for each of them.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView1;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnAccessProfile;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardFidelity;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardWallet;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView circleImageView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCardFidelity;

  @NonNull
  public final android.widget.LinearLayout containerUserInfos;

  @NonNull
  public final android.view.View dropView;

  @NonNull
  public final android.widget.ImageView imgLockLoyality;

  @NonNull
  public final android.widget.ImageView imgLoyalityPoints;

  @NonNull
  public final android.widget.ImageView imgStarUser;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFidelityBadge;

  @NonNull
  public final android.widget.ProgressBar progressBarFdlt;

  @NonNull
  public final android.widget.ProgressBar progressBarWallet;

  @NonNull
  public final android.widget.TextView txtBalance;

  @NonNull
  public final android.widget.TextView txtFidelityPoints;

  @NonNull
  public final android.widget.TextView txtFirstLetterUser;

  @NonNull
  public final android.widget.TextView txtLevel;

  @NonNull
  public final android.widget.TextView txtLevelCentered;

  @NonNull
  public final android.widget.TextView txtLevelDescription;

  @NonNull
  public final android.widget.TextView txtRating;

  @NonNull
  public final android.widget.TextView txtUsername;

  @NonNull
  public final android.widget.TextView txtWallet;

  /**
   * Backing fields of the bound variables. Each stays null until something writes it, and the
   * getters return it as it is.
   */
  @Nullable
  protected Boolean mIsFidelityActive;

  @Nullable
  protected Boolean mIsWalletActive;

  @Nullable
  protected DashboardViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The views follow
   * in the same order as the fields they fill.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView1,
      androidx.constraintlayout.widget.Barrier barrier,
      com.google.android.material.button.MaterialButton btnAccessProfile,
      com.google.android.material.card.MaterialCardView cardFidelity,
      com.google.android.material.card.MaterialCardView cardWallet,
      de.hdodenhof.circleimageview.CircleImageView circleImageView,
      androidx.constraintlayout.widget.ConstraintLayout clCardFidelity,
      android.widget.LinearLayout containerUserInfos,
      android.view.View dropView,
      android.widget.ImageView imgLockLoyality,
      android.widget.ImageView imgLoyalityPoints,
      android.widget.ImageView imgStarUser,
      androidx.appcompat.widget.AppCompatImageView ivFidelityBadge,
      android.widget.ProgressBar progressBarFdlt,
      android.widget.ProgressBar progressBarWallet,
      android.widget.TextView txtBalance,
      android.widget.TextView txtFidelityPoints,
      android.widget.TextView txtFirstLetterUser,
      android.widget.TextView txtLevel,
      android.widget.TextView txtLevelCentered,
      android.widget.TextView txtLevelDescription,
      android.widget.TextView txtRating,
      android.widget.TextView txtUsername,
      android.widget.TextView txtWallet) {
    // The base class has to be built first; each view is then stored without change.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView1 = appCompatImageView1;
    this.barrier = barrier;
    this.btnAccessProfile = btnAccessProfile;
    this.cardFidelity = cardFidelity;
    this.cardWallet = cardWallet;
    this.circleImageView = circleImageView;
    this.clCardFidelity = clCardFidelity;
    this.containerUserInfos = containerUserInfos;
    this.dropView = dropView;
    this.imgLockLoyality = imgLockLoyality;
    this.imgLoyalityPoints = imgLoyalityPoints;
    this.imgStarUser = imgStarUser;
    this.ivFidelityBadge = ivFidelityBadge;
    this.progressBarFdlt = progressBarFdlt;
    this.progressBarWallet = progressBarWallet;
    this.txtBalance = txtBalance;
    this.txtFidelityPoints = txtFidelityPoints;
    this.txtFirstLetterUser = txtFirstLetterUser;
    this.txtLevel = txtLevel;
    this.txtLevelCentered = txtLevelCentered;
    this.txtLevelDescription = txtLevelDescription;
    this.txtRating = txtRating;
    this.txtUsername = txtUsername;
    this.txtWallet = txtWallet;
  }

  /**
   * Left to the subclass. getIsFidelityActive returns mIsFidelityActive, so a set value shows up
   * there only if the subclass writes that field.
   */
  public abstract void setIsFidelityActive(@Nullable Boolean isFidelityActive);

  @Nullable
  public Boolean getIsFidelityActive() {
    return mIsFidelityActive;
  }

  public abstract void setIsWalletActive(@Nullable Boolean isWalletActive);

  @Nullable
  public Boolean getIsWalletActive() {
    return mIsWalletActive;
  }

  /**
   * Also left to the subclass. getViewModel returns mViewModel, which is null until it is written.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  /** Inflates fragment_account and binds it (the layout's tags are those the Impl maps). */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater returns root itself, not the inflated layout, so
    // the layout's view has to be found again below.
    View view = inflater.inflate(R.layout.fragment_account, root, attachToRoot);
    // The layout was attached last, so it is root's last child. For example, if root held two
    // children before, it now holds three, and getChildAt(2) picks the new one. With a null root
    // or no attaching, view is already the layout itself.
    if (attachToRoot && root != null) {
      view = root.getChildAt(root.getChildCount() - 1);
    }
    // No DataBindingComponent is supplied; the Impl gets only the located layout root.
    return new FragmentAccountBindingImpl((DataBindingComponent) null, view);
  }
}
