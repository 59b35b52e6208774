package com.lantevex.yassirfinancialservices.di.component;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.lantevex.yassirfinancialservices.domain.network.data.TokenProvider;
import com.lantevex.yassirfinancialservices.module.ui.MelrivoWalletActivity;

import java.util.Locale;
import java.util.Set;

import okhttp3.Interceptor;

/**
 * The wallet's object graph, as DaggerAppComponent implements it: what the SDK's entry points read
 * from it, and the factory that builds it from the six values no module supplies.
 */
public interface WalletComponent {
  com.melrivo.link_handler.LinkHandler linkHandler();

  kotlinx.coroutines.flow.Flow<com.melrivo.analytics.AnalyticsEventSource> analyticsEvents();

  com.lantevex.yassirfinancialservices.ui.notifications.channel.WalletNotificationChannel notificationChannelInitializer();

  com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.SavedStateViewModelFactory assistedViewModelProvider();

  void inject(MelrivoWalletActivity activity);

  com.lantevex.yassirfinancialservices.domain.epayment.data.implementation.MelrivoPayProvider ePaymentSdk();

  ViewModelProvider.Factory viewModelFactory();

  com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase analyticsTracker();

  interface Factory {
    WalletComponent create(Application application, TokenProvider tokenProvider, String baseUrl,
        String configurationString, Locale defaultLocale, Set<? extends Interceptor> interceptors);
  }
}
