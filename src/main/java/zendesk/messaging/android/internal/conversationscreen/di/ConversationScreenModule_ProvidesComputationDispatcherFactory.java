/*
 * Dagger factory that exposes the computation dispatcher from ConversationScreenModule as a g0.
 * get resolves the CoroutinesDispatcherProvider and passes it to the static
 * providesComputationDispatcher, together with the module held since construction.
 */
package zendesk.messaging.android.internal.conversationscreen.di;

import dagger.internal.Factory;
import dagger.internal.i;

import javax.inject.Provider;

import kotlinx.coroutines.g0;

import zendesk.messaging.android.internal.CoroutinesDispatcherProvider;

public final class ConversationScreenModule_ProvidesComputationDispatcherFactory implements Factory<g0> {
  private final ConversationScreenModule module;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  public ConversationScreenModule_ProvidesComputationDispatcherFactory(
      ConversationScreenModule module, Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static g0 providesComputationDispatcher(ConversationScreenModule instance,
      CoroutinesDispatcherProvider dispatchers) {
    // The module's own providesComputationDispatcher produces the value, and the result goes
    // through i.e before it is returned.
    return i.e(instance.providesComputationDispatcher(dispatchers));
  }

  @Override
  public g0 get() {
    return providesComputationDispatcher(module, dispatchersProvider.get());
  }
}
