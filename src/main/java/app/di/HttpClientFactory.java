package app.di;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Koin definition function that builds an OkHttpClient with the scope's logging interceptor and
 * its generic Interceptor. The definition parameters are ignored, and each call builds a new
 * client. A single shared instance of this function is created in the static block.
 */
public final class HttpClientFactory extends Lambda implements Function2 {
  public static final HttpClientFactory INSTANCE;

  static {
    HttpClientFactory httpClientFactory = new HttpClientFactory();
    INSTANCE = httpClientFactory;
  }

  public HttpClientFactory() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object params) {
    Scope scope = (Scope)receiver;
    Object obj = scope.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null);

    HttpLoggingInterceptor logging = (HttpLoggingInterceptor)obj;
    Object obj1 = scope.get(Reflection.getOrCreateKotlinClass(Interceptor.class), null, null);

    Interceptor headerInterceptor = (Interceptor)obj1;

    // Both dependencies are checked for null after lookup, so a missing value fails here rather
    // than at the first request.
    Intrinsics.checkNotNullParameter(logging, "logging");
    Intrinsics.checkNotNullParameter(headerInterceptor, "headerInterceptor");

    OkHttpClient.Builder builder = new OkHttpClient.Builder();

    // Application interceptors run in the order they are added, so the logging interceptor sees
    // each request before the header interceptor changes it. Headers added by the header
    // interceptor therefore do not appear in the logged request.
    builder.addInterceptor(logging);
    builder.addInterceptor(headerInterceptor);

    return builder.build();
  }
}
