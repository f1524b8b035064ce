// Stand-in for a CameraX LiveData observer (b0.s0_2) that DispatchRunnable 3 moves between observers.
package b0;

import androidx.lifecycle.Observer;

public abstract class s0_2 implements Observer<Object> {
}
