// Stand-in for the ironSource SDK.
package com.ironsource.mediationsdk;
import android.app.Activity;
import android.widget.FrameLayout;
public class IronSourceBannerLayout extends FrameLayout {
    public IronSourceBannerLayout(Activity a) { super(a); }
}
