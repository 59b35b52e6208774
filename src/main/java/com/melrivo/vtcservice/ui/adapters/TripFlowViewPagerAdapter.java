/*
 * Supplies one FamilyContainerFragment page for each service family in a TripEstimation, and
 * builds matching custom tab views for those pages. The page count is fixed when the adapter is
 * built. getItem, getTabView and getPageTitle all look up the same family list by position.
 * getTabView inflates a new card-style view on each call and colours it by whether the tab is
 * active.
 */
package com.melrivo.vtcservice.ui.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.card.MaterialCardView;
import com.melrivo.vtcservice.R;
import com.melrivo.vtcservice.model.TripEstimation;
import com.melrivo.vtcservice.ui.fragments.FamilyContainerFragment;

import timber.log.Timber;

public class TripFlowViewPagerAdapter extends FragmentStatePagerAdapter {
    int tabCount;
    Context context;
    TripEstimation tripEstimation;


    public TripFlowViewPagerAdapter(@NonNull FragmentManager fm, TripEstimation tripEstimation, Context context) {
        super(fm);
        this.context = context;
        // The count is read once here, so getCount keeps reporting this size even if the family
        // list changes later.
        this.tabCount = tripEstimation.getServicesFamily().size();
        this.tripEstimation = tripEstimation;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Timber.d("getItem %s", position);
        FamilyContainerFragment familyContainerFragment = new FamilyContainerFragment();
        Bundle bundle = new Bundle();
        // The family is passed as a Parcelable argument under "familyservices", not through a
        // constructor. Arguments survive the fragment save and restore that
        // FragmentStatePagerAdapter performs.
        bundle.putParcelable("familyservices", tripEstimation.getServicesFamily().get(position));
        familyContainerFragment.setArguments(bundle);
        return familyContainerFragment;
    }

    //This method to link the tabitem and our TabLayout
    public View getTabView(int position, boolean isActive) {
        // Inflating with a null parent means the root's XML layout params are not applied, and
        // each call returns a new view rather than reusing one.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_tab_layout, null);
        final TextView txtTab = view.findViewById(R.id.txtTabTitle);
        MaterialCardView rootTab = view.findViewById(R.id.rootTabLayout);
        txtTab.setText(tripEstimation.getServicesFamily().get(position).getTitle().getLocalizedString());
        // Active tab: filled with go_500_p, flat, with white text. Inactive tab: white, raised by
        // 4, outlined in go_500_p, with black text.
        if (isActive) {
            rootTab.setCardBackgroundColor(ContextCompat.getColor(context, R.color.go_500_p));
            rootTab.setCardElevation(0);
            txtTab.setTextColor(ContextCompat.getColor(context, R.color.just_white));
        } else {
            rootTab.setCardBackgroundColor(ContextCompat.getColor(context, R.color.just_white));
            rootTab.setCardElevation(4f);
            rootTab.setStrokeColor(ContextCompat.getColor(context, R.color.go_500_p));
            txtTab.setTextColor(ContextCompat.getColor(context, R.color.just_black));
        }
        return view;
    }

    @Override
    public int getCount() {
        return tabCount;
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the same localized family title as the custom tab text, so both show the same
        // label.
        return tripEstimation.getServicesFamily().get(position).getTitle().getLocalizedString();
    }


}
