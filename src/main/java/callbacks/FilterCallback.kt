package callbacks

import app.filters.FilterSelector

/** Applies a chosen filter name to the camera through the selector (kind 1). */
class FilterCallback(private val selector: FilterSelector, private val kind: Int) : (String) -> Unit {
    override fun invoke(name: String) = selector.selectFilter(name)
}
