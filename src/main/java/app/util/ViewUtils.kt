/*
 * Small view helpers: a short toast from a fragment, and a visibility flag where hidden means
 * GONE.
 */
package app.util

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment

fun showMessage(fragment: Fragment, text: String) {
    Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
}

fun toVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE
