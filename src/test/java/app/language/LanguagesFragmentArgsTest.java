/*
 * Checks LanguagesFragmentArgs.fromBundle: a bundle without isFromSettings gives true, so a screen
 * opened with no arguments counts as coming from settings, while an explicit false is kept.
 */
package app.language;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguagesFragmentArgsTest {
    @Test
    public void missingKeyMeansFromSettings() {
        assertTrue(LanguagesFragmentArgs.fromBundle(new Bundle()).isFromSettings);
        Bundle b = new Bundle();
        b.putBoolean("isFromSettings", false);
        assertFalse(LanguagesFragmentArgs.fromBundle(b).isFromSettings);
    }
}
