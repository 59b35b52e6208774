/*
 * Wires a two-level graph of Dagger providers. f.a() returns builder a, which requires a q module
 * from b(q) before a() constructs root component b, whose constructor assigns every Provider field
 * in r(). b.c() returns builder c, which requires an m module before build() constructs child
 * component d, and d reads the root's providers through b's static accessors. Most bindings are
 * wrapped in DoubleCheck, so a component hands out one instance per such binding, and each child
 * keeps its own.
 */
package zendesk.android.internal.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import kotlinx.coroutines.g0;
import kotlinx.coroutines.j0;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import zendesk.android.internal.frontendevents.FrontendEventsApi;
import zendesk.android.internal.proactivemessaging.ProactiveMessagingService;
import zendesk.android.settings.internal.SettingsApi;
import zendesk.core.android.internal.app.FeatureFlagManager;
import zendesk.core.android.internal.app.ProcessLifecycleObserver;
import zendesk.core.android.internal.local.LocaleProvider;
import zendesk.core.android.internal.local.LocaleProvider_Factory;

/** @noinspection ALL*/
public final class f {
  /**
   * The null argument only selects the marker constructor of a, which ignores it.
   */
  public static a a() {
    return new a(null);
  }

  public static final class a {
    public q a;

    public zendesk.android.internal.network.e b;

    public zendesk.android.internal.di.a c;

    /**
     * The marker is unused; this overload just forwards to the no-argument constructor.
     */
    public a(e marker) {
      this();
    }

    /**
     * Fails unless b(q) supplied a core module, fills the network and data modules with fresh
     * defaults only while they are still null, then constructs the root. A second call builds
     * another root that reuses the same three module objects.
     */
    public j a() {
      Preconditions.checkBuilderRequirement(a, q.class);
      if (b == null) {
        this.b = new zendesk.android.internal.network.e();
      }
      if (c == null) {
        this.c = new zendesk.android.internal.di.a();
      }
      return new b(a, b, c, null);
    }

    /**
     * Stores the required core module, rejecting null, and returns this builder so a() can be
     * chained.
     */
    public a b(q coreModule) {
      this.a = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public a() {
    }
  }

  /**
   * Root component: each Provider field is one binding, assigned once by r() during construction
   * and read by the interface methods below or by child components.
   */
  public static final class b implements j {
    public Provider<k> b_4;

    public Provider<zendesk.android.internal.network.c> c_3;

    public Provider<Context> d_3;

    public Provider<LocaleProvider> e;

    public Provider<zendesk.android.internal.network.a> f_3;

    public Provider<File> g_3;

    public Provider<OkHttpClient> h_3;

    public Provider<com.squareup.moshi.t> i_3;

    public Provider<MoshiConverterFactory> j_2;

    public Provider<Retrofit> k;

    public Provider<SettingsApi> l;

    public Provider<zendesk.android.settings.internal.c> m;

    public Provider<zendesk.android.settings.internal.a> n;

    public Provider<g0> o;

    public Provider<zendesk.android.events.internal.a> p;

    public Provider<j0> q;

    public Provider<g0> r_2;

    public Provider<g0> s_2;

    public Provider<ProcessLifecycleObserver> t_2;

    /**
     * The field initializer runs before the constructor body, so this self reference is ready when
     * c() passes it to child builders.
     */
    public final b a = this;

    public b(q coreModuleParam,
        zendesk.android.internal.network.e networkModuleParam,
        zendesk.android.internal.di.a dataModuleParam, g marker) {
      this(coreModuleParam, networkModuleParam, dataModuleParam);
    }

    /**
     * Static accessors f through q expose root providers to child d as raw Provider: f is b_4, g
     * the Context, h s_2, i the LocaleProvider, j the j0, k the Moshi t, l c_3, m r_2, n the
     * lifecycle observer, o the Retrofit, p n and q the events p.
     */
    public static Provider f(b component) {
      return component.b_4;
    }

    public static Provider g(b component) {
      return component.d_3;
    }

    public static Provider h(b component) {
      return component.s_2;
    }

    public static Provider i(b component) {
      return component.e;
    }

    public static Provider j(b component) {
      return component.q;
    }

    public static Provider k(b component) {
      return component.i_3;
    }

    public static Provider l(b component) {
      return component.c_3;
    }

    public static Provider m(b component) {
      return component.r_2;
    }

    public static Provider n(b component) {
      return component.t_2;
    }

    public static Provider o(b component) {
      return component.k;
    }

    public static Provider p(b component) {
      return component.n;
    }

    public static Provider q(b component) {
      return component.p;
    }

    /**
     * Each interface method returns get() on a DoubleCheck provider, so repeated calls give the
     * same instance for this root.
     */
    @Override
    public j0 a() {
      return q.get();
    }

    @Override
    public zendesk.android.settings.internal.a b() {
      return n.get();
    }

    /**
     * Returns a new child builder on each call; every child shares this root's providers but
     * creates its own memoized child bindings.
     */
    @Override
    public l.a c() {
      return new c(a, null);
    }

    @Override
    public Context context() {
      return d_3.get();
    }

    @Override
    public zendesk.android.events.internal.a d() {
      return p.get();
    }

    @Override
    public k e() {
      return b_4.get();
    }

    /**
     * Order matters: each factory captures the Provider objects passed to it when created, so a
     * provider must be assigned before any line that passes it; moving c_3 above b_4 would hand
     * network.d a null.
     */
    public final void r(final q coreModuleParam,
        final zendesk.android.internal.network.e networkModuleParam,
        final zendesk.android.internal.di.a dataModuleParam) {
      this.b_4 = DoubleCheck.provider(r.b(coreModuleParam));
      // c_3 and e are not wrapped in DoubleCheck, so each get() on them runs their factory again
      // instead of returning a stored value.
      this.c_3 = zendesk.android.internal.network.d.a(b_4);
      this.d_3 = DoubleCheck.provider(s.b(coreModuleParam));
      this.e = LocaleProvider_Factory.create(d_3);
      this.f_3 = DoubleCheck.provider(zendesk.android.internal.network.b.a(b_4, c_3, e));
      // g_3, made from the Context, and f_3 feed the OkHttpClient h_3; the Moshi t i_3 feeds the
      // converter j_2; Retrofit k then combines b_4, h_3 and j_2, and i_3 is reused by m and by
      // the child's binding l.
      this.g_3 = DoubleCheck.provider(zendesk.android.internal.network.f.b(networkModuleParam, d_3));
      this.h_3 = DoubleCheck.provider(zendesk.android.internal.network.i.a(networkModuleParam, f_3, g_3));
      this.i_3 = DoubleCheck.provider(zendesk.android.internal.network.h.a(networkModuleParam));
      this.j_2 = DoubleCheck.provider(zendesk.android.internal.network.g.a(networkModuleParam, i_3));
      this.k = DoubleCheck.provider(zendesk.android.internal.network.j.a(networkModuleParam, b_4, h_3, j_2));
      // v turns Retrofit k into a SettingsApi, which with i_3 and b_4 feeds m, and n, built from
      // m, is what b() returns.
      this.l = DoubleCheck.provider(v.a(coreModuleParam, k));
      this.m = DoubleCheck.provider(zendesk.android.settings.internal.d.a(l, i_3, b_4));
      this.n = DoubleCheck.provider(zendesk.android.settings.internal.b.a(m));
      // The three g0 bindings each come from a different data-module method: o through c, r_2
      // through d and s_2 through b; within the root, o alone is consumed, by the events binding
      // p.
      this.o = DoubleCheck.provider(zendesk.android.internal.di.c.a(dataModuleParam));
      this.p = DoubleCheck.provider(zendesk.android.events.internal.b.a(o));
      this.q = DoubleCheck.provider(t.a(coreModuleParam));
      this.r_2 = DoubleCheck.provider(zendesk.android.internal.di.d.a(dataModuleParam));
      this.s_2 = DoubleCheck.provider(zendesk.android.internal.di.b.a(dataModuleParam));
      this.t_2 = DoubleCheck.provider(u.a(coreModuleParam));
    }

    public b(q coreModuleParam,
        zendesk.android.internal.network.e networkModuleParam,
        zendesk.android.internal.di.a dataModuleParam) {

      r(coreModuleParam, networkModuleParam, dataModuleParam);
    }
  }

  /**
   * Child component: its bindings combine module m and two per-child modules with the root's
   * providers; s, returned by a(), is the single c it exposes.
   */
  public static final class d implements l {
    public Provider<zendesk.conversationkit.android.b> c_3;

    public Provider<zendesk.android.messaging.a> d_3;

    public Provider<FrontendEventsApi> e;

    public Provider<zendesk.storage.android.c> f_3;

    public Provider<zendesk.android.internal.frontendevents.c> g_3;

    public Provider<zendesk.android.internal.frontendevents.a> h_3;

    public Provider<zendesk.android.internal.proactivemessaging.i> i;

    public Provider<zendesk.storage.android.c> j_2;

    public Provider<zendesk.android.internal.proactivemessaging.g> k;

    public Provider<zendesk.android.internal.proactivemessaging.campaigntriggerservice.model.jwt.a> l;

    public Provider<ProactiveMessagingService> m;

    public Provider<zendesk.android.internal.proactivemessaging.e> n_2;

    public Provider<kotlin.jvm.functions.a<Long>> o_3;

    public Provider<zendesk.android.internal.frontendevents.analyticsevents.b> p_2;

    public Provider<zendesk.android.internal.proactivemessaging.c> q;

    public Provider<zendesk.android.internal.frontendevents.pageviewevents.a> r;

    public Provider<zendesk.android.c> s;

    public Provider<FeatureFlagManager> t;

    public final d b_4 = this;

    public final b a;

    public d(b parentComponent, m moduleHolderParam,
        zendesk.android.internal.proactivemessaging.di.a proactiveMessagingModuleParam,
        zendesk.android.internal.frontendevents.di.a frontendEventsModuleParam, i marker) {
      this(parentComponent, moduleHolderParam, proactiveMessagingModuleParam, frontendEventsModuleParam);
    }

    @Override
    public zendesk.android.c a() {
      return s.get();
    }

    /**
     * Assigns child bindings in dependency order, mixing local fields with parent providers such
     * as b.g(a), the root Context.
     */
    public final void b(final m moduleHolderParam,
        final zendesk.android.internal.proactivemessaging.di.a proactiveMessagingModuleParam,
        final zendesk.android.internal.frontendevents.di.a frontendEventsModuleParam) {
      this.c_3 = DoubleCheck.provider(n.a(moduleHolderParam));
      this.d_3 = DoubleCheck.provider(p.a(moduleHolderParam));
      this.e = DoubleCheck.provider(zendesk.android.internal.frontendevents.di.b.a(frontendEventsModuleParam, b.o(a)));
      this.f_3 = DoubleCheck.provider(zendesk.android.internal.frontendevents.di.c.a(frontendEventsModuleParam, b.g(a)));
      this.g_3 = DoubleCheck.provider(zendesk.android.internal.frontendevents.d.a(f_3, b.m(a)));
      this.h_3 = DoubleCheck.provider(zendesk.android.internal.frontendevents.b.a(e, b.f(a), g_3, c_3, b.l(a), b.i(a)));
      this.i = DoubleCheck.provider(zendesk.android.internal.proactivemessaging.j.a(c_3, b.j(a)));
      this.j_2 = DoubleCheck.provider(zendesk.android.internal.proactivemessaging.di.d.a(proactiveMessagingModuleParam, b.g(a)));
      this.k = DoubleCheck.provider(zendesk.android.internal.proactivemessaging.h.a(j_2, b.m(a)));
      this.l = zendesk.android.internal.proactivemessaging.campaigntriggerservice.model.jwt.b.a(b.k(a));
      this.m = DoubleCheck.provider(zendesk.android.internal.proactivemessaging.di.b.a(proactiveMessagingModuleParam, b.o(a)));
      this.n_2 = DoubleCheck.provider(zendesk.android.internal.proactivemessaging.f.a(b.p(a), k, l, m, b.j(a)));
      this.o_3 = DoubleCheck.provider(zendesk.android.internal.proactivemessaging.di.c.a(proactiveMessagingModuleParam));
      this.p_2 = DoubleCheck.provider(zendesk.android.internal.frontendevents.analyticsevents.c.a(h_3, b.j(a), c_3));
      this.q = DoubleCheck.provider(zendesk.android.internal.proactivemessaging.d.a(b.n(a), b.j(a), b.i(a), i, c_3, n_2, o_3, p_2));
      this.r = DoubleCheck.provider(zendesk.android.internal.frontendevents.pageviewevents.b.a(h_3, b.h(a), q));
      // The zendesk.android.g factory builds a new c per get(), and DoubleCheck turns that into
      // one c per child; the raw cast lets r's provider fill the parameter typed for
      // pageviewevents.d.
      this.s = DoubleCheck.provider(zendesk.android.g.a(d_3, b.j(a), b.q(a), c_3, (Provider) r));
      this.t = DoubleCheck.provider(o.a(moduleHolderParam));
    }

    public d(b parentComponent, m moduleHolderParam,
        zendesk.android.internal.proactivemessaging.di.a proactiveMessagingModuleParam,
        zendesk.android.internal.frontendevents.di.a frontendEventsModuleParam) {
      // Must be set before b(...) runs, because the wiring reads parent providers through a; with
      // a still null, those accessors would throw.
      this.a = parentComponent;
      b(moduleHolderParam, proactiveMessagingModuleParam, frontendEventsModuleParam);
    }
  }

  public static final class c implements l.a {

    public m b;

    public final b a;

    public c(b parentComponent, h marker) {
      this(parentComponent);
    }

    @Override
    public c a(m moduleHolderParam) {
      this.b = Preconditions.checkNotNull(moduleHolderParam);
      return this;
    }

    /**
     * Fails unless a(m) was called, then builds a child with fresh proactive-messaging and
     * frontend-events modules, so children built here do not share those two.
     */
    @Override
    public l build() {
      Preconditions.checkBuilderRequirement(b, m.class);
      return new d(a, b, new zendesk.android.internal.proactivemessaging.di.a(),
          new zendesk.android.internal.frontendevents.di.a(), null);
    }

    public c(b parentComponent) {
      this.a = parentComponent;
    }
  }
}
