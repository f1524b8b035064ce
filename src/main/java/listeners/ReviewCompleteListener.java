package listeners;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import util.FragmentUtils;

/** End of the in-app review flow launched from a capture preview: back to the camera. */
public final class ReviewCompleteListener implements OnCompleteListener<Void> {
    public final Fragment fragment;
    public final int kind;

    public ReviewCompleteListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Void> task) {
        NavController navController = FragmentUtils.findNavController(fragment);
        if (navController != null) {
            navController.navigateUp();
        }
    }
}
