/*
 * Handles the saved-media screen's toolbar buttons with one class; the action code given at
 * construction picks the branch in onClick. Most branches read the fragment's TabLayout: tab 0
 * works on the image list's adapter through SavedImageFragment.instance, and any other tab on the
 * video list's adapter through PlayVideoFragmentEntryPoint.instance, so both static instances must
 * be set before a click. A null fragment binding or image adapter ends the click by throwing
 * rather than skipping it. Delete only opens a confirmation dialog, whose button listeners receive
 * the files and the dialog.
 */
package app.gallery.actions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import bindings.TabbedBinding;
import logging.AppLogger;
import util.FragmentUtils;
import savedimages.SavedImagesAdapter;
import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.saved.SavedMediaFragment;
import timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageFragment;
import bindings.SavedVideoItemBinding;
import androidx.navigation.NavController;

public final class SavedMediaClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each button needs its own listener instance.
     */
    public final int action;
    public final SavedMediaFragment fragment;

    public SavedMediaClickListener(SavedMediaFragment savedMediaFragment, int i) {
        this.action = i;
        this.fragment = savedMediaFragment;
    }

    // 0: request media permissions, 1: share, 2: select all, 3: delete, 4: cancel selection, other: open premium.
    @Override
    public final void onClick(View view) {
        int i = this.action;
        SavedMediaFragment savedMediaFragment = this.fragment;
        switch (i) {
            case 0:
                qd.i_2.l(savedMediaFragment, "this$0");
                String[] strArr;
                // API 33 split storage read access into per-media permissions, so the pair
                // requested depends on the running SDK level.
                if (Build.VERSION.SDK_INT >= 33) {
                    strArr = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
                } else {
                    strArr = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                }
                // Both permissions go out in one request, and the outcome reaches whatever
                // callback the fragment registered with permissionLauncher.
                savedMediaFragment.permissionLauncher.launch(strArr);
                return;
            case 1:
                qd.i_2.l(savedMediaFragment, "this$0");
                String str = "image_share_clk";
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0(str);
                TabbedBinding tabbedBinding = savedMediaFragment.binding;
                if (tabbedBinding == null) {
                    qd.i_2.P("binding");
                    throw null;
                }
                TabLayout tabLayout = (TabLayout) tabbedBinding.fourthView;
                // Tab 0 is the image tab, and the share below uses the image adapter's selection.
                if (tabLayout.getSelectedTabPosition() == 0) {
                    SavedImagesAdapter savedImagesAdapter = SavedImageFragment.instance.adapter;
                    if (savedImagesAdapter == null) {
                        qd.i_2.P("adapter");
                        throw null;
                    }
                    ArrayList selectedFiles = qd.m_2.e0(savedImagesAdapter.selectedImages);
                    int size = selectedFiles.size();
                    // An empty selection only shows a toast. One file takes the single-file call
                    // at the end, and two or more files take the SEND_MULTIPLE chooser.
                    if (selectedFiles.isEmpty()) {
                        Toast.makeText(savedMediaFragment.requireContext(), "No Image Selected", 0).show();
                        return;
                    }
                    // For example, three selected files become three content URIs in one
                    // SEND_MULTIPLE intent, while exactly one file skips ahead to the single-file
                    // call.
                    if (size > 1) {
                        FragmentActivity activity = savedMediaFragment.requireActivity();
                        qd.i_2.k(activity, "requireActivity(...)");
                        try {
                            ArrayList arrayList = new ArrayList();
                            Iterator it = selectedFiles.iterator();
                            while (it.hasNext()) {
                                // Each File becomes a content URI under the authority packageName
                                // + ".provider". That authority must match a FileProvider declared
                                // in the manifest, and a file outside its configured paths makes
                                // getUriForFile throw, which the catch below absorbs, so nothing
                                // is shared.
                                arrayList.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", (File) it.next()));
                            }
                            Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                            // The type is declared as image/jpeg for every file in the list.
                            intent.setType("image/jpeg");
                            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
                            // createChooser makes the system show an app picker each time instead
                            // of going to a default share target.
                            activity.startActivity(Intent.createChooser(intent, "Share Images"));
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("FileExtensionFun", "shareSingleImage: " + pd.w_2.a + " ");
                            return;
                        }
                    }
                    FragmentActivity activity2 = savedMediaFragment.requireActivity();
                    qd.i_2.k(activity2, "requireActivity(...)");
                    // size is exactly 1 here, because both the empty case and the multi-file case
                    // have already returned.
                    Object firstFile = qd.m_2.f0(selectedFiles);
                    qd.i_2.L(activity2, (File) firstFile);
                    return;
                }
                NativeAd nativeAd = PlayVideoFragmentEntryPoint.nativeAd;
                return;
            case 2:
                qd.i_2.l(savedMediaFragment, "this$0");
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0("select_all_clk");
                TabbedBinding tabbedBinding2 = savedMediaFragment.binding;
                if (tabbedBinding2 == null) {
                    qd.i_2.P("binding");
                    throw null;
                }
                // On the image tab, the fragment's selectionMode flag decides whether this click
                // clears or fills the selection.
                if (((TabLayout) tabbedBinding2.fourthView).getSelectedTabPosition() == 0) {
                    if (savedMediaFragment.selectionMode) {
                        // Turning off clears the adapter's selection and its mode flags, then
                        // rebinds everything once, because every visible row's check state may
                        // change.
                        savedMediaFragment.selectionMode = false;
                        savedMediaFragment.allSelected = false;
                        SavedImagesAdapter savedImagesAdapter = SavedImageFragment.instance.adapter;
                        if (savedImagesAdapter == null) {
                            qd.i_2.P("adapter");
                            throw null;
                        }
                        savedImagesAdapter.selectedImages.clear();
                        savedImagesAdapter.isSelectAllMode = false;
                        Log.d("SavedImagesAdapter", "turnOfSelectionMode:called, notifying data set change");
                        savedImagesAdapter.isSelectionModeOn = false;
                        savedImagesAdapter.notifyDataSetChanged();
                        // The button's selected state mirrors selectionMode, and the tint block
                        // below reads it back.
                        view.setSelected(savedMediaFragment.selectionMode);
                    } else {
                        // Turning on sets both fragment flags and rebuilds the selection from
                        // scratch, so an earlier partial selection is replaced rather than merged.
                        savedMediaFragment.selectionMode = true;
                        savedMediaFragment.allSelected = true;
                        SavedImagesAdapter savedImagesAdapter = SavedImageFragment.instance.adapter;
                        if (savedImagesAdapter == null) {
                            qd.i_2.P("adapter");
                            throw null;
                        }
                        ArrayList selectedImages = savedImagesAdapter.selectedImages;
                        selectedImages.clear();
                        savedImagesAdapter.isSelectAllMode = true;
                        // After this line the selection holds every picture of the adapter's list
                        // (the ad slot, a null entry, is no picture).
                        selectedImages.addAll(savedImagesAdapter.imageFiles);
                        // For example, imageFiles [a, null, b] leaves the selection as [a, b];
                        // removeAll drops every null, not just the first.
                        selectedImages.removeAll(java.util.Collections.singleton(null));
                        savedImagesAdapter.notifyDataSetChanged();
                        view.setSelected(savedMediaFragment.selectionMode);
                    }
                    // A selected button gets the fixed shakespeare color tint, and an unselected
                    // one gets the theme's iconColor attribute.
                    if (view.isSelected()) {
                        TabbedBinding iconBinding = savedMediaFragment.binding;
                        if (iconBinding == null) {
                            qd.i_2.P("binding");
                            throw null;
                        }
                        ImageView imageView = (ImageView) iconBinding.fifthView;
                        Context context = savedMediaFragment.requireContext();
                        imageView.setImageTintList(ColorStateList.valueOf(g1.e_2.a(context, R.color.shakespeare)));
                    } else {
                        // If there is no context or theme, typedValue keeps its default data of 0,
                        // so the tint becomes a fully transparent color.
                        TypedValue typedValue = new TypedValue();
                        Context context = savedMediaFragment.getContext();
                        if (context != null) {
                            Resources.Theme theme = context.getTheme();
                            if (theme != null) {
                                theme.resolveAttribute(R.attr.iconColor, typedValue, true);
                            }
                        }
                        TabbedBinding iconBinding = savedMediaFragment.binding;
                        if (iconBinding == null) {
                            qd.i_2.P("binding");
                            throw null;
                        }
                        ((ImageView) iconBinding.fifthView).setImageTintList(ColorStateList.valueOf(typedValue.data));
                    }
                } else {
                    // On the video tab, the adapter's own allSelected flag drives the toggle, so
                    // successive clicks flip between selecting everything and clearing.
                    PlayVideoFragmentEntryPoint savedVideoFragment = PlayVideoFragmentEntryPoint.instance;
                    boolean allSelected = savedVideoFragment.getVideosAdapter().allSelected;
                    SavedVideosAdapter videosAdapter = savedVideoFragment.getVideosAdapter();
                    if (!allSelected) {
                        videosAdapter.selectAll(true);
                    } else {
                        videosAdapter.selectAll(false);
                    }
                    TabbedBinding iconBinding = savedMediaFragment.binding;
                    if (iconBinding == null) {
                        qd.i_2.P("binding");
                        throw null;
                    }
                    ((ImageView) iconBinding.fifthView).setSelected(PlayVideoFragmentEntryPoint.instance.getVideosAdapter().allSelected);
                }
                return;
            case 3:
                qd.i_2.l(savedMediaFragment, "this$0");
                String str3 = "image_delete_clk";
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0(str3);
                TabbedBinding tabbedBinding3 = savedMediaFragment.binding;
                if (tabbedBinding3 == null) {
                    qd.i_2.P("binding");
                    throw null;
                }
                TabLayout tabLayout2 = (TabLayout) tabbedBinding3.fourthView;
                int selectedTabPosition = tabLayout2.getSelectedTabPosition();
                // obj2 becomes non-null only when the image selection is empty, and in that case
                // the click returns without a dialog.
                Object obj2 = null;
                if (selectedTabPosition == 0) {
                    SavedImagesAdapter savedImagesAdapter = SavedImageFragment.instance.adapter;
                    if (savedImagesAdapter == null) {
                        qd.i_2.P("adapter");
                        throw null;
                    }
                    ArrayList list = savedImagesAdapter.selectedImages;
                    if (list.isEmpty()) {
                        obj2 = 1;
                    }
                    if (obj2 != null) {
                        return;
                    }
                    // The dialog content is inflated from SavedVideoItemBinding. The delete
                    // listener receives the adapter's live selectedImages list itself, not a
                    // snapshot, together with the fragment, the dialog and mode 0.
                    SavedVideoItemBinding dialogBinding = SavedVideoItemBinding.inflate(savedMediaFragment.getLayoutInflater());
                    AlertDialog alertDialogCreate = new AlertDialog.Builder(savedMediaFragment.requireContext()).setView(dialogBinding.getRoot()).create();
                    ((TextView) dialogBinding.deleteButton).setOnClickListener(new DeleteDialogClickListener(list, savedMediaFragment, alertDialogCreate, 0));
                    ((TextView) dialogBinding.cancelButton).setOnClickListener(new DialogDismissClickListener(alertDialogCreate, 1));
                    Window window = alertDialogCreate.getWindow();
                    if (window != null) {
                        // A transparent window background removes the default dialog backing
                        // behind the custom layout.
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    // Both listeners are attached before show, so the buttons are active as soon
                    // as the dialog appears.
                    alertDialogCreate.show();
                    return;
                }
                AppLogger.logDebug(savedMediaFragment, "calledDeleteFiles 1");
                PlayVideoFragmentEntryPoint savedVideoFragment2 = PlayVideoFragmentEntryPoint.instance;
                // Selected video paths become File objects for the delete listener. As on the image
                // tab, an empty selection opens no dialog.
                ArrayList arrayList3 = new ArrayList();
                // selectedPaths is treated as a list of path strings, and each one is wrapped in a
                // File without checking that the file exists.
                Iterator it2 = ((ArrayList<String>) savedVideoFragment2.getVideosAdapter().selectedPaths).iterator();
                while (it2.hasNext()) {
                    arrayList3.add(new File((String) it2.next()));
                }
                if (arrayList3.isEmpty()) {
                    return;
                }
                // The video-tab dialog is built from the video fragment's inflater and context,
                // and passes that fragment with mode 1 and cancel code 2, where the image tab
                // passes 0 and 1.
                SavedVideoItemBinding dialogBinding2 = SavedVideoItemBinding.inflate(savedVideoFragment2.getLayoutInflater());
                AlertDialog alertDialogCreate2 = new AlertDialog.Builder(savedVideoFragment2.requireContext()).setView(dialogBinding2.getRoot()).create();
                ((TextView) dialogBinding2.deleteButton).setOnClickListener(new DeleteDialogClickListener(arrayList3, savedVideoFragment2, alertDialogCreate2, 1));
                ((TextView) dialogBinding2.cancelButton).setOnClickListener(new DialogDismissClickListener(alertDialogCreate2, 2));
                Window window2 = alertDialogCreate2.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawableResource(android.R.color.transparent);
                }
                alertDialogCreate2.show();
                return;
            case 4:
                qd.i_2.l(savedMediaFragment, "this$0");
                TabbedBinding tabbedBinding4 = savedMediaFragment.binding;
                if (tabbedBinding4 == null) {
                    qd.i_2.P("binding");
                    throw null;
                }
                // Cancel on the image tab resets the adapter the same way turning off select-all
                // does, then calls exitSelectionMode on SavedMediaFragment.instance.
                if (((TabLayout) tabbedBinding4.fourthView).getSelectedTabPosition() == 0) {
                    SavedImagesAdapter savedImagesAdapter = SavedImageFragment.instance.adapter;
                    if (savedImagesAdapter == null) {
                        qd.i_2.P("adapter");
                        throw null;
                    }
                    savedImagesAdapter.selectedImages.clear();
                    savedImagesAdapter.isSelectAllMode = false;
                    Log.d("SavedImagesAdapter", "turnOfSelectionMode:called, notifying data set change");
                    savedImagesAdapter.isSelectionModeOn = false;
                    savedImagesAdapter.notifyDataSetChanged();
                    SavedMediaFragment.instance.exitSelectionMode();
                } else {
                    // On the video tab, clearing the selection is a single selectAll(false) call.
                    PlayVideoFragmentEntryPoint.instance.getVideosAdapter().selectAll(false);
                }
                return;
            default:
                qd.i_2.l(savedMediaFragment, "this$0");
                // Without a NavController the premium click does nothing. Otherwise navigateSafely
                // receives the saved-media destination id along with a PremiumNavAction whose
                // isOnAppStart flag is false.
                NavController navController = FragmentUtils.findNavControllerOrNull(savedMediaFragment);
                if (navController != null) {
                    FragmentUtils.navigateSafely(navController, R.id.savedMediaFragment, new PremiumNavAction(false));
                    return;
                }
                return;
        }
    }
}
