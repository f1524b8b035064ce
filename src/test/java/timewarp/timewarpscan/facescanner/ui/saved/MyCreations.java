package timewarp.timewarpscan.facescanner.ui.saved;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.MainActivity2;

/**
 * Opens My creations as a user reaches it: the app starts, the splash goes on to the main screen and
 * the saved tab is tapped, with storage access granted and the given pictures and videos saved.
 */
final class MyCreations {
    final File[] pictures;
    final File[] videos;
    final MainActivity2 activity;

    /** Pictures p1..pN and videos v1..vM, the higher number the newer (shown first). */
    MyCreations(int pictureCount, int videoCount, boolean online) throws Exception {
        this(pictureCount, videoCount, online, true);
    }

    MyCreations(int pictureCount, int videoCount, boolean online, boolean storageGranted) throws Exception {
        if (online) {
            util.Connectivity.online(true);
        }
        // As on a device, the shared folders lie under the external storage root (FileProvider needs it).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // A device starts each run with a fresh process; here FileProvider keeps the roots of an earlier test's storage.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        pictures = save(Environment.DIRECTORY_PICTURES, "Time warp pictures", "p", ".jpg", pictureCount);
        videos = save(Environment.DIRECTORY_DCIM, "TimeWarp Scan", "v", ".mp4", videoCount);
        if (storageGranted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        activity = (MainActivity2) Robolectric.buildActivity(MainActivity2.class, launch).setup().get();
        idle();
        ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content)).getNavController()
                .navigate(R.id.action_splashFragment_to_mainFragment);
        idle();
        activity.findViewById(R.id.savedMediaFragment).performClick();
        idle();
    }

    private static File[] save(String shared, String folder, String prefix, String suffix, int count) throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(shared), folder);
        dir.mkdirs();
        File[] files = new File[count + 1];
        for (int i = 1; i <= count; i++) {
            files[i] = new File(dir, prefix + i + suffix);
            Files.write(files[i].toPath(), new byte[]{1});
            files[i].setLastModified(i * 100_000L);
        }
        return files;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            Thread.sleep(200);
        } catch (InterruptedException ignored) {
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    SavedMediaFragment screen() {
        return SavedMediaFragment.instance;
    }

    String title() {
        return screen().binding.subtitleText.getText().toString();
    }

    NavController home() {
        return androidx.navigation.Navigation.findNavController(activity, R.id.homeFragsContainer);
    }

    void tab(int index) {
        ((com.google.android.material.tabs.TabLayout) screen().binding.fourthView).getTabAt(index).select();
        idle();
    }

    /** The row at position of the list shown on the current tab. */
    View row(int id, int position) {
        RecyclerView list = activity.findViewById(id);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    void click(View view) {
        view.performClick();
        idle();
    }

    void longPress(View view) {
        view.performLongClick();
        idle();
    }

    void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }
}
