// Stand-in name: R8's short name for NavHostFragment.findNavController.
package z;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class d_2 {
    private d_2() {
    }

    public static NavController B(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
