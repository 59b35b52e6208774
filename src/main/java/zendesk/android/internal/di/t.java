/*
 * Supplies the j0 from the core module's c(), failing on null; the root component memoizes it as q
 * and hands it to many child bindings through b.j.
 */
package zendesk.android.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.j0;

public final class t implements Factory<j0> {

  public final q a;

  public t(q module) {
    this.a = module;
  }

  public static t a(q module) {
    return new t(module);
  }

  public static j0 c(q instance) {
    return Preconditions.checkNotNullFromProvides(instance.c());
  }

  @Override
  public j0 get() {
    return c(a);
  }
}
