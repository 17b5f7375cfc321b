/*
 * Wraps the native ad layout, whose single frame is both the root and the ad container, so both
 * fields hold the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.quavavo.wildmod.frogmcpe.R;

/** The views of native_ad.xml, whose root is the ad container. */
public final class NativeAdBinding {
    public final FrameLayout root;
    public final FrameLayout adContainer;

    private NativeAdBinding(FrameLayout root) {
        this.root = root;
        this.adContainer = root;
    }

    public static NativeAdBinding inflate(LayoutInflater inflater) {
        return new NativeAdBinding((FrameLayout) inflater.inflate(R.layout.native_ad, null, false));
    }
}
