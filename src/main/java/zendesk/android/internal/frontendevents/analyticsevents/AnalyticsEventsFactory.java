/*
 * Dagger factory that builds AnalyticsEvents from three providers: one for FrontendEvents, one for
 * a j0 value passed as the dispatcher argument, and one for ConversationKit. create wraps the
 * providers, and get resolves each one and hands the results to newInstance, which calls the
 * constructor.
 */
package zendesk.android.internal.frontendevents.analyticsevents;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.j0;

import zendesk.android.internal.frontendevents.FrontendEvents;
import zendesk.conversationkit.android.ConversationKit;

public final class AnalyticsEventsFactory implements Factory<AnalyticsEvents> {
  public final Provider<FrontendEvents> frontendEventsProvider;

  public final Provider<j0> dispatcherProvider;

  public final Provider<ConversationKit> conversationKitProvider;

  public AnalyticsEventsFactory(Provider<FrontendEvents> frontendEventsProvider,
      Provider<j0> dispatcherProvider, Provider<ConversationKit> conversationKitProvider) {
    this.frontendEventsProvider = frontendEventsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.conversationKitProvider = conversationKitProvider;
  }

  public static AnalyticsEventsFactory create(Provider<FrontendEvents> frontendEventsProvider,
      Provider<j0> dispatcherProvider, Provider<ConversationKit> conversationKitProvider) {
    return new AnalyticsEventsFactory(frontendEventsProvider, dispatcherProvider, conversationKitProvider);
  }

  public static AnalyticsEvents newInstance(FrontendEvents frontendEvents, j0 dispatcher,
      ConversationKit conversationKit) {
    return new AnalyticsEvents(frontendEvents, dispatcher, conversationKit);
  }

  @Override
  public AnalyticsEvents get() {
    // Each call resolves the providers in the constructor's argument order and builds a new
    // AnalyticsEvents.
    return newInstance(frontendEventsProvider.get(), dispatcherProvider.get(), conversationKitProvider.get());
  }
}
