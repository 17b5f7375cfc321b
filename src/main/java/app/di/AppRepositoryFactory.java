package app.di;

import android.app.Application;

public final class AppRepositoryFactory extends j.t.b.l_2 implements j.t.a.p {
  public static final AppRepositoryFactory INSTANCE;

  static {
    AppRepositoryFactory appRepositoryFactory = new AppRepositoryFactory();
    INSTANCE = appRepositoryFactory;
  }

  public AppRepositoryFactory() {
    super(2);
  }

  /**
   * Resolves the Application from the receiver and builds a new AppRepositoryImpl on each call;
   * nothing is cached here.
   */
  @Override
  public Object n(Object receiver, Object params) {
    m.a.c.m.a $this$null = (m.a.c.m.a)receiver;
    Object obj = $this$null.a(j.t.b.r.a(Application.class), null, null);

    Application app = (Application)obj;

    Application app1 = app;
    return new AppRepositoryImpl(app1);
  }
}
