/*
 * Binds the views of the fragment_home layout into one object of typed, non-null references, so
 * callers reach each widget without repeated id lookups. inflate builds the view tree from the
 * layout and hands its root to bind. bind searches that root for every required id in a fixed
 * order, then either passes all results to the private constructor or throws, naming the first id
 * it could not find. Four included sub-layouts are wrapped in their own binding classes through
 * their bind methods. Instances hold nothing beyond final references set once at construction.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.melrivo.loyalty.R;
import com.melrivo.loyalty.ui.custom_views.FrameLayoutWithInsets;
import com.melrivo.loyalty.ui.custom_views.PlanProgressCard;

/**
 * Instances come only from inflate or bind, because the constructor is private; every public field
 * is final and fixed for the life of the binding.
 */
public final class FragmentHomeBinding implements ViewBinding {
	/**
	 * Top of the bound tree; bind casts the view it receives to this type, so bind throws
	 * ClassCastException if the root is of another class.
	 */
	@NonNull
	private final FrameLayoutWithInsets rootView;

	@NonNull
	public final View aboveGlHeader;

	@NonNull
	public final Button btnDetails;

	@NonNull
	public final Button btnFrontErrorAction;

	@NonNull
	public final ConstraintLayout clSfl;

	/**
	 * Wraps the included error sub-layout; its children are reached through that binding's own
	 * fields.
	 */
	@NonNull
	public final ErrorHomeBinding error;

	@NonNull
	public final FrameLayout flFrontLayout;

	/**
	 * Refers to the same object as rootView, since bind takes it from the root itself rather than
	 * searching for it.
	 */
	@NonNull
	public final FrameLayoutWithInsets flHome;

	@NonNull
	public final Guideline glHeader;

	@NonNull
	public final View headerView;

	@NonNull
	public final View headerViewCollapsed;

	@NonNull
	public final ImageButton ibBack;

	@NonNull
	public final ImageButton ibPointsHistory;

	@NonNull
	public final ImageView imageView15;

	/**
	 * Binding for the included loading-offers sub-layout, created by its own bind once its
	 * container has been found.
	 */
	@NonNull
	public final LoadingHomeOffersBinding includeLoadingOffers;

	@NonNull
	public final ImageView ivFrontErrorIcon;

	@NonNull
	public final ImageView ivPlanLogo;

	@NonNull
	public final LinearLayout llFrontError;

	@NonNull
	public final LinearLayout llOne;

	@NonNull
	public final LinearLayout llPlanInfo;

	@NonNull
	public final MotionLayout motionHome;

	/**
	 * Binding for the included network-error sub-layout, built the same way as error.
	 */
	@NonNull
	public final ErrorHomeNetworkBinding noConnection;

	@NonNull
	public final PlanProgressCard progressBox;

	@NonNull
	public final EpoxyRecyclerView rvMain;

	@NonNull
	public final ShimmerFrameLayout shimmer;

	@NonNull
	public final SwipeRefreshLayout srlMain;

	@NonNull
	public final TabLayout tlProfile;

	@NonNull
	public final TextView tvFrontErrorMessagePrimary;

	@NonNull
	public final TextView tvFrontErrorMessageSecondary;

	@NonNull
	public final TextView tvPlanName;

	@NonNull
	public final AppCompatTextView tvPointsBold;

	@NonNull
	public final TextView tvPointsCollected;

	@NonNull
	public final TextView tvPointsScrolling;

	@NonNull
	public final TextView tvResetDate;

	@NonNull
	public final ElementLevelUpgradeEmbededBinding upgradLevel;

	@NonNull
	public final View v6212;

	@NonNull
	public final View v8412;

	@NonNull
	public final View v84122;

	@NonNull
	public final ViewPager2 vpProfile;

	/**
	 * Stores each reference unchanged. The argument order must match the call in bind exactly:
	 * many parameters share a type such as View or TextView, so a swapped pair would still compile
	 * and bind the wrong widgets.
	 */
	private FragmentHomeBinding(@NonNull FrameLayoutWithInsets rootView,
			@NonNull View aboveGlHeader,
			@NonNull Button btnDetails,
			@NonNull Button btnFrontErrorAction,
			@NonNull ConstraintLayout clSfl,
			@NonNull ErrorHomeBinding error,
			@NonNull FrameLayout flFrontLayout,
			@NonNull FrameLayoutWithInsets flHome,
			@NonNull Guideline glHeader,
			@NonNull View headerView,
			@NonNull View headerViewCollapsed,
			@NonNull ImageButton ibBack,
			@NonNull ImageButton ibPointsHistory,
			@NonNull ImageView imageView15,
			@NonNull LoadingHomeOffersBinding includeLoadingOffers,
			@NonNull ImageView ivFrontErrorIcon, @NonNull ImageView ivPlanLogo,
			@NonNull LinearLayout llFrontError, @NonNull LinearLayout llOne,
			@NonNull LinearLayout llPlanInfo, @NonNull MotionLayout motionHome,
			@NonNull ErrorHomeNetworkBinding noConnection,
			@NonNull PlanProgressCard progressBox, @NonNull EpoxyRecyclerView rvMain,
			@NonNull ShimmerFrameLayout shimmer, @NonNull SwipeRefreshLayout srlMain,
			@NonNull TabLayout tlProfile, @NonNull TextView tvFrontErrorMessagePrimary,
			@NonNull TextView tvFrontErrorMessageSecondary, @NonNull TextView tvPlanName,
			@NonNull AppCompatTextView tvPointsBold, @NonNull TextView tvPointsCollected,
			@NonNull TextView tvPointsScrolling, @NonNull TextView tvResetDate,
			@NonNull ElementLevelUpgradeEmbededBinding upgradLevel, @NonNull View v6212,
			@NonNull View v8412, @NonNull View v84122, @NonNull ViewPager2 vpProfile) {
		this.rootView = rootView;
		this.aboveGlHeader = aboveGlHeader;
		this.btnDetails = btnDetails;
		this.btnFrontErrorAction = btnFrontErrorAction;
		this.clSfl = clSfl;
		this.error = error;
		this.flFrontLayout = flFrontLayout;
		this.flHome = flHome;
		this.glHeader = glHeader;
		this.headerView = headerView;
		this.headerViewCollapsed = headerViewCollapsed;
		this.ibBack = ibBack;
		this.ibPointsHistory = ibPointsHistory;
		this.imageView15 = imageView15;
		this.includeLoadingOffers = includeLoadingOffers;
		this.ivFrontErrorIcon = ivFrontErrorIcon;
		this.ivPlanLogo = ivPlanLogo;
		this.llFrontError = llFrontError;
		this.llOne = llOne;
		this.llPlanInfo = llPlanInfo;
		this.motionHome = motionHome;
		this.noConnection = noConnection;
		this.progressBox = progressBox;
		this.rvMain = rvMain;
		this.shimmer = shimmer;
		this.srlMain = srlMain;
		this.tlProfile = tlProfile;
		this.tvFrontErrorMessagePrimary = tvFrontErrorMessagePrimary;
		this.tvFrontErrorMessageSecondary = tvFrontErrorMessageSecondary;
		this.tvPlanName = tvPlanName;
		this.tvPointsBold = tvPointsBold;
		this.tvPointsCollected = tvPointsCollected;
		this.tvPointsScrolling = tvPointsScrolling;
		this.tvResetDate = tvResetDate;
		this.upgradLevel = upgradLevel;
		this.v6212 = v6212;
		this.v8412 = v8412;
		this.v84122 = v84122;
		this.vpProfile = vpProfile;
	}

	/**
	 * Narrows the return type from View to FrameLayoutWithInsets, so callers can use the custom
	 * root without a cast.
	 */
	@Override
	@NonNull
	public FrameLayoutWithInsets getRoot() {
		return rootView;
	}

	/**
	 * Inflates with no parent, so the root gets no layout params from a container and stays
	 * detached; equivalent to inflate(inflater, null, false).
	 */
	@NonNull
	public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Any parent given supplies only layout params to the inflated root. Attaching it is a
	 * separate step below.
	 */
	@NonNull
	public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false here because, with true, LayoutInflater.inflate returns the
		// parent instead of the layout root, and bind would then search the wrong view.
		View root = inflater.inflate(R.layout.fragment_home, parent, false);
		// When attachToParent is true, parent must be non-null, as addView is called on it
		// directly.
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after any attachment, so a missing view throws with the new root already added
		// to parent.
		return bind(root);
	}

	/**
	 * Accepts any view whose tree holds these ids, including one inflated elsewhere; the result
	 * wraps that same tree and creates no views.
	 */
	@NonNull
	public static FragmentHomeBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the last id tried names the missing view.
		int id;
		// A failed lookup breaks out of this labeled block with id still set to the id just tried,
		// skipping the return. For example, if btn_details is absent, id equals R.id.btn_details
		// and the exception below names it, while later ids such as cl_sfl are never checked.
		missingId: {
			id = R.id.above_gl_header;
			View aboveGlHeader = ViewBindings.findChildViewById(rootView, id);
			if (aboveGlHeader == null) {
				break missingId;
			}

			id = R.id.btn_details;
			Button btnDetails = ViewBindings.findChildViewById(rootView, id);
			if (btnDetails == null) {
				break missingId;
			}

			id = R.id.btn_front_error_action;
			Button btnFrontErrorAction = ViewBindings.findChildViewById(rootView, id);
			if (btnFrontErrorAction == null) {
				break missingId;
			}

			id = R.id.cl_sfl;
			ConstraintLayout clSfl = ViewBindings.findChildViewById(rootView, id);
			if (clSfl == null) {
				break missingId;
			}

			id = R.id.error;
			View error = ViewBindings.findChildViewById(rootView, id);
			if (error == null) {
				break missingId;
			}
			// The error container is bound as its own layout as soon as it is found.
			// ErrorHomeBinding.bind can therefore throw for a view missing inside it before the
			// remaining ids here are checked.
			ErrorHomeBinding binding_error = ErrorHomeBinding.bind(error);

			id = R.id.fl_front_layout;
			FrameLayout flFrontLayout = ViewBindings.findChildViewById(rootView, id);
			if (flFrontLayout == null) {
				break missingId;
			}

			// Taken from the root instead of searched for, so this step never breaks out of the
			// block.
			FrameLayoutWithInsets flHome = (FrameLayoutWithInsets) rootView;

			id = R.id.gl_header;
			Guideline glHeader = ViewBindings.findChildViewById(rootView, id);
			if (glHeader == null) {
				break missingId;
			}

			id = R.id.header_view;
			View headerView = ViewBindings.findChildViewById(rootView, id);
			if (headerView == null) {
				break missingId;
			}

			id = R.id.header_view_collapsed;
			View headerViewCollapsed = ViewBindings.findChildViewById(rootView, id);
			if (headerViewCollapsed == null) {
				break missingId;
			}

			id = R.id.ib_back;
			ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
			if (ibBack == null) {
				break missingId;
			}

			id = R.id.ib_points_history;
			ImageButton ibPointsHistory = ViewBindings.findChildViewById(rootView, id);
			if (ibPointsHistory == null) {
				break missingId;
			}

			id = R.id.imageView15;
			ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
			if (imageView15 == null) {
				break missingId;
			}

			id = R.id.include_loading_offers;
			View includeLoadingOffers = ViewBindings.findChildViewById(rootView, id);
			if (includeLoadingOffers == null) {
				break missingId;
			}
			// Same nested pattern as the error container: find the container, then let the
			// sub-layout's binding resolve its children.
			LoadingHomeOffersBinding binding_includeLoadingOffers = LoadingHomeOffersBinding.bind(includeLoadingOffers);

			id = R.id.iv_front_error_icon;
			ImageView ivFrontErrorIcon = ViewBindings.findChildViewById(rootView, id);
			if (ivFrontErrorIcon == null) {
				break missingId;
			}

			id = R.id.iv_plan_logo;
			ImageView ivPlanLogo = ViewBindings.findChildViewById(rootView, id);
			if (ivPlanLogo == null) {
				break missingId;
			}

			id = R.id.ll_front_error;
			LinearLayout llFrontError = ViewBindings.findChildViewById(rootView, id);
			if (llFrontError == null) {
				break missingId;
			}

			id = R.id.ll_one;
			LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
			if (llOne == null) {
				break missingId;
			}

			id = R.id.ll_plan_info;
			LinearLayout llPlanInfo = ViewBindings.findChildViewById(rootView, id);
			if (llPlanInfo == null) {
				break missingId;
			}

			id = R.id.motion_home;
			MotionLayout motionHome = ViewBindings.findChildViewById(rootView, id);
			if (motionHome == null) {
				break missingId;
			}

			id = R.id.no_connection;
			View noConnection = ViewBindings.findChildViewById(rootView, id);
			if (noConnection == null) {
				break missingId;
			}
			// Nested binding for the network-error container, created right after the container
			// lookup succeeds.
			ErrorHomeNetworkBinding binding_noConnection = ErrorHomeNetworkBinding.bind(noConnection);

			id = R.id.progress_box;
			PlanProgressCard progressBox = ViewBindings.findChildViewById(rootView, id);
			if (progressBox == null) {
				break missingId;
			}

			id = R.id.rv_main;
			EpoxyRecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
			if (rvMain == null) {
				break missingId;
			}

			id = R.id.shimmer;
			ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
			if (shimmer == null) {
				break missingId;
			}

			id = R.id.srl_main;
			SwipeRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
			if (srlMain == null) {
				break missingId;
			}

			id = R.id.tl_profile;
			TabLayout tlProfile = ViewBindings.findChildViewById(rootView, id);
			if (tlProfile == null) {
				break missingId;
			}

			id = R.id.tv_front_error_message_primary;
			TextView tvFrontErrorMessagePrimary = ViewBindings.findChildViewById(rootView, id);
			if (tvFrontErrorMessagePrimary == null) {
				break missingId;
			}

			id = R.id.tv_front_error_message_secondary;
			TextView tvFrontErrorMessageSecondary = ViewBindings.findChildViewById(rootView, id);
			if (tvFrontErrorMessageSecondary == null) {
				break missingId;
			}

			id = R.id.tv_plan_name;
			TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
			if (tvPlanName == null) {
				break missingId;
			}

			id = R.id.tv_points_bold;
			AppCompatTextView tvPointsBold = ViewBindings.findChildViewById(rootView, id);
			if (tvPointsBold == null) {
				break missingId;
			}

			id = R.id.tv_points_collected;
			TextView tvPointsCollected = ViewBindings.findChildViewById(rootView, id);
			if (tvPointsCollected == null) {
				break missingId;
			}

			id = R.id.tv_points_scrolling;
			TextView tvPointsScrolling = ViewBindings.findChildViewById(rootView, id);
			if (tvPointsScrolling == null) {
				break missingId;
			}

			id = R.id.tv_reset_date;
			TextView tvResetDate = ViewBindings.findChildViewById(rootView, id);
			if (tvResetDate == null) {
				break missingId;
			}

			id = R.id.upgrad_level;
			View upgradLevel = ViewBindings.findChildViewById(rootView, id);
			if (upgradLevel == null) {
				break missingId;
			}
			// Nested binding for the level-upgrade container; it is the last sub-layout bound
			// before the remaining plain views.
			ElementLevelUpgradeEmbededBinding binding_upgradLevel = ElementLevelUpgradeEmbededBinding.bind(upgradLevel);

			id = R.id.v_62_12;
			View v6212 = ViewBindings.findChildViewById(rootView, id);
			if (v6212 == null) {
				break missingId;
			}

			id = R.id.v_84_12;
			View v8412 = ViewBindings.findChildViewById(rootView, id);
			if (v8412 == null) {
				break missingId;
			}

			id = R.id.v_84_12_2;
			View v84122 = ViewBindings.findChildViewById(rootView, id);
			if (v84122 == null) {
				break missingId;
			}

			id = R.id.vp_profile;
			ViewPager2 vpProfile = ViewBindings.findChildViewById(rootView, id);
			if (vpProfile == null) {
				break missingId;
			}

			// Reached only when every lookup succeeded. The root is cast again here for the
			// private rootView field, so flHome and getRoot() return the same object.
			return new FragmentHomeBinding((FrameLayoutWithInsets) rootView, aboveGlHeader,
					btnDetails, btnFrontErrorAction, clSfl, binding_error, flFrontLayout, flHome,
					glHeader, headerView, headerViewCollapsed, ibBack, ibPointsHistory,
					imageView15, binding_includeLoadingOffers, ivFrontErrorIcon, ivPlanLogo,
					llFrontError, llOne, llPlanInfo, motionHome, binding_noConnection, progressBox,
					rvMain, shimmer, srlMain, tlProfile, tvFrontErrorMessagePrimary,
					tvFrontErrorMessageSecondary, tvPlanName, tvPointsBold, tvPointsCollected,
					tvPointsScrolling, tvResetDate, binding_upgradLevel, v6212, v8412, v84122,
					vpProfile);
		}
		// getResourceName turns the numeric id into its full package:type/entry name, so the
		// message reads as a layout id rather than a number.
		String missingId = rootView.getResources().getResourceName(id);
		// Thrown as NullPointerException, matching the non-null contract that every field
		// declares.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
