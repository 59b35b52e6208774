package zendesk.android.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class r implements Factory<k> {
  public final q a;

  public r(q module) {
    this.a = module;
  }

  public static k a(q instance) {
    return Preconditions.checkNotNullFromProvides(instance.a());
  }

  public static r b(q module) {
    return new r(module);
  }

  @Override
  public k get() {
    return a(a);
  }
}
