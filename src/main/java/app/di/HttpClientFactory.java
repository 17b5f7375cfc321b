package app.di;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class HttpClientFactory extends Lambda implements Function2 {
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
  public Object invoke(Object receiver, Object params) {
    Scope $this$null = (Scope)receiver;
    Object obj = $this$null.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null);

    HttpLoggingInterceptor httpLoggingInterceptor = (HttpLoggingInterceptor)obj;
    Object obj1 = $this$null.get(Reflection.getOrCreateKotlinClass(Interceptor.class), null, null);

    Interceptor headerInterceptor = (Interceptor)obj1;

    HttpLoggingInterceptor interceptor = httpLoggingInterceptor;

    Intrinsics.checkNotNullParameter(interceptor, "logging");
    Intrinsics.checkNotNullParameter(headerInterceptor, "headerInterceptor");

    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    Intrinsics.checkNotNullParameter(interceptor, "interceptor");
    builder.addInterceptor(interceptor);
    Intrinsics.checkNotNullParameter(headerInterceptor, "interceptor");
    builder.addInterceptor(headerInterceptor);

    return builder.build();
  }
}
