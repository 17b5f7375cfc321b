// Stand-in for the AdMob SDK: no ad server, loads report no fill.
package com.google.android.gms.ads;
import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;
public class NoFill {
    public static void post(Consumer<LoadAdError> c) {
        new Handler(Looper.getMainLooper()).post(() -> c.accept(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }
}
