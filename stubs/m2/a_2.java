// Stand-in holder: androidx.lifecycle's CreationExtras.Empty under an R8 name.
package m2;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

    private a_2() {
    }
}
