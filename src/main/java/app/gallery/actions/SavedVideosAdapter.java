/*
 * RecyclerView adapter for saved videos. It shows each VideoItem as a thumbnail row with a
 * checkbox and each null entry as a native ad row. Selection is kept in two places that binding
 * keeps in step: the selected flag on each VideoItem, which toggleSelection and selectAll change
 * by building new lists, and the selectedPaths list, which onBindViewHolder grows or shrinks as
 * rows bind. Binding also drives the host fragment's toolbar, tabs and select-all icon, reading
 * the adapter from PlayVideoFragmentEntryPoint.instance.getVideosAdapter(). Calling setVideos,
 * which ends in notifyDataSetChanged, is how list changes reach the screen.
 */
package app.gallery.actions;

import android.view.ViewGroup;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import app.ads.NativeAdHelper;
import bindings.SavedVideoItemBinding;
import camera.CameraHelper;
import config.AppConfig;
import bindings.ItemBinding;
import app.media.VideoItem;
import views.TextViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ads.NativeAdsHelper;
import timewarp.timewarpscan.facescanner.ui.saved.SavedMediaFragment;

public final class SavedVideosAdapter extends Adapter {
    /**
     * Host fragment given to the constructor; onBindViewHolder casts it back to SavedMediaFragment
     * to reach its binding and its selection-mode methods.
     */
    public final SelectionListener listener;
    /**
     * Ad shown in ad rows. It is assigned from outside and read only when an ad row binds, so a
     * new value appears only after that row is rebound.
     */
    public NativeAd nativeAd;
    /**
     * Backing list for every position, holding a VideoItem or null. setVideos refills this same
     * object rather than replacing it.
     */
    public final ArrayList videos;

    /**
     * Paths of the videos counted as selected, each held once. Binding and selectAll fill it, so a
     * selected row that never binds is only counted after selectAll.
     */
    public final ArrayList selectedPaths;

    /**
     * Set when a selected row binds or by setSelectionMode; cleared when a bind leaves
     * selectedPaths empty.
     */
    public boolean selectionActive;
    /**
     * Set only by selectAll(true); cleared by selectAll(false) or by any unselected row binding.
     */
    public boolean allSelected;


    /**
     * Only the fragment is kept; both lists start empty and nativeAd stays null until assigned.
     */
    public SavedVideosAdapter(SavedMediaFragment fragment) {

        this.listener = fragment;
        this.videos = new ArrayList();
        this.selectedPaths = new ArrayList();

    }

    /**
     * Returns a new list in which only the entry at position has its selected flag flipped; every
     * other entry is added as it is, and the input list is left unchanged. For example, position 1
     * on [A, B, C] with B unselected gives [A, B', C], where B' is selected. A position outside
     * the list gives the same entries in a new list.
     */
    public static ArrayList toggleSelection(int position, ArrayList list) {
        ArrayList updated = new ArrayList(qd.j_2.Z(list, 10));
        Iterator iterator = list.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int next = index + 1;
            if (index < 0) {
                ad.c_2.U();
                throw null;
            }
            VideoItem item = (VideoItem) element;
            if (index == position) {
                item = VideoItem.withSelected(item, !item.selected);
            }
            updated.add(item);
            index = next;
        }
        return updated;
    }

    @Override
    public final int getItemCount() {

        // Ad slots are counted too, since they are null entries of videos.
        return videos.size();

    }

    // null entries are native ad slots
    @Override
    public final int getItemViewType(int position) {
        return (videos.get(position) == null) ? 0 : 1;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0, a null entry, gets a RowHolder around an inflated native ad item; every other
        // type gets a saved-video row.
        if (viewType == 0) {
            CameraHelper item = CameraHelper.inflateNativeAdItem(
                    LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
            return new RowHolder(item);
        }

        // The row layout must contain all four child views. id is advanced before each lookup so
        // that, if a lookup returns null, the exception below names the view that is missing.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_video, parent, false);
        int id = R.id.iconPlayVideo;
        ImageView iconPlayVideo = (ImageView) p9.b_2.e(view, R.id.iconPlayVideo);
        if (iconPlayVideo != null) {
            id = R.id.imageCheckBox;
            AppCompatCheckBox imageCheckBox = (AppCompatCheckBox) p9.b_2.e(view, R.id.imageCheckBox);
            if (imageCheckBox != null) {
                id = R.id.imageView;
                ImageView imageView = (ImageView) p9.b_2.e(view, R.id.imageView);
                if (imageView != null) {
                    id = R.id.topView;
                    View topView = p9.b_2.e(view, R.id.topView);
                    if (topView != null) {
                        SavedVideoItemBinding binding = new SavedVideoItemBinding(
                                (ConstraintLayout) view,
                                iconPlayVideo,
                                imageCheckBox,
                                imageView,
                                topView,
                                13
                        );

                        return new ImageItemHolder(this, binding);
                    }
                }
            }
        }

        // For example, a layout without imageView stops at the third check, and the message
        // carries the resource name of R.id.imageView.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);

    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        VideoItem item;
        NativeAd nativeAd = this.nativeAd;

        // Becomes true when the adapter from getVideosAdapter() is in selection mode; it decides
        // which toolbar state is shown below.
        boolean selectionMode = false;
        if (holder instanceof RowHolder) {
            RowHolder nativeAdHolder = (RowHolder) holder;

            // For premium users the ad row is hidden rather than removed, so its position still
            // exists in the list.
            if (AppConfig.isPremium) {
                TextViewUtils.hide(nativeAdHolder.item.getRootLayout());

            } else {
                FrameLayout nativeAdContainer = (FrameLayout) nativeAdHolder.item.secondary;
                // The ad view is filled only while the container has no children, so a holder that
                // already shows an ad keeps it on rebinds. While nativeAd is still null nothing is
                // added, and a later bind of this row tries again.
                if (nativeAdContainer.getChildCount() <= 0) {
                    ConstraintLayout root = nativeAdHolder.item.getRootLayout();
                    NativeAdsHelper.NativeADConfig config = new NativeAdsHelper.NativeADConfig(root, 1, AppConfig.nativeAdTag, "ca-app-pub-0000000000000000/0000000000");
                    if (nativeAd != null) {

                        Context context = nativeAdHolder.item.getRootLayout().getContext();
                        NativeAdHelper rNativeAd = new NativeAdHelper(context);
                        FrameLayout nativeAdContainer1 = (FrameLayout) nativeAdHolder.item.secondary;
                        NativeAdHelper.populateAdView(rNativeAd, nativeAd, nativeAdContainer1, config);

                    }


                }
            }

        } else if (holder instanceof ImageItemHolder) {
            Object value = videos.get(position);
            if (value != null) {
                item = (VideoItem) value;
                ImageItemHolder itemHolder = (ImageItemHolder) holder;

                // Glide loads the thumbnail from item.path into the row's image view, with
                // DiskCacheStrategy.ALL for disk caching.
                SavedVideoItemBinding savedVideoItemBinding = itemHolder.binding;
                ((RequestBuilder) Glide.with((ImageView) savedVideoItemBinding.imageView)
                        .load(item.path)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                        .into(((ImageView) savedVideoItemBinding.imageView));

                // A selected row puts the adapter into selection mode and records its path only
                // once, since the same row can bind many times.
                if (item.selected) {
                    itemHolder.adapter.selectionActive = true;

                    if (!itemHolder.adapter.selectedPaths.contains(item.path)) {
                        itemHolder.adapter.selectedPaths.add(item.path);
                    }

                    AppCompatCheckBox imageCheckBox = (AppCompatCheckBox) savedVideoItemBinding.imageCheckBox;
                    TextViewUtils.show(imageCheckBox);
                } else {
                    // An unselected row means not everything is selected, so allSelected drops and
                    // the row's path leaves selectedPaths.
                    itemHolder.adapter.allSelected = false;
                    itemHolder.adapter.selectedPaths.remove(item.path);

                    AppCompatCheckBox imageCheckBox = (AppCompatCheckBox) savedVideoItemBinding.imageCheckBox;
                    TextViewUtils.hide(imageCheckBox);
                }

                // The adapter's flag drops when no paths remain. The bottom bar and footer follow
                // Video tab's adapter state, not this adapter's flags.
                if (itemHolder.adapter.selectedPaths.isEmpty()) {
                    itemHolder.adapter.selectionActive = false;
                    SelectionListener selectionListener = itemHolder.adapter.listener;
                    SavedMediaFragment savedVideosFragment = (SavedMediaFragment) selectionListener;

                    // Both branches below take the toolbar state from the getVideosAdapter()
                    // adapter. In selection mode, the subtitle shows that adapter's count (for
                    // example "2 selected"), the container is hidden and the tabs are disabled.
                    // Otherwise, the my_creations title returns, the container shows for
                    // non-premium users and the tabs are enabled.
                    if (PlayVideoFragmentEntryPoint.instance.getVideosAdapter().selectionActive) {
                        selectionMode = true;
                    }
                    if (!selectionMode) {
                        Group selectionOptions = (Group) savedVideosFragment.binding.sixthView;
                        TextViewUtils.hide(selectionOptions);
                        Group selectionOptions1 = (Group) savedVideosFragment.binding.sixthView;
                        TextViewUtils.hide(selectionOptions1);


                        String str = savedVideosFragment.getString(R.string.my_creations);
                        savedVideosFragment.binding.subtitleText.setText(str);

                        if (!AppConfig.isPremium) {
                            ConstraintLayout root1 = ((ItemBinding) savedVideosFragment.binding.container).root;
                            TextViewUtils.show(root1);
                        }

                        savedVideosFragment.hideCloseSelectionMode();
                        savedVideosFragment.exitSelectionMode();
                        savedVideosFragment.enableTabs();
                    } else {
                        Group selectionOptions = (Group) savedVideosFragment.binding.sixthView;
                        TextViewUtils.show(selectionOptions);
                        Group selectionOptions1 = (Group) savedVideosFragment.binding.sixthView;
                        TextViewUtils.show(selectionOptions1);


                        String str = PlayVideoFragmentEntryPoint.instance.getVideosAdapter().selectedPaths.size() + " selected";
                        savedVideosFragment.binding.subtitleText.setText(str);

                        ConstraintLayout root2 = ((ItemBinding) savedVideosFragment.binding.container).root;
                        TextViewUtils.hide(root2);
                        savedVideosFragment.showCloseSelectionMode();
                        savedVideosFragment.disableTabs();
                    }
                } else {
                    SelectionListener selectionListener = itemHolder.adapter.listener;
                    SavedMediaFragment savedVideosFragment = (SavedMediaFragment) selectionListener;

                    if (PlayVideoFragmentEntryPoint.instance.getVideosAdapter().selectionActive) {
                        selectionMode = true;
                    }
                    if (!selectionMode) {
                        Group selectionOptions = (Group) savedVideosFragment.binding.sixthView;
                        TextViewUtils.hide(selectionOptions);
                        Group selectionOptions1 = (Group) savedVideosFragment.binding.sixthView;
                        TextViewUtils.hide(selectionOptions1);

                        String str = savedVideosFragment.getString(R.string.my_creations);
                        savedVideosFragment.binding.subtitleText.setText(str);

                        if (!AppConfig.isPremium) {
                            ConstraintLayout root1 = ((ItemBinding) savedVideosFragment.binding.container).root;
                            TextViewUtils.show(root1);
                        }

                        savedVideosFragment.hideCloseSelectionMode();
                        savedVideosFragment.exitSelectionMode();
                        // Unlike the empty-paths branch above, this branch also calls
                        // selectAll(false) on the getVideosAdapter() adapter. That clears its
                        // selection and refreshes its list.
                        PlayVideoFragmentEntryPoint.instance.getVideosAdapter().selectAll(false);
                        savedVideosFragment.enableTabs();
                    } else {
                        Group selectionOptions = (Group) savedVideosFragment.binding.sixthView;
                        TextViewUtils.show(selectionOptions);
                        Group selectionOptions1 = (Group) savedVideosFragment.binding.sixthView;

                        TextViewUtils.show(selectionOptions1);


                        String str = PlayVideoFragmentEntryPoint.instance.getVideosAdapter().selectedPaths.size() + " selected";
                        savedVideosFragment.binding.subtitleText.setText(str);

                        ConstraintLayout root2 = ((ItemBinding) savedVideosFragment.binding.container).root;
                        TextViewUtils.hide(root2);
                        savedVideosFragment.showCloseSelectionMode();
                        savedVideosFragment.disableTabs();
                    }
                }
                // videos.size() includes null ad slots, so 5 videos and one slot give 6; the slots are
                // subtracted before comparing.
                if (itemHolder.adapter.selectedPaths.size() == itemHolder.adapter.videos.size()
                        - Collections.frequency(itemHolder.adapter.videos, null)) {
                    // Every non-ad entry has its path in selectedPaths, so updateSelectAllIcon
                    // gets true; any shortfall passes false instead.
                    SelectionListener selectionListener = itemHolder.adapter.listener;
                    ((SavedMediaFragment) selectionListener).updateSelectAllIcon(true);
                } else {
                    SelectionListener selectionListener2 = itemHolder.adapter.listener;
                    ((SavedMediaFragment) selectionListener2).updateSelectAllIcon(false);
                }

            }
        }
    }

    /**
     * Replaces the contents in place and rebinds every visible row, which reruns the selection and
     * toolbar logic of onBindViewHolder.
     */
    public final void setVideos(List list) {
        videos.clear();
        videos.addAll((Collection) list);
        notifyDataSetChanged();
    }


    public final void selectAll(boolean selected) {
        ArrayList updatedVideos;
        // For [A, null, B] with selected true, the result is [A', null, B'] and selectedPaths
        // holds the paths of A and B, so the last check in onBindViewHolder finds 2 == 3 - 1.
        if (selected) {
            // Set at once, and so is selectedPaths: rows not bound yet (off screen) are selected too.
            allSelected = true;
            ArrayList videoList = qd.m_2.e0(videos);

            // The result goes into a new ArrayList, so setVideos clearing videos at the end does
            // not empty the list being passed in.
            ArrayList updatedList = new ArrayList(qd.j_2.Z(videoList, 10));
            for (VideoItem video : (ArrayList<VideoItem>) videoList) {
                // A null entry is the ad slot and stays as it is.
                updatedList.add(video == null ? null : VideoItem.withSelected(video, true));
                if (video != null && !selectedPaths.contains(video.path)) {
                    selectedPaths.add(video.path);
                }
            }

            updatedVideos = updatedList;
        } else {
            allSelected = false;
            // Paths are cleared at once rather than left to rebinds, so rows off screen are
            // deselected too.
            selectedPaths.clear();

            ArrayList videoList = qd.m_2.e0(videos);

            ArrayList updatedList = new ArrayList(qd.j_2.Z(videoList, 10));
            for (VideoItem video : (ArrayList<VideoItem>) videoList) {
                updatedList.add(video == null ? null : VideoItem.withSelected(video, false));
            }

            updatedVideos = updatedList;
        }

        // Pushes the new list and rebinds the visible rows, which sets their checkboxes and the
        // toolbar from the new flags.
        setVideos((List) updatedVideos);
    }

    /** Turns selection mode on or off; off also clears every selection. */
    public final void setSelectionMode(boolean enabled) {
        selectionActive = enabled;
        if (!enabled) {
            selectAll(false);
        }
    }
}
