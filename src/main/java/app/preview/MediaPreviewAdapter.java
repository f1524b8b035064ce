/*
 * Feeds a RecyclerView in one of two modes fixed by the constructor: filter rows (Filter2 in
 * item_filter through FilterViewHolder) or saved-video rows (VideoItem in item_single_video
 * through ItemHolder). The constructor also picks the matching FilterDiffCallback variant.
 * onCreateViewHolder inflates and checks the mode's layout, and onBindViewHolder reads the row
 * from getCurrentList(), loads its thumbnail with Glide and attaches a ClickDispatcher.
 */
package app.preview;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.callbacks2.ClickDispatcher;
import app.callbacks2.CallbackDispatcher;
import app.gallery.actions.ItemHolder;
import savedvideos.VideoPreviewCallbacks;
import app.media.VideoItem;

import bindings.ItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import layouts.SingleVideoBinding;

import androidx.recyclerview.widget.ListAdapter;

import timewarp.timewarpscan.facescanner.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class MediaPreviewAdapter extends ListAdapter {
	/** The list shown (the callers' name for getCurrentList()). */
	public final java.util.List getItems() {
		return getCurrentList();
	}

	/** 0 for the filter list, 1 for the video list. */
	public final int viewType;
	/**
	 * Holds a CallbackDispatcher or a VideoPreviewCallbacks depending on the constructor, typed
	 * Object so one field serves both modes.
	 */
	public final Object handler;

	@Override
	public final void onBindViewHolder(ViewHolder holder, int position){
		// ALL keeps both the source and the transformed image in Glide's disk cache, so a row
		// bound again can be served from disk.
		DiskCacheStrategy validate = DiskCacheStrategy.ALL;
		switch(this.viewType){
			case 0: {
				FilterViewHolder holder1 = (FilterViewHolder)holder;

				// In filter mode every list entry must be a Filter2; a null entry fails
				// checkNotNull.
				Filter2 filter = (Filter2)this.getCurrentList().get(position);
				Intrinsics.checkNotNull(filter);

				ItemBinding binding = holder1.binding;
				binding.textView.setText(filter.name);
				ImageView imageView = binding.imageView;
				Intrinsics.checkNotNullExpressionValue(imageView,"thumbnail");

				((RequestBuilder)Glide.with(imageView).load(filter.thumbnail).diskCacheStrategy(validate)).into(imageView);

				// Built again on each bind; setOnClickListener replaces whatever listener the
				// recycled root view still had.
				ClickDispatcher callback = new ClickDispatcher(1, holder1.adapter, holder1);
				binding.root.setOnClickListener(callback);
				return;
			}
			default: {
				ItemHolder container = (ItemHolder)holder;
				VideoItem item = (VideoItem)this.getCurrentList().get(position);
				Intrinsics.checkNotNull(item);

				SingleVideoBinding binding = container.item;
				ImageView imageView = (ImageView)binding.thumbnail;
				Intrinsics.checkNotNullExpressionValue(imageView,"thumbnail");
				((RequestBuilder)Glide.with(imageView).load(item.source).diskCacheStrategy(validate)).into(imageView);

				// In video mode only the thumbnail takes clicks, not the whole row as in filter
				// mode.
				ClickDispatcher callback = new ClickDispatcher(3, container.adapter, container);
				ImageView thumbnail = (ImageView)binding.thumbnail;
				thumbnail.setOnClickListener(callback);
				return;
			}

		}

	}

	@Override
	public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// In the video branch a missing thumbnail is the only failure that reaches the throw
		// without reassigning this. For example, with playVideo and player_view found but
		// thumbnail absent, it stays R.id.thumbnail.
		int missingId = R.id.thumbnail;
		switch(this.viewType){
			case 0: {
				Intrinsics.checkNotNullParameter(parent, "parent");
				LayoutInflater inflater = LayoutInflater.from(parent.getContext());
				View view = inflater.inflate(R.layout.item_filter, parent, false);
				TextView filterName = (TextView)ViewBindings.findChildViewById(view, R.id.filterName);
				if (filterName != null) {
					ImageView thumbnail = (ImageView)ViewBindings.findChildViewById(view, R.id.thumbnail);
					if (thumbnail != null) {
						ItemBinding binding = new ItemBinding((ConstraintLayout)view, filterName, thumbnail, 0);
						return new FilterViewHolder(this, binding);
					}

					missingId = R.id.thumbnail;
				} else {
					missingId = R.id.filterName;
				}

				String resourceName = view.getResources().getResourceName(missingId);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
			default:{
				Intrinsics.checkNotNullParameter(parent, "parent");
				LayoutInflater inflater = LayoutInflater.from(parent.getContext());
				View view = inflater.inflate(R.layout.item_single_video,parent,false);

				// Holds the id of the most recent lookup, so whichever lookup returns null leaves
				// its own id in missingId: playVideo first, then player_view.
				int checkedId = R.id.playVideo;
				ImageView playVideo = (ImageView)ViewBindings.findChildViewById(view,R.id.playVideo);
				if (playVideo != null) {
					checkedId = R.id.player_view;
					PlayerView playerView = (PlayerView)ViewBindings.findChildViewById(view,R.id.player_view);
					if (playerView != null) {
						ImageView thumbnail = (ImageView)ViewBindings.findChildViewById(view,R.id.thumbnail);
						if (thumbnail != null) {
							SingleVideoBinding binding = new SingleVideoBinding((ConstraintLayout)view, playVideo, playerView, thumbnail, 18);
							return new ItemHolder(this, binding);
						}
					} else {
						missingId = checkedId;
					}
				} else {
					missingId = checkedId;
				}

				String resourceName = view.getResources().getResourceName(missingId);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
		}

	}

	public MediaPreviewAdapter(CallbackDispatcher handler){
		// Filter mode pairs viewType 0 with diff variant 0, matching Filter2 rows by name.
		super(new FilterDiffCallback(0));
		this.viewType = 0;
		this.handler = handler;
	}

	public MediaPreviewAdapter(VideoPreviewCallbacks handler){
		// Video mode pairs viewType 1 with diff variant 2, matching VideoItem rows by path and
		// contents by equals.
		super(new FilterDiffCallback(2));
		this.viewType = 1;
		Intrinsics.checkNotNullParameter(handler, "videoLargePreviewItemEventHandler");
		this.handler = handler;
	}
}
