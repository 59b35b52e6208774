/*
 * Custom header view that shows a greeting, the selected location line and a profile initial,
 * built from an inflated data-binding layout. Callers derive a LocationState with createState from
 * loading flags, permission and address data, then pass it to setState. setState routes each state
 * to setLoading, showMessage or showSuccess. Each of those three resets the greeting, the location
 * label and its trailing arrow, and shows or hides the address name line. The binding must exist
 * before any method runs, which the init block ensures.
 */
package com.melrivo.home.presentation.home.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.melrivo.home.HomeModule
import com.melrivo.home.R
import com.melrivo.home.common.utils.isLocationAvailable
import com.melrivo.home.databinding.ProfileCardBinding
import com.melrivo.home.presentation.home.customView.loyaltyPoints.LoyaltyPointsState
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible

class LocationView @JvmOverloads constructor(
    private val ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr) {

    /**
     * Set by initBinding; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: ProfileCardBinding

    init {
        initBinding()
    }

    private fun setLoading(userName: String?) {
        setGreetingText(binding.userName, userName)
        binding.locationLabel.setText(context.getString(R.string.melrivo_home_searching))
        setTrailingArrow(binding.locationLabel, false)
        binding.locationName.setVisibility(GONE)

    }

    fun initBinding() {
        // Attaches the inflated layout as a child of this view, so the binding's views become this
        // view's content.
        binding = DataBindingUtil.inflate(
            ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.location_view,
            this,
            true
        )
    }

    fun setTrailingArrow(view: TextView, show: Boolean) {
        if (show) {
            setEndDrawable(view, R.drawable.ic_branded_arrow)
        } else {
            setEndDrawable(view, 0)
        }
    }

    fun showMessage(userName: String?, desc: String, showArrow: Boolean) {
        setGreetingText(binding.userName, userName)
        binding.locationLabel.setText(desc)
        setTrailingArrow(binding.locationLabel, showArrow)
        binding.locationName.setVisibility(GONE)
    }

    fun setEndDrawable(view: TextView, resId: Int) {
        // Relative bounds put the drawable at the end edge in both LTR and RTL; passing 0 removes
        // the end drawable.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0)
    }

    fun showSuccess(userName: String?, addressName: String?, address: String?) {
        setGreetingText(binding.userName, userName)
        binding.locationLabel.setText(address)
        setTrailingArrow(binding.locationLabel, true)
        // The address name line is shown only for a non-null, non-empty name; otherwise it is
        // hidden.
        if (addressName != null) {
            if (addressName.length > 0) {
                binding.locationName.setVisibility(VISIBLE)
                binding.locationName.setText(addressName)
            } else {
                binding.locationName.setVisibility(GONE)
            }
        } else {
            binding.locationName.setVisibility(GONE)
        }
    }

    fun setGreetingText(view: TextView, userName: String?) {
        view.setText(
            view.context.getString(
                if (userName.isNullOrEmpty()) {
                    R.string.hello
                } else {
                    R.string.hello_user
                },
                ", $userName"
            )
        )
    }

    /**
     * Default arguments are evaluated on each call, reading HomeModule's fetchEnabled and
     * refreshEnabled flags and the context's location availability.
     */
    fun createState(
        isLoadingHomeContent: Boolean = HomeModule.requireInstance().fetchEnabled,
        isLoadingAddress: Boolean = false,
        userFirstName: String?,
        selectedAddress: String?,
        selectedAddressName: String? = null,
        isLocationAllowed: Boolean = ctx.isLocationAvailable(),
        isLocationNotSupported: Boolean = HomeModule.requireInstance().refreshEnabled
    ): LocationState {
        // Loading wins over everything else. Example: not loading, location not allowed, not
        // unsupported, address "Home" falls through to the final Success. Not allowed but
        // unsupported gives ErrorLocationPermission. Allowed, supported and no address gives
        // ErrorLocationNotSupported.
        return if (isLoadingAddress || isLoadingHomeContent) {
            LocationState.Loading(userFirstName)
        } else if (isLocationAllowed || isLocationNotSupported || selectedAddress == null) {
            // When location is both allowed and unsupported, this returns the no-coverage state
            // before permission is checked.
            if (isLocationNotSupported && isLocationAllowed) return LocationState.ErrorLocationNotSupported(
                userFirstName
            )
            if (!isLocationAllowed) return LocationState.ErrorLocationPermission(userFirstName)
            if (selectedAddress != null) return LocationState.Success(
                userFirstName,
                selectedAddressName,
                selectedAddress
            )
            LocationState.ErrorLocationNotSupported(userFirstName)
        } else {
            LocationState.Success(userFirstName, selectedAddressName, selectedAddress)
        }
    }

    fun setState(state: LocationState) {
        when (state) {
            is LocationState.Success -> {
                showSuccess(state.userName, state.addressName, state.address)
            }

            is LocationState.Loading -> {
                setLoading(state.userName)
            }

            is LocationState.Error -> {
                showMessage(state.userName, state.errorMsg, state.isShowArrow)
            }

            is LocationState.ErrorLocationNotSupported -> {
                // The no-coverage message shows without the arrow, while the permission message
                // shows it.
                showMessage(
                    state.userName,
                    ctx.getString(R.string.no_coverage), false
                )
            }

            is LocationState.ErrorLocationPermission -> {
                showMessage(
                    state.userName,
                    ctx.getString(R.string.location_unavailable_description), true
                )
            }
        }
    }

    fun setProfileData(firstName: String) {
        // Shows the first character upper-cased; an empty name hides the initial.
        firstName.firstOrNull()?.let {
            binding.userInitial.setVisible()
            binding.userInitial.text = it.uppercase()

        } ?: binding.userInitial.setGone()
    }

    fun setOnProfileIconClickListener(onClick: () -> Unit) {
        binding.cardProfile.setOnClickListener { onClick.invoke() }
    }

    fun setLoyaltyPointsState(state: LoyaltyPointsState) {
        binding.loyaltyPoints.setLoyaltyPointsState(state)
    }
}
