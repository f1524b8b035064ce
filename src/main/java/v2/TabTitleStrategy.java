package v2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/** Names each tab of a pager after its entry in titles (My creations: "Image", "Video"). */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final List titles;

    public TabTitleStrategy(List titles) {
        this.titles = titles;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText((CharSequence) titles.get(position));
    }
}
