/*
 * Hosts the saved-media screen: an Image tab and a Video tab over a ViewPager2, a selection mode
 * with its own toolbar, and a storage-permission layout. onCreateView looks up every required
 * view, builds the shared TabbedBinding, wires the pager to a TabPagerAdapter and the tab strip,
 * picks the media or permission layout and attaches six click listeners. The selection helpers
 * then switch visibility, tab locking and the select-all icon through that binding, so none of
 * them may run before onCreateView has stored it. exitSelectionMode clears both selection flags
 * and restores the browsing layout.
 */
package timewarp.timewarpscan.facescanner.ui.saved;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import util.FragmentUtils;

import views.TextViewUtils;

import com.google.android.material.tabs.TabLayout;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.tabs.TabLayoutMediator;

import app.gallery.actions.SavedMediaClickListener;
import app.gallery.actions.SelectionListener;
import app.gallery.actions.TabPagerAdapter;

import oe.StorageListener;


import androidx.viewbinding.ViewBindings;

import qd.Intrinsics;

import bindings.ItemBinding;
import bindings.TabbedBinding;

import app.callbacks2.CallbackDispatcher;

import timewarp.timewarpscan.facescanner.R;

import v2.TabTitleStrategy;

import config.AppConfig;

public final class SavedMediaFragment extends Fragment implements SelectionListener {
    /**
     * Set to the fragment whose onCreateView ran most recently. Because it is static, it keeps
     * that fragment, and through binding its views, reachable until another instance overwrites
     * it.
     */
    public static SavedMediaFragment instance;
    /**
     * Set in onCreateView and read by every helper. Most reads go through a guard that throws
     * UninitializedPropertyAccessException naming binding while it is still null, so an early call
     * fails with a clear message.
     */
    public TabbedBinding binding;
    public TabPagerAdapter adapter;
    public boolean selectionMode;
    public boolean allSelected;

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed. registerForActivityResult must be called before the fragment reaches CREATED,
     * and a later call would throw. Permission results are passed to CallbackDispatcher variant
     * 24.
     */
    public final ActivityResultLauncher permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new CallbackDispatcher(this, 24));
    public final StorageListener storageListener = new StorageListener(this, 2);

    /**
     * Locks the tab UI for selection mode: savedMediaFragsVp stops reacting to swipes, the tab
     * views at positions 0 and 1 are disabled, and the whole strip drops to half opacity. A
     * position with no tab, for example before the mediator has filled the strip, returns null
     * from getTabAt and is skipped rather than failing. setUserInputEnabled(false) blocks only
     * user gestures, so programmatic page changes still work.
     */
    public final void disableTabs() {
        TabbedBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((ViewPager2) binding.thirdView).setUserInputEnabled(false);

        // binding is re-read and re-guarded before each use; a call before onCreateView throws at
        // the first guard.
        binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        View view = null;
        TabLayout.Tab tab = ((TabLayout) binding.fourthView).getTabAt(0);
        if (tab != null) {
            view = tab.view;
        }

        if (view != null) {
            view.setEnabled(false);
        }

        binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        view = null;
        tab = ((TabLayout) binding.fourthView).getTabAt(1);

        if (tab != null) {
            view = tab.view;
        }

        if (view != null) {
            view.setEnabled(false);
        }

        binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((TabLayout) binding.fourthView).setAlpha(0.5f);
    }

    /**
     * Mirror of disableTabs: swipes return, tab views 0 and 1 are enabled again, and the strip
     * goes back to full opacity. exitSelectionMode calls this as its last step, so the tabs unlock
     * only after the selection widgets are hidden and both flags are cleared.
     */
    public final void enableTabs() {
        TabbedBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((ViewPager2) binding.thirdView).setUserInputEnabled(true);

        binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TabLayout.Tab tab = ((TabLayout) binding.fourthView).getTabAt(0);

        View view = null;
        if (tab != null) {
            view = tab.view;
        }

        if (view != null) {
            view.setEnabled(true);
        }

        binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        tab = ((TabLayout) binding.fourthView).getTabAt(1);

        view = null;
        if (tab != null) {
            view = tab.view;
        }

        if (view != null) {
            view.setEnabled(true);
        }

        binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((TabLayout) binding.fourthView).setAlpha(1f);
    }

    /**
     * Hides the close-selection icon through the guarded binding; exitSelectionMode hides the same
     * icon inline instead of calling this.
     */
    public final void hideCloseSelectionMode() {
        TabbedBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ImageView closeSelectionMode = (ImageView) binding.firstImage;
        Intrinsics.checkNotNullExpressionValue(closeSelectionMode, "closeSelectionMode");
        TextViewUtils.hide(closeSelectionMode);
    }

    /**
     * Marks fifthView as selected or not and tints it to match. With true, it tints with
     * R.color.shakespeare via requireContext(), which throws IllegalStateException if the fragment
     * is not attached. With false, it resolves the theme's iconColor attribute instead and
     * tolerates a null context. onMediaDeleted calls this with false after exitSelectionMode,
     * because exiting alone leaves the icon as it was.
     */
    public final void updateSelectAllIcon(boolean selectAll) {
        TabbedBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((ImageView) binding.fifthView).setSelected(selectAll);

        if (selectAll) {
            binding = this.binding;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((ImageView) binding.fifthView).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.requireContext(), R.color.shakespeare)));
        } else {
            int iconColor = R.attr.iconColor;
            // value starts with data 0. If getContext() or its theme is null, data stays 0 and the
            // icon is tinted with color 0, which in ARGB is fully transparent, so the icon
            // vanishes.
            TypedValue value = new TypedValue();

            Context fContext = getContext();

            if (fContext != null) {
                Resources.Theme theme = fContext.getTheme();

                if (theme != null) {
                    // resolveRefs true follows a reference in the attribute, so for a color
                    // reference value.data ends up holding the color int used as the tint.
                    theme.resolveAttribute(iconColor, value, true);
                }
            }

            binding = this.binding;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((ImageView) binding.fifthView).setImageTintList(ColorStateList.valueOf(value.data));
        }
    }

    /**
     * Shows the close-selection icon; enterSelectionMode calls this right after hiding the banner.
     */
    public final void showCloseSelectionMode() {
        TabbedBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ImageView closeSelectionMode = (ImageView) binding.firstImage;

        Intrinsics.checkNotNullExpressionValue(closeSelectionMode, "closeSelectionMode");
        TextViewUtils.show(closeSelectionMode);
    }

    /**
     * Selection mode on: close icon shown, tabs locked, premium banner hidden. selectionMode stays as
     * it is: on this fragment it is the select-all state that the select-all button toggles.
     */
    public final void enterSelectionMode() {
        // This uses binding with no guard, unlike the helpers above, so a call before onCreateView
        // fails with a plain NullPointerException.
        TextViewUtils.hide(((ItemBinding) binding.container).getRoot());
        showCloseSelectionMode();
        disableTabs();
    }

    /**
     * Shows the selectionOptions group, again with no binding guard. Because it is a
     * ConstraintLayout Group, its visibility is applied to every view the group references in the
     * layout.
     */
    public final void showSelectionMenu() {
        TextViewUtils.show((Group) binding.sixthView);
    }

    /**
     * Hides the same group; exitSelectionMode also hides it, through the guarded path.
     */
    public final void hideSelectionMenu() {
        TextViewUtils.hide((Group) binding.sixthView);
    }

    /** After a delete: back to browsing, with nothing selected (the close button's work). */
    public final void onMediaDeleted() {
        // Builds listener variant 4, the one onCreateView attaches to the close-selection icon,
        // and fires it with a null view as if the icon were tapped. exitSelectionMode then resets
        // the layout and flags, and updateSelectAllIcon(false) clears the icon, which exiting
        // alone leaves untouched.
        new SavedMediaClickListener(this, 4).onClick(null);
        exitSelectionMode();
        updateSelectAllIcon(false);
    }

    /**
     * Returns the screen to browsing: the subtitle goes back to R.string.my_creations, the banner
     * returns for non-premium users, the selection options and close icon are hidden, both flags
     * are cleared and the tabs unlock. It does not touch the select-all icon's state or tint.
     * Callers that need it cleared, as onMediaDeleted does, call updateSelectAllIcon(false)
     * afterwards.
     */
    public final void exitSelectionMode() {
        TabbedBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        String fString = this.getString(R.string.my_creations);

        binding.subtitleText.setText(fString);

        // Only non-premium users get the banner back, the same rule onCreateView applies when it
        // hides the banner for premium users at creation.
        if (!AppConfig.isPremium) {
            binding = this.binding;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ConstraintLayout root = ((ItemBinding) binding.container).getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            TextViewUtils.show(root);
        }

        binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        Group selectionOptions = (Group) binding.sixthView;
        Intrinsics.checkNotNullExpressionValue(selectionOptions, "selectionOptions");
        TextViewUtils.hide(selectionOptions);

        binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ImageView closeSelectionMode = (ImageView) binding.firstImage;
        Intrinsics.checkNotNullExpressionValue(closeSelectionMode, "closeSelectionMode");
        TextViewUtils.hide(closeSelectionMode);
        selectionMode = false;
        allSelected = false;
        enableTabs();
    }

    /**
     * Inflates fragment_saved_media and looks up each required view by id, nesting one check per
     * view; the first absent view skips all remaining steps and lands on the throw at the end.
     * With every view present, it builds the binding, sets up the pager and tabs, picks the
     * permission or media layout, attaches the click listeners and hides the banner for premium
     * users before returning the root.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Assigned before inflation, so instance already points at this fragment even if a later
        // lookup throws.
        instance = this;
        LayoutInflater layoutInflater;
        layoutInflater = getLayoutInflater();
        // Inflated with a null parent and attachToRoot false. The container argument is not used,
        // and layout_ attributes on the layout's root element are ignored because there is no
        // parent to build LayoutParams from.
        View view = layoutInflater.inflate(R.layout.fragment_saved_media, null, false);
        // id is overwritten before each lookup, so whenever a lookup fails it still holds that
        // view's id for the error message at the end.
        int id = R.id.closeSelectionMode;
        ImageView iconImage = ((ImageView) ViewBindings.findChildViewById(view, id));
        if (iconImage != null) {
            id = R.id.goto_premium;
            View gotoPremiumView = ViewBindings.findChildViewById(view, id);
            if (gotoPremiumView != null) {
                // The goto_premium view is wrapped in its own ItemBinding. Its root is the premium
                // banner that enterSelectionMode, exitSelectionMode and the premium check below
                // hide or show.
                ItemBinding gotoPremium = ItemBinding.bind(gotoPremiumView);
                id = R.id.headingAskStorage;
                TextView headingAskStorage = ((TextView) ViewBindings.findChildViewById(view, id));
                if (headingAskStorage != null) {
                    id = R.id.ivDelete;
                    ImageView ivDelete = ((ImageView) ViewBindings.findChildViewById(view, id));
                    if (ivDelete != null) {
                        id = R.id.ivShare;
                        ImageView ivShare = ((ImageView) ViewBindings.findChildViewById(view, id));
                        if (ivShare != null) {
                            id = R.id.requestStoragePerm;
                            AppCompatButton requestStoragePerm = ((AppCompatButton) ViewBindings.findChildViewById(view, id));
                            if (requestStoragePerm != null) {
                                id = R.id.requestStoragePermUi;
                                Group requestStoragePermUi = ((Group) ViewBindings.findChildViewById(view, id));
                                if (requestStoragePermUi != null) {
                                    id = R.id.savedMediaFragsVp;
                                    ViewPager2 savedMediaFragsVp = ((ViewPager2) ViewBindings.findChildViewById(view, id));
                                    if (savedMediaFragsVp != null) {
                                        id = R.id.savedMediaTabs;
                                        TabLayout savedMediaTabs = ((TabLayout) ViewBindings.findChildViewById(view, id));
                                        if (savedMediaTabs != null) {
                                            id = R.id.selectAllButton;
                                            ImageView selectAllButton = ((ImageView) ViewBindings.findChildViewById(view, id));
                                            if (selectAllButton != null) {
                                                id = R.id.selectionOptions;
                                                Group selectionOptions = ((Group) ViewBindings.findChildViewById(view, id));
                                                if (selectionOptions != null) {
                                                    id = R.id.storage_illustration;
                                                    ImageView storageIllustration = ((ImageView) ViewBindings.findChildViewById(view, id));
                                                    if (storageIllustration != null) {
                                                        id = R.id.subTitleStorage;
                                                        TextView subTitleStorage = ((TextView) ViewBindings.findChildViewById(view, id));
                                                        if (subTitleStorage != null) {
                                                            id = R.id.topButtonsParentLayout;
                                                            // topButtonsParentLayout only has to exist; it is
                                                            // not passed into the binding.
                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                                                id = R.id.topTitle;
                                                                TextView topTitle = ((TextView) ViewBindings.findChildViewById(view, id));
                                                                if (topTitle != null) {
                                                                    ConstraintLayout root = ((ConstraintLayout) view);
                                                                    // The other methods reach these views through
                                                                    // TabbedBinding's fields: thirdView is
                                                                    // savedMediaFragsVp, fourthView is savedMediaTabs,
                                                                    // secondView is requestStoragePermUi, firstImage is
                                                                    // closeSelectionMode, sixthView is selectionOptions,
                                                                    // and container is the goto_premium ItemBinding.
                                                                    this.binding = new TabbedBinding(((ConstraintLayout) root), ((ImageView) iconImage), ((ItemBinding) gotoPremium), (ImageView) ivDelete, (ImageView) ivShare, (AppCompatButton) requestStoragePerm, (Group) requestStoragePermUi, (ViewPager2) savedMediaFragsVp, (TabLayout) savedMediaTabs, (ImageView) selectAllButton, (Group) selectionOptions, (ImageView) storageIllustration, (TextView) subTitleStorage, (TextView) topTitle);

                                                                    FragmentManager childFragmentManager = getChildFragmentManager();
                                                                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                                                                    // The adapter is given the child fragment manager
                                                                    // and the view's lifecycle rather than the
                                                                    // fragment's. getViewLifecycleOwner() is usable here
                                                                    // because AndroidX creates the view lifecycle owner
                                                                    // before it calls onCreateView.
                                                                    Lifecycle lifecycle = this.getViewLifecycleOwner().getLifecycle();
                                                                    Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");

                                                                    this.adapter = new TabPagerAdapter(childFragmentManager, lifecycle);

                                                                    // These are plain literals, not string resources, so
                                                                    // they are not localized. TabTitleStrategy receives
                                                                    // them in this order, Image then Video, and
                                                                    // disableTabs and enableTabs act on tab positions 0
                                                                    // and 1.
                                                                    String[] fStringArray = new String[]{"Image", "Video"};
                                                                    List titles = FragmentUtils.toList(((Object[]) fStringArray));
                                                                    TabbedBinding binding = this.binding;

                                                                    if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    }

                                                                    ViewPager2 pagerView = (ViewPager2) binding.thirdView;
                                                                    TabPagerAdapter adapter = this.adapter;

                                                                    if (adapter == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                                    }

                                                                    // The adapter has to be on the pager before
                                                                    // mediator.attach(), which throws
                                                                    // IllegalStateException when the ViewPager2 has no
                                                                    // adapter.
                                                                    pagerView.setAdapter(adapter);

                                                                    binding = this.binding;

                                                                    if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    }

                                                                    TabLayout tabLayout = (TabLayout) binding.fourthView;
                                                                    ViewPager2 viewPager = (ViewPager2) binding.thirdView;
                                                                    // TabLayoutMediator calls this strategy for each tab
                                                                    // it creates, so the titles list supplies each tab's
                                                                    // text.
                                                                    TabTitleStrategy titleStrategy = new TabTitleStrategy(titles);

                                                                    TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, titleStrategy);

                                                                    // Page swipes move the tab indicator, tab taps change
                                                                    // the page and adapter changes rebuild the tab list.
                                                                    mediator.attach();

                                                                    Context fContext = getContext();

                                                                    // A null context, or a false result from d_2.N for
                                                                    // the context, selects the permission layout: pager
                                                                    // and tabs hidden, requestStoragePermUi shown.
                                                                    // Otherwise the pager and tabs are shown and the
                                                                    // permission group is hidden. Either way the
                                                                    // mediator is already attached, so the tabs are
                                                                    // filled when they become visible.
                                                                    if (fContext == null || !androidx.camera.extensions.internal.sessionprocessor.d_2.N(fContext)) {
                                                                        binding = this.binding;

                                                                        if (binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        }

                                                                        ViewPager2 savedMediaFragsVp1 = (ViewPager2) binding.thirdView;
                                                                        Intrinsics.checkNotNullExpressionValue(savedMediaFragsVp1, "savedMediaFragsVp");
                                                                        TextViewUtils.hide(savedMediaFragsVp1);

                                                                        binding = this.binding;

                                                                        if (binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        }

                                                                        TabLayout savedMediaTabs1 = (TabLayout) binding.fourthView;
                                                                        Intrinsics.checkNotNullExpressionValue(savedMediaTabs1, "savedMediaTabs");
                                                                        TextViewUtils.hide(savedMediaTabs1);

                                                                        binding = this.binding;

                                                                        if (binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        }

                                                                        Group requestStoragePermUi1 = (Group) binding.secondView;
                                                                        Intrinsics.checkNotNullExpressionValue(requestStoragePermUi1, "requestStoragePermUi");
                                                                        // requestStoragePermUi is a ConstraintLayout Group,
                                                                        // so showing it shows every view the group
                                                                        // references together.
                                                                        TextViewUtils.show(requestStoragePermUi1);
                                                                    } else {
                                                                        binding = this.binding;

                                                                        if (binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        }

                                                                        ViewPager2 savedMediaFragsVp1 = (ViewPager2) binding.thirdView;
                                                                        Intrinsics.checkNotNullExpressionValue(savedMediaFragsVp1, "savedMediaFragsVp");
                                                                        TextViewUtils.show(savedMediaFragsVp1);

                                                                        binding = this.binding;

                                                                        if (binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        }

                                                                        TabLayout savedMediaTabs1 = (TabLayout) binding.fourthView;
                                                                        Intrinsics.checkNotNullExpressionValue(savedMediaTabs1, "savedMediaTabs");
                                                                        TextViewUtils.show(savedMediaTabs1);

                                                                        binding = this.binding;

                                                                        if (binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        }

                                                                        Group requestStoragePermUi1 = (Group) binding.secondView;
                                                                        Intrinsics.checkNotNullExpressionValue(requestStoragePermUi1, "requestStoragePermUi");
                                                                        TextViewUtils.hide(requestStoragePermUi1);
                                                                    }

                                                                    binding = this.binding;

                                                                    if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    }

                                                                    // Six SavedMediaClickListener variants, indices 0 to
                                                                    // 5, go in order to actionButton, firstView,
                                                                    // fifthView, secondImage, the close-selection icon
                                                                    // and the banner root. onMediaDeleted reuses variant
                                                                    // 4 to act like a tap on the close icon.
                                                                    SavedMediaClickListener listener0 = new SavedMediaClickListener(this, 0);
                                                                    binding.actionButton.setOnClickListener(listener0);

                                                                    binding = this.binding;

                                                                    if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    }

                                                                    SavedMediaClickListener listener2 = new SavedMediaClickListener(this, 1);
                                                                    ((ImageView) binding.firstView).setOnClickListener(listener2);

                                                                    binding = this.binding;

                                                                    if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    }

                                                                    SavedMediaClickListener listener3 = new SavedMediaClickListener(this, 2);
                                                                    ((ImageView) binding.fifthView).setOnClickListener(listener3);

                                                                    binding = this.binding;

                                                                    if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    }

                                                                    SavedMediaClickListener listener4 = new SavedMediaClickListener(this, 3);
                                                                    binding.secondImage.setOnClickListener(listener4);

                                                                    binding = this.binding;

                                                                    if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    }

                                                                    SavedMediaClickListener listener5 = new SavedMediaClickListener(this, 4);
                                                                    binding.firstImage.setOnClickListener(listener5);

                                                                    binding = this.binding;

                                                                    if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    }

                                                                    SavedMediaClickListener listener6 = new SavedMediaClickListener(this, 5);
                                                                    ((ItemBinding) binding.container).root.setOnClickListener(listener6);

                                                                    // Premium users lose the banner here, at view
                                                                    // creation; exitSelectionMode applies the same check
                                                                    // before it brings the banner back.
                                                                    if (AppConfig.isPremium) {
                                                                        binding = this.binding;

                                                                        if (binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        }

                                                                        ConstraintLayout gotoPremium1 = ((ItemBinding) binding.container).root;
                                                                        Intrinsics.checkNotNullExpressionValue(gotoPremium1, "getRoot(...)");
                                                                        TextViewUtils.hide(gotoPremium1);
                                                                    }

                                                                    binding = this.binding;

                                                                    if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    }

                                                                    // The returned root is the ConstraintLayout inflated
                                                                    // at the start, now held by binding.
                                                                    ConstraintLayout root1 = binding.root;
                                                                    Intrinsics.checkNotNullExpressionValue(root1, "getRoot(...)");

                                                                    return root1;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a findChildViewById call returned null. id still holds that view's id,
        // so the message carries its resource name; for example, if only ivShare is absent, the
        // message names ivShare.
        String res = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(res));
    }
}
