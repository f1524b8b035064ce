/*
 * Builds pages on demand: instantiateItem creates a zoomable view, starts a Glide load of that
 * position's File and returns the view itself as the page key. isViewFromObject matches that key
 * by identity, and destroyItem removes it.
 */
package gallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import runtime.Intrinsics;
import timewarp.timewarpscan.facescanner.ui.singleImageView.Zoomable_Imageview;

/** The image viewer's pages: one zoomable picture per saved file. */
public final class ImagePagerAdapter extends PagerAdapter {
    /**
     * Raw list whose elements must be File objects, since instantiateItem casts them; the caller's
     * list is kept, not copied, so changes to it need notifyDataSetChanged.
     */
    public final ArrayList imageFiles;

    public ImagePagerAdapter(ArrayList imageFiles) {
        Intrinsics.checkNotNullParameter(imageFiles, "imageFiles");
        this.imageFiles = imageFiles;
    }

    @Override
    public int getCount() {
        return imageFiles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Zoomable_Imageview page = new Zoomable_Imageview(container.getContext());
        // Glide.with(page) ties the request to the page view, and ImageLoadListener(0) logs
        // results under the "ImagePagerAdapter" tag.
        Glide.with(page).load((File) imageFiles.get(position)).listener(new ImageLoadListener(0)).into(page);
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
