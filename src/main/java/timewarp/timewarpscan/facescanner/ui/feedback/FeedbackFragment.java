/*
 * Builds the feedback screen by inflating its layout, checking that every required child view
 * exists and wrapping the views it found in a ScreenBinding stored in the binding field.
 * onCreateView must run first, because getBinding throws until that field is set. onViewCreated
 * then reads the binding to attach click listeners. Each tappable view gets its own
 * FeedbackClickListener, holding this fragment and a distinct integer code, so one listener class
 * serves the whole screen.
 */
package timewarp.timewarpscan.facescanner.ui.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ScreenBinding;

import checks.Checks;

import feedback.FeedbackClickListener;
import feedback.InjectableFeedbackFragment;

import timewarp.timewarpscan.facescanner.R;

import views.ViewFinder;

public final class FeedbackFragment extends InjectableFeedbackFragment {
    public static final int DEFAULT_CODE = 0;
    public ScreenBinding binding;
    public boolean isChecked;
    public boolean isEnabled;
    public boolean isError;
    public boolean isLoading;
    public boolean isSubmitting;
    public boolean isSuccess;
    public boolean isVisible;
    public int selectedIndex;

    /**
     * Returns the binding set in onCreateView. Before that, Checks.throwUninitializedProperty
     * reports the property name "binding" instead of returning null.
     */
    public final ScreenBinding getBinding() {
        ScreenBinding screenBinding = this.binding;
        if (screenBinding != null) {
            return screenBinding;
        }
        Checks.throwUninitializedProperty("binding");
        // This line only tells the compiler that no value follows the check. If the check ever
        // returned normally, throw null would raise a NullPointerException.
        throw null;
    }

    /**
     * Inflates fragment_feedback against the container without attaching it, then looks up each
     * required child in a fixed order. The first lookup that returns null ends the chain, stores
     * that view's id in i2 and falls through to the throw at the end. For example, if edtDetails
     * is absent, i2 becomes R.id.edtDetails and the exception message ends with that resource's
     * name. When all lookups succeed, the binding is built and its root is returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Checks.checkParameterNotNull(inflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.fragment_feedback, container, false);
        // i2 starts as btnSubmit, so a missing submit button is reported by its own id even though
        // that branch has no else of its own.
        int i2 = R.id.btnSubmit;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(inflate, R.id.btnSubmit);
        if (appCompatButton != null) {
            // constraintLayout7, textView35 and textView42 are only checked for presence; none of
            // them is passed to the binding.
            if (((ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.constraintLayout7)) != null) {
                EditText editText = (EditText) ViewFinder.findChildViewById(inflate, R.id.edtDetails);
                if (editText != null) {
                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.error_chip);
                    if (textView != null) {
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.imgBackArrow);
                        if (imageView != null) {
                            // The inflated root is itself the ConstraintLayout, and it goes into
                            // the ScreenBinding constructor twice, as the first and the sixth
                            // argument.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.textView24);
                            if (textView2 != null) {
                                if (((TextView) ViewFinder.findChildViewById(inflate, R.id.textView35)) != null) {
                                    if (((TextView) ViewFinder.findChildViewById(inflate, R.id.textView42)) != null) {
                                        TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.txtANR);
                                        if (textView3 != null) {
                                            TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R.id.txtAds);
                                            if (textView4 != null) {
                                                TextView textView5 = (TextView) ViewFinder.findChildViewById(inflate, R.id.txtCrash);
                                                if (textView5 != null) {
                                                    TextView textView6 = (TextView) ViewFinder.findChildViewById(inflate, R.id.txtHowToUse);
                                                    if (textView6 != null) {
                                                        TextView textView7 = (TextView) ViewFinder.findChildViewById(inflate, R.id.txtOther);
                                                        if (textView7 != null) {
                                                            TextView textView8 = (TextView) ViewFinder.findChildViewById(inflate, R.id.txtPNW);
                                                            if (textView8 != null) {
                                                                TextView textView9 = (TextView) ViewFinder.findChildViewById(inflate, R.id.txtfunDisable);
                                                                if (textView9 != null) {
                                                                    // Reached only when every lookup above succeeded;
                                                                    // from here on getBinding no longer throws.
                                                                    this.binding = new ScreenBinding(constraintLayout, appCompatButton, editText, textView, imageView, constraintLayout, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                                                    ConstraintLayout root = getBinding().root;
                                                                    Checks.checkExpressionNotNull(root, "getRoot(...)");
                                                                    return root;
                                                                } else {
                                                                    i2 = R.id.txtfunDisable;
                                                                }
                                                            } else {
                                                                i2 = R.id.txtPNW;
                                                            }
                                                        } else {
                                                            i2 = R.id.txtOther;
                                                        }
                                                    } else {
                                                        i2 = R.id.txtHowToUse;
                                                    }
                                                } else {
                                                    i2 = R.id.txtCrash;
                                                }
                                            } else {
                                                i2 = R.id.txtAds;
                                            }
                                        } else {
                                            i2 = R.id.txtANR;
                                        }
                                    } else {
                                        i2 = R.id.textView42;
                                    }
                                } else {
                                    i2 = R.id.textView35;
                                }
                            } else {
                                i2 = R.id.textView24;
                            }
                        } else {
                            i2 = R.id.imgBackArrow;
                        }
                    } else {
                        i2 = R.id.error_chip;
                    }
                } else {
                    i2 = R.id.edtDetails;
                }
            } else {
                i2 = R.id.constraintLayout7;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so getBinding returns the binding set there. Codes 1 to 7 go to
        // the seven text views, 8 to the action button and 0 to the icon image. The listeners
        // share the same class and the same fragment, so that code is the only thing that tells
        // them apart.
        Checks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((TextView) getBinding().secondView).setOnClickListener(new FeedbackClickListener(this, 1));
        // priceText is used without a cast, while the other views above and below are cast to
        // TextView. Each cast throws ClassCastException if the binding holds a different view type
        // in that field.
        getBinding().priceText.setOnClickListener(new FeedbackClickListener(this, 2));
        ((TextView) getBinding().firstView).setOnClickListener(new FeedbackClickListener(this, 3));
        ((TextView) getBinding().sixthView).setOnClickListener(new FeedbackClickListener(this, 4));
        ((TextView) getBinding().fifthView).setOnClickListener(new FeedbackClickListener(this, 5));
        ((TextView) getBinding().thirdView).setOnClickListener(new FeedbackClickListener(this, 6));
        ((TextView) getBinding().fourthView).setOnClickListener(new FeedbackClickListener(this, 7));
        getBinding().actionButton.setOnClickListener(new FeedbackClickListener(this, 8));
        getBinding().iconImage.setOnClickListener(new FeedbackClickListener(this, 0));
    }
}
