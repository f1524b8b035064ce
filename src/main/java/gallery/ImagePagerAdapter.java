package gallery;

import java.util.ArrayList;

import pager.BasePagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePagerAdapter extends BasePagerAdapter {
    public final ArrayList imageFiles;

    public ImagePagerAdapter(ArrayList imageFiles) {
        Intrinsics.checkNotNullParameter(imageFiles, "imageFiles");

        this.imageFiles = imageFiles;
    }
}
