/*
 * Feeds a RecyclerView with saved image files, where null entries in imageFiles mark ad rows. View
 * type 0 builds an ad row, filled from nativeAd unless ads are disabled. Type 1 loads the file
 * with Glide and sets its checkbox from isSelectAllMode, isSelectionModeOn and selectedImages,
 * also telling SavedMediaFragment.instance to enter or leave selection mode. Listeners attached at
 * bind time change selectedImages and the mode flags, and call notifyDataSetChanged when the mode
 * changes so every row rebinds. markSelected and markUnselected set one row's tick and report
 * counts through updateTotalSelect.
 */
package savedimages;

import android.view.ViewGroup;
import app.callbacks.MultiLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;



import qd.i_2;

import app.ads.NativeAdHelper;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ads.NativeAdsHelper;
import timewarp.timewarpscan.facescanner.ui.saved.SavedMediaFragment;

import camera.CameraHelper;

import views.TextViewUtils;

import config.AppConfig;

public final class SavedImagesAdapter extends Adapter {

    /**
     * Called with the selected count and the size of imageFiles each time markSelected or
     * markUnselected runs.
     */
    public final Function2 updateTotalSelect;
    /**
     * Given the tapped image's Integer position when a row is tapped outside selection mode.
     */
    public final Function1 onItemClick;
    /**
     * While true, every bound image row is ticked without adding its file to selectedImages.
     */
    public boolean isSelectAllMode;
    /**
     * Rows in display order; a null entry is an ad slot and still counts as an item.
     */
    public final ArrayList imageFiles;
    /**
     * Files ticked in selection mode; contains and remove compare them by File equality.
     */
    public final ArrayList selectedImages;
    public boolean isSelectionModeOn;
    /**
     * Ad placed into ad rows; while it is null, those rows are bound without one.
     */
    public NativeAd nativeAd;

    /**
     * Both lists start empty, so nothing shows until setImages is called.
     */
    public SavedImagesAdapter(
            Function2 updateTotalSelect,
            MultiLambda onItemClick

    ) {
        super();
        i_2.l(updateTotalSelect, "updateTotalSelect");

        this.updateTotalSelect = updateTotalSelect;
        this.onItemClick = onItemClick;
        this.imageFiles = new ArrayList();
        this.selectedImages = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.imageFiles.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: [a, null, b] gives types 1, 0, 1, and only the 0 gets an ad holder.
        return (this.imageFiles.get(position) == null) ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        if (holder instanceof AdViewHolder) {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            NativeAd nativeAd = this.nativeAd;
            // With ads disabled, the whole ad row is hidden instead of filled.
            if (!AppConfig.adsDisabled) {
                FrameLayout frameLayout = (FrameLayout) adViewHolder.binding.secondary;
                i_2.k(frameLayout, "nativeAdContainer");
                // A container that already has children is left as is, so rebinding this row does
                // not populate the ad again.
                if (frameLayout.getChildCount() <= 0) {
                    ConstraintLayout rootLayout = adViewHolder.binding.getRootLayout();
                    i_2.k(rootLayout, "getRoot(...)");
                    NativeAdsHelper.NativeADConfig config = new NativeAdsHelper.NativeADConfig(rootLayout, 1, AppConfig.nativeAdTag, "ca-app-pub-0000000000000000/0000000000");
                    if (nativeAd != null) {
                        Context context = adViewHolder.binding.getRootLayout().getContext();
                        i_2.k(context, "getContext(...)");
                        NativeAdHelper nativeAdHelper = new NativeAdHelper(context);
                        FrameLayout frameLayout2 = (FrameLayout) adViewHolder.binding.secondary;
                        i_2.k(frameLayout2, "nativeAdContainer");
                        NativeAdHelper.populateAdView(nativeAdHelper, nativeAd, frameLayout2, config);
                    }
                }
            } else {
                ConstraintLayout rootLayout2 = adViewHolder.binding.getRootLayout();
                i_2.k(rootLayout2, "getRoot(...)");
                TextViewUtils.hide(rootLayout2);
            }
        } else if (holder instanceof ImageViewHolder) {
            File imageFile = (File) this.imageFiles.get(position);
            if (imageFile != null) {
                // Listeners are replaced on each bind so they capture this row's current file and
                // position.
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                Glide.with((ImageView) imageViewHolder.binding.tertiary).as(Drawable.class).load(imageFile).into((ImageView) imageViewHolder.binding.tertiary);
                boolean z = imageViewHolder.adapter.isSelectAllMode;
                SavedImagesAdapter savedImagesAdapter = imageViewHolder.adapter;
                ImageViewHolder imageViewHolder2 = imageViewHolder;
                // Select-all wins over selection mode: the checkbox is shown and ticked, and the
                // fragment's menu is left alone.
                if (z) {
                    if (z) {
                        ((CheckBox) imageViewHolder.binding.secondary).setVisibility(View.VISIBLE);
                        savedImagesAdapter.markSelected(imageViewHolder.binding);
                    } else {
                        ((CheckBox) imageViewHolder.binding.secondary).setVisibility(View.GONE);
                        savedImagesAdapter.selectedImages.remove(imageFile);
                        savedImagesAdapter.markUnselected(imageViewHolder.binding);
                    }
                } else if (savedImagesAdapter.isSelectionModeOn) {
                    // The fragment is reached through a static field, which must be set before
                    // image rows bind.
                    SavedMediaFragment instance = SavedMediaFragment.instance;


                    instance.enterSelectionMode();
                    instance.showSelectionMenu();
                    CheckBox checkBox = (CheckBox) imageViewHolder2.binding.secondary;
                    i_2.k(checkBox, "imageCheckBox");
                    TextViewUtils.show(checkBox);
                    if (savedImagesAdapter.selectedImages.contains(imageFile)) {
                        savedImagesAdapter.markSelected(imageViewHolder.binding);
                    } else {
                        savedImagesAdapter.markUnselected(imageViewHolder.binding);
                    }
                } else {

                    // Outside selection mode the checkbox is hidden and unticked, and the fragment
                    // leaves selection mode.
                    SavedMediaFragment instance = SavedMediaFragment.instance;

                    instance.exitSelectionMode();
                    instance.hideSelectionMenu();
                    CheckBox checkBox2 = (CheckBox) imageViewHolder2.binding.secondary;
                    i_2.k(checkBox2, "imageCheckBox");
                    TextViewUtils.hide(checkBox2);
                    savedImagesAdapter.markUnselected(imageViewHolder.binding);
                }
                ((View) imageViewHolder.binding.quaternary).setOnLongClickListener(new SelectionLongClickListener(savedImagesAdapter, imageFile, imageViewHolder2));
                ((View) imageViewHolder.binding.quaternary).setOnClickListener(new CheckBoxClickListener(savedImagesAdapter, imageFile, imageViewHolder2, position));
            }
        }
    }

    /**
     * Any type other than 0 builds an image row; type 0 builds an ad row, with the parent cast to
     * RecyclerView for its inflater.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        i_2.l(parent, "parent");
        if (viewType != 0) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_image_item_layout, parent, false);
            // i holds the ID being looked up, so the exception names the first view that is
            // missing.
            int i = R.id.imageCheckBox;
            CheckBox checkBox = (CheckBox) p9.b_2.e(inflate, R.id.imageCheckBox);
            if (checkBox != null) {
                i = R.id.imageView;
                ImageView imageView = (ImageView) p9.b_2.e(inflate, R.id.imageView);
                if (imageView != null) {
                    i = R.id.topView;
                    View topView = p9.b_2.e(inflate, R.id.topView);
                    if (topView != null) {
                        CameraHelper binding = new CameraHelper((ConstraintLayout) inflate, checkBox, imageView, topView, 19);
                        return new ImageViewHolder(this, binding);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        return new AdViewHolder(CameraHelper.inflateNativeAdItem(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
    }

    /**
     * Replaces every row, ad slots included, and rebinds them; selectedImages is not changed here.
     */
    public void setImages(List imageList) {
        i_2.l(imageList, "imageList");
        this.imageFiles.clear();
        this.imageFiles.addAll(imageList);
        notifyDataSetChanged();
    }

    /**
     * Only ticks the box and reports counts; selectedImages is changed by callers, not here. The
     * total is the size of imageFiles, ad slots included, so 2 selected from [a, null, b] reports
     * 2 and 3.
     */
    public void markSelected(CameraHelper imageViewBinding) {
        ((CheckBox) imageViewBinding.secondary).setChecked(true);
        Function2 updateTotalSelect = this.updateTotalSelect;
        updateTotalSelect.invoke(Integer.valueOf(this.selectedImages.size()), Integer.valueOf(this.imageFiles.size()));
    }

    /**
     * Callers that drop a file remove it first, so the reported count already excludes it.
     */
    public void markUnselected(CameraHelper imageViewBinding) {
        ((CheckBox) imageViewBinding.secondary).setChecked(false);
        Function2 updateTotalSelect = this.updateTotalSelect;
        updateTotalSelect.invoke(Integer.valueOf(this.selectedImages.size()), Integer.valueOf(this.imageFiles.size()));
    }


}
