/*
 * Koin definition function that builds an AdRepository from the scope's AdConfig and
 * AdRemoteSource. The receiver is cast to the Koin Scope and the definition parameters are
 * ignored. Each call resolves both dependencies and returns a new repository. A single shared
 * instance is created in the static block.
 */
package app.di;

import app.config.AdConfig;
import app.data.AdRepository;
import app.remote.AdRemoteSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class AdRepositoryFactory extends Lambda implements Function2 {
  public static final AdRepositoryFactory INSTANCE;

  static {
    AdRepositoryFactory adRepositoryFactory = new AdRepositoryFactory();
    INSTANCE = adRepositoryFactory;
  }

  public AdRepositoryFactory() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object params) {
    Scope scope = (Scope)receiver;
    // Both lookups use no qualifier and no parameters, so they resolve the scope's default
    // definition of each type. They fail if that type is not registered.
    Object obj = scope.get(Reflection.getOrCreateKotlinClass(AdConfig.class), null, null);

    AdConfig config = (AdConfig)obj;
    Object obj1 = scope.get(Reflection.getOrCreateKotlinClass(AdRemoteSource.class), null, null);

    AdRemoteSource source = (AdRemoteSource)obj1;

    AdConfig adConfig = config;
    AdRemoteSource adRemoteSource = source;
    return new AdRepository(adConfig, adRemoteSource);
  }
}
