package app.search.tabs

import androidx.core.os.bundleOf
import com.quavavo.frogmcpe.model.ResourceType

/** The tab of one resource type, kept in its arguments. */
class ResourceTabFragment : BaseTabFragment() {
    override fun getResourceType() = ResourceType.valueOf(requireArguments().getString(TYPE)!!)

    companion object {
        private const val TYPE = "type"

        fun newInstance(type: ResourceType) = ResourceTabFragment().apply { arguments = bundleOf(TYPE to type.name) }
    }
}
