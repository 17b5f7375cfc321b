package app.di;

import android.app.Application;

import com.quavavo.frogmcpe.App;

import app.network.ErrorCallAdapterFactory;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import n.h0.a.GsonConverterFactory;

import okhttp3.OkHttpClient;

import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

public final class RetrofitFactory extends Lambda implements Function2 {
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
  public Object invoke(Object receiver, Object params) {
    Scope scope = (Scope)receiver;
    Object obj = scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);

    OkHttpClient client = (OkHttpClient)obj;
    Object obj1 = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);

    Application app = (Application)obj1;

    Intrinsics.checkNotNullParameter(client, "client");
    Intrinsics.checkNotNullParameter(app, "app");

    String url;
    // "api/" is appended as is, so getBaseUrl() must itself end with a slash. The trailing slash
    // of "api/" leaves the empty last path segment that the builder's check requires.
    url = ((App)app).getBaseUrl() + "api/";

    Gson gson = new Gson();
    // The builder throws unless the base URL ends in /. It puts its built-in converter ahead of
    // the one built from gson, and keeps the error adapter factory ahead of the default ones.
    return new Retrofit.Builder()
        .client(client)
        .baseUrl(url)
        .addConverterFactory(new GsonConverterFactory(gson))
        .addCallAdapterFactory(new ErrorCallAdapterFactory())
        .build();
  }
}
