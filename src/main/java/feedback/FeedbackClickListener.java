/*
 * Handles every click on the feedback screen through one listener class whose action number picks
 * the control. Actions 1 through 7 each toggle one issue option: they flip a boolean flag on the
 * shared FeedbackFragment, move its selectedIndex counter up or down by one, and restyle the
 * matching TextView as active or inactive. Action 0 pops the back stack. Any other number submits:
 * it needs at least one selected option and non-empty text in searchField, then builds a
 * plain-text report from device fields, the checked options and the user text, and hands it to an
 * ACTION_SEND_MULTIPLE intent. The fragment's flags and counter are the only state these clicks
 * share between calls.
 */
package feedback;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import g1.e_2;

import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.feedback.FeedbackFragment;

import z.d_2;

/**
 * Holds no state of its own; all toggled state lives on the fragment, so several listeners with
 * different action values can share one fragment and see each other's changes.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;
    /**
     * Selects the branch in onClick: 0 goes back, 1 to 7 toggle one option each, and any other
     * value, including negatives, submits.
     */
    public final int action;

    public FeedbackClickListener(FeedbackFragment feedbackFragment, int action) {
        this.action = action;
        this.fragment = feedbackFragment;
    }

    @Override
    public final void onClick(View view) {
        final FeedbackFragment feedbackFragment = this.fragment;
        // Each listener instance serves one control of the feedback screen, chosen by action.
        switch (this.action) {
            case 0:
                int i = FeedbackFragment.DEFAULT_CODE;
                // Action 0 leaves the screen by calling popBackStack on what d_2.B returns for
                // this fragment; no option flags or counter are reset on the way out.
                d_2.B(feedbackFragment).popBackStack();
                return;
            case 1:
                int i2 = FeedbackFragment.DEFAULT_CODE;
                // isLoading tracks whether secondView is selected; each press flips it, so two
                // presses return both the flag and selectedIndex to where they started.
                if (feedbackFragment.isLoading) {
                    androidx.camera.extensions.internal.sessionprocessor.d_2.p0("feedback_crash_clk");
                    ((TextView) feedbackFragment.getBinding().secondView).setBackground(g1.d_2.b(feedbackFragment.requireContext(), R.drawable.bg_btn_feedback_inactive_rectangle));
                    ((TextView) feedbackFragment.getBinding().secondView).setTextColor(e_2.a(feedbackFragment.requireContext(), R.color.black));
                    feedbackFragment.isLoading = false;
                    // selectedIndex counts selected options, and each toggle pairs its flag change
                    // with a matching step: selecting secondView and then priceText gives 2, and
                    // deselecting secondView afterwards gives 1. Submit relies on this count being
                    // above zero.
                    feedbackFragment.selectedIndex--;
                    return;
                } else {
                    feedbackFragment.isLoading = true;
                    feedbackFragment.selectedIndex++;
                    ((TextView) feedbackFragment.getBinding().secondView).setBackground(g1.d_2.b(feedbackFragment.requireContext(), R.drawable.bg_btn_feedback_active_rectangle));
                    ((TextView) feedbackFragment.getBinding().secondView).setTextColor(e_2.a(feedbackFragment.requireContext(), R.color.white));
                    return;
                }
            case 2:
                int i3 = FeedbackFragment.DEFAULT_CODE;
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0("feedback_anr_clk");
                // isSubmitting is the flag for priceText, the only option used directly from the
                // binding without a TextView cast.
                if (feedbackFragment.isSubmitting) {
                    feedbackFragment.getBinding().priceText.setBackground(g1.d_2.b(feedbackFragment.requireContext(), R.drawable.bg_btn_feedback_inactive_rectangle));
                    feedbackFragment.getBinding().priceText.setTextColor(e_2.a(feedbackFragment.requireContext(), R.color.black));
                    feedbackFragment.isSubmitting = false;
                    feedbackFragment.selectedIndex--;
                    return;
                } else {
                    feedbackFragment.isSubmitting = true;
                    feedbackFragment.selectedIndex++;
                    feedbackFragment.getBinding().priceText.setBackground(g1.d_2.b(feedbackFragment.requireContext(), R.drawable.bg_btn_feedback_active_rectangle));
                    feedbackFragment.getBinding().priceText.setTextColor(e_2.a(feedbackFragment.requireContext(), R.color.white));
                    return;
                }
            case 3:
                int i4 = FeedbackFragment.DEFAULT_CODE;
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0("feedback_ads_clk");
                // isError maps to firstView; flag names do not follow view order (isLoading to
                // secondView, isSubmitting to priceText, isError to firstView, isSuccess to
                // sixthView, isEnabled to fifthView, isVisible to thirdView, isChecked to
                // fourthView), so keep this mapping aligned with the submit branch when changing
                // either.
                if (feedbackFragment.isError) {
                    ((TextView) feedbackFragment.getBinding().firstView).setBackground(g1.d_2.b(feedbackFragment.requireContext(), R.drawable.bg_btn_feedback_inactive_rectangle));
                    feedbackFragment.isError = false;
                    feedbackFragment.selectedIndex--;
                    ((TextView) feedbackFragment.getBinding().firstView).setTextColor(e_2.a(feedbackFragment.requireContext(), R.color.black));
                    return;
                } else {
                    feedbackFragment.selectedIndex++;
                    feedbackFragment.isError = true;
                    ((TextView) feedbackFragment.getBinding().firstView).setBackground(g1.d_2.b(feedbackFragment.requireContext(), R.drawable.bg_btn_feedback_active_rectangle));
                    ((TextView) feedbackFragment.getBinding().firstView).setTextColor(e_2.a(feedbackFragment.requireContext(), R.color.white));
                    return;
                }
            case 4:
                int i5 = FeedbackFragment.DEFAULT_CODE;
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0("feedback_disable_clk");
                // As in every toggle, deselecting applies the inactive background with black text
                // and selecting applies the active background with white text.
                if (feedbackFragment.isSuccess) {
                    ((TextView) feedbackFragment.getBinding().sixthView).setBackground(g1.d_2.b(feedbackFragment.requireContext(), R.drawable.bg_btn_feedback_inactive_rectangle));
                    feedbackFragment.isSuccess = false;
                    feedbackFragment.selectedIndex--;
                    ((TextView) feedbackFragment.getBinding().sixthView).setTextColor(e_2.a(feedbackFragment.requireContext(), R.color.black));
                    return;
                } else {
                    feedbackFragment.isSuccess = true;
                    feedbackFragment.selectedIndex++;
                    ((TextView) feedbackFragment.getBinding().sixthView).setBackground(g1.d_2.b(feedbackFragment.requireContext(), R.drawable.bg_btn_feedback_active_rectangle));
                    ((TextView) feedbackFragment.getBinding().sixthView).setTextColor(e_2.a(feedbackFragment.requireContext(), R.color.white));
                    return;
                }
            case 5:
                int i6 = FeedbackFragment.DEFAULT_CODE;
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0("feedback_pnw_clk");
                // isEnabled maps to fifthView, and it is appended fifth in the submitted list.
                if (feedbackFragment.isEnabled) {
                    ((TextView) feedbackFragment.getBinding().fifthView).setBackground(g1.d_2.b(feedbackFragment.requireContext(), R.drawable.bg_btn_feedback_inactive_rectangle));
                    ((TextView) feedbackFragment.getBinding().fifthView).setTextColor(e_2.a(feedbackFragment.requireContext(), R.color.black));
                    feedbackFragment.isEnabled = false;
                    feedbackFragment.selectedIndex--;
                    return;
                } else {
                    feedbackFragment.selectedIndex++;
                    feedbackFragment.isEnabled = true;
                    ((TextView) feedbackFragment.getBinding().fifthView).setBackground(g1.d_2.b(feedbackFragment.requireContext(), R.drawable.bg_btn_feedback_active_rectangle));
                    ((TextView) feedbackFragment.getBinding().fifthView).setTextColor(e_2.a(feedbackFragment.requireContext(), R.color.white));
                    return;
                }
            case 6:
                int i7 = FeedbackFragment.DEFAULT_CODE;
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0("feedback_how_to_clk");
                // isVisible maps to thirdView, and it is appended sixth in the submitted list.
                if (feedbackFragment.isVisible) {
                    ((TextView) feedbackFragment.getBinding().thirdView).setBackground(g1.d_2.b(feedbackFragment.requireContext(), R.drawable.bg_btn_feedback_inactive_rectangle));
                    feedbackFragment.isVisible = false;
                    feedbackFragment.selectedIndex--;
                    ((TextView) feedbackFragment.getBinding().thirdView).setTextColor(e_2.a(feedbackFragment.requireContext(), R.color.black));
                    return;
                } else {
                    feedbackFragment.selectedIndex++;
                    feedbackFragment.isVisible = true;
                    ((TextView) feedbackFragment.getBinding().thirdView).setBackground(g1.d_2.b(feedbackFragment.requireContext(), R.drawable.bg_btn_feedback_active_rectangle));
                    ((TextView) feedbackFragment.getBinding().thirdView).setTextColor(e_2.a(feedbackFragment.requireContext(), R.color.white));
                    return;
                }
            case 7:
                int i8 = FeedbackFragment.DEFAULT_CODE;
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0("feedback_other");
                // isChecked maps to fourthView; this is the last toggle, and any action above 7
                // falls through to the submit branch below.
                if (feedbackFragment.isChecked) {
                    ((TextView) feedbackFragment.getBinding().fourthView).setBackground(g1.d_2.b(feedbackFragment.requireContext(), R.drawable.bg_btn_feedback_inactive_rectangle));
                    feedbackFragment.isChecked = false;
                    feedbackFragment.selectedIndex--;
                    ((TextView) feedbackFragment.getBinding().fourthView).setTextColor(e_2.a(feedbackFragment.requireContext(), R.color.black));
                    return;
                } else {
                    feedbackFragment.isChecked = true;
                    feedbackFragment.selectedIndex++;
                    ((TextView) feedbackFragment.getBinding().fourthView).setBackground(g1.d_2.b(feedbackFragment.requireContext(), R.drawable.bg_btn_feedback_active_rectangle));
                    ((TextView) feedbackFragment.getBinding().fourthView).setTextColor(e_2.a(feedbackFragment.requireContext(), R.color.white));
                    return;
                }
            default:
                int i9 = FeedbackFragment.DEFAULT_CODE;
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0("feedback_submit");
                // Submit gate: the body is built only if selectedIndex is positive and searchField
                // holds at least one character; otherwise control drops to the Toast after these
                // checks.
                if (feedbackFragment.selectedIndex > 0) {
                    CharSequence text = ((EditText) feedbackFragment.getBinding().searchField).getText();
                    // Null or empty text counts as missing, so a user who ticks options but types
                    // nothing gets the share_your_thoughts message instead of a send.
                    if (text != null && text.length() != 0) {
                        final Calendar instance = Calendar.getInstance();
                        // The pattern gives a two-digit day, the full month name, a four-digit
                        // year and 24-hour time, formatted in the default locale and time zone;
                        // the result goes at the very end of the body.
                        String format = new SimpleDateFormat("dd-MMMM-yyyy HH:mm:ss").format(instance.getTime());
                        Log.d("emailDebug", "sendFeedback: email = feedback@support.example");
                        // The header lists the Build device, model, brand and manufacturer fields,
                        // then a heading under which each checked option is added as its own line.
                        String deviceInfo = "Device Info:\n\nDevice:" + Build.DEVICE + "\nModel:" + Build.MODEL
                                + "\nbrand:" + Build.BRAND + "\nmanufacturer :" + Build.MANUFACTURER
                                + "\n\nIssues marked by User:\n";
                        Log.i("checkList", "sendFeedback: " + feedbackFragment.selectedIndex);
                        String str;
                        // Options are appended in a fixed order (secondView, priceText, firstView,
                        // sixthView, fifthView, thirdView, fourthView) whatever the click order.
                        // Each adds a newline, a dash and the view's current label, so with
                        // isLoading and isError set, str is secondView's line followed by
                        // firstView's line.
                        if (feedbackFragment.isLoading) {
                            str = "\n-" + ((TextView) feedbackFragment.getBinding().secondView).getText();
                        } else {
                            str = "";
                        }
                        if (feedbackFragment.isSubmitting) {
                            str = str + "\n-" + feedbackFragment.getBinding().priceText.getText();
                        }
                        if (feedbackFragment.isError) {
                            str = str + "\n-" + ((TextView) feedbackFragment.getBinding().firstView).getText();
                        }
                        if (feedbackFragment.isSuccess) {
                            str = str + "\n-" + ((TextView) feedbackFragment.getBinding().sixthView).getText();
                        }
                        if (feedbackFragment.isEnabled) {
                            str = str + "\n-" + ((TextView) feedbackFragment.getBinding().fifthView).getText();
                        }
                        if (feedbackFragment.isVisible) {
                            str = str + "\n-" + ((TextView) feedbackFragment.getBinding().thirdView).getText();
                        }
                        if (feedbackFragment.isChecked) {
                            str = str + "\n-" + ((TextView) feedbackFragment.getBinding().fourthView).getText();
                        }
                        String body = deviceInfo + str;
                        CharSequence feedbackText = ((EditText) feedbackFragment.getBinding().searchField).getText();
                        // The user text is trimmed of surrounding whitespace before it goes under
                        // its own heading, so text made only of spaces passes the earlier gate and
                        // adds an empty section.
                        if (feedbackText.length() > 0) {
                            body = body + "\n\nUser Text feedback:\n\n"
                                    + StringsKt.trim((CharSequence) ((EditText) feedbackFragment.getBinding().searchField).getText().toString()).toString();
                        }
                        // The timestamp closes the body after a blank line and a single space.
                        body = body + "\n\n " + format;
                        Log.d("result", "sendFeedback: " + body);
                        try {
                            // The intent carries one recipient, a fixed subject and the body as
                            // EXTRA_TEXT. setPackage limits resolution to one named app, so if
                            // that app is absent startActivity throws ActivityNotFoundException
                            // and the catch below absorbs it.
                            Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                            intent.setType("plain/text/images");
                            intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@support.example"});
                            intent.putExtra("android.intent.extra.SUBJECT", "Time Wrap");
                            intent.putExtra("android.intent.extra.TEXT", body);
                            intent.setPackage("com.google.android.gm");
                            feedbackFragment.startActivity(intent);
                        } catch (Exception e) {
                            String message = e.toString();
                            System.out.print((Object) message);
                        }
                        return;
                    }
                }
                // Reached when selectedIndex is zero or below, or when the text is empty. The
                // message asks the user to pick an option if none is selected and otherwise to
                // share their thoughts; duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(feedbackFragment.requireContext(), feedbackFragment.getString(feedbackFragment.selectedIndex > 0 ? R.string.share_your_thoughts : R.string.select_an_option_for_feedback), 0).show();
                return;
        }
    }
}
