package com.melrivo.express_address.interactor

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.melrivo.express_address.presentation.view.ui.SelectAddressActivity
import com.melrivo.express_address.presentation.view.ui.address_details.AddressDetailsForm
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.AddressDetails
import com.melrivo.express_common.interactor.AddressInteractor
import com.melrivo.express_common.utils.ActivityCallbacks
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import timber.log.Timber

class MelrivoExpressAddressInteractorImpl(context: Context) : AddressInteractor {

	/**
	 * The application context.
	 */
	private val appContext = context

	/**
	 * This flow for holding the selected Address object
	 */
	private val addressFlow = MutableSharedFlow<Address2?>()

	/**
	 * A weak reference to the current activity.
	 */
	private var activityRef: WeakReference<Activity?> = WeakReference(null)

	/**
	 * A set of lifecycle callbacks for tracking the current activity.
	 */
	private val lifecycleCallbacks = object : ActivityCallbacks {
		// Only resumed activities are recorded, and the weak reference still lets a finished
		// activity be collected.
		override fun onActivityResumed(activity: Activity) {
			activityRef = WeakReference(activity)
		}
	}

	/**
	 * The context must be an Application, or this cast throws ClassCastException.
	 */
	init {
		(appContext as Application).registerActivityLifecycleCallbacks(lifecycleCallbacks)
	}

	/**
	 * The flow has no replay, so an address emitted while no caller is waiting is dropped.
	 */
	override suspend fun saveAddress(addressModel: Address2) {
		addressFlow.emit(addressModel)
	}

	@Composable
	override fun showAddressPicker(
		addressDetails: AddressDetails?,
		onAddressSelected: (AddressDetails) -> Unit
	) {
		AddressDetailsForm(
			addressDetailsModel = addressDetails ?: AddressDetails(),
			onConfirm = onAddressSelected
		)
	}

	/**
	 * Emitting null makes a waiting getSelectedAddress call return null.
	 */
	override suspend fun clearAddress() {
		addressFlow.emit(null)
	}

	/**
	 * Suspends until saveAddress or clearAddress emits, and returns null at once if no activity
	 * has resumed yet.
	 */
	override suspend fun getSelectedAddress(): Address2? {
		val intent = Intent(appContext, SelectAddressActivity::class.java)
		val activity = activityRef.get()

		return if (activity == null) {
			Timber.d(IllegalStateException("No active activity was found"))
			null
		} else {
			activity.startActivity(intent)
			return addressFlow.first()
		}
	}
}
