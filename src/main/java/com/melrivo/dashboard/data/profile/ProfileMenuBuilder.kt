/*
 * Assembles the profile screen's menu as three Section objects and publishes them on the
 * MelrivoAccount singleton. Each add method appends at most one SectionRow to the Section it is
 * given, resolving the title, a left icon, a right chevron icon and the emperor_light background
 * tint for the left icon from appContext. Some rows are conditional: activity, address book and
 * promotions check FeatureFlagManager, while rewards and referral ask the instance returned by
 * GameballManager.requireInstance(). Row order is fixed purely by the order of add calls in the
 * build methods, and showProfileMenus calls those builders Explore, Account, More. The only state
 * held is appContext, so the gates are queried again on every build.
 */
package com.melrivo.dashboard.data.profile

import android.content.Context
import androidx.core.content.ContextCompat
import com.melrivo.account.AccountDrawables
import com.melrivo.account.profile.MelrivoAccount
import com.melrivo.account.profile.model.ProfileFeature
import com.melrivo.account.profile.model.Section
import com.melrivo.account.profile.model.SectionItem.SectionRow
import com.melrivo.dashboard.R
import com.melrivo.dashboard.DrawableIds
import com.melrivo.dashboard.StringResourceIds
import com.melrivo.dashboard.presentation.gameball.GameballManager
import com.melrivo.dashboard.util.featureflag.FeatureFlag
import com.melrivo.dashboard.util.featureflag.FeatureFlagManager

class ProfileMenuBuilder(@JvmField val appContext: Context) {
    /**
     * Adds the activity row only when UNIFIED_ACTIVITY_FEATURE_FLAG is on; otherwise the section
     * is left unchanged and the account menu has one row fewer.
     */
    fun addActivityItem(section: Section) {
        if (FeatureFlagManager.isEnabled(FeatureFlag.UNIFIED_ACTIVITY_FEATURE_FLAG)) {
            // The chevron here, as in the personal information row, comes from AccountDrawables
            // rather than DrawableIds.
            section.addRow(
                SectionRow(
                    id = "ACTIVITY_ID",
                    title = appContext.getString(StringResourceIds.dp_activity),
                    leftIcon = ContextCompat.getDrawable(appContext, DrawableIds.ic_history),
                    rightIcon = ContextCompat.getDrawable(appContext, AccountDrawables.ic_arrow_chevron_right),
                    leftIconBackgroundTint = ContextCompat.getColorStateList(appContext, R.color.emperor_light)
                )
            )
        }
    }

    /**
     * Adds the address book row only when ADDRESS_MANAGEMENT_FEATURE_FLAG is on; the flag is
     * queried on each call, so a rebuild picks up a changed flag.
     */
    fun addAddressBookItem(section: Section) {
        if (FeatureFlagManager.isEnabled(FeatureFlag.ADDRESS_MANAGEMENT_FEATURE_FLAG)) {
            section.addRow(
                SectionRow(
                    id = "ADDRESS_BOOK_ID",
                    title = appContext.getString(StringResourceIds.dp_address_book),
                    leftIcon = ContextCompat.getDrawable(appContext, DrawableIds.ic_saved_addresses),
                    rightIcon = ContextCompat.getDrawable(appContext, DrawableIds.ic_arrow_chevron_right),
                    leftIconBackgroundTint = ContextCompat.getColorStateList(appContext, R.color.emperor_light)
                )
            )
        }
    }

    /**
     * Added unconditionally, so the explore menu always holds at least this row even when every
     * gated explore row is off.
     */
    fun addFavouriteStoresItem(section: Section) {
        section.addRow(
            SectionRow(
                id = "FAVOURITE_STORES_ID",
                title = appContext.getString(StringResourceIds.dp_favorite_stores),
                leftIcon = ContextCompat.getDrawable(appContext, DrawableIds.ic_favourite),
                rightIcon = ContextCompat.getDrawable(appContext, DrawableIds.ic_arrow_chevron_right),
                leftIconBackgroundTint = ContextCompat.getColorStateList(appContext, R.color.emperor_light)
            )
        )
    }

    /**
     * Unconditional row; the id stays LANGUAGE_ID while the title text follows appContext's
     * current resources.
     */
    fun addLanguageItem(section: Section) {
        section.addRow(
            SectionRow(
                id = "LANGUAGE_ID",
                title = appContext.getString(StringResourceIds.language),
                leftIcon = ContextCompat.getDrawable(appContext, DrawableIds.ic_globe),
                rightIcon = ContextCompat.getDrawable(appContext, DrawableIds.ic_arrow_chevron_right),
                leftIconBackgroundTint = ContextCompat.getColorStateList(appContext, R.color.emperor_light)
            )
        )
    }

    /**
     * Unconditional once called; whether logout appears at all is decided by the includeLogout
     * argument of buildMoreMenu.
     */
    fun addLogoutItem(section: Section) {
        section.addRow(
            SectionRow(
                id = "LOG_OUT_ID",
                title = appContext.getString(StringResourceIds.dp_logout),
                leftIcon = ContextCompat.getDrawable(appContext, DrawableIds.ic_logout),
                rightIcon = ContextCompat.getDrawable(appContext, DrawableIds.ic_arrow_chevron_right),
                leftIconBackgroundTint = ContextCompat.getColorStateList(appContext, R.color.emperor_light)
            )
        )
    }

    /**
     * Always added, as the account menu's second row.
     */
    fun addPaymentMethodsItem(section: Section) {
        section.addRow(
            SectionRow(
                id = "PAYMENT_METHODS_ID",
                title = appContext.getString(StringResourceIds.payment_methods),
                leftIcon = ContextCompat.getDrawable(appContext, DrawableIds.ic_payment_methods),
                rightIcon = ContextCompat.getDrawable(appContext, DrawableIds.ic_arrow_chevron_right),
                leftIconBackgroundTint = ContextCompat.getColorStateList(appContext, R.color.emperor_light)
            )
        )
    }

    /**
     * Always added and always first in the account menu.
     */
    fun addPersonalInformationItem(section: Section) {
        section.addRow(
            SectionRow(
                id = "PERSONAL_INFORMATION_ID",
                title = appContext.getString(StringResourceIds.dp_personal_information),
                leftIcon = ContextCompat.getDrawable(appContext, AccountDrawables.ic_personal_info),
                rightIcon = ContextCompat.getDrawable(appContext, AccountDrawables.ic_arrow_chevron_right),
                leftIconBackgroundTint = ContextCompat.getColorStateList(appContext, R.color.emperor_light)
            )
        )
    }

    /**
     * Adds the promotions row only when PROMOTION_FEATURE_FLAG is on; as the first call in
     * buildExploreMenu, it heads that menu when present.
     */
    fun addPromotionsItem(section: Section) {
        if (FeatureFlagManager.isEnabled(FeatureFlag.PROMOTION_FEATURE_FLAG)) {
            section.addRow(
                SectionRow(
                    id = "PROMOTIONS_ID",
                    title = appContext.getString(StringResourceIds.promotions_title),
                    leftIcon = ContextCompat.getDrawable(appContext, DrawableIds.ic_promotions),
                    rightIcon = ContextCompat.getDrawable(appContext, DrawableIds.ic_arrow_chevron_right),
                    leftIconBackgroundTint = ContextCompat.getColorStateList(appContext, R.color.emperor_light)
                )
            )
        }
    }

    fun addReferralItem(section: Section) {
        // Rewards and referral are gated by GameballManager's feature gate, not by
        // FeatureFlagManager. Their visibility follows that gate's state at call time.
        if (GameballManager.requireInstance().isFeatureEnabled(ProfileFeature.Referral)) {
            // Appended only when Referral reports enabled, and lands last in the explore menu.
            section.addRow(
                SectionRow(
                    id = "REFERRAL_ID",
                    title = appContext.getString(StringResourceIds.referral),
                    leftIcon = ContextCompat.getDrawable(appContext, DrawableIds.ic_referral_menu),
                    rightIcon = ContextCompat.getDrawable(appContext, DrawableIds.ic_arrow_chevron_right),
                    leftIconBackgroundTint = ContextCompat.getColorStateList(appContext, R.color.emperor_light)
                )
            )
        }
    }

    fun addRewardsItem(section: Section) {
        // Same gate as the referral row but checked with ProfileFeature.Rewards, so the two rows
        // can appear independently.
        if (GameballManager.requireInstance().isFeatureEnabled(ProfileFeature.Rewards)) {
            section.addRow(
                SectionRow(
                    id = "REWARDS_ID",
                    title = appContext.getString(StringResourceIds.melrivo_rewards),
                    leftIcon = ContextCompat.getDrawable(appContext, DrawableIds.ic_fidelity_menu),
                    rightIcon = ContextCompat.getDrawable(appContext, DrawableIds.ic_arrow_chevron_right),
                    leftIconBackgroundTint = ContextCompat.getColorStateList(appContext, R.color.emperor_light)
                )
            )
        }
    }

    /**
     * Unconditional; first row of the more-actions menu.
     */
    fun addSupportItem(section: Section) {
        section.addRow(
            SectionRow(
                id = "SUPPORT_ID",
                title = appContext.getString(StringResourceIds.dp_support),
                leftIcon = ContextCompat.getDrawable(appContext, DrawableIds.ic_support),
                rightIcon = ContextCompat.getDrawable(appContext, DrawableIds.ic_arrow_chevron_right),
                leftIconBackgroundTint = ContextCompat.getColorStateList(appContext, R.color.emperor_light)
            )
        )
    }

    /**
     * Unconditional row, placed between business and language in the more menu.
     */
    fun addTermsItem(section: Section) {
        section.addRow(
            SectionRow(
                id = "TERMS_AND_CONDITIONS_ID",
                title = appContext.getString(StringResourceIds.dp_terms_and_conditions),
                leftIcon = ContextCompat.getDrawable(appContext, DrawableIds.ic_terms_conditions),
                rightIcon = ContextCompat.getDrawable(appContext, DrawableIds.ic_arrow_chevron_right),
                leftIconBackgroundTint = ContextCompat.getColorStateList(appContext, R.color.emperor_light)
            )
        )
    }

    fun addBusinessItem(section: Section) {
        section.addRow(
            SectionRow(
                id = "MELRIVO_BUSINESS_ID",
                title = appContext.getString(StringResourceIds.dp_melrivo_business),
                leftIcon = ContextCompat.getDrawable(appContext, DrawableIds.ic_melrivo_business),
                rightIcon = ContextCompat.getDrawable(appContext, DrawableIds.ic_arrow_chevron_right),
                leftIconBackgroundTint = ContextCompat.getColorStateList(appContext, R.color.emperor_light)
            )
        )
    }

    /**
     * Builds the account section with 2 to 4 rows: personal information and payment methods
     * always, then activity and address book if their flags are on. Example: activity flag on and
     * address flag off gives three rows, in the order personal information, payment methods,
     * activity.
     */
    fun buildAccountMenu(): Section {
        val section = Section(appContext.getString(StringResourceIds.dp_my_account))
        addPersonalInformationItem(section)
        addPaymentMethodsItem(section)
        addActivityItem(section)
        addAddressBookItem(section)
        return section
    }

    /**
     * Builds the more-actions section; with the default includeLogout = true it has five rows
     * ending in logout, and buildMoreMenu(false) yields four: support, business, terms, language.
     */
    fun buildMoreMenu(includeLogout: Boolean = true): Section {
        val section = Section(appContext.getString(StringResourceIds.dp_more_actions))
        addSupportItem(section)
        addBusinessItem(section)
        addTermsItem(section)
        addLanguageItem(section)
        if (includeLogout) {
            addLogoutItem(section)
        }
        return section
    }

    /**
     * Builds the explore section with 1 to 4 rows, since only favourite stores is unconditional.
     * Example: promotions flag off, Rewards enabled and Referral disabled gives favourite stores,
     * then rewards.
     */
    fun buildExploreMenu(): Section {
        val section = Section(appContext.getString(StringResourceIds.dp_explore))
        addPromotionsItem(section)
        addFavouriteStoresItem(section)
        addRewardsItem(section)
        addReferralItem(section)
        return section
    }

    /**
     * Builds all three sections fresh and assigns them as a new list to the account's items,
     * replacing the previous list rather than appending to it; the more menu here always includes
     * logout.
     */
    fun showProfileMenus() {
        MelrivoAccount
            .getInstance()
            .items =
                arrayListOf(
                    buildExploreMenu(),
                    buildAccountMenu(),
                    buildMoreMenu()
                )
    }
}
