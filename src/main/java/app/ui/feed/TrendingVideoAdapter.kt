/*
 * Shows trending video thumbnails in a row with edge-aware spacing. onCreateViewHolder builds a
 * TrendingVideoHolder with the list held at that moment. onBindViewHolder loads each thumbnail
 * through Glide, using a ShimmerHideListener and the shared cache strategy. It then sets start and
 * end margins by the holder's position and routes clicks through a ClickDispatcher built from
 * onClick and the holder.
 */
package app.ui.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.ClickDispatcher
import app.trends.ui.ShimmerHideListener
import caching.CacheOptions
import camera.CameraHelper
import com.bumptech.glide.Glide
import helpers.PremiumLauncher
import androidx.recyclerview.widget.RecyclerView.Adapter as RecyclerAdapterBase
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import timewarp.timewarpscan.facescanner.ui.trends.TrendingVideo

class TrendingVideoAdapter(
    val onClick: (TrendingVideo) -> Unit
) : RecyclerAdapterBase<BaseViewHolder>() {

    /**
     * Replaced as a whole by callers. Holders keep the reference given at creation.
     */
    var items: List<TrendingVideo> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val vh = holder as TrendingVideoHolder
        val item = items[position]
        val listener = onClick

        with(vh.binding) {
            Glide.with(quaternary as ImageFilterView)
                .load(item.url)
                .listener(ShimmerHideListener(vh, 2))
                .apply(CacheOptions.defaultStrategy)
                .into(quaternary as ImageFilterView)

            val params = rootLayout.layoutParams as ViewGroup.MarginLayoutParams

            // The first row gets a 16dp start, the last gets 8dp start and 16dp end, and others
            // get an 8dp start. With a single item, position 0 matches the first branch only.
            when (vh.position) {
                0 -> {
                    params.marginStart = PremiumLauncher.dpToPx(rootLayout.context, 16).toInt()
                }
                // Compared against the holder's own list, not the adapter's current items.
                vh.items.lastIndex -> {
                    params.marginStart = PremiumLauncher.dpToPx(rootLayout.context, 8).toInt()
                    params.marginEnd = PremiumLauncher.dpToPx(rootLayout.context, 16).toInt()
                }
                else -> {
                    params.marginStart = PremiumLauncher.dpToPx(rootLayout.context, 8).toInt()
                }
            }

            // The dispatcher gets 9, the click lambda and the holder.
            rootLayout.setOnClickListener(ClickDispatcher(9, listener, vh))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The cast requires the parent to be the RecyclerView itself.
        val binding = CameraHelper.inflateTrendingVideoItem(inflater, parent as RecyclerView)
        return TrendingVideoHolder(binding, items)
    }

    /**
     * A fixed type shared by every row of this adapter.
     */
    override fun getItemViewType(position: Int): Int = 4444

}
