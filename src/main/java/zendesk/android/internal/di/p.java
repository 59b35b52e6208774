/*
 * Supplies a messaging a from the module's c() method, failing on null; the child component
 * memoizes it as d_3 and passes it first into the zendesk.android.g factory.
 */
package zendesk.android.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class p implements Factory<zendesk.android.messaging.a> {

  public final m a;

  public p(m module) {
    this.a = module;
  }

  public static p a(m module) {
    return new p(module);
  }

  public static zendesk.android.messaging.a c(m instance) {
    return Preconditions.checkNotNullFromProvides(instance.c());
  }

  @Override
  public zendesk.android.messaging.a get() {
    return c(a);
  }
}
