package com.melrivo.notification_center.di

import com.melrivo.notification_center.MelrivoNotificationCenter
import com.melrivo.notification_center.view.notification_detail.NotificationDetailViewModel
import com.melrivo.notification_center.view.notification_list.NotificationListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The legacy screens' view models; the detail one takes the coupon id as its parameter. */
val viewModelModule = module {
    viewModel { NotificationListViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { (id: String) -> NotificationDetailViewModel(id, get()) }
}

/** The facade itself, for the screens that inject it. */
val melrivoNotificationModule = module {
    single { MelrivoNotificationCenter.getInstance() }
}
