/*
 * Zero-argument function whose kind picks what invoke returns: kind 0 gives a main-looper Handler,
 * and kind 1 or any other kind gives a fixed list of TrendingVideo entries. The three shared
 * instances cover kinds 0, 1 and 2. createVideos returns the longer list only for kind 1.
 */
package app.trends.ui;

import android.os.Handler;
import android.os.Looper;

import util.FragmentUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import timewarp.timewarpscan.facescanner.onboarding.Filter;
import timewarp.timewarpscan.facescanner.ui.trends.TrendingVideo;

public final class TrendingVideoFactory extends Lambda implements Function0 {
    public static final TrendingVideoFactory HANDLER_FACTORY;
    public static final TrendingVideoFactory SAMPLE_VIDEOS_FACTORY;
    public static final TrendingVideoFactory TRENDING_VIDEOS_FACTORY;
    /**
     * Read by both invoke and createVideos: 0 means the handler, 1 the full list, and anything
     * else the short list.
     */
    public final int kind;

    static {
        HANDLER_FACTORY = new TrendingVideoFactory(0);
        TRENDING_VIDEOS_FACTORY = new TrendingVideoFactory(1);
        SAMPLE_VIDEOS_FACTORY = new TrendingVideoFactory(2);
    }

    public TrendingVideoFactory(int kind) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Each call returns a new Handler bound to the main thread's looper, so work
                // posted to it runs on the UI thread.
                return new Handler(Looper.getMainLooper());
            }
            case 1: {
                return this.createVideos();
            }
        }
        // Kind 2, like any other unmatched value, falls through to createVideos, which gives it
        // the short list.
        return this.createVideos();
    }

    /**
     * Builds a new list on each call; the two filters are looked up once and reused across the
     * entries.
     */
    public final List createVideos() {
        Filter filter = Filter.HORIZONTAL_SCAN;
        Filter filter2 = Filter.VERTICAL_SCAN;
        switch (this.kind) {
            // The default label is used only when no case matches, so its place before case 1 does
            // not matter. Kinds 0 and 2 get these eleven entries, seven with VERTICAL_SCAN and
            // four with HORIZONTAL_SCAN.
            default: {
                return FragmentUtils.listOf(new TrendingVideo[]{new TrendingVideo("https://i.imgur.com/86zf4XG.mp4", filter2), new TrendingVideo("https://i.imgur.com/YOLxfCE.mp4", filter2), new TrendingVideo("https://i.imgur.com/OZzCLh3.mp4", filter), new TrendingVideo("https://i.imgur.com/CZcv3bh.mp4", filter2), new TrendingVideo("https://i.imgur.com/SzSPVfq.mp4", filter), new TrendingVideo("https://i.imgur.com/84S3gDx.mp4", filter2), new TrendingVideo("https://i.imgur.com/98k0TP9.mp4", filter2), new TrendingVideo("https://i.imgur.com/d1GSWPb.mp4", filter), new TrendingVideo("https://i.imgur.com/yA2vX2g.mp4", filter2), new TrendingVideo("https://i.imgur.com/657g08E.mp4", filter2), new TrendingVideo("https://i.imgur.com/3yjaTT5.mp4", filter)});
            }
            case 1: {
                // Kind 1 gets twenty-nine entries: the first fifteen use VERTICAL_SCAN and the
                // last fourteen use HORIZONTAL_SCAN. Several of these urls also appear in the
                // short list.
                return FragmentUtils.listOf(new TrendingVideo[]{new TrendingVideo("https://i.imgur.com/657g08E.mp4", filter2), new TrendingVideo("https://i.imgur.com/yA2vX2g.mp4", filter2), new TrendingVideo("https://i.imgur.com/CZcv3bh.mp4", filter2), new TrendingVideo("https://i.imgur.com/QPxvMfM.mp4", filter2), new TrendingVideo("https://i.imgur.com/HWcnGT9.mp4", filter2), new TrendingVideo("https://i.imgur.com/E0UsN9M.mp4", filter2), new TrendingVideo("https://i.imgur.com/86zf4XG.mp4", filter2), new TrendingVideo("https://i.imgur.com/YOLxfCE.mp4", filter2), new TrendingVideo("https://i.imgur.com/84S3gDx.mp4", filter2), new TrendingVideo("https://i.imgur.com/67kBU9c.mp4", filter2), new TrendingVideo("https://i.imgur.com/0GJ0BME.mp4", filter2), new TrendingVideo("https://i.imgur.com/zhxXaTK.mp4", filter2), new TrendingVideo("https://i.imgur.com/QI5S78L.mp4", filter2), new TrendingVideo("https://i.imgur.com/fttPz3L.mp4", filter2), new TrendingVideo("https://i.imgur.com/98k0TP9.mp4", filter2), new TrendingVideo("https://i.imgur.com/XW9RyBE.mp4", filter), new TrendingVideo("https://i.imgur.com/zz0h0fk.mp4", filter), new TrendingVideo("https://i.imgur.com/3yjaTT5.mp4", filter), new TrendingVideo("https://i.imgur.com/8TzuMbs.mp4", filter), new TrendingVideo("https://i.imgur.com/SzSPVfq.mp4", filter), new TrendingVideo("https://i.imgur.com/4LzFEog.mp4", filter), new TrendingVideo("https://i.imgur.com/37zQhM6.mp4", filter), new TrendingVideo("https://i.imgur.com/aIERFDV.mp4", filter), new TrendingVideo("https://i.imgur.com/sjpi7vo.mp4", filter), new TrendingVideo("https://i.imgur.com/gMYk3N6.mp4", filter), new TrendingVideo("https://i.imgur.com/VG0eduR.mp4", filter), new TrendingVideo("https://i.imgur.com/suXt8cK.mp4", filter), new TrendingVideo("https://i.imgur.com/Hukncbg.mp4", filter), new TrendingVideo("https://i.imgur.com/OZzCLh3.mp4", filter)});
            }
        }
    }
}
