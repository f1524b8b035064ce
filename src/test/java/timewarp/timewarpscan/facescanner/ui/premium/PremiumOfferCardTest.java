/*
 * Inflates the paywall binding through the app theme, so the offer cards' XML attributes and theme
 * references resolve as in the app. It then checks that each card shows its own values: the weekly
 * card's title and hidden capsule, and the yearly card's detail and capsule text.
 */
package timewarp.timewarpscan.facescanner.ui.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bindings.PremiumFragmentBinding;
import timewarp.timewarpscan.facescanner.R;

/** J76: each offer card of the paywall reads its own XML attributes through ThemeAttrs. */
@RunWith(RobolectricTestRunner.class)
public class PremiumOfferCardTest {
    @Test
    public void cardsReadTheirOwnTitleCapsuleAndSelection() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_TimeWarpScan);
        PremiumFragmentBinding binding = PremiumFragmentBinding.inflate(LayoutInflater.from(context));

        assertEquals("Weekly", binding.weeklyPlan.getOfferTitle().getText().toString());
        assertEquals("Annual", binding.yearlyPlan.getOfferDetail().getText().toString());
        assertEquals("Save", binding.yearlyPlan.getDiscountCapsule().getText().toString());
        assertEquals(View.GONE, binding.weeklyPlan.getDiscountCapsule().getVisibility());
        // Inflation alone leaves the yearly card unselected.
        assertFalse(binding.yearlyPlan.isSelected());
    }
}
