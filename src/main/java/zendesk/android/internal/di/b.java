/*
 * Supplies a g0 from the module's a() method, failing on a null result; each get() asks the module
 * again unless wrapped in DoubleCheck, as the root component does.
 */
package zendesk.android.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.g0;

public final class b implements Factory<g0> {

  public final a a;

  public b(a module) {
    this.a = module;
  }

  public static b a(a module) {
    return new b(module);
  }

  public static g0 c(a instance) {
    return Preconditions.checkNotNullFromProvides(instance.a());
  }

  @Override
  public g0 get() {
    return c(a);
  }
}
