/*
 * Supplies a g0 from the module's b() method, failing on null; the root component memoizes it as o
 * and feeds it to the events binding p.
 */
package zendesk.android.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.g0;

public final class c implements Factory<g0> {
  public final a a;

  public c(a module) {
    this.a = module;
  }

  public static c a(a module) {
    return new c(module);
  }

  public static g0 c(a instance) {
    return Preconditions.checkNotNullFromProvides(instance.b());
  }

  @Override
  public g0 get() {
    return c(a);
  }
}
