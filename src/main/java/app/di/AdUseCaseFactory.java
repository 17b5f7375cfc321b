package app.di;

import app.analytics.AdAnalytics;
import app.config.AdConfig;
import app.data.AdUseCase;
import app.remote.AdRemoteSource;
import app.remote.AdStorage;
import app.remote.prefs.AdPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Koin definition function that builds an AdUseCase from five dependencies resolved in the given
 * scope. The receiver is cast to the Scope and the definition parameters are ignored. A new use
 * case is returned on each call, and one shared instance of this function is created in the static
 * block.
 */
public final class AdUseCaseFactory extends Lambda implements Function2 {
  public static final AdUseCaseFactory INSTANCE;

  static {
    AdUseCaseFactory adUseCaseFactory = new AdUseCaseFactory();
    INSTANCE = adUseCaseFactory;
  }

  public AdUseCaseFactory() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object params) {
    Scope scope = (Scope)receiver;
    // The dependencies are resolved in the same order as the constructor takes them: remote
    // source, analytics, preferences, config and storage. Each lookup uses no qualifier and no
    // parameters, and fails if that type has no definition.
    Object obj = scope.get(Reflection.getOrCreateKotlinClass(AdRemoteSource.class), null, null);

    AdRemoteSource source = (AdRemoteSource)obj;
    Object obj1 = scope.get(Reflection.getOrCreateKotlinClass(AdAnalytics.class), null, null);

    AdAnalytics adAnalytics = (AdAnalytics)obj1;
    Object obj2 = scope.get(Reflection.getOrCreateKotlinClass(AdPreferences.class), null, null);

    AdPreferences adPreferences = (AdPreferences)obj2;
    Object obj3 = scope.get(Reflection.getOrCreateKotlinClass(AdConfig.class), null, null);

    AdConfig config = (AdConfig)obj3;
    Object obj4 = scope.get(Reflection.getOrCreateKotlinClass(AdStorage.class), null, null);

    AdStorage adStorage = (AdStorage)obj4;

    AdRemoteSource adRemoteSource = source;
    AdAnalytics adAnalytics1 = adAnalytics;
    AdPreferences adPreferences1 = adPreferences;
    AdConfig adConfig = config;
    AdStorage adStorage1 = adStorage;
    // The constructor arguments are positional, so reordering them here or in AdUseCase would pass
    // the wrong dependencies.
    return new AdUseCase(adRemoteSource, adAnalytics1, adPreferences1, adConfig, adStorage1);
  }
}
