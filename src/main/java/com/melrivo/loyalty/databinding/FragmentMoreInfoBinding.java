/*
 * Binds the views of the fragment_more_info layout, a ConstraintLayout root above a close button,
 * title, progress bar, refresh layout and NestedScrollWebView, into typed final references.
 * inflate creates the tree and passes its root to bind, which looks up the six required ids in
 * order and throws naming the first one absent.
 */
package com.melrivo.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivo.loyalty.R;
import com.melrivo.loyalty.ui.custom_views.NestedScrollWebView;

public final class FragmentMoreInfoBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final View divider5;

	@NonNull
	public final ImageButton ibClose;

	@NonNull
	public final ProgressBar pbProgrss;

	@NonNull
	public final SwipeRefreshLayout srlRefresh;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final NestedScrollWebView webview;

	private FragmentMoreInfoBinding(@NonNull ConstraintLayout rootView,
			@NonNull View divider5, @NonNull ImageButton ibClose,
			@NonNull ProgressBar pbProgrss, @NonNull SwipeRefreshLayout srlRefresh,
			@NonNull TextView tvTitle, @NonNull NestedScrollWebView webview) {
		this.rootView = rootView;
		this.divider5 = divider5;
		this.ibClose = ibClose;
		this.pbProgrss = pbProgrss;
		this.srlRefresh = srlRefresh;
		this.tvTitle = tvTitle;
		this.webview = webview;
	}

	/**
	 * Returns the ConstraintLayout type rather than plain View.
	 */
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false so the layout root, not the parent, reaches bind; a true
		// attachToParent needs a non-null parent for the addView call.
		View root = inflater.inflate(R.layout.fragment_more_info, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentMoreInfoBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the last id tried names the missing view.
		int id;
		// A failed lookup breaks here with id left at the value just tried; for example, with no
		// webview, id equals R.id.webview and only that name is reported.
		missingId: {
			id = R.id.divider5;
			View divider5 = ViewBindings.findChildViewById(rootView, id);
			if (divider5 == null) {
				break missingId;
			}

			id = R.id.ib_close;
			ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
			if (ibClose == null) {
				break missingId;
			}

			id = R.id.pb_progrss;
			ProgressBar pbProgrss = ViewBindings.findChildViewById(rootView, id);
			if (pbProgrss == null) {
				break missingId;
			}

			id = R.id.srl_refresh;
			SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
			if (srlRefresh == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			id = R.id.webview;
			NestedScrollWebView webview = ViewBindings.findChildViewById(rootView, id);
			if (webview == null) {
				break missingId;
			}

			// The cast expects a ConstraintLayout root; any other root class throws
			// ClassCastException, even after all six lookups succeed.
			return new FragmentMoreInfoBinding((ConstraintLayout) rootView, divider5, ibClose,
					pbProgrss, srlRefresh, tvTitle, webview);
		}
		// Converts the numeric id into its resource name for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
