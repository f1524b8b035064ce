/*
 * Lays out trending video thumbnails as grid cells. The caller assigns items, and
 * onCreateViewHolder hands the current list and wideLayout to each TrendingGridHolder. Binding
 * loads the thumbnail with Glide, using a ShimmerHideListener and the shared cache strategy. In
 * the wide layout it then sets per-cell margins from the holder's position parity, mirrored when
 * the simple layout is on. A click looks up the item at the holder's position at click time and
 * passes it to onClick.
 */
package app.ui.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import app.trends.ui.ShimmerHideListener
import bindings.TrendingVideosItemBinding
import caching.CacheOptions
import com.bumptech.glide.Glide
import config.AppConfig
import helpers.PremiumLauncher
import androidx.recyclerview.widget.RecyclerView.Adapter as RecyclerAdapterBase
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import timewarp.timewarpscan.facescanner.ui.trends.TrendingVideo

class TrendingGridAdapter(
    val onClick: (TrendingVideo) -> Unit,
    val wideLayout: Boolean) : RecyclerAdapterBase<BaseViewHolder>() {

    /**
     * Replaced as a whole by callers. Holders created earlier keep the list reference they were
     * given in onCreateViewHolder.
     */
    var items: List<TrendingVideo> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        val vh = holder as TrendingGridHolder
        val item = items[position]
        // Used only for the bottom-margin test below.
        val last = items.lastIndex
        val listener = onClick

        with(vh.binding) {

            // The listener gets the holder and 3. The image view is both the request's lifecycle
            // target and its destination.
            Glide.with(image as ImageFilterView)
                .load(item.url)
                .listener(ShimmerHideListener(vh, 3))
                .apply(CacheOptions.defaultStrategy)
                .into(image as ImageFilterView)

            // Without the wide layout, margins are left as the layout params already hold them.
            if (vh.wideLayout) {

                val params = root.layoutParams as ViewGroup.MarginLayoutParams

                // Example without the simple layout: position 0 gets start 16dp and end 0.
                // Position 1 gets start 8dp and end 16dp. With the simple layout the values swap
                // sides: even gets end 16dp and start 0, odd gets end 8dp and start 16dp.
                if (vh.position % 2 == 0) {

                    if (AppConfig.useSimpleLayout) {
                        params.marginEnd =
                            PremiumLauncher.dpToPx(root.context, 16).toInt()
                        params.marginStart =
                            PremiumLauncher.dpToPx(root.context, 0).toInt()
                    } else {
                        params.marginEnd =
                            PremiumLauncher.dpToPx(root.context, 0).toInt()
                        params.marginStart =
                            PremiumLauncher.dpToPx(root.context, 16).toInt()
                    }

                } else {

                    if (AppConfig.useSimpleLayout) {
                        params.marginEnd =
                            PremiumLauncher.dpToPx(root.context, 8).toInt()
                        params.marginStart =
                            PremiumLauncher.dpToPx(root.context, 16).toInt()
                    } else {
                        params.marginEnd =
                            PremiumLauncher.dpToPx(root.context, 16).toInt()
                        params.marginStart =
                            PremiumLauncher.dpToPx(root.context, 8).toInt()
                    }
                }

                // 120 is applied as raw pixels, not converted from dp. It is chosen only when the
                // position equals the last index plus 4, for example position 13 with 10 items.
                // Every other position gets 8dp.
                params.bottomMargin =
                    if (vh.position == last + 4) 120
                    else PremiumLauncher.dpToPx(root.context, 8).toInt()
            }

            // Both items and vh.position are read when the click happens, so the item follows the
            // holder's position then, not the position passed to this bind.
            root.setOnClickListener {
                listener(items[vh.position])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding: TrendingVideosItemBinding =
            TrendingVideosItemBinding.inflate(inflater, parent)

        return TrendingGridHolder(binding, items, wideLayout)
    }

    /**
     * A fixed type shared by every row of this adapter.
     */
    override fun getItemViewType(position: Int): Int = 2222
}
