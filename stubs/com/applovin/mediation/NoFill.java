// Stand-in for the AppLovin MAX SDK: no ad server, loads report no fill.
package com.applovin.mediation;
import android.os.Handler;
import android.os.Looper;
import java.util.function.BiConsumer;
public class NoFill implements MaxError {
    public int getCode() { return 204; }
    public String getMessage() { return "No fill"; }
    public static <L> void post(L l, BiConsumer<L, MaxError> c) {
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> c.accept(l, new NoFill()));
    }
}
