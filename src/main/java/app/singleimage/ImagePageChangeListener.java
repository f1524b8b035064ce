/*
 * Keeps the viewer title and the view model's currentPosition in step with the pager. On every
 * scroll callback it reads the file at the reported position.
 */
package app.singleimage;

import bindings.SingleImageViewerBinding;
import android.widget.TextView;

import java.io.File;

import checks.Checks;
import androidx.viewpager.widget.ViewPager;

import timewarp.timewarpscan.facescanner.ui.singleImageView.SingleImageViewerFragment;

public final class ImagePageChangeListener implements ViewPager.OnPageChangeListener {
    public final SingleImageViewerFragment fragment;

    public ImagePageChangeListener(SingleImageViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
    }

    /**
     * ViewPager reports the leftmost visible page here, many times per swipe. The title therefore
     * follows that page and the event is logged on each call.
     */
    @Override
    public final void onPageScrolled(int i, float f, int pixels) {
        androidx.camera.extensions.internal.sessionprocessor.d_2.p0("image_scrolled_clk");
        SingleImageViewerBinding binding = this.fragment.binding;
        if (binding != null) {
            TextView b = binding.title;
            // Throws IndexOutOfBoundsException if the pager reports a position past the end of
            // images.
            Object obj = this.fragment.getViewModel().images.get(i);
            Checks.checkExpressionValue(obj, "get(...)");
            b.setText(((File) obj).getName());
            this.fragment.getViewModel().currentPosition = i;
            return;
        }
        // A missing binding is an uninitialized-property error, not a silent skip.
        Checks.throwUninitialized("binding");
        throw null;
    }
}
