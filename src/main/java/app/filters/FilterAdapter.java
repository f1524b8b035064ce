/*
 * Shows filters in a RecyclerView and, when showAds is set, turns null list entries into native ad
 * rows. getItemViewType marks a null entry as type 0 only when ads are on. onCreateViewHolder
 * builds a NativeAdViewHolder for type 0 and a FilterItemViewHolder otherwise. onBindViewHolder
 * fills a filter row with its name, a Glide thumbnail and a click listener, or fills an ad row
 * from the nativeAd field. nativeAd is read at bind time, so it must be set before ad rows are
 * bound for them to show an ad.
 */
package app.filters;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ads.NativeAdHelper;
import app.preview.Filter2;
import app.preview.FilterDiffCallback;

import holders.BaseViewHolder;

import bindings.ItemBinding;

import views.TextViewUtils;

import camera.CameraHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.nativead.NativeAd;

import adapters.DiffListAdapter;
import adapters.ItemClickListener;

import lang.Intrinsics;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ads.NativeAdsHelper;

import config.AppConfig;

public final class FilterAdapter extends DiffListAdapter {
    /**
     * When false, getItemViewType returns 1 for every position.
     */
    public final boolean showAds;
    public final Function1 onFilterItemClick;
    /**
     * Set from outside the adapter and null until then; ad rows bound while it is null show no ad.
     */
    public NativeAd nativeAd;

    public FilterAdapter(FilterActionHandler onSmallFilterClick, boolean z) {
        super(new FilterDiffCallback(1));
        this.showAds = z;
        this.onFilterItemClick = onSmallFilterClick;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof FilterItemViewHolder) {
            FilterItemViewHolder filterItemViewHolder = (FilterItemViewHolder) holder;
            Object obj = getCurrentList().get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            Filter2 filter = (Filter2) obj;
            ItemBinding itemBinding = filterItemViewHolder.binding;
            itemBinding.textView.setText(filter.name);
            ImageView thumbnail = itemBinding.imageView;
            Intrinsics.checkNotNullExpressionValue(thumbnail, "thumbnail");
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, so a
            // row scrolled back into view can reuse the cached thumbnail.
            RequestBuilder requestBuilder = (RequestBuilder) Glide.with(thumbnail).load(filter.thumbnail).diskCacheStrategy(DiskCacheStrategy.ALL);
            requestBuilder.into(thumbnail);
            // A new listener is set on every bind, replacing the one left from the holder's
            // previous position.
            ItemClickListener clickListener = new ItemClickListener(filterItemViewHolder, 9);
            itemBinding.root.setOnClickListener(clickListener);
            return;
        }
        if (holder instanceof NativeAdViewHolder) {
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
            NativeAd nativeAd = this.nativeAd;
            boolean adsDisabled = AppConfig.adsDisabled;
            CameraHelper cameraHelper = nativeAdViewHolder.binding;
            // With ads disabled the row is hidden rather than removed, so list positions stay the
            // same.
            if (adsDisabled) {
                ConstraintLayout root = cameraHelper.getRootLayout();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                TextViewUtils.hide(root);
            } else if (((FrameLayout) cameraHelper.secondary).getChildCount() <= 0) {
                ConstraintLayout root2 = cameraHelper.getRootLayout();
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                NativeAdsHelper.NativeADConfig nativeAdsHelper$NativeADConfig = new NativeAdsHelper.NativeADConfig(root2, 1, AppConfig.nativeAdTag, "ca-app-pub-0000000000000000/0000000000");
                // With no ad loaded the row stays visible with an empty container, and a later
                // bind fills it once nativeAd is set.
                if (nativeAd != null) {
                    Context context = cameraHelper.getRootLayout().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    NativeAdHelper nativeAdHelper = new NativeAdHelper(context);
                    FrameLayout frameLayout = (FrameLayout) cameraHelper.secondary;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "nativeAdContainer");
                    NativeAdHelper.populateAdView(nativeAdHelper, nativeAd, frameLayout, nativeAdsHelper$NativeADConfig);
                }
            }
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every view type inflates the filter item layout first; for an ad row this binding is
        // built and then not used.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_large_filter, viewGroup, false);
        // missingId tracks the lookup in progress, so the exception below names the absent view,
        // e.g. R.id.thumbnail when only the image is missing.
        int missingId = R.id.filterName;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.filterName);
        if (textView != null) {
            missingId = R.id.thumbnail;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.thumbnail);
            if (imageView != null) {
                ItemBinding itemBinding = new ItemBinding((ConstraintLayout) viewInflate, textView, imageView, 1);
                boolean showAds = this.showAds;
                Function1 oneArgFunction = this.onFilterItemClick;
                if (showAds) {
                    // Type 0 becomes an ad row; type 1 and any other type become filter rows.
                    return i != 0 ? i != 1 ? new FilterItemViewHolder(itemBinding, getCurrentList(), oneArgFunction) : new FilterItemViewHolder(itemBinding, getCurrentList(), oneArgFunction) : new NativeAdViewHolder(CameraHelper.inflateNativeAdItem(LayoutInflater.from(viewGroup.getContext()), viewGroup));
                }
                return new FilterItemViewHolder(itemBinding, getCurrentList(), oneArgFunction);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemViewType(int i) {
        // Example: with showAds on and the list [a, null, b], positions 0 and 2 give 1 and
        // position 1 gives 0. With showAds off, every position gives 1.
        return (!this.showAds || getCurrentList().get(i) != null) ? 1 : 0;
    }
}
