package app.di;

import k.b0;
import k.e0;

public final class HttpClientFactory extends j.t.b.l_2 implements j.t.a.p {
  public static final HttpClientFactory INSTANCE;

  static {
    HttpClientFactory httpClientFactory = new HttpClientFactory();
    INSTANCE = httpClientFactory;
  }

  public HttpClientFactory() {
    super(2);
  }

  /**
   * The logging interceptor is added before the header interceptor, so swapping the two add calls
   * changes their order in the builder's list.
   */
  @Override
  public Object n(Object receiver, Object params) {
    m.a.c.m.a $this$null = (m.a.c.m.a)receiver;
    Object obj = $this$null.a(j.t.b.r.a(k.q0.a.class), null, null);

    k.q0.a httpLoggingInterceptor = (k.q0.a)obj;
    Object obj1 = $this$null.a(j.t.b.r.a(b0.class), null, null);

    b0 headerInterceptor = (b0)obj1;

    k.q0.a interceptor = httpLoggingInterceptor;

    j.t.b.k_2.f(interceptor, "logging");
    j.t.b.k_2.f(headerInterceptor, "headerInterceptor");

    e0.a builder = new e0.a();
    j.t.b.k_2.e(interceptor, "interceptor");
    builder.c_3.add(interceptor);
    j.t.b.k_2.e(headerInterceptor, "interceptor");
    builder.c_3.add(headerInterceptor);

    return new e0(builder);
  }
}
