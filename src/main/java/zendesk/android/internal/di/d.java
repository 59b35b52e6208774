/*
 * Supplies a g0 from the module's c() method, failing on null; the root component memoizes it as
 * r_2, which the child component reads through b.m.
 */
package zendesk.android.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.g0;

public final class d implements Factory<g0> {

  public final a a;

  public d(a module) {
    this.a = module;
  }

  public static d a(a module) {
    return new d(module);
  }

  public static g0 c(a instance) {
    return Preconditions.checkNotNullFromProvides(instance.c());
  }

  @Override
  public g0 get() {
    return c(a);
  }
}
