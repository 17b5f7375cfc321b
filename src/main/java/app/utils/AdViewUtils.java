package app.utils;

import android.view.View;

import app.util.ViewUtilsKt;
import kotlin.jvm.functions.Function0;

public final class AdViewUtils {
    private AdViewUtils() {
    }

    /** Fills and shows the view when the ad has its asset, else hides it. */
    public static void bindOrHide(View view, boolean shown, Function0<?> fill) {
        if (shown) {
            fill.invoke();
        }
        view.setVisibility(ViewUtilsKt.toVisibility(shown));
    }
}
