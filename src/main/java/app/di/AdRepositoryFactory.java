package app.di;

import app.config.AdConfig;
import app.data.AdRepository;
import app.remote.AdRemoteSource;

public final class AdRepositoryFactory extends j.t.b.l_2 implements j.t.a.p {
  public static final AdRepositoryFactory INSTANCE;

  static {
    AdRepositoryFactory adRepositoryFactory = new AdRepositoryFactory();
    INSTANCE = adRepositoryFactory;
  }

  public AdRepositoryFactory() {
    super(2);
  }

  /**
   * Resolves AdConfig and AdRemoteSource from the receiver and returns a new AdRepository on each
   * call, passing them in constructor order.
   */
  @Override
  public Object n(Object receiver, Object params) {
    m.a.c.m.a $this$null = (m.a.c.m.a)receiver;
    Object obj = $this$null.a(j.t.b.r.a(AdConfig.class), null, null);

    AdConfig config = (AdConfig)obj;
    Object obj1 = $this$null.a(j.t.b.r.a(AdRemoteSource.class), null, null);

    AdRemoteSource source = (AdRemoteSource)obj1;

    AdConfig adConfig = config;
    AdRemoteSource adRemoteSource = source;
    return new AdRepository(adConfig, adRemoteSource);
  }
}
