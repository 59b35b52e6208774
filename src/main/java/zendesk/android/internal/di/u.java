/*
 * Supplies the ProcessLifecycleObserver from the core module's d(), failing on null; the root
 * component memoizes it as t_2, and the child reads it through b.n for binding q.
 */
package zendesk.android.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zendesk.core.android.internal.app.ProcessLifecycleObserver;

public final class u implements Factory<ProcessLifecycleObserver> {
  public final q a;

  public u(q module) {
    this.a = module;
  }

  public static u a(q module) {
    return new u(module);
  }

  public static ProcessLifecycleObserver c(q instance) {
    return Preconditions.checkNotNullFromProvides(instance.d());
  }

  @Override
  public ProcessLifecycleObserver get() {
    return c(a);
  }
}
