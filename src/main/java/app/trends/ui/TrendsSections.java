/*
 * Holds two shared kotlin.Lazy lists of trending videos, built from TrendingVideoFactory factories
 * and read by SectionFactory.
 */
package app.trends.ui;

import kotlin.Lazy;

import views.TextViewUtils;

public abstract class TrendsSections {

    public static final Lazy trendingItemsLazy = TextViewUtils.lazy(TrendingVideoFactory.SAMPLE_VIDEOS_FACTORY);
    public static final Lazy topItemsLazy = TextViewUtils.lazy(TrendingVideoFactory.TRENDING_VIDEOS_FACTORY);
}
