/*
 * Hosts the feedback fragment in a test activity and checks the order in which Submit validates: a
 * missing issue choice is reported first, then missing text, and no activity starts until both are
 * given. With both given, it reads the started mail intent's package and body.
 */
package timewarp.timewarpscan.facescanner.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import timewarp.timewarpscan.facescanner.ui.HiltTestHost;

/** J87: Submit needs an issue and some text, then opens a Gmail message holding both. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {
    @Test
    public void submitNeedsIssueAndTextThenOpensGmail() {
        HiltTestHost host = Robolectric.buildActivity(HiltTestHost.class).setup().get();
        FeedbackFragment fragment = new FeedbackFragment();
        // commitNow builds the view and binding at once, so the clicks below have targets.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.getBinding().actionButton.performClick();
        assertEquals("Select an option for feedback", ShadowToast.getTextOfLatestToast());
        TextView crash = (TextView) fragment.getBinding().secondView;
        crash.performClick();
        fragment.getBinding().actionButton.performClick();
        assertEquals("Share your thoughts", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());

        ((EditText) fragment.getBinding().searchField).setText("  it froze  ");
        fragment.getBinding().actionButton.performClick();
        Intent mail = shadowOf(host).getNextStartedActivity();
        assertEquals("com.google.android.gm", mail.getPackage());
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body must hold the chosen option on a line after "-" and the trimmed text under its
        // heading; the first argument prints the whole body if this fails.
        assertTrue(body, body.contains("\n-" + crash.getText()) && body.contains("User Text feedback:\n\nit froze\n"));
    }
}
