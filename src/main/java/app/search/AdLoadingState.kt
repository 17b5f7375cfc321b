package app.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/** The dialog shown while an ad loads. */
class AdLoadingState : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(inflater.context)

    /** The ad listeners' form of [dismiss]; an ad's callback may come after the screen saved its state. */
    @Suppress("UNUSED_PARAMETER")
    fun dismiss(first: Boolean, second: Boolean) = dismissAllowingStateLoss()

    /** The interstitial callbacks' name for the same dismissal. */
    fun update(first: Boolean, second: Boolean) = dismiss(first, second)
}
