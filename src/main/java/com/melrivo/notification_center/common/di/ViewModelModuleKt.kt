/*
 * Registers Koin factories for the notification list, notification detail, promotions and promo
 * details view models. Each plain get() resolves one constructor argument by type from the Koin
 * definitions loaded when the view model is first requested. The detail view model also needs a
 * value that the caller supplies.
 */
package com.melrivo.notification_center.common.di

import com.melrivo.notification_center.superapp.ui.PromoDetailsViewModel
import com.melrivo.notification_center.superapp.ui.PromotionsViewModel
import com.melrivo.notification_center.ui.notification_detail.NotificationDetailViewModel
import com.melrivo.notification_center.ui.notification_list.NotificationListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@JvmField
val viewModelModule = module(createdAtStart = false) {
    viewModel {
        NotificationListViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // The first argument is taken from the parameters passed when this view model is requested, so
    // a request without parameters fails; the second is resolved by type.
    viewModel { params ->
        NotificationDetailViewModel(params.get(), get())
    }

    viewModel {
        PromotionsViewModel(get(), get())
    }
    viewModel {
        PromoDetailsViewModel(get())
    }

}

fun getViewModelModule() = viewModelModule
