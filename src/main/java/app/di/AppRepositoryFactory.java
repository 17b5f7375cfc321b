package app.di;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Koin definition function that resolves the Application from the scope and returns a new
 * AppRepositoryImpl built on it. The definition parameters are ignored, and a single shared
 * instance is created in the static block.
 */
public final class AppRepositoryFactory extends Lambda implements Function2 {
  public static final AppRepositoryFactory INSTANCE;

  static {
    AppRepositoryFactory appRepositoryFactory = new AppRepositoryFactory();
    INSTANCE = appRepositoryFactory;
  }

  public AppRepositoryFactory() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object params) {
    Scope scope = (Scope)receiver;
    Object obj = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);

    Application app = (Application)obj;

    Application app1 = app;
    return new AppRepositoryImpl(app1);
  }
}
