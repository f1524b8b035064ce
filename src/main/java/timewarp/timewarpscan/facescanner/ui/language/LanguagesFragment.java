/*
 * Builds the language picker screen. The view binding is made by hand from the inflated layout.
 * The row for the stored language gets its name and flag, and every other language goes into
 * unselectedLanguages next to a RecyclerView adapter. Navigation arguments decide whether the back
 * icon and a settings title appear, and five views get click listeners that carry this fragment.
 * applyLanguageChange writes the adapter's code and name into the preference store under the key
 * that onViewCreated reads, then recreates the activity and navigates up. onCreateView must run
 * before anything else, because every later step reads binding.
 */
package timewarp.timewarpscan.facescanner.ui.language;

import app.callbacks.DispatchLambda;
import app.language.InjectedFragment;
import app.language.LanguageClickListener;
import app.language.LanguagesFragmentArgs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import bindings.TabbedBinding;

import kotlin.jvm.internal.Reflection;

import androidx.activity.OnBackPressedDispatcher;

import views.TextViewUtils;

import camera.PreferenceStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import adapters.LanguageState;

import models.LanguageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import util.FragmentUtils;

import intrinsics.Intrinsics;

import androidx.camera.extensions.internal.sessionprocessor.d_2;

import timewarp.timewarpscan.facescanner.R;

/**
 * binding is assigned only in onCreateView; each later read checks it and throws an
 * uninitialized-property exception naming binding if it is still null.
 */
public final class LanguagesFragment extends InjectedFragment {
    public static final int NO_FLAG = 0;
    public TabbedBinding binding;
    /**
     * Filled in onViewCreated with each listed language whose code differs from the stored choice;
     * it is a raw list, so its element type comes only from what that loop adds.
     */
    public final ArrayList unselectedLanguages = new ArrayList<>();

    /**
     * Built on the first getAdapter() call and then cached for the fragment's lifetime, so a
     * re-created view is given the same adapter instance.
     */
    public final Lazy adapter = TextViewUtils.lazy(new DispatchLambda(this, 14));

    /**
     * Parses LanguagesFragmentArgs from the arguments bundle on first access and keeps the result;
     * requireArguments() throws if the fragment has no arguments.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(LanguagesFragmentArgs.class), () -> requireArguments());

    /**
     * Registered in onCreateView under the view lifecycle owner, so the registration ends with
     * each view and is made again for the next one.
     */
    public final q0_2 backCallback = new q0_2(this, 7);

    /**
     * Casts the cached lazy value; applyLanguageChange reads the code and name it stores from this
     * adapter.
     */
    public final LanguageState getAdapter() {
        return (LanguageState)this.adapter.getValue();
    }

    /**
     * The code is stored under changeLanguage, the key that onViewCreated compares each item's
     * code with, so the next built view shows the new language in the default row. The activity is
     * recreated only if the fragment is still attached; a detached fragment skips this without
     * error.
     */
    public final void applyLanguageChange() {
        d_2.q0(this).put("changeLanguage", this.getAdapter().getCode());
        d_2.q0(this).put("CHANGE_LANGUAGE_NAME", this.getAdapter().getName());
        d_2.q0(this).put("CHANGE_LANGUAGE_NAME", this.getAdapter().getName());
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.recreate();
        }

        // This lookup can return null, which is checked, and then navigation is skipped.
        NavController navController = FragmentUtils.findNavController(this);
        if (navController != null) {
            navController.navigateUp();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = this.getLayoutInflater().inflate(R.layout.fragment_language, container, false);
        // missingId always names the view being looked up, so when a lookup returns null the
        // nested ifs fall through to the throw at the end with that id; for example, if btnApply
        // is found but constraint is not, the message ends in the resource name of constraint.
        int missingId = R.id.btnApply;
        AppCompatButton btnApply = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnApply);
        if (btnApply != null) {
            missingId = R.id.constraint;
            // constraint and tvAllLang are only checked to exist; neither is passed to the
            // binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint) != null) {
                missingId = R.id.defaultLanguageParent;
                LinearLayout defaultLanguageParent = (LinearLayout) ViewBindings.findChildViewById(view, R.id.defaultLanguageParent);
                if (defaultLanguageParent != null) {
                    missingId = R.id.ivBack;
                    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                    if (ivBack != null) {
                        missingId = R.id.ivFlag;
                        ImageFilterView ivFlag = (ImageFilterView) ViewBindings.findChildViewById(view, R.id.ivFlag);
                        if (ivFlag != null) {
                            // The inflated root itself is cast to ConstraintLayout, and the
                            // binding receives it twice: as root and as a separate field.
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            missingId = R.id.nextBtnBottom;
                            Button nextBtnBottom = (Button) ViewBindings.findChildViewById(view, R.id.nextBtnBottom);
                            if (nextBtnBottom != null) {
                                missingId = R.id.recycler;
                                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                                if (recycler != null) {
                                    missingId = R.id.selectedImage;
                                    ImageView selectedImage = (ImageView) ViewBindings.findChildViewById(view, R.id.selectedImage);
                                    if (selectedImage != null) {
                                        missingId = R.id.toolbar;
                                        ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                                        if (toolbar != null) {
                                            missingId = R.id.tvAllLang;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvAllLang) != null) {
                                                missingId = R.id.tvDefaultLang;
                                                TextView tvDefaultLang = (TextView) ViewBindings.findChildViewById(view, R.id.tvDefaultLang);
                                                if (tvDefaultLang != null) {
                                                    missingId = R.id.tvLanguage;
                                                    TextView tvLanguage = (TextView) ViewBindings.findChildViewById(view, R.id.tvLanguage);
                                                    if (tvLanguage != null) {
                                                        missingId = R.id.tvTitle;
                                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                        if (tvTitle != null) {
                                                            missingId = R.id.viewCheck;
                                                            View viewCheck = ViewBindings.findChildViewById(view, R.id.viewCheck);
                                                            if (viewCheck != null) {
                                                                // The binding uses generic field names; the checks
                                                                // in onViewCreated show that firstImage holds ivBack
                                                                // and fourthView holds nextBtnBottom.
                                                                this.binding = new TabbedBinding(rootLayout, btnApply, defaultLanguageParent, ivBack, ivFlag,
                                                                        rootLayout, nextBtnBottom, recycler, selectedImage, toolbar, tvDefaultLang,
                                                                        tvLanguage, tvTitle, viewCheck);
                                                                OnBackPressedDispatcher onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
                                                                LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                                                                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                                                                onBackPressedDispatcher.addCallback(viewLifecycleOwner, this.backCallback);
                                                                TabbedBinding tabbedBinding = this.binding;
                                                                if (tabbedBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ConstraintLayout root = tabbedBinding.root;
                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                return root;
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
        }
        // Reached only when a lookup returned null; getResourceName gives missingId in
        // package:type/entry form.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onCreateView, so binding is set here; navArgs is read twice below but parsed only
     * once.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        d_2.p0("language_activity_onCreate");
        NavArgsLazy navArgs = this.navArgs;
        // When the screen is opened from anywhere other than settings, the back icon is set GONE,
        // so it neither shows nor takes up layout space.
        if (!((LanguagesFragmentArgs) navArgs.getValue()).isFromSettings) {
            TabbedBinding tabbedBinding = this.binding;
            if (tabbedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            View ivBack = tabbedBinding.firstImage;
            Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
            ivBack.setVisibility(View.GONE);
        }

        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // A new lazy wrapper is created and read at once, so the language list is rebuilt on every
        // call. Each item is compared with the stored "changeLanguage" value, which defaults to
        // the device language code (for example "en"). If several items match, each overwrites the
        // default row, so the last match wins. If none matches, the row keeps its layout content.
        // A re-created view refills the list that the adapter already holds, so it does not double.
        this.unselectedLanguages.clear();
        for (LanguageItem languageItem : (List<LanguageItem>) TextViewUtils.lazy(new DispatchLambda(context, 15)).getValue()) {
            PreferenceStore preferenceStore = d_2.q0(this);
            // getLanguage() returns only the lowercase language part, so a device set to French in
            // Canada gives fr, not fr-CA; an item code that includes a region can never match this
            // default.
            String language = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
            // areEqual compares with equals and accepts null on either side; the default applies
            // only until changeLanguage has been written, for example by applyLanguageChange.
            if (!Intrinsics.areEqual(preferenceStore.preferences.getString("changeLanguage", language), languageItem.code)) {
                this.unselectedLanguages.add(languageItem);
                continue;
            }

            TabbedBinding tabbedBinding = this.binding;
            if (tabbedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The matching item fills the default row and is not added to unselectedLanguages, so
            // the current language appears once.
            tabbedBinding.subtitleText.setText(languageItem.name);
            tabbedBinding = this.binding;
            if (tabbedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Glide.with(view) ties the load to the lifecycle of that view's host, and into() on
            // the same view cancels any earlier request, so a later match replaces an earlier
            // match's flag load.
            RequestBuilder requestBuilder = Glide.with((ImageFilterView) tabbedBinding.thirdView).load(languageItem.flag);
            tabbedBinding = this.binding;
            if (tabbedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            requestBuilder.into((ImageFilterView) tabbedBinding.thirdView);
            tabbedBinding = this.binding;
            if (tabbedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            tabbedBinding.secondView.setBackgroundResource(R.drawable.selected_lang_bg);
        }

        TabbedBinding tabbedBinding = this.binding;
        if (tabbedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RecyclerView) tabbedBinding.fifthView).setAdapter(this.getAdapter());
        tabbedBinding = this.binding;
        if (tabbedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // nextBtnBottom is hidden on every path, yet its click listener is still set below.
        View nextBtnBottom = (Button) tabbedBinding.fourthView;
        Intrinsics.checkNotNullExpressionValue(nextBtnBottom, "nextBtnBottom");
        nextBtnBottom.setVisibility(View.GONE);
        tabbedBinding = this.binding;
        if (tabbedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Five views each get a LanguageClickListener holding this fragment and an index from 0 to
        // 4; only the index tells them apart.
        tabbedBinding.firstImage.setOnClickListener(new LanguageClickListener(this, 0));
        tabbedBinding = this.binding;
        if (tabbedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        tabbedBinding.subtitleText.setOnClickListener(new LanguageClickListener(this, 1));
        tabbedBinding = this.binding;
        if (tabbedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        tabbedBinding.secondImage.setOnClickListener(new LanguageClickListener(this, 2));
        tabbedBinding = this.binding;
        if (tabbedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        tabbedBinding.actionButton.setOnClickListener(new LanguageClickListener(this, 3));
        tabbedBinding = this.binding;
        if (tabbedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) tabbedBinding.fourthView).setOnClickListener(new LanguageClickListener(this, 4));
        // The title text is replaced with the selectedLanguage string only when the screen comes
        // from settings; otherwise it keeps its layout text.
        if (((LanguagesFragmentArgs) navArgs.getValue()).isFromSettings) {
            tabbedBinding = this.binding;
            if (tabbedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            String str = this.getString(R.string.selectedLanguage);
            ((TextView) tabbedBinding.sixthView).setText(str);
        }

    }

    /**
     * Makes the same d_2.p0 call as onViewCreated but with a resume label, so it runs on every
     * return to the foreground, while the create label runs once per view.
     */
    @Override
    public final void onResume() {
        super.onResume();
        d_2.p0("language_activity_onResume");
    }
}
