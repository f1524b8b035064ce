/*
 * One click listener serves several settings rows, picking its behaviour from the action code
 * given at construction. Codes 0 and 3 navigate to the language and feedback screens, 1 shares a
 * recommendation text through a chooser, and 2 builds the rating dialog and wires its rating bar
 * to RatingDialogListener. Code 4 hands the host activity to a helper, 5 opens a web page with a
 * VIEW intent, and 6 reaches the premium screen through PremiumNavAction. Any other code navigates
 * to the premium destination directly. Most branches first pass an event name string to a helper.
 */
package settings.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;


import androidx.navigation.NavController;

import app.gallery.actions.DialogDismissClickListener;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.MainActivity2;
import timewarp.timewarpscan.facescanner.ui.settings.SettingsFragment;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. For example, new SettingsClickListener(fragment, 2)
     * shows the rating dialog when clicked.
     */
    public final int action;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int action) {
        this.action = action;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SettingsFragment fragment = this.fragment;
                qd.i_2.l(fragment, "this$0");
                String str = "setting_lang_clk";
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0(str);
                NavController navController = z.d_2.B(fragment);
                Bundle args = new Bundle();
                // Only the language branch sends an argument, isFromSettings set to true; the
                // feedback branch sends an empty bundle.
                args.putBoolean("isFromSettings", true);
                navController.navigate(R.id.action_settingsFragment_to_languagesFragment, args, null);
                return;
            case 1:
                SettingsFragment fragment2 = this.fragment;
                qd.i_2.l(fragment2, "this$0");
                String str2 = "setting_share_clk";
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0(str2);
                try {
                    Context activity = fragment2.getActivity();
                    // Sharing runs only while the fragment is attached to a MainActivity2. A null
                    // or different activity makes the click do nothing.
                    if (activity != null && (activity instanceof MainActivity2)) {
                        String string = ((MainActivity2) activity).getResources().getString(R.string.share_app);
                        qd.i_2.k(string, "getString(...)");
                        // The shared text is the recommendation string, a blank line, then the
                        // store address with this app's package name appended after "id=".
                        String str3 = fragment2.getString(R.string.recommendation) + "\n\nhttps://play.google.com/store/apps/details?id=";
                        String packageName = fragment2.requireContext().getPackageName();
                        String format = str3 + packageName;
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", format);
                        // The chooser is titled with the share_app string. Any exception here,
                        // such as a missing activity, is printed and swallowed, so the click
                        // cannot crash the screen.
                        activity.startActivity(Intent.createChooser(intent, string));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                SettingsFragment fragment3 = this.fragment;
                qd.i_2.l(fragment3, "this$0");
                String str4 = "rate_us_clk";
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0(str4);
                View inflate = fragment3.getLayoutInflater().inflate(R.layout.rate_us_dialog, (ViewGroup) null, false);
                // missingId is moved forward before each lookup, so if a lookup returns null the
                // throw below names the first view missing from rate_us_dialog. For example, if
                // rbRateUs is absent, missingId still holds R.id.rbRateUs when the nesting falls
                // through.
                int missingId = R.id.ivClose;
                ImageView imageView = (ImageView) p9.b_2.e(inflate, R.id.ivClose);
                if (imageView != null) {
                    missingId = R.id.rateUsHeading;
                    TextView textView = (TextView) p9.b_2.e(inflate, R.id.rateUsHeading);
                    if (textView != null) {
                        missingId = R.id.rbRateUs;
                        RatingBar ratingBar = (RatingBar) p9.b_2.e(inflate, R.id.rbRateUs);
                        if (ratingBar != null) {
                            missingId = R.id.tv1;
                            TextView textView2 = (TextView) p9.b_2.e(inflate, R.id.tv1);
                            if (textView2 != null) {
                                missingId = R.id.tv2;
                                TextView textView3 = (TextView) p9.b_2.e(inflate, R.id.tv2);
                                if (textView3 != null) {
                                    missingId = R.id.tv3;
                                    TextView textView4 = (TextView) p9.b_2.e(inflate, R.id.tv3);
                                    if (textView4 != null) {
                                        // The dialog is built only once all six views are found.
                                        AlertDialog dialog = new AlertDialog.Builder(fragment3.requireContext()).create();
                                        dialog.setView((ConstraintLayout) inflate);
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            // getWindow can return null, hence the check. With a
                                            // transparent window background only the inflated
                                            // layout is drawn.
                                            window.setBackgroundDrawableResource(android.R.color.transparent);
                                        }
                                        // The close icon and the rating listener share this one
                                        // dialog instance, so either path can dismiss it.
                                        imageView.setOnClickListener(new DialogDismissClickListener(dialog, 4));
                                        ratingBar.setOnRatingBarChangeListener(new RatingDialogListener(fragment3, dialog));
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup came back null. The resource name of missingId makes
                // the message identify that view.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 3:
                SettingsFragment fragment4 = this.fragment;
                qd.i_2.l(fragment4, "this$0");
                String str5 = "setting_feedback_clk";
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0(str5);
                NavController navController2 = z.d_2.B(fragment4);
                Bundle args2 = new Bundle();
                navController2.navigate(R.id.action_settingsFragment_to_feedbackFragment2, args2, null);
                return;
            case 4:
                SettingsFragment fragment5 = this.fragment;
                qd.i_2.l(fragment5, "this$0");
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0("privacy_policy_clk");
                FragmentActivity requireActivity = fragment5.requireActivity();
                qd.i_2.k(requireActivity, "requireActivity(...)");
                androidx.camera.extensions.internal.sessionprocessor.d_2.r0(requireActivity);
                return;
            case 5:
                SettingsFragment fragment6 = this.fragment;
                qd.i_2.l(fragment6, "this$0");
                Context requireActivity2 = fragment6.requireActivity();
                qd.i_2.k(requireActivity2, "requireActivity(...)");
                try {
                    // startActivity throws when no app can open the page, so the failure is caught
                    // and only logged under the tag "TAG".
                    requireActivity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://legal.example/terms.html")));
                    return;
                } catch (Exception e) {
                    Log.i("TAG", "error");
                    return;
                }
            case 6:
                SettingsFragment fragment7 = this.fragment;
                qd.i_2.l(fragment7, "this$0");
                // The lookup result may be null, in which case the click does nothing.
                NavController findNavControllerOrNull = ad.c_2.u(fragment7);
                if (findNavControllerOrNull != null) {
                    // The helper gets the settings destination id and a PremiumNavAction with
                    // isOnAppStart false.
                    ad.c_2.N(findNavControllerOrNull, R.id.settingsFragment, new PremiumNavAction(false));
                    return;
                }
                return;
            default:
                SettingsFragment fragment8 = this.fragment;
                qd.i_2.l(fragment8, "this$0");
                NavController findNavControllerOrNull2 = ad.c_2.u(fragment8);
                if (findNavControllerOrNull2 != null) {
                    // Codes 7 and above, or negative codes, navigate by destination id with no
                    // arguments, so isOnAppStart is not supplied on this path.
                    findNavControllerOrNull2.navigate(R.id.premiumFragment, null, null);
                    return;
                }
                return;
        }
    }
}
