// Stand-in for the AppLovin MAX SDK.
package com.applovin.sdk;
import android.content.Context;
public class AppLovinSdkUtils {
    public static int dpToPx(Context c, int dp) {
        return Math.round(dp * c.getResources().getDisplayMetrics().density);
    }
    public static class Size {
        private final int width, height;
        public Size(int w, int h) { width = w; height = h; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
    }
}
