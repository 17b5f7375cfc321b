/*
 * Holds the views of one resource tab: a linear root with a progress bar for appending, the item
 * list and its swipe-to-refresh wrapper. inflate builds the root without a parent and finds each
 * child by id. It then passes them to the public constructor, which also accepts views that a
 * caller built itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavavo.wildmod.frogmcpe.R;

/** The views of fragment_item_tab.xml. */
public final class FragmentItemTabBinding {
    public final LinearLayout root;
    public final ProgressBar pbAppend;
    public final RecyclerView rvItem;
    public final SwipeRefreshLayout swrItem;

    public FragmentItemTabBinding(LinearLayout root, ProgressBar pbAppend, RecyclerView rvItem, SwipeRefreshLayout swrItem) {
        this.root = root;
        this.pbAppend = pbAppend;
        this.rvItem = rvItem;
        this.swrItem = swrItem;
    }

    public static FragmentItemTabBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_item_tab, null, false);
        return new FragmentItemTabBinding(root, root.findViewById(R.id.pb_append), root.findViewById(R.id.rv_item), root.findViewById(R.id.swr_item));
    }
}
