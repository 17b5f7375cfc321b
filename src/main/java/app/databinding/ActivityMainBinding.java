/*
 * Holds the views of the main layout: a drawer whose toolbar, tab strip, pager, navigation menu
 * and banner container are looked up by id once, when inflate builds the binding. The layout is
 * inflated with no parent and is not attached, so the caller must set root as the content view. An
 * id missing from the layout leaves its field null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.quavavo.wildmod.frogmcpe.R;

/** The views of activity_main.xml. */
public final class ActivityMainBinding {
    public final DrawerLayout root;
    public final Toolbar mainTb;
    public final TabLayout tabLayout;
    public final ViewPager vp;
    public final NavigationView navigationView;
    public final FrameLayout bannerAdContainer;

    private ActivityMainBinding(DrawerLayout root) {
        this.root = root;
        this.mainTb = root.findViewById(R.id.main_tb);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.vp = root.findViewById(R.id.vp);
        this.navigationView = root.findViewById(R.id.navigation_view);
        this.bannerAdContainer = root.findViewById(R.id.banner_ad_container);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
