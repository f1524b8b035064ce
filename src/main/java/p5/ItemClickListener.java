package p5;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ExoPlayer;

import app.trends.ui.TrendingVideosAdapter;
import timewarp.timewarpscan.facescanner.ui.trends.PlayTrendingVideoFragment;
import views.TextViewUtils;

/**
 * Page changes of the trending player (kind 4): the selected page is prepared and plays, every
 * other prepared player pauses, and the page after it is prepared ahead; leaving the first page
 * hides the swipe guide.
 */
public final class ItemClickListener extends ViewPager2.OnPageChangeCallback {
    private final PlayTrendingVideoFragment fragment;
    private final int kind;

    public ItemClickListener(PlayTrendingVideoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        TrendingVideosAdapter adapter = fragment.getAdapter();
        fragment.setCurrentVisibleItem(position);
        // A swipe away from the first page has followed the swipe guide: it goes.
        if (position > 0) {
            TextViewUtils.hide(fragment.getBinding().swipeUpGuideAnim);
            TextViewUtils.hide(fragment.getBinding().dimmedView);
        }
        for (int i = 0; i < adapter.players.size(); i++) {
            ((ExoPlayer) adapter.players.valueAt(i)).pause();
        }
        if (adapter.players.get(position) == null) {
            adapter.preparePlayer(position);
        }
        ((ExoPlayer) adapter.players.get(position)).play();
        if (position + 1 < adapter.items.size() && adapter.players.get(position + 1) == null) {
            adapter.preparePlayer(position + 1);
        }
    }
}
