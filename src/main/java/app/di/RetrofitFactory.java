package app.di;

import android.app.Application;

import com.quavavo.frogmcpe.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.network.ErrorCallAdapterFactory;

import k.a0;
import k.e0;

import n.c0;

public final class RetrofitFactory extends j.t.b.l_2 implements j.t.a.p {
  public static final RetrofitFactory INSTANCE;

  static {
    RetrofitFactory retrofitFactory = new RetrofitFactory();
    INSTANCE = retrofitFactory;
  }

  public RetrofitFactory() {
    super(2);
  }

  /**
   * The resolved Application must be an App, or the cast below throws ClassCastException.
   */
  @Override
  public Object n(Object receiver, Object params) {
    m.a.c.m.a $this$null = (m.a.c.m.a)receiver;
    Object obj = $this$null.a(j.t.b.r.a(e0.class), null, null);

    e0 client = (e0)obj;
    Object obj1 = $this$null.a(j.t.b.r.a(Application.class), null, null);

    Application app = (Application)obj1;

    e0 client1 = client;
    j.t.b.k_2.f(client1, "client");
    j.t.b.k_2.f(app, "app");

    n.x platform = n.x.c;
    ArrayList converterFactoryList = new ArrayList();

    ArrayList adapterFactoryList = new ArrayList();

    String url;
    // "api/" is appended as is, so getBaseUrl() must itself end with a slash. The trailing slash
    // of "api/" leaves the empty last path segment that the check below requires.
    url = ((App)app).getBaseUrl() + "api/";
    Objects.requireNonNull(url, "baseUrl == null");
    j.t.b.k_2.e(url, "$this$toHttpUrl");
    a0.a urlBuilder = new a0.a();
    urlBuilder.d(null, url);
    a0 baseUrl = urlBuilder.a();
    List<String> pathSegments = baseUrl.g_4;
    // The base URL must end with a slash
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
    }

    g.d.d.i_2 gson = new g.d.d.i_2();
    converterFactoryList.add(new n.h0.a.a(gson));
    adapterFactoryList.add(new ErrorCallAdapterFactory());

    Executor callbackExecutor = platform.a();
    // The error adapter factory stays ahead of the default factories, which are appended after it.
    ArrayList adaptFactories = new ArrayList(adapterFactoryList);
    n.i_2 defaultFactory = new n.i_2(callbackExecutor);
    adaptFactories.addAll(platform.a ? Arrays.asList(new n.e_2.a[] { n.g_2.a, defaultFactory }) : Collections.singletonList(defaultFactory));

    // Capacity is the converters plus the one added first plus the optional platform one, e.g. 1 +
    // 1 + 1 = 3 when platform.a is true.
    ArrayList list = new ArrayList(converterFactoryList.size() + 1 + (platform.a ? 1 : 0));

    // The n.c converter goes first, ahead of the converter built from gson.
    list.add(new n.c());
    list.addAll(converterFactoryList);
    list.addAll(platform.a ?
          Collections.singletonList(n.t.a) : Collections.emptyList());

    // Both factory lists are wrapped unmodifiable, so later changes to the local lists are not
    // possible through this object.
    return new c0(client1, baseUrl, Collections.unmodifiableList(list), Collections.unmodifiableList(adaptFactories), callbackExecutor, false);
  }
}
