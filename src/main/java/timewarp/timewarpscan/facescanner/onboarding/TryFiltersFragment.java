/*
 * Builds an onboarding screen from fragment_try_filters by hand: onCreateView inflates the layout
 * with no parent, looks up thirteen child views in turn, and throws a NullPointerException naming
 * the first one that is absent. When all are found, the root and four buttons go into a
 * ButtonsBinding, those four buttons get TryFiltersClickListener instances tagged 0 to 3, and the
 * root becomes the fragment's view.
 */
package timewarp.timewarpscan.facescanner.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import bindings.ButtonsBinding;

import p9.b_2;

import qd.i_2;

import screens.TryFiltersClickListener;

import timewarp.timewarpscan.facescanner.R;

public final class TryFiltersFragment extends Fragment {
    /**
     * Assigned only after every lookup succeeds, and stays null if onCreateView throws.
     */
    public ButtonsBinding binding;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        i_2.l(inflater, "inflater");
        // Inflated without a parent, so the root's layout_ attributes are not turned into layout
        // params and nothing is attached; the caller attaches the returned view.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_try_filters, (ViewGroup) null, false);
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = R.id.getStart;
        // id must be set before each lookup; moving an assignment after its lookup would make the
        // error name the previously found view instead of the missing one.
        AppCompatButton appCompatButton = (AppCompatButton) b_2.e(inflate, id);
        if (appCompatButton != null) {
            id = R.id.guideline2;
            // The guidelines, image views and text views are only checked for presence and not
            // kept, yet removing any of them from the layout still makes the screen fail.
            Guideline guideline = (Guideline) b_2.e(inflate, id);
            if (guideline != null) {
                id = R.id.guideline3;
                Guideline guideline2 = (Guideline) b_2.e(inflate, id);
                if (guideline2 != null) {
                    id = R.id.imageView10;
                    ImageView imageView = (ImageView) b_2.e(inflate, id);
                    if (imageView != null) {
                        id = R.id.imageView6;
                        ImageView imageView2 = (ImageView) b_2.e(inflate, id);
                        if (imageView2 != null) {
                            id = R.id.imageView7;
                            ImageView imageView3 = (ImageView) b_2.e(inflate, id);
                            if (imageView3 != null) {
                                id = R.id.imageView8;
                                ImageView imageView4 = (ImageView) b_2.e(inflate, id);
                                if (imageView4 != null) {
                                    id = R.id.imageView9;
                                    ImageView imageView5 = (ImageView) b_2.e(inflate, id);
                                    if (imageView5 != null) {
                                        // The root is cast only after the image views are found; a
                                        // layout whose root is not a ConstraintLayout throws
                                        // ClassCastException here instead of the missing-view
                                        // error.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        id = R.id.textView10;
                                        TextView textView = (TextView) b_2.e(inflate, id);
                                        if (textView != null) {
                                            id = R.id.textView9;
                                            TextView textView2 = (TextView) b_2.e(inflate, id);
                                            if (textView2 != null) {
                                                id = R.id.tryDualScan;
                                                AppCompatButton appCompatButton2 = (AppCompatButton) b_2.e(inflate, id);
                                                if (appCompatButton2 != null) {
                                                    id = R.id.tryHorizontalScan;
                                                    AppCompatButton appCompatButton3 = (AppCompatButton) b_2.e(inflate, id);
                                                    if (appCompatButton3 != null) {
                                                        id = R.id.tryVerticalScan;
                                                        AppCompatButton appCompatButton4 = (AppCompatButton) b_2.e(inflate, id);
                                                        if (appCompatButton4 != null) {
                                                            // Only the root and the four AppCompatButtons are
                                                            // passed on; which binding field (firstButton,
                                                            // secondButton, thirdButton) refers to which button
                                                            // follows from this argument order.
                                                            this.binding = new ButtonsBinding(constraintLayout, appCompatButton, appCompatButton2, appCompatButton3, appCompatButton4);
                                                            // tryVerticalScan is wired straight from the local
                                                            // variable with tag 0, while tags 1 to 3 go through
                                                            // the binding fields.
                                                            appCompatButton4.setOnClickListener(new TryFiltersClickListener(this, 0));
                                                            ButtonsBinding buttonsBinding = this.binding;
                                                            // binding was assigned just above, so these null
                                                            // checks cannot fail on this path.
                                                            if (buttonsBinding == null) {
                                                                i_2.P("binding");
                                                                throw null;
                                                            }
                                                            buttonsBinding.secondButton.setOnClickListener(new TryFiltersClickListener(this, 1));
                                                            ButtonsBinding buttonsBinding2 = this.binding;
                                                            if (buttonsBinding2 == null) {
                                                                i_2.P("binding");
                                                                throw null;
                                                            }
                                                            buttonsBinding2.thirdButton.setOnClickListener(new TryFiltersClickListener(this, 2));
                                                            ButtonsBinding buttonsBinding3 = this.binding;
                                                            if (buttonsBinding3 == null) {
                                                                i_2.P("binding");
                                                                throw null;
                                                            }
                                                            buttonsBinding3.firstButton.setOnClickListener(new TryFiltersClickListener(this, 3));
                                                            ButtonsBinding buttonsBinding4 = this.binding;
                                                            if (buttonsBinding4 == null) {
                                                                i_2.P("binding");
                                                                throw null;
                                                            }
                                                            ConstraintLayout constraintLayout2 = buttonsBinding4.root;
                                                            i_2.k(constraintLayout2, "getRoot(...)");
                                                            return constraintLayout2;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives package:id/name, so a
        // missing imageView7 yields a message ending in id/imageView7.
        String resourceName = inflate.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }
}
