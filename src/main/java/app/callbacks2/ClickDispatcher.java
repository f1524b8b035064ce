/*
 * Routes clicks from many adapters, holders and dialogs through one listener class: each instance
 * stores a kind plus an owner and an argument, and onClick casts those two objects to the types
 * that kind expects before acting. Most kinds read the clicked item by the holder's adapter or
 * layout position at click time. They then navigate, show a popup menu, post a fragment result or
 * forward the item to a callback. A mismatch between kind and the objects passed in fails only
 * when the view is clicked, at the cast or the null check.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import android.app.AlertDialog;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import camera.effect.CameraAngle;

import views.TextViewUtils;

import java.io.File;
import java.util.ArrayList;

import app.gallery.actions.ImageItemHolder;
import app.gallery.actions.ItemHolder;
import app.gallery.actions.NavigateAction;
import savedvideos.VideoPreviewCallbacks;
import app.gallery.actions.SavedVideosAdapter;
import app.gallery.actions.VideoAdapter;
import app.gallery.actions.VideoItemViewHolder;
import app.gallery.actions.VideoMenuItemClickListener;

import app.media.VideoItem;

import kotlin.Pair;

import androidx.navigation.NavController;
import androidx.navigation.ActionOnlyNavDirections;

import runtime.Intrinsics;

import util.FragmentUtils;

import app.ads.InterstitialAdManager;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.onboarding.Filter;
import timewarp.timewarpscan.facescanner.ui.camera.filter.SwitchFiltersBottomSheet;
import timewarp.timewarpscan.facescanner.ui.saved.PlayVideoFragment;
import timewarp.timewarpscan.facescanner.ui.saved.SavedMediaFragment;
import timewarp.timewarpscan.facescanner.ui.saved.VideoPreviewFragment;
import timewarp.timewarpscan.facescanner.ui.singleImageView.SingleImageViewerFragment;
import timewarp.timewarpscan.facescanner.ui.trends.PlayTrendingVideoFragment;
import timewarp.timewarpscan.facescanner.ui.trends.TrendingVideo;
import timewarp.timewarpscan.facescanner.ui.trends.TrendsFragment;

import app.trends.ui.ExploreItemViewHolder;
import app.trends.ui.TrendingVideoAdapter;
import app.trends.ui.TrendingVideoViewHolder;
import app.trends.ui.TrendingVideoViewHolder2;
import app.trends.ui.TrendingVideosAdapter;

import app.ui.feed.TrendingGridHolder;
import trendholders.TrendingTextHolder;
import app.ui.feed.TrendingVideoHolder;

import app.camera.callbacks.CameraState;
import app.camera.callbacks.ProviderHolder;

import app.preview.Filter2;
import app.preview.FilterViewHolder;
import app.preview.MediaPreviewAdapter;

// Shared click listener; kind selects which screen's handler runs.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 10 have their own cases, and any other value runs the
     * default case that forwards a grid item.
     */
    public final int kind;
    /**
     * Receiver of the click, typed by kind: a NavController, an adapter, a fragment or a Function1
     * callback.
     */
    public final Object owner;
    /**
     * Second captured value, also typed by kind: the view holder whose position is read, except a
     * NavConfig for kind 0, an AlertDialog for kind 5 and a String for kind 10.
     */
    public final Object argument;

    /**
     * Stores the three values as given; no type check happens until onClick.
     */
    public ClickDispatcher(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (i) {
            case 0: {
                NavController navController = (NavController) owner;
                NavConfig configuration = (NavConfig) argument;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                Intrinsics.checkNotNullParameter(configuration, "$configuration");
                navController.getCurrentDestination();
                // Fall back to the configured callback when up navigation is not handled.
                if (!navController.navigateUp()) {
                    // The up callback is cast to ProviderHolder; both of its kinds call the
                    // provider the same way, and the Boolean it returns is unboxed and discarded.
                    UpCallback upCallback = configuration.upCallback;
                    if (upCallback != null) {
                        ProviderHolder holder = (ProviderHolder) upCallback;
                        int kind = holder.kind;
                        Function0 provider = holder.provider;
                        switch (kind) {
                            case 0:
                                ((Boolean) provider.invoke()).booleanValue();
                                break;
                            default:
                                ((Boolean) provider.invoke()).booleanValue();
                                break;
                        }
                    }
                }
                return;
            }
            case 1: {
                Pair[] pairs = new Pair[1];
                // Kind 1: the Filter2 name at the holder's adapter position is sent back as a
                // fragment result, e.g. a tap on position 2 posts the name of item 2 under
                // BUNDLE_KEY_SELECTED_FILTER with request key REQUEST_KEY_SELECTED_FILTER.
                MediaPreviewAdapter adapter = (MediaPreviewAdapter) owner;
                RecyclerView.ViewHolder holder = (FilterViewHolder) argument;
                int viewType = FilterViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // The adapter's handler is expected to be a CallbackDispatcher whose target is the
                // SwitchFiltersBottomSheet that posts the choice.
                CallbackDispatcher handler = (CallbackDispatcher) adapter.handler;
                String clickedFilterName = ((Filter2) adapter.getItems().get(holder.getAdapterPosition())).name;
                SwitchFiltersBottomSheet sheet = (SwitchFiltersBottomSheet) handler.target;
                int defaultValue = SwitchFiltersBottomSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                Intrinsics.checkNotNullParameter(clickedFilterName, "clickedFilterName");
                pairs[0] = new Pair("BUNDLE_KEY_SELECTED_FILTER", clickedFilterName);
                Bundle bundle2 = TextViewUtils.bundleOf(pairs);
                FragmentManager fragmentManager = sheet.getParentFragmentManager();
                // Delivered to a started listener, otherwise kept until one is.
                fragmentManager.setFragmentResult("REQUEST_KEY_SELECTED_FILTER", bundle2);
                // Dismissal comes after the result is set, while the sheet can still reach its
                // parent FragmentManager; getParentFragmentManager() throws once a fragment is no
                // longer attached to one.
                sheet.dismiss();
                return;
            }
            case 2: {
                // Kind 2: opens an options popup anchored to the clicked view instead of playing
                // the video.
                VideoAdapter adapter2 = (VideoAdapter) owner;
                VideoItemViewHolder holder2 = (VideoItemViewHolder) argument;
                int viewType = VideoItemViewHolder.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(holder2, "this$1");
                Intrinsics.checkNotNull(view);
                // The uri and the position come from the same adapter position, so the menu
                // listener acts on the row that was tapped.
                Uri uri = (Uri) adapter2.videos.get(holder2.getAdapterPosition());
                int position = holder2.getAdapterPosition();
                PlayVideoFragment playVideoFragment = (PlayVideoFragment) adapter2.clickHandler;
                playVideoFragment.getClass();
                Intrinsics.checkNotNullParameter(uri, "uri");
                PopupMenu popupMenu = new PopupMenu(playVideoFragment.getContext(), view);
                MenuInflater menuInflater = popupMenu.getMenuInflater();
                Intrinsics.checkNotNullExpressionValue(menuInflater, "getMenuInflater(...)");
                menuInflater.inflate(R.menu.menu_video_options, popupMenu.getMenu());
                // The menu choices are handled by this listener, which receives the fragment, uri
                // and position.
                popupMenu.setOnMenuItemClickListener(new VideoMenuItemClickListener(playVideoFragment, uri, position));
                popupMenu.show();
                return;
            }
            case 3: {
                // Kind 3: navigates to the player with only the clicked position in the arguments
                // bundle under clickedVideoPosKey; the VideoItem itself is not passed.
                MediaPreviewAdapter adapter3 = (MediaPreviewAdapter) owner;
                ItemHolder holder3 = (ItemHolder) argument;
                int viewType = ItemHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                Intrinsics.checkNotNullParameter(holder3, "this$1");
                VideoPreviewCallbacks previewHandler = (VideoPreviewCallbacks) adapter3.handler;
                Object item = adapter3.getCurrentList().get(holder3.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                VideoItem videoItem = (VideoItem) item;
                int position2 = holder3.getAdapterPosition();
                VideoPreviewFragment previewFragment = (VideoPreviewFragment) previewHandler;
                previewFragment.getClass();
                Bundle bundle = new Bundle();
                bundle.putInt("clickedVideoPosKey", position2);
                // When no NavController is found for the fragment, the tap does nothing.
                NavController navController = FragmentUtils.findNavController(previewFragment);
                if (navController != null) {
                    navController.navigate(R.id.playVideoFragment, bundle, null);
                }
                return;
            }
            case 4: {
                // Kind 4: in selection mode a tap toggles the item; otherwise the preview opens
                // through the interstitial ad manager.
                SavedVideosAdapter adapter4 = (SavedVideosAdapter) owner;
                ImageItemHolder holder4 = (ImageItemHolder) argument;
                int viewType = ImageItemHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter4, "this$0");
                Intrinsics.checkNotNullParameter(holder4, "this$1");
                if (adapter4.selectionActive) {
                    // Selection is toggled on a copy, and the returned list goes to setVideos
                    // rather than changing videos in place.
                    ArrayList list = new ArrayList(adapter4.videos);
                    adapter4.setVideos(SavedVideosAdapter.toggleSelection(holder4.getAdapterPosition(), list));
                } else {
                    int position3 = holder4.getAdapterPosition();
                    // The preview pager has no ad slot: a video after the slot is one place earlier there.
                    if (adapter4.videos.subList(0, position3).contains(null)) {
                        // Null entries mark the ad slot. Example: videos [a, b, null, c] and a tap
                        // on c at 3: the sublist [a, b, null] contains null, so 2 is passed on. At
                        // most one is subtracted however many nulls precede.
                        position3--;
                    }
                    SavedMediaFragment savedMediaFragment = (SavedMediaFragment) adapter4.listener;
                    FragmentActivity requireActivity = savedMediaFragment.getActivity();
                    // A detached fragment (no activity) ignores the tap; otherwise a
                    // NavigateAction built from the fragment, the adjusted position and 0 is
                    // handed to showAd with the activity.
                    if (requireActivity != null) {
                        InterstitialAdManager.showAd(requireActivity, new NavigateAction(savedMediaFragment, position3, 0));
                    }
                }
                return;
            }
            case 5: {
                // Kind 5: a button in an AlertDialog over the image viewer, acting on the page
                // currently shown in the ViewPager.
                SingleImageViewerFragment viewerFragment = (SingleImageViewerFragment) owner;
                Dialog dialog = (AlertDialog) argument;
                int noFlag = SingleImageViewerFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(viewerFragment, "this$0");
                ViewPager viewPager = viewerFragment.viewPager;
                if (viewPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                int currentItem = viewPager.getCurrentItem();
                // The bounds check skips the call for an empty list or a stale page index; with 3
                // images only pages 0 to 2 pass.
                if (currentItem >= 0 && currentItem < viewerFragment.getViewModel().images.size()) {
                    FragmentActivity requireActivity2 = viewerFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    Object file = viewerFragment.getViewModel().images.get(currentItem);
                    Intrinsics.checkNotNullExpressionValue(file, "get(...)");
                    qd.i_2.s(requireActivity2, (File) file, new NavigateAction(viewerFragment, currentItem, 2));
                }
                // The dialog is dismissed in every case, including when the bounds check fails.
                dialog.dismiss();
                return;
            }
            case 6: {
                // Kind 6: the video at the holder's adapter position in the adapter's videos list
                // is opened through TrendsFragment.openVideo.
                TrendingVideoAdapter adapter5 = (TrendingVideoAdapter) owner;
                TrendingVideoViewHolder holder5 = (TrendingVideoViewHolder) argument;
                int viewType = TrendingVideoViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter5, "this$0");
                Intrinsics.checkNotNullParameter(holder5, "this$1");
                TrendingVideo trendingVideo = (TrendingVideo) adapter5.videos.get(holder5.getAdapterPosition());
                ((TrendsFragment) adapter5.clickHandler).openVideo(trendingVideo);
                return;
            }
            case 7: {
                // Kind 7: sets the scan orientation for the tapped trending video, then leaves the
                // player for the camera or the permissions screen.
                TrendingVideosAdapter adapter6 = (TrendingVideosAdapter) owner;
                TrendingVideoViewHolder2 holder6 = (TrendingVideoViewHolder2) argument;
                int viewType = TrendingVideoViewHolder2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(adapter6, "this$0");
                Intrinsics.checkNotNullParameter(holder6, "this$1");
                TrendingVideo trendingVideo2 = (TrendingVideo) adapter6.items.get(holder6.getAdapterPosition());
                PlayTrendingVideoFragment trendingFragment = (PlayTrendingVideoFragment) adapter6.eventHandler;
                trendingFragment.getClass();
                Intrinsics.checkNotNullParameter(trendingVideo2, "video");
                CameraAngle angle = CameraAngle.HORIZONTAL;
                Filter filterType = trendingVideo2.filterType;
                Filter horizontalType = Filter.HORIZONTAL_SCAN;
                CameraAngle angle2 = CameraAngle.VERTICAL;
                // HORIZONTAL_SCAN maps to HORIZONTAL and every other filter type to VERTICAL; this
                // static value is set before the branch below, so it changes whichever route is
                // taken.
                CameraState.scanOrientation = filterType == horizontalType ? angle : angle2;
                FragmentActivity activity2 = trendingFragment.getActivity();
                // The camera action runs only when the activity is non-null and d_2.e returns true
                // for it; otherwise, a detached fragment included, the permissions action runs.
                if (activity2 != null && androidx.camera.extensions.internal.sessionprocessor.d_2.e(activity2)) {
                    NavController navController2 = FragmentUtils.findNavController(trendingFragment);
                    if (navController2 != null) {
                        FragmentUtils.navigateSafe(navController2, R.id.playTrendingVideoFragment, new ActionOnlyNavDirections(R.id.action_playTrendingVideoFragment_to_cameraFragment));
                    }
                } else {
                    NavController navController3 = FragmentUtils.findNavController(trendingFragment);
                    if (navController3 != null) {
                        FragmentUtils.navigateSafe(navController3, R.id.playTrendingVideoFragment, new ActionOnlyNavDirections(R.id.action_playTrendingVideoFragment_to_requestPermissionsFragment));
                    }
                }
                return;
            }
            case 8: {
                // Kind 8: same path as kind 6, with an ExploreItemViewHolder as the holder.
                TrendingVideoAdapter adapter7 = (TrendingVideoAdapter) owner;
                ExploreItemViewHolder holder7 = (ExploreItemViewHolder) argument;
                int viewType = ExploreItemViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(adapter7, "this$0");
                Intrinsics.checkNotNullParameter(holder7, "this$1");
                TrendingVideo trendingVideo3 = (TrendingVideo) adapter7.videos.get(holder7.getAdapterPosition());
                ((TrendsFragment) adapter7.clickHandler).openVideo(trendingVideo3);
                return;
            }
            case 9: {
                // Kind 9: reads the item with getLayoutPosition() from the holder's own items
                // list, unlike the adapter lookups above, and passes it to the Function1.
                Function1 onClick = (Function1) owner;
                TrendingVideoHolder videoHolder = (TrendingVideoHolder) argument;
                int viewType = TrendingVideoHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                Intrinsics.checkNotNullParameter(videoHolder, "this$0");
                onClick.invoke(videoHolder.items.get(videoHolder.getLayoutPosition()));
                return;
            }
            case 10: {
                Function1 onClick2 = (Function1) owner;
                // Kind 10 needs no position: the String captured when the listener was built is
                // passed to the callback unchanged.
                String data = (String) argument;
                int viewType2 = TrendingTextHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(onClick2, "$onClick");
                Intrinsics.checkNotNullParameter(data, "$data");
                onClick2.invoke(data);
                return;
            }
            default: {
                // Forwards the grid item at the holder's layout position, read from the holder's
                // own items, to the callback.
                Function1 onClick3 = (Function1) owner;
                TrendingGridHolder gridHolder = (TrendingGridHolder) argument;
                int viewType3 = TrendingGridHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(onClick3, "$onClick");
                Intrinsics.checkNotNullParameter(gridHolder, "this$0");
                onClick3.invoke(gridHolder.items.get(gridHolder.getLayoutPosition()));
                return;
            }
        }
    }
}
