/*
 * Builds a new c from five providers: get() takes one value from each provider, in field order a
 * to e, and passes them to the static c method, which only calls the constructor. Nothing is
 * stored, so each get() creates a fresh c. The static a method creates this factory, and the child
 * component in the di wiring wraps it in DoubleCheck to keep one c.
 */
package zendesk.android;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.j0;

public final class g implements Factory<c> {
  public final Provider<zendesk.android.messaging.a> a;

  public final Provider<j0> b;

  public final Provider<zendesk.android.events.internal.a> c;

  public final Provider<zendesk.conversationkit.android.b> d;

  public final Provider<zendesk.android.internal.frontendevents.pageviewevents.d> e;

  public g(Provider<zendesk.android.messaging.a> messagingProvider,
      Provider<j0> scopeProvider, Provider<zendesk.android.events.internal.a> eventsProvider,
      Provider<zendesk.conversationkit.android.b> conversationKitProvider,
      Provider<zendesk.android.internal.frontendevents.pageviewevents.d> pageViewProvider) {
    this.a = messagingProvider;
    this.b = scopeProvider;
    this.c = eventsProvider;
    this.d = conversationKitProvider;
    this.e = pageViewProvider;
  }

  public static g a(
      Provider<zendesk.android.messaging.a> messagingProvider,
      Provider<j0> scopeProvider, Provider<zendesk.android.events.internal.a> eventsProvider,
      Provider<zendesk.conversationkit.android.b> conversationKitProvider,
      Provider<zendesk.android.internal.frontendevents.pageviewevents.d> pageViewProvider) {
    return new g(messagingProvider, scopeProvider, eventsProvider, conversationKitProvider, pageViewProvider);
  }

  public static c c(zendesk.android.messaging.a messaging, j0 scope,
      zendesk.android.events.internal.a events, zendesk.conversationkit.android.b conversationKit,
      zendesk.android.internal.frontendevents.pageviewevents.d pageView) {
    return new c(messaging, scope, events, conversationKit, pageView);
  }

  @Override
  public c get() {
    // Inside get(), c(...) names the static method while c.get() names the third provider field;
    // Java keeps method and field names apart, so both resolve without conflict.
    return c(a.get(),
        b.get(), c.get(), d.get(), e.get());
  }
}
