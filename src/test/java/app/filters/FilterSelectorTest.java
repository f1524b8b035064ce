/*
 * Checks that FilterSelector turns a filter name taken from the string resources into
 * CameraState's static scan flags and orientation, and passes each accepted name to its callback.
 * The callback writes into a one-slot array, because the lambda cannot reassign a local variable.
 * CameraState is static, so each selection's state carries into the next one and into later
 * assertions.
 */
package app.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.camera.callbacks.CameraState;
import camera.effect.CameraAngle;
import timewarp.timewarpscan.facescanner.R;

/** J22: the filter chosen in the camera's sheet sets the camera's effect. */
@RunWith(RobolectricTestRunner.class)
public class FilterSelectorTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final String[] reported = new String[1];
    private final FilterSelector selector = new FilterSelector(context, name -> reported[0] = (String) name);

    @Test
    public void waterfallAndScansSetTheEffect() {
        selector.selectFilter(context.getString(R.string.horizontal_waterfall));
        assertTrue(CameraState.singleScan);
        assertEquals(CameraAngle.HORIZONTAL, CameraState.scanOrientation);
        assertEquals(context.getString(R.string.horizontal_waterfall), reported[0]);

        // Moving to a dual scan must also clear singleScan, so a selection resets the other mode
        // as well as setting its own.
        selector.selectFilter(context.getString(R.string.vertical_dual_scan));
        assertFalse(CameraState.singleScan);
        assertTrue(CameraState.dualScan);
        assertEquals(CameraAngle.VERTICAL, CameraState.scanOrientation);
    }

    @Test
    public void unknownNameChangesNothing() {
        // A known selection gives a fixed starting state; reported is then cleared, so a null
        // afterwards shows that the unknown name never reached the callback.
        selector.selectFilter(context.getString(R.string.vertical_scan));
        reported[0] = null;
        selector.selectFilter("Face swap");
        assertFalse(CameraState.singleScan || CameraState.dualScan);
        assertNull(reported[0]);
    }
}
