/*
 * Wires up the native Financial Connections flow. Builder e_2 collects an Application, the native
 * sheet state, the sheet configuration and a session response, and its build() turns them into one
 * h object. The h constructor stores the configuration and state, then K assigns every Provider
 * field in dependency order, feeding the core and network modules into network, JSON,
 * request-option and repository providers. h creates the host view model, injects the activity,
 * and hands out one builder per screen; each builder takes that screen's state and builds a screen
 * object holding h and the state. Each time a screen object's a() runs, it assembles its view
 * model from its state, from root values read through h's static accessors, and from use-case
 * objects it constructs anew on that call.
 */
package com.stripe.android.financialconnections.di;

import android.app.Application;

import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.financialconnections.FinancialConnectionsSheet;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel;
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentState;
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentViewModel;
import com.stripe.android.financialconnections.features.consent.ConsentState;
import com.stripe.android.financialconnections.features.consent.ConsentViewModel;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerState;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerViewModel;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerViewModel;
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState;
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationViewModel;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel;
import com.stripe.android.financialconnections.features.manualentrysuccess.ManualEntrySuccessState;
import com.stripe.android.financialconnections.features.manualentrysuccess.ManualEntrySuccessViewModel;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupViewModel;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationViewModel;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationViewModel;
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthState;
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel;
import com.stripe.android.financialconnections.features.reset.ResetState;
import com.stripe.android.financialconnections.features.reset.ResetViewModel;
import com.stripe.android.financialconnections.features.success.SuccessState;
import com.stripe.android.financialconnections.features.success.SuccessViewModel;
import com.stripe.android.financialconnections.model.SynchronizeSessionResponse;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeState;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;
import com.stripe.android.financialconnections.repository.SaveToLinkWithStripeSucceededRepository;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Holds three kinds of classes: the root class h, the root builder e_2 that makes it, and for each
 * screen a pair of a builder that stores the screen state and a screen class that turns that state
 * into a view model.
 */
public final class e {
  /**
   * Entry point that returns a new, empty e_2 on every call. The null is only the marker argument
   * picking e_2's delegating constructor, which in turn runs the no-argument one.
   */
  public static t0.a a() {
    return new e_2(null);
  }

  /**
   * Root object for one native flow. Every shared Provider field lives here, and each screen class
   * reaches those fields through the static accessors below, passing this root as the argument.
   */
  public static final class h implements t0 {
    /**
     * A is read only by K itself, as the input B is built from; accessor A returns field C, not
     * this one.
     */
    public Provider<com.stripe.android.financialconnections.repository.j> A;
    public Provider<com.stripe.android.financialconnections.repository.i> B;
    public Provider<com.stripe.android.financialconnections.repository.e> C;
    public Provider<com.stripe.android.financialconnections.repository.a> D;
    public Provider<SaveToLinkWithStripeSucceededRepository> E;
    public Provider<com.stripe.android.repository.a> F;
    public Provider<com.stripe.android.financialconnections.repository.api.a> G;
    public Provider<com.stripe.android.financialconnections.repository.c> H;
    /**
     * d_3 is the first provider K assigns, and e_3 is built from it.
     */
    public Provider<Boolean> d_3;
    public Provider<com.stripe.android.core.c> e_3;
    public Provider<com.stripe.android.financialconnections.navigation.d> f_3;
    public Provider<com.stripe.android.financialconnections.navigation.c> g;
    public Provider<Application> h;
    public Provider<com.stripe.android.uicore.image.g> i;
    public Provider<com.stripe.android.financialconnections.domain.w> j;
    public Provider<kotlin.coroutines.f> k_3;
    public Provider<com.stripe.android.core.networking.x> l;
    public Provider<kotlinx.serialization.json.b> m;
    public Provider<com.stripe.android.financialconnections.network.a> n;
    public Provider<com.stripe.android.core.b> o_3;
    public Provider<ApiRequest.b> p;
    public Provider<FinancialConnectionsSheet.Configuration> q;
    public Provider<String> r;
    public Provider<String> s;
    public Provider<ApiRequest.Options> t;
    public Provider<Locale> u;
    public Provider<SynchronizeSessionResponse> v;
    public Provider<com.stripe.android.financialconnections.repository.g> w;
    public Provider<String> x_2;
    public Provider<com.stripe.android.financialconnections.domain.n> y;
    public Provider<com.stripe.android.financialconnections.analytics.f> z;
    /**
     * Self-reference handed to every screen builder the factory methods below create, so each
     * builder and each screen it builds share this one root.
     */
    public final h c_3 = this;
    /**
     * Configuration stored exactly as passed in. Accessor r and the use cases built by H and J
     * read this field directly rather than going through provider q.
     */
    public final FinancialConnectionsSheet.Configuration a;
    /**
     * Native sheet state, read only by the host view model built in a(); screen classes carry
     * their own separate state objects.
     */
    public final FinancialConnectionsSheetNativeState b_4;

    /**
     * Marker-taking constructor called by e_2.build(). The marker parameter is ignored and the
     * call goes straight to the six-argument constructor.
     */
    public h(com.stripe.android.core.injection.a coreCommonModule,
        com.stripe.android.core.injection.d stripeNetworkModule,
        SynchronizeSessionResponse response, Application application,
        FinancialConnectionsSheetNativeState state, FinancialConnectionsSheet.Configuration configuration,
        com.stripe.android.financialconnections.di.l marker) {
      this(coreCommonModule, stripeNetworkModule, response, application, state, configuration);
    }

    // Accessors used by the screen subcomponents.
    public static Provider A(h component) {
      return component.C;
    }

    /**
     * B returns w, whose values screens cast to repository.g; a large share of the screen use
     * cases take it.
     */
    public static Provider B(h component) {
      return component.w;
    }

    /**
     * C returns g, the navigation.c provider that every screen except manual-entry success and
     * success passes to its view model.
     */
    public static Provider C(h component) {
      return component.g;
    }

    /**
     * D returns E, the SaveToLinkWithStripeSucceededRepository provider. It is read by the
     * save-to-link verification, link signup, attach-payment and success screens.
     */
    public static Provider D(h component) {
      return component.E;
    }

    /**
     * Unlike the provider accessors, E, F and G build a new object on every call by delegating to
     * H, J and M respectively.
     */
    public static com.stripe.android.financialconnections.domain.d E(h component) {
      return component.H();
    }

    /**
     * Screens use F to get domain.n; each call reads w and x_2 again through J.
     */
    public static com.stripe.android.financialconnections.domain.n F(h component) {
      return component.J();
    }

    /**
     * G returns a new utils.i built by M from e_3 and z. The consent, partner-auth and link signup
     * screens use it.
     */
    public static com.stripe.android.financialconnections.utils.i G(h component) {
      return component.M();
    }

    /**
     * r is the one accessor returning a stored field value rather than a Provider or a newly built
     * object: it returns the configuration in field a, not provider q.
     */
    public static FinancialConnectionsSheet.Configuration r(h component) {
      return component.a;
    }

    /**
     * s returns j, the domain.w provider that K builds with no inputs. The reset, success,
     * manual-entry, manual-entry success and partner-auth screens cast its value.
     */
    public static Provider s(h component) {
      return component.j;
    }

    /**
     * t returns B (repository.i). In this file it is read only by the partner-auth screen's e().
     */
    public static Provider t(h component) {
      return component.B;
    }

    /**
     * u returns the Locale provider, which K builds straight from the core common module; the g0
     * use cases read its value.
     */
    public static Provider u(h component) {
      return component.u;
    }

    /**
     * v returns e_3, the core.c provider. Every screen's view model receives its value, as do the
     * navigation provider chain and several repositories.
     */
    public static Provider v(h component) {
      return component.e_3;
    }

    /**
     * w returns z, the analytics.f provider, whose value is passed to every screen's view model.
     */
    public static Provider w(h component) {
      return component.z;
    }

    /**
     * x returns x_2, the String provider K derives from the Application provider. Its value is
     * read as a String by use cases p, e0 and l0 and by the partner-auth view model.
     */
    public static Provider x(h component) {
      return component.x_2;
    }

    /**
     * y returns D, the repository.a provider; K builds it from n, t, p and e_3.
     */
    public static Provider y(h component) {
      return component.D;
    }

    /**
     * z returns H, the repository.c provider. It is the last field K assigns, because it depends
     * on F, t, G, u and e_3.
     */
    public static Provider z(h component) {
      return component.H;
    }

    /**
     * Builds a new domain.d on each call from B's current value, a new domain.k from I() and the
     * stored configuration. B.get() therefore runs twice per call: once here and once inside I().
     */
    public final com.stripe.android.financialconnections.domain.d H() {
      return new com.stripe.android.financialconnections.domain.d(B.get(), I(), a);
    }

    /**
     * Called only by H(); it wraps B's value and nothing else.
     */
    public final com.stripe.android.financialconnections.domain.k I() {
      return new com.stripe.android.financialconnections.domain.k(B.get());
    }

    /**
     * Builds a new domain.n on each call from w's value, the stored configuration and x_2's
     * String. The host view model uses it, and so do several screens through accessor F.
     */
    public final com.stripe.android.financialconnections.domain.n J() {
      return new com.stripe.android.financialconnections.domain.n(w.get(), a, x_2.get());
    }

    // Creates the providers held by this component.
    public final void K(com.stripe.android.core.injection.a coreCommonModule,
        com.stripe.android.core.injection.d stripeNetworkModule,
        SynchronizeSessionResponse response, Application application,
        FinancialConnectionsSheetNativeState state, FinancialConnectionsSheet.Configuration configuration) {
      // Nested assignments run innermost first: d_3 is set from o0, then e_3 from the common
      // module and d_3, then f_3 from e_3, and finally g wraps f_3. g is the navigation provider
      // screens read; f_3 itself is stored unwrapped.
      g = dagger.internal.d.d(f_3 = com.stripe.android.financialconnections.navigation.e.a(e_3 = dagger.internal.d.d(com.stripe.android.core.injection.c.a(coreCommonModule,
          d_3 = dagger.internal.d.d(o0.a())))));
      // h wraps the Application instance itself. i is built from h and is read by the activity
      // injection in L.
      i = dagger.internal.d.d(b1.a(h = dagger.internal.f.a(application)));
      j = dagger.internal.d.d(com.stripe.android.financialconnections.domain.x.a());
      // l needs k_3, built here from the network module, and e_3 from the line above. e_3 has to
      // be assigned before this line or l would be given a null field.
      l = dagger.internal.d.d(j1.a(k_3 = dagger.internal.d.d(com.stripe.android.core.injection.f.a(stripeNetworkModule)), e_3));
      // m is assigned and kept in a local alias in one step, so n receives the same provider
      // object that the field holds.
      Provider jsonProvider = m = dagger.internal.d.d(o1.a());
      // Unlike l and m, n is not wrapped with dagger.internal.d.d. Providers w, A, C, D and G are
      // each built directly from n below, so n must be in place before any of them.
      n = com.stripe.android.financialconnections.network.b.a(l, jsonProvider);
      // p is built from o_3, which comes from m0 with no inputs. p and t are the two request
      // inputs shared by the repository providers further down.
      p = dagger.internal.d.d(n1.a(o_3 = dagger.internal.d.d(m0.a())));
      // q wraps the configuration, and r and s are each derived from q. t then combines r and s,
      // so both must exist before line t runs.
      r = dagger.internal.d.d(p0.a(q = dagger.internal.f.a(configuration)));
      Provider configStringProvider = s = dagger.internal.d.d(q0.a(q));
      t = dagger.internal.d.d(m1.a(r, configStringProvider));
      // u, the Locale provider, comes straight from the common module and depends on nothing
      // assigned above.
      u = dagger.internal.d.d(com.stripe.android.core.injection.b.a(coreCommonModule));
      // The response goes through dagger.internal.f.b, not f.a as the Application and
      // configuration do. responseFactory is that same object cast to dagger.internal.e for the
      // a1.a call below.
      dagger.internal.e responseFactory = (dagger.internal.e) (v = dagger.internal.f.b(response));
      // w takes six inputs: n, p, t, u, e_3 and the response. Each must already be assigned, which
      // is why this line comes after all of them.
      w = dagger.internal.d.d(a1.a(n, p, t, u, e_3, responseFactory));
      // x_2 is derived from the Application provider h, so h must be set first; the line building
      // i does that.
      Provider appStringProvider = x_2 = dagger.internal.d.d(n0.a(h));
      // y is built from w, q and x_2 and is kept unwrapped. Its only reader in this file is the
      // l1.a call on the next line.
      com.stripe.android.financialconnections.domain.o useCaseFactory = (com.stripe.android.financialconnections.domain.o) (y = com.stripe.android.financialconnections.domain.o.a(w,
          q, appStringProvider));
      // z takes six inputs: the Application provider, e_3, y, u, q and l. It cannot move above any
      // of the lines that assign them.
      z = dagger.internal.d.d(l1.a(h, e_3, useCaseFactory, u, q, l));
      // A is assigned inside this call and exists only as B's input. B is the provider that
      // accessor t, H() and I() read.
      B = dagger.internal.d.d(h1.a(A = com.stripe.android.financialconnections.repository.k.a(n, t, p)));
      // C and D are built from the same n, p and t as A, but in different argument orders; D also
      // takes e_3.
      C = dagger.internal.d.d(z0.a(n, p, t));
      D = dagger.internal.d.d(x0.a(n, t, p, e_3));
      // E takes no inputs, so its position does not matter. F needs o_3 and l, which are both set
      // above.
      E = dagger.internal.d.d(c1.a());
      F = dagger.internal.d.d(v0.a(o_3, l));
      // G is unwrapped and read only as H's input. H is assigned last because it needs F, t, G, u
      // and e_3.
      w0 apiFactory = (w0) (G = w0.a(n, t, p));
      H = dagger.internal.d.d(y0.a(F, t, apiFactory, u, e_3));
    }

    /**
     * Sets three values on the activity through ui.c's static setters, taken from g, e_3 and i. It
     * then returns the same activity object it was given.
     */
    public final FinancialConnectionsSheetNativeActivity L(FinancialConnectionsSheetNativeActivity activity) {
      com.stripe.android.financialconnections.ui.c.c(activity, g.get());
      com.stripe.android.financialconnections.ui.c.b(activity, e_3.get());
      com.stripe.android.financialconnections.ui.c.a(activity, i.get());
      return activity;
    }

    /**
     * Builds a new utils.i on each call from e_3 and z. The host view model and accessor G both
     * use it.
     */
    public final com.stripe.android.financialconnections.utils.i M() {
      return new com.stripe.android.financialconnections.utils.i(e_3.get(), z.get());
    }

    /**
     * The host view model receives this root itself as its first argument, then j's value, new
     * domain.n, utils.i and domain.d objects, and the stored b_4. That state is the one given to
     * e_2, not a screen's state.
     */
    @Override
    public FinancialConnectionsSheetNativeViewModel a() {
      return new FinancialConnectionsSheetNativeViewModel(this, j.get(), J(), M(), H(), z.get(), e_3.get(),
          x_2.get(), b_4);
    }

    /**
     * Each factory method below returns a new builder bound to this root; the null is the ignored
     * marker. A builder holds no state until its a(state) is called.
     */
    @Override
    public com.stripe.android.financialconnections.features.partnerauth.c.a b() {
      return new a0(c_3, null);
    }

    @Override
    public com.stripe.android.financialconnections.features.attachpayment.b.a c() {
      return new c(c_3, null);
    }

    @Override
    public com.stripe.android.financialconnections.features.manualentry.e.a d() {
      return new o(c_3, null);
    }

    @Override
    public com.stripe.android.financialconnections.features.accountpicker.b.a e() {
      // e.a names the account-picker builder class a. Like the other factory methods, it hands the
      // builder the same root.
      return new e.a(c_3, null);
    }

    @Override
    public com.stripe.android.financialconnections.features.networkinglinksignup.b.a f() {
      return new u(c_3, null);
    }

    @Override
    public com.stripe.android.financialconnections.features.reset.b.a g() {
      return new c0(c_3, null);
    }

    @Override
    public com.stripe.android.financialconnections.features.institutionpicker.c.a h() {
      return new i(c_3, null);
    }

    @Override
    public com.stripe.android.financialconnections.features.consent.d.a i() {
      return new f(c_3, null);
    }

    @Override
    public com.stripe.android.financialconnections.features.networkinglinkloginwarmup.b.a j() {
      return new s(c_3, null);
    }

    @Override
    public com.stripe.android.financialconnections.features.linkstepupverification.b.a k() {
      return new m(c_3, null);
    }

    @Override
    public com.stripe.android.financialconnections.features.networkingsavetolinkverification.c.a l() {
      return new y(c_3, null);
    }

    @Override
    public com.stripe.android.financialconnections.features.manualentrysuccess.c.a m() {
      return new q(c_3, null);
    }

    /**
     * Injection entry point: forwards to L and discards the activity L returns.
     */
    @Override
    public void n(FinancialConnectionsSheetNativeActivity activity) {
      L(activity);
    }

    @Override
    public com.stripe.android.financialconnections.features.success.c.a o() {
      return new e0(c_3, null);
    }

    @Override
    public com.stripe.android.financialconnections.features.linkaccountpicker.c.a p() {
      return new k(c_3, null);
    }

    @Override
    public com.stripe.android.financialconnections.features.networkinglinkverification.b.a q() {
      return new w(c_3, null);
    }

    /**
     * Fields a and b_4 are assigned first, then K builds the providers from the same arguments. No
     * accessor, H, J, M or factory method should run before K returns, since they read provider
     * fields that only K assigns.
     */
    public h(com.stripe.android.core.injection.a coreCommonModule,
        com.stripe.android.core.injection.d stripeNetworkModule,
        SynchronizeSessionResponse response, Application application, FinancialConnectionsSheetNativeState state,
        FinancialConnectionsSheet.Configuration configuration) {
      a = configuration;
      this.b_4 = state;
      K(coreCommonModule, stripeNetworkModule, response, application, state, configuration);
    }
  }

  /**
   * Link step-up verification screen. Each a() builds its view model from the state, seven local
   * use-case methods (e() itself combines d() and h()), domain.n from accessor F, and the
   * analytics, navigation and core values from the root.
   */
  public static final class n implements com.stripe.android.financialconnections.features.linkstepupverification.b {
    /**
     * Self-reference kept as a field; b and a below are fixed once the constructor finishes.
     */
    public final n c = this;
    public final h b;
    public final LinkStepUpVerificationState a;

    /**
     * The marker parameter is ignored; m.build() always passes null for it.
     */
    public n(h component, LinkStepUpVerificationState state, com.stripe.android.financialconnections.di.r marker) {
      this(component, state);
    }

    @Override
    public LinkStepUpVerificationViewModel a() {
      // Tracing one call: repository.c is read three times (b(), plus d() and h() inside e()),
      // repository.a three times (c(), g(), i()) and repository.g twice (f(), j()), plus w and x_2
      // inside h.F. Whether those reads return the same objects depends on the providers, not on
      // this method.
      return new LinkStepUpVerificationViewModel(a,
          (com.stripe.android.financialconnections.analytics.f) h.w(b).get(), h.F(b), e(), b(), g(), c(), j(),
          f(), i(), (com.stripe.android.financialconnections.navigation.c) h.C(b).get(),
          (com.stripe.android.core.c) h.v(b).get());
    }

    /**
     * domain.e wraps repository.c alone. The save-to-link and network link verification screens
     * build the same class from the same source.
     */
    public final com.stripe.android.financialconnections.domain.e b() {
      return new com.stripe.android.financialconnections.domain.e((com.stripe.android.financialconnections.repository.c) h.z(b)
          .get());
    }

    /**
     * domain.l takes repository.a and then the configuration.
     */
    public final com.stripe.android.financialconnections.domain.l c() {
      return new com.stripe.android.financialconnections.domain.l((com.stripe.android.financialconnections.repository.a) h.y(b)
          .get(), h.r(b));
    }

    public final com.stripe.android.financialconnections.domain.s d() {
      return new com.stripe.android.financialconnections.domain.s((com.stripe.android.financialconnections.repository.c) h.z(b)
          .get(), h.r(b));
    }

    /**
     * Composes two other use cases, domain.s from d() and domain.k0 from h(). The network link
     * verification screen builds domain.t the same way.
     */
    public final com.stripe.android.financialconnections.domain.t e() {
      return new com.stripe.android.financialconnections.domain.t(d(), h());
    }

    /**
     * domain.u takes the configuration first, then repository.g.
     */
    public final com.stripe.android.financialconnections.domain.u f() {
      return new com.stripe.android.financialconnections.domain.u(h.r(b),
          (com.stripe.android.financialconnections.repository.g) h.B(b).get());
    }

    /**
     * j0 takes the configuration first and repository.a second, the reverse of the argument order
     * used for domain.l.
     */
    public final com.stripe.android.financialconnections.domain.j0 g() {
      return new com.stripe.android.financialconnections.domain.j0(h.r(b),
          (com.stripe.android.financialconnections.repository.a) h.y(b).get());
    }

    public final com.stripe.android.financialconnections.domain.k0 h() {
      return new com.stripe.android.financialconnections.domain.k0((com.stripe.android.financialconnections.repository.c) h.z(b)
          .get());
    }

    public final com.stripe.android.financialconnections.domain.m0 i() {
      return new com.stripe.android.financialconnections.domain.m0((com.stripe.android.financialconnections.repository.a) h.y(b)
          .get());
    }

    public final com.stripe.android.financialconnections.domain.n0 j() {
      return new com.stripe.android.financialconnections.domain.n0((com.stripe.android.financialconnections.repository.g) h.B(b)
          .get());
    }

    /**
     * Main constructor: stores the root in b and the state in a. Nothing is read from the root
     * until a() or a use-case method runs.
     */
    public n(h component, LinkStepUpVerificationState state) {
      b = component;
      a = state;
    }
  }

  /**
   * Link account picker screen. Its view model gets the state first, then analytics, five local
   * use cases, domain.n from accessor F, and the navigation and core values last.
   */
  public static final class l implements com.stripe.android.financialconnections.features.linkaccountpicker.c {
    public final l c = this;
    public final h b;
    public final LinkAccountPickerState a;

    public l(h component, LinkAccountPickerState state, com.stripe.android.financialconnections.di.p marker) {
      this(component, state);
    }

    @Override
    public LinkAccountPickerViewModel a() {
      return new LinkAccountPickerViewModel(a, (com.stripe.android.financialconnections.analytics.f) h.w(b).get(),
          c(), b(), d(), f(), e(), h.F(b),
          (com.stripe.android.financialconnections.navigation.c) h.C(b).get(),
          (com.stripe.android.core.c) h.v(b).get());
    }

    /**
     * domain.j is built from repository.a and the configuration; the network link verification
     * screen builds it the same way.
     */
    public final com.stripe.android.financialconnections.domain.j b() {
      return new com.stripe.android.financialconnections.domain.j((com.stripe.android.financialconnections.repository.a) h.y(b)
          .get(), h.r(b));
    }

    /**
     * domain.m reads repository.c through accessor z. The attach-payment and save-to-link
     * verification screens build it identically.
     */
    public final com.stripe.android.financialconnections.domain.m c() {
      return new com.stripe.android.financialconnections.domain.m((com.stripe.android.financialconnections.repository.c) h.z(b)
          .get(), h.r(b));
    }

    public final com.stripe.android.financialconnections.domain.j0 d() {
      return new com.stripe.android.financialconnections.domain.j0(h.r(b),
          (com.stripe.android.financialconnections.repository.a) h.y(b).get());
    }

    public final com.stripe.android.financialconnections.domain.m0 e() {
      return new com.stripe.android.financialconnections.domain.m0((com.stripe.android.financialconnections.repository.a) h.y(b)
          .get());
    }

    public final com.stripe.android.financialconnections.domain.n0 f() {
      return new com.stripe.android.financialconnections.domain.n0((com.stripe.android.financialconnections.repository.g) h.B(b)
          .get());
    }

    /**
     * Stores the root and the state. Each use-case method reads the root at call time, so the view
     * model gets whatever the root's providers supply when a() runs.
     */
    public l(h component, LinkAccountPickerState state) {
      b = component;
      a = state;
    }
  }

  /**
   * Save-to-link verification screen. Alongside its six local use cases, it passes the
   * SaveToLinkWithStripeSucceededRepository from root provider E straight to the view model.
   */
  public static final class z
      implements com.stripe.android.financialconnections.features.networkingsavetolinkverification.c {
    public final z c = this;
    public final h b;
    public final NetworkingSaveToLinkVerificationState a;

    public z(h component, NetworkingSaveToLinkVerificationState state, com.stripe.android.financialconnections.di.d0 marker) {
      this(component, state);
    }

    @Override
    public NetworkingSaveToLinkVerificationViewModel a() {
      // Each call reads repository.c twice (d() and g()), repository.g twice (e() and f()) and the
      // Locale once inside f().
      return new NetworkingSaveToLinkVerificationViewModel(a,
          (com.stripe.android.financialconnections.analytics.f) h.w(b).get(), d(),
          (SaveToLinkWithStripeSucceededRepository) h.D(b).get(), g(), b(), e(), c(), f(),
          (com.stripe.android.financialconnections.navigation.c) h.C(b).get(),
          (com.stripe.android.core.c) h.v(b).get());
    }

    public final com.stripe.android.financialconnections.domain.e b() {
      return new com.stripe.android.financialconnections.domain.e((com.stripe.android.financialconnections.repository.c) h.z(b)
          .get());
    }

    public final com.stripe.android.financialconnections.domain.l c() {
      return new com.stripe.android.financialconnections.domain.l((com.stripe.android.financialconnections.repository.a) h.y(b)
          .get(), h.r(b));
    }

    public final com.stripe.android.financialconnections.domain.m d() {
      return new com.stripe.android.financialconnections.domain.m((com.stripe.android.financialconnections.repository.c) h.z(b)
          .get(), h.r(b));
    }

    public final com.stripe.android.financialconnections.domain.v e() {
      return new com.stripe.android.financialconnections.domain.v(h.r(b),
          (com.stripe.android.financialconnections.repository.g) h.B(b).get());
    }

    /**
     * g0 takes three values in this order: the Locale from accessor u, the configuration, and
     * repository.g. The link signup screen builds it identically.
     */
    public final com.stripe.android.financialconnections.domain.g0 f() {
      return new com.stripe.android.financialconnections.domain.g0((Locale) h.u(b).get(), h.r(b),
          (com.stripe.android.financialconnections.repository.g) h.B(b).get());
    }

    public final com.stripe.android.financialconnections.domain.k0 g() {
      return new com.stripe.android.financialconnections.domain.k0((com.stripe.android.financialconnections.repository.c) h.z(b)
          .get());
    }

    /**
     * Main constructor; the marker-taking one above only delegates here.
     */
    public z(h component, NetworkingSaveToLinkVerificationState state) {
      b = component;
      a = state;
    }
  }

  /**
   * Network link verification screen. Its view model takes the state, then domain.n from accessor
   * F, three local use cases, navigation, analytics, domain.t and the core value last.
   */
  public static final class x implements com.stripe.android.financialconnections.features.networkinglinkverification.b {
    public final x c = this;
    public final h b;
    public final NetworkingLinkVerificationState a;

    public x(h component, NetworkingLinkVerificationState state, com.stripe.android.financialconnections.di.b0 marker) {
      this(component, state);
    }

    @Override
    public NetworkingLinkVerificationViewModel a() {
      // Only e() reaches repository.c twice per call, through d() and g(); b() adds a third read.
      return new NetworkingLinkVerificationViewModel(a, h.F(b), b(), f(), c(),
          (com.stripe.android.financialconnections.navigation.c) h.C(b).get(),
          (com.stripe.android.financialconnections.analytics.f) h.w(b).get(), e(),
          (com.stripe.android.core.c) h.v(b).get());
    }

    public final com.stripe.android.financialconnections.domain.e b() {
      return new com.stripe.android.financialconnections.domain.e((com.stripe.android.financialconnections.repository.c) h.z(b)
          .get());
    }

    public final com.stripe.android.financialconnections.domain.j c() {
      return new com.stripe.android.financialconnections.domain.j((com.stripe.android.financialconnections.repository.a) h.y(b)
          .get(), h.r(b));
    }

    public final com.stripe.android.financialconnections.domain.s d() {
      return new com.stripe.android.financialconnections.domain.s((com.stripe.android.financialconnections.repository.c) h.z(b)
          .get(), h.r(b));
    }

    /**
     * Same composition as the step-up screen's e(): domain.s from d() plus domain.k0 from g(),
     * which means two repository.c reads per call.
     */
    public final com.stripe.android.financialconnections.domain.t e() {
      return new com.stripe.android.financialconnections.domain.t(d(), g());
    }

    public final com.stripe.android.financialconnections.domain.v f() {
      return new com.stripe.android.financialconnections.domain.v(h.r(b),
          (com.stripe.android.financialconnections.repository.g) h.B(b).get());
    }

    public final com.stripe.android.financialconnections.domain.k0 g() {
      return new com.stripe.android.financialconnections.domain.k0((com.stripe.android.financialconnections.repository.c) h.z(b)
          .get());
    }

    public x(h component, NetworkingLinkVerificationState state) {
      b = component;
      a = state;
    }
  }

  /**
   * Login warm-up screen, the smallest one with a local use case. It builds only domain.f, from
   * the configuration and repository.g.
   */
  public static final class t implements com.stripe.android.financialconnections.features.networkinglinkloginwarmup.b {
    public final t c = this;
    public final h b;
    public final NetworkingLinkLoginWarmupState a;

    public t(h component, NetworkingLinkLoginWarmupState state, com.stripe.android.financialconnections.di.x marker) {
      this(component, state);
    }

    @Override
    public NetworkingLinkLoginWarmupViewModel a() {
      return new NetworkingLinkLoginWarmupViewModel(a,
          (com.stripe.android.financialconnections.analytics.f) h.w(b).get(), h.F(b), b(),
          (com.stripe.android.financialconnections.navigation.c) h.C(b).get(),
          (com.stripe.android.core.c) h.v(b).get());
    }

    /**
     * Configuration comes first and repository.g second, as in domain.u.
     */
    public final com.stripe.android.financialconnections.domain.f b() {
      return new com.stripe.android.financialconnections.domain.f(h.r(b),
          (com.stripe.android.financialconnections.repository.g) h.B(b).get());
    }

    public t(h component, NetworkingLinkLoginWarmupState state) {
      b = component;
      a = state;
    }
  }

  /**
   * Link signup screen. Its view model takes the save-to-link repository, four local use cases,
   * utils.i from accessor G and domain.n from accessor F.
   */
  public static final class v implements com.stripe.android.financialconnections.features.networkinglinksignup.b {
    public final v c = this;
    public final h b;
    public final NetworkingLinkSignupState a;

    public v(h component, NetworkingLinkSignupState state, com.stripe.android.financialconnections.di.z marker) {
      this(component, state);
    }

    @Override
    public NetworkingLinkSignupViewModel a() {
      // Each call builds utils.i and domain.n anew through the root, alongside the four local use
      // cases.
      return new NetworkingLinkSignupViewModel(a, (SaveToLinkWithStripeSucceededRepository) h.D(b).get(), d(),
          c(), h.G(b), b(), (com.stripe.android.financialconnections.analytics.f) h.w(b).get(), h.F(b), e(),
          (com.stripe.android.financialconnections.navigation.c) h.C(b).get(),
          (com.stripe.android.core.c) h.v(b).get());
    }

    public final com.stripe.android.financialconnections.domain.l b() {
      return new com.stripe.android.financialconnections.domain.l((com.stripe.android.financialconnections.repository.a) h.y(b)
          .get(), h.r(b));
    }

    public final com.stripe.android.financialconnections.domain.s c() {
      return new com.stripe.android.financialconnections.domain.s((com.stripe.android.financialconnections.repository.c) h.z(b)
          .get(), h.r(b));
    }

    public final com.stripe.android.financialconnections.domain.g0 d() {
      return new com.stripe.android.financialconnections.domain.g0((Locale) h.u(b).get(), h.r(b),
          (com.stripe.android.financialconnections.repository.g) h.B(b).get());
    }

    /**
     * l0 takes the configuration, the String from x_2 and repository.g, in that order. The String
     * is the one K derives from the Application provider.
     */
    public final com.stripe.android.financialconnections.domain.l0 e() {
      return new com.stripe.android.financialconnections.domain.l0(h.r(b), (String) h.x(b).get(),
          (com.stripe.android.financialconnections.repository.g) h.B(b).get());
    }

    public v(h component, NetworkingLinkSignupState state) {
      b = component;
      a = state;
    }
  }

  /**
   * Reset screen. It has one local use case, domain.r, and takes domain.w, analytics, navigation
   * and core from the root.
   */
  public static final class d0 implements com.stripe.android.financialconnections.features.reset.b {
    public final d0 c = this;
    public final h b;
    public final ResetState a;

    public d0(h component, ResetState state, h0 marker) {
      this(component, state);
    }

    @Override
    public ResetViewModel a() {
      return new ResetViewModel(a, b(), (com.stripe.android.financialconnections.domain.w) h.s(b).get(),
          (com.stripe.android.financialconnections.analytics.f) h.w(b).get(),
          (com.stripe.android.financialconnections.navigation.c) h.C(b).get(),
          (com.stripe.android.core.c) h.v(b).get());
    }

    /**
     * The argument order here is repository.g first and the configuration second.
     */
    public final com.stripe.android.financialconnections.domain.r b() {
      return new com.stripe.android.financialconnections.domain.r((com.stripe.android.financialconnections.repository.g) h.B(b)
          .get(), h.r(b));
    }

    public d0(h component, ResetState state) {
      b = component;
      a = state;
    }
  }

  /**
   * Attach-payment screen. It builds four local use cases over repository.a, repository.c and
   * repository.g, and passes the save-to-link repository from E.
   */
  public static final class d implements com.stripe.android.financialconnections.features.attachpayment.b {
    public final d c = this;
    public final h b;
    public final AttachPaymentState a;

    public d(h component, AttachPaymentState state, com.stripe.android.financialconnections.di.h marker) {
      this(component, state);
    }

    @Override
    public AttachPaymentViewModel a() {
      return new AttachPaymentViewModel(a, (SaveToLinkWithStripeSucceededRepository) h.D(b).get(), e(),
          (com.stripe.android.financialconnections.analytics.f) h.w(b).get(), b(),
          (com.stripe.android.financialconnections.navigation.c) h.C(b).get(), d(), c(),
          (com.stripe.android.core.c) h.v(b).get());
    }

    public final com.stripe.android.financialconnections.domain.l b() {
      return new com.stripe.android.financialconnections.domain.l((com.stripe.android.financialconnections.repository.a) h.y(b)
          .get(), h.r(b));
    }

    public final com.stripe.android.financialconnections.domain.m c() {
      return new com.stripe.android.financialconnections.domain.m((com.stripe.android.financialconnections.repository.c) h.z(b)
          .get(), h.r(b));
    }

    /**
     * domain.p takes repository.g, the configuration and x_2's String. The consent, partner-auth,
     * manual-entry and account-picker screens build it the same way.
     */
    public final com.stripe.android.financialconnections.domain.p d() {
      return new com.stripe.android.financialconnections.domain.p((com.stripe.android.financialconnections.repository.g) h.B(b)
          .get(), h.r(b), (String) h.x(b).get());
    }

    /**
     * domain.z is built from repository.a and the configuration; the manual-entry screen builds
     * the same class.
     */
    public final com.stripe.android.financialconnections.domain.z e() {
      return new com.stripe.android.financialconnections.domain.z((com.stripe.android.financialconnections.repository.a) h.y(b)
          .get(), h.r(b));
    }

    public d(h component, AttachPaymentState state) {
      b = component;
      a = state;
    }
  }

  /**
   * Success screen, which receives no navigation value. It takes a new domain.d from accessor E,
   * which builds a domain.k inside, so each a() reads root provider B twice.
   */
  public static final class f0 implements com.stripe.android.financialconnections.features.success.c {
    public final f0 c = this;
    public final h b;
    public final SuccessState a;

    public f0(h component, SuccessState state, j0 marker) {
      this(component, state);
    }

    @Override
    public SuccessViewModel a() {
      return new SuccessViewModel(a, b(), h.F(b), (SaveToLinkWithStripeSucceededRepository) h.D(b).get(),
          (com.stripe.android.financialconnections.analytics.f) h.w(b).get(),
          (com.stripe.android.core.c) h.v(b).get(), h.E(b),
          (com.stripe.android.financialconnections.domain.w) h.s(b).get());
    }

    /**
     * domain.l is built here exactly as in the step-up, signup and attach-payment screens.
     */
    public final com.stripe.android.financialconnections.domain.l b() {
      return new com.stripe.android.financialconnections.domain.l((com.stripe.android.financialconnections.repository.a) h.y(b)
          .get(), h.r(b));
    }

    public f0(h component, SuccessState state) {
      b = component;
      a = state;
    }
  }

  /**
   * Partner-auth screen, the largest here. It combines seven local use cases, utils.i from G and
   * x_2's String, and passes the state last instead of first.
   */
  public static final class b0 implements com.stripe.android.financialconnections.features.partnerauth.c {
    public final b0 c = this;
    public final h b;
    public final PartnerAuthState a;

    public b0(h component, PartnerAuthState state, com.stripe.android.financialconnections.di.f0 marker) {
      this(component, state);
    }

    @Override
    public PartnerAuthViewModel a() {
      return new PartnerAuthViewModel(c(), g(), b(), h(),
          (com.stripe.android.financialconnections.analytics.f) h.w(b).get(), (String) h.x(b).get(), h.G(b),
          f(), d(), (com.stripe.android.financialconnections.navigation.c) h.C(b).get(), e(),
          (com.stripe.android.core.c) h.v(b).get(), a);
    }

    /**
     * b(), c() and h() all take domain.w, repository.g and the configuration in the same order;
     * they differ only in the class they build.
     */
    public final com.stripe.android.financialconnections.domain.b b() {
      return new com.stripe.android.financialconnections.domain.b((com.stripe.android.financialconnections.domain.w) h.s(b)
          .get(), (com.stripe.android.financialconnections.repository.g) h.B(b).get(), h.r(b));
    }

    public final com.stripe.android.financialconnections.domain.c c() {
      return new com.stripe.android.financialconnections.domain.c((com.stripe.android.financialconnections.domain.w) h.s(b)
          .get(), (com.stripe.android.financialconnections.repository.g) h.B(b).get(), h.r(b));
    }

    public final com.stripe.android.financialconnections.domain.p d() {
      return new com.stripe.android.financialconnections.domain.p((com.stripe.android.financialconnections.repository.g) h.B(b)
          .get(), h.r(b), (String) h.x(b).get());
    }

    /**
     * Reads repository.i through accessor t, the only use of that accessor in this file.
     */
    public final com.stripe.android.financialconnections.domain.c0 e() {
      return new com.stripe.android.financialconnections.domain.c0((com.stripe.android.financialconnections.repository.i) h.t(b)
          .get(), h.r(b));
    }

    /**
     * d0 takes the core value from e_3 as its second argument, between repository.g and the
     * configuration.
     */
    public final com.stripe.android.financialconnections.domain.d0 f() {
      return new com.stripe.android.financialconnections.domain.d0((com.stripe.android.financialconnections.repository.g) h.B(b)
          .get(), (com.stripe.android.core.c) h.v(b).get(), h.r(b));
    }

    /**
     * e0 takes the same three values as domain.p, in the same order.
     */
    public final com.stripe.android.financialconnections.domain.e0 g() {
      return new com.stripe.android.financialconnections.domain.e0((com.stripe.android.financialconnections.repository.g) h.B(b)
          .get(), h.r(b), (String) h.x(b).get());
    }

    public final com.stripe.android.financialconnections.domain.f0 h() {
      return new com.stripe.android.financialconnections.domain.f0((com.stripe.android.financialconnections.domain.w) h.s(b)
          .get(), (com.stripe.android.financialconnections.repository.g) h.B(b).get(), h.r(b));
    }

    public b0(h component, PartnerAuthState state) {
      b = component;
      a = state;
    }
  }

  /**
   * Manual-entry success screen. It builds no use case of its own; its view model gets a new
   * domain.d from E plus analytics, domain.w and the core value from the root.
   */
  public static final class r implements com.stripe.android.financialconnections.features.manualentrysuccess.c {
    public final r c = this;
    public final h b;
    public final ManualEntrySuccessState a;

    public r(h component, ManualEntrySuccessState state, com.stripe.android.financialconnections.di.v marker) {
      this(component, state);
    }

    @Override
    public ManualEntrySuccessViewModel a() {
      return new ManualEntrySuccessViewModel(a, h.E(b),
          (com.stripe.android.financialconnections.analytics.f) h.w(b).get(),
          (com.stripe.android.financialconnections.domain.w) h.s(b).get(),
          (com.stripe.android.core.c) h.v(b).get());
    }

    public r(h component, ManualEntrySuccessState state) {
      b = component;
      a = state;
    }
  }

  /**
   * Manual-entry screen. It has two local use cases: domain.z over repository.a and domain.p over
   * repository.g.
   */
  public static final class p implements com.stripe.android.financialconnections.features.manualentry.e {
    public final p c = this;
    public final h b;
    public final ManualEntryState a;

    public p(h component, ManualEntryState state, com.stripe.android.financialconnections.di.t marker) {
      this(component, state);
    }

    @Override
    public ManualEntryViewModel a() {
      return new ManualEntryViewModel(a, (com.stripe.android.financialconnections.domain.w) h.s(b).get(), c(),
          (com.stripe.android.financialconnections.analytics.f) h.w(b).get(), b(),
          (com.stripe.android.financialconnections.navigation.c) h.C(b).get(),
          (com.stripe.android.core.c) h.v(b).get());
    }

    public final com.stripe.android.financialconnections.domain.p b() {
      return new com.stripe.android.financialconnections.domain.p((com.stripe.android.financialconnections.repository.g) h.B(b)
          .get(), h.r(b), (String) h.x(b).get());
    }

    public final com.stripe.android.financialconnections.domain.z c() {
      return new com.stripe.android.financialconnections.domain.z((com.stripe.android.financialconnections.repository.a) h.y(b)
          .get(), h.r(b));
    }

    public p(h component, ManualEntryState state) {
      b = component;
      a = state;
    }
  }

  /**
   * Account-picker screen with three local use cases. Here b names the class, the method b() that
   * returns domain.p, and the field holding the root.
   */
  public static final class b implements com.stripe.android.financialconnections.features.accountpicker.b {
    public final b c = this;
    public final h b;
    public final AccountPickerState a;

    public b(h component, AccountPickerState state, com.stripe.android.financialconnections.di.f marker) {
      this(component, state);
    }

    @Override
    public AccountPickerViewModel a() {
      // In the view model call, d() comes before b(), and c() is passed last.
      return new AccountPickerViewModel(a, (com.stripe.android.financialconnections.analytics.f) h.w(b).get(),
          d(), b(), (com.stripe.android.financialconnections.navigation.c) h.C(b).get(),
          (com.stripe.android.core.c) h.v(b).get(), c());
    }

    public final com.stripe.android.financialconnections.domain.p b() {
      return new com.stripe.android.financialconnections.domain.p((com.stripe.android.financialconnections.repository.g) h.B(b)
          .get(), h.r(b), (String) h.x(b).get());
    }

    /**
     * a0 and i0 both take repository.a and then the configuration.
     */
    public final com.stripe.android.financialconnections.domain.a0 c() {
      return new com.stripe.android.financialconnections.domain.a0((com.stripe.android.financialconnections.repository.a) h.y(b)
          .get(), h.r(b));
    }

    public final com.stripe.android.financialconnections.domain.i0 d() {
      return new com.stripe.android.financialconnections.domain.i0((com.stripe.android.financialconnections.repository.a) h.y(b)
          .get(), h.r(b));
    }

    public b(h component, AccountPickerState state) {
      b = component;
      a = state;
    }
  }

  /**
   * Institution-picker screen. It passes the configuration first and the state last, and reads
   * repository.e through accessor A, which returns root field C.
   */
  public static final class j implements com.stripe.android.financialconnections.features.institutionpicker.c {
    public final j c = this;
    public final h b;
    public final InstitutionPickerState a;

    public j(h component, InstitutionPickerState state, com.stripe.android.financialconnections.di.n marker) {
      this(component, state);
    }

    @Override
    public InstitutionPickerViewModel a() {
      return new InstitutionPickerViewModel(h.r(b), c(), b(), h.F(b),
          (com.stripe.android.financialconnections.analytics.f) h.w(b).get(),
          (com.stripe.android.financialconnections.navigation.c) h.C(b).get(), d(),
          (com.stripe.android.core.c) h.v(b).get(), a);
    }

    /**
     * domain.g and domain.h0 both wrap repository.e alone.
     */
    public final com.stripe.android.financialconnections.domain.g b() {
      return new com.stripe.android.financialconnections.domain.g((com.stripe.android.financialconnections.repository.e) h.A(b)
          .get());
    }

    public final com.stripe.android.financialconnections.domain.h0 c() {
      return new com.stripe.android.financialconnections.domain.h0((com.stripe.android.financialconnections.repository.e) h.A(b)
          .get());
    }

    public final com.stripe.android.financialconnections.domain.n0 d() {
      return new com.stripe.android.financialconnections.domain.n0((com.stripe.android.financialconnections.repository.g) h.B(b)
          .get());
    }

    public j(h component, InstitutionPickerState state) {
      b = component;
      a = state;
    }
  }

  /**
   * Consent screen. It has two local use cases over repository.g, plus utils.i from accessor G.
   */
  public static final class g implements com.stripe.android.financialconnections.features.consent.d {
    public final g c = this;
    public final h b;
    public final ConsentState a;

    public g(h component, ConsentState state, com.stripe.android.financialconnections.di.k marker) {
      this(component, state);
    }

    @Override
    public ConsentViewModel a() {
      return new ConsentViewModel(a, b(), c(),
          (com.stripe.android.financialconnections.navigation.c) h.C(b).get(),
          (com.stripe.android.financialconnections.analytics.f) h.w(b).get(), h.G(b),
          (com.stripe.android.core.c) h.v(b).get());
    }

    /**
     * domain.a takes repository.g and then the configuration.
     */
    public final com.stripe.android.financialconnections.domain.a b() {
      return new com.stripe.android.financialconnections.domain.a((com.stripe.android.financialconnections.repository.g) h.B(b)
          .get(), h.r(b));
    }

    public final com.stripe.android.financialconnections.domain.p c() {
      return new com.stripe.android.financialconnections.domain.p((com.stripe.android.financialconnections.repository.g) h.B(b)
          .get(), h.r(b), (String) h.x(b).get());
    }

    public g(h component, ConsentState state) {
      b = component;
      a = state;
    }
  }

  /**
   * Builder for the step-up screen. a(state) stores the state in b and returns this for chaining;
   * build() passes b and its class to dagger.internal.i.a, then makes screen n from the root and
   * b.
   */
  public static final class m implements com.stripe.android.financialconnections.features.linkstepupverification.b.a {
    public LinkStepUpVerificationState b;
    public final h a;

    public m(h component, com.stripe.android.financialconnections.di.q marker) {
      this(component);
    }

    @Override
    public m a(LinkStepUpVerificationState state) {
      // Calling a() again replaces the stored state, and build() uses whichever value was stored
      // last.
      b = dagger.internal.i.b(state);
      return this;
    }

    @Override
    public com.stripe.android.financialconnections.features.linkstepupverification.b build() {
      dagger.internal.i.a(b, LinkStepUpVerificationState.class);
      // Each build() creates a new screen object, so two builds share the root and state but not
      // the screen.
      return new n(a, b, null);
    }

    public m(h component) {
      a = component;
    }
  }

  /**
   * Builder for the link account picker, following the same pattern: store the state, then build
   * screen l.
   */
  public static final class k implements com.stripe.android.financialconnections.features.linkaccountpicker.c.a {
    public LinkAccountPickerState b;
    public final h a;

    public k(h component, com.stripe.android.financialconnections.di.o marker) {
      this(component);
    }

    @Override
    public k a(LinkAccountPickerState state) {
      b = dagger.internal.i.b(state);
      return this;
    }

    @Override
    public com.stripe.android.financialconnections.features.linkaccountpicker.c build() {
      // If a(state) was never called, b is still null when it is handed to dagger.internal.i.a.
      dagger.internal.i.a(b, LinkAccountPickerState.class);
      return new l(a, b, null);
    }

    public k(h component) {
      a = component;
    }
  }

  /**
   * Builder for save-to-link verification screen z, created by the root's l().
   */
  public static final class y
      implements com.stripe.android.financialconnections.features.networkingsavetolinkverification.c.a {
    public NetworkingSaveToLinkVerificationState b;
    public final h a;

    public y(h component, com.stripe.android.financialconnections.di.c0 marker) {
      this(component);
    }

    @Override
    public y a(NetworkingSaveToLinkVerificationState state) {
      b = dagger.internal.i.b(state);
      return this;
    }

    @Override
    public com.stripe.android.financialconnections.features.networkingsavetolinkverification.c build() {
      dagger.internal.i.a(b, NetworkingSaveToLinkVerificationState.class);
      return new z(a, b, null);
    }

    public y(h component) {
      a = component;
    }
  }

  /**
   * Builder for network link verification screen x, created by the root's q().
   */
  public static final class w
      implements com.stripe.android.financialconnections.features.networkinglinkverification.b.a {
    public NetworkingLinkVerificationState b;
    public final h a;

    public w(h component, com.stripe.android.financialconnections.di.a0 marker) {
      this(component);
    }

    @Override
    public w a(NetworkingLinkVerificationState state) {
      b = dagger.internal.i.b(state);
      return this;
    }

    @Override
    public com.stripe.android.financialconnections.features.networkinglinkverification.b build() {
      dagger.internal.i.a(b, NetworkingLinkVerificationState.class);
      return new x(a, b, null);
    }

    public w(h component) {
      a = component;
    }
  }

  /**
   * Builder for login warm-up screen t, created by the root's j().
   */
  public static final class s
      implements com.stripe.android.financialconnections.features.networkinglinkloginwarmup.b.a {
    public NetworkingLinkLoginWarmupState b;
    public final h a;

    public s(h component, com.stripe.android.financialconnections.di.w marker) {
      this(component);
    }

    @Override
    public s a(NetworkingLinkLoginWarmupState state) {
      b = dagger.internal.i.b(state);
      return this;
    }

    @Override
    public com.stripe.android.financialconnections.features.networkinglinkloginwarmup.b build() {
      dagger.internal.i.a(b, NetworkingLinkLoginWarmupState.class);
      return new t(a, b, null);
    }

    public s(h component) {
      a = component;
    }
  }

  /**
   * Builder for link signup screen v, created by the root's f().
   */
  public static final class u implements com.stripe.android.financialconnections.features.networkinglinksignup.b.a {
    public NetworkingLinkSignupState b;
    public final h a;

    public u(h component, com.stripe.android.financialconnections.di.y marker) {
      this(component);
    }

    @Override
    public u a(NetworkingLinkSignupState state) {
      b = dagger.internal.i.b(state);
      return this;
    }

    @Override
    public com.stripe.android.financialconnections.features.networkinglinksignup.b build() {
      dagger.internal.i.a(b, NetworkingLinkSignupState.class);
      return new v(a, b, null);
    }

    public u(h component) {
      a = component;
    }
  }

  /**
   * Builder for reset screen d0, created by the root's g().
   */
  public static final class c0 implements com.stripe.android.financialconnections.features.reset.b.a {
    public ResetState b;
    public final h a;

    public c0(h component, g0 marker) {
      this(component);
    }

    @Override
    public c0 a(ResetState state) {
      b = dagger.internal.i.b(state);
      return this;
    }

    @Override
    public com.stripe.android.financialconnections.features.reset.b build() {
      dagger.internal.i.a(b, ResetState.class);
      // The screen receives the same root this builder was created with, not a new one.
      return new d0(a, b, null);
    }

    public c0(h component) {
      a = component;
    }
  }

  /**
   * Builder for attach-payment screen d, created by the root's c().
   */
  public static final class c implements com.stripe.android.financialconnections.features.attachpayment.b.a {
    public AttachPaymentState b;
    public final h a;

    public c(h component, com.stripe.android.financialconnections.di.g marker) {
      this(component);
    }

    @Override
    public c a(AttachPaymentState state) {
      b = dagger.internal.i.b(state);
      return this;
    }

    @Override
    public com.stripe.android.financialconnections.features.attachpayment.b build() {
      dagger.internal.i.a(b, AttachPaymentState.class);
      return new d(a, b, null);
    }

    public c(h component) {
      a = component;
    }
  }

  /**
   * Builder for success screen f0, created by the root's o().
   */
  public static final class e0 implements com.stripe.android.financialconnections.features.success.c.a {
    public SuccessState b;
    public final h a;

    public e0(h component, i0 marker) {
      this(component);
    }

    @Override
    public e0 a(SuccessState state) {
      b = dagger.internal.i.b(state);
      return this;
    }

    @Override
    public com.stripe.android.financialconnections.features.success.c build() {
      dagger.internal.i.a(b, SuccessState.class);
      return new f0(a, b, null);
    }

    public e0(h component) {
      a = component;
    }
  }

  /**
   * Builder for partner-auth screen b0, created by the root's b().
   */
  public static final class a0 implements com.stripe.android.financialconnections.features.partnerauth.c.a {
    public PartnerAuthState b;
    public final h a;

    public a0(h component, com.stripe.android.financialconnections.di.e0 marker) {
      this(component);
    }

    @Override
    public a0 a(PartnerAuthState state) {
      b = dagger.internal.i.b(state);
      return this;
    }

    @Override
    public com.stripe.android.financialconnections.features.partnerauth.c build() {
      dagger.internal.i.a(b, PartnerAuthState.class);
      // The stored state ends up as the last argument of PartnerAuthViewModel.
      return new b0(a, b, null);
    }

    public a0(h component) {
      a = component;
    }
  }

  /**
   * Builder for manual-entry success screen r, created by the root's m().
   */
  public static final class q implements com.stripe.android.financialconnections.features.manualentrysuccess.c.a {
    public ManualEntrySuccessState b;
    public final h a;

    public q(h component, com.stripe.android.financialconnections.di.u marker) {
      this(component);
    }

    @Override
    public q a(ManualEntrySuccessState state) {
      b = dagger.internal.i.b(state);
      return this;
    }

    @Override
    public com.stripe.android.financialconnections.features.manualentrysuccess.c build() {
      dagger.internal.i.a(b, ManualEntrySuccessState.class);
      return new r(a, b, null);
    }

    public q(h component) {
      a = component;
    }
  }

  /**
   * Builder for manual-entry screen p, created by the root's d().
   */
  public static final class o implements com.stripe.android.financialconnections.features.manualentry.e.a {
    public ManualEntryState b;
    public final h a;

    public o(h component, com.stripe.android.financialconnections.di.s marker) {
      this(component);
    }

    @Override
    public o a(ManualEntryState state) {
      b = dagger.internal.i.b(state);
      return this;
    }

    @Override
    public com.stripe.android.financialconnections.features.manualentry.e build() {
      dagger.internal.i.a(b, ManualEntryState.class);
      return new p(a, b, null);
    }

    public o(h component) {
      a = component;
    }
  }

  /**
   * Builder for account-picker screen b; the root's e() creates it under the name e.a.
   */
  public static final class a implements com.stripe.android.financialconnections.features.accountpicker.b.a {
    public AccountPickerState b;
    public final h a;

    public a(h component, com.stripe.android.financialconnections.di.d marker) {
      this(component);
    }

    @Override
    public a a(AccountPickerState state) {
      b = dagger.internal.i.b(state);
      return this;
    }

    @Override
    public com.stripe.android.financialconnections.features.accountpicker.b build() {
      dagger.internal.i.a(b, AccountPickerState.class);
      // Here a names both the root field and the class; the field is what gets passed.
      return new b(a, b, null);
    }

    public a(h component) {
      a = component;
    }
  }

  /**
   * Builder for institution-picker screen j, created by the root's h().
   */
  public static final class i implements com.stripe.android.financialconnections.features.institutionpicker.c.a {
    public InstitutionPickerState b;
    public final h a;

    public i(h component, com.stripe.android.financialconnections.di.m marker) {
      this(component);
    }

    @Override
    public i a(InstitutionPickerState state) {
      b = dagger.internal.i.b(state);
      return this;
    }

    @Override
    public com.stripe.android.financialconnections.features.institutionpicker.c build() {
      dagger.internal.i.a(b, InstitutionPickerState.class);
      return new j(a, b, null);
    }

    public i(h component) {
      a = component;
    }
  }

  /**
   * Builder for consent screen g, created by the root's i().
   */
  public static final class f implements com.stripe.android.financialconnections.features.consent.d.a {
    public ConsentState b;
    public final h a;

    public f(h component, com.stripe.android.financialconnections.di.j marker) {
      this(component);
    }

    @Override
    public f a(ConsentState state) {
      b = dagger.internal.i.b(state);
      return this;
    }

    @Override
    public com.stripe.android.financialconnections.features.consent.d build() {
      dagger.internal.i.a(b, ConsentState.class);
      return new g(a, b, null);
    }

    public f(h component) {
      a = component;
    }
  }

  /**
   * Root builder. Its setters store four inputs, each returning this for chaining, and build()
   * makes a new h from them with new core common and network module objects.
   */
  public static final class e_2 implements t0.a {
    /**
     * This is the one input build() does not pass to dagger.internal.i.a; it reaches K, which
     * hands it to dagger.internal.f.b.
     */
    public SynchronizeSessionResponse a;
    public Application b;
    /**
     * Setter letters do not follow field letters: c(...) fills d, and d(...) fills c.
     */
    public FinancialConnectionsSheetNativeState c;
    public FinancialConnectionsSheet.Configuration d;

    /**
     * Marker constructor used by e.a(); it only runs the no-argument constructor.
     */
    public e_2(com.stripe.android.financialconnections.di.i marker) {
      this();
    }

    @Override
    public t0 build() {
      // Application, native state and configuration are each passed to dagger.internal.i.a with
      // their class before any h is made. If build() runs before their setters, those calls
      // receive null values.
      dagger.internal.i.a(b, Application.class);
      dagger.internal.i.a(c, FinancialConnectionsSheetNativeState.class);
      dagger.internal.i.a(d, FinancialConnectionsSheet.Configuration.class);
      // New module objects are created on each build, so two builds from one builder share their
      // inputs but not their modules or providers.
      return new h(new com.stripe.android.core.injection.a(), new com.stripe.android.core.injection.d(), a, b, c,
          d, null);
    }

    @Override
    public e_2 b(Application application) {
      b = dagger.internal.i.b(application);
      return this;
    }

    @Override
    public e_2 c(FinancialConnectionsSheet.Configuration configuration) {
      d = dagger.internal.i.b(configuration);
      return this;
    }

    @Override
    public e_2 d(FinancialConnectionsSheetNativeState state) {
      c = dagger.internal.i.b(state);
      return this;
    }

    // The session response is optional and is stored without a null check.
    @Override
    public e_2 a(SynchronizeSessionResponse response) {
      // build() passes whatever this field holds, null included, on to h and from there into K.
      a = response;
      return this;
    }

    /**
     * All four fields start as null; the setters fill them before build() reads them.
     */
    public e_2() {}
  }
}
