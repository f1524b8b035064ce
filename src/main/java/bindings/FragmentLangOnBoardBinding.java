/*
 * Holds the language onboarding screen's root and its eleven child views. Either inflate overload
 * inflates the layout without attaching it and adds it to the parent only on request. Then bind
 * looks up each child by id through BindingViews.require and passes all twelve views to the
 * private constructor.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.databinding.BindingViews;

/**
 * Binding of fragment_lang_on_board, the language onboarding screen.
 */
public final class FragmentLangOnBoardBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnApply;
    public final ImageView ivBack;
    public final ImageFilterView ivFlag;
    public final FrameLayout nativeAdContainer;
    public final ConstraintLayout nativeParentContainer;
    public final AppCompatButton nextBtnBottom;
    public final RecyclerView recycler;
    public final ImageView selectedImage;
    public final TextView tvDefaultLang;
    public final TextView tvLanguage;
    public final View viewCheck;

    /**
     * The parameter order differs from the field order, and several parameters share a type (two
     * ConstraintLayouts, two AppCompatButtons, two TextViews, two ImageViews), so a swapped
     * argument in bind still compiles but wires the wrong view.
     */
    private FragmentLangOnBoardBinding(ConstraintLayout root, ImageView ivBack, AppCompatButton btnApply, TextView tvDefaultLang, ImageFilterView ivFlag, TextView tvLanguage, ImageView selectedImage, View viewCheck, RecyclerView recycler, ConstraintLayout nativeParentContainer, FrameLayout nativeAdContainer, AppCompatButton nextBtnBottom) {
        this.root = root;
        this.ivBack = ivBack;
        this.btnApply = btnApply;
        this.tvDefaultLang = tvDefaultLang;
        this.ivFlag = ivFlag;
        this.tvLanguage = tvLanguage;
        this.selectedImage = selectedImage;
        this.viewCheck = viewCheck;
        this.recycler = recycler;
        this.nativeParentContainer = nativeParentContainer;
        this.nativeAdContainer = nativeAdContainer;
        this.nextBtnBottom = nextBtnBottom;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentLangOnBoardBinding inflate(LayoutInflater inflater) {
        // Passing a null parent means the root's layout_* attributes are not turned into
        // LayoutParams; use the three-argument form with a parent when those matter.
        return inflate(inflater, null, false);
    }

    public static FragmentLangOnBoardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies LayoutParams; the explicit
        // addView below does the attaching.
        View view = inflater.inflate(R.layout.fragment_lang_on_board, parent, false);
        if (attachToParent) {
            // Only runs when attachToParent is true, and parent must then be non-null or this
            // throws a NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentLangOnBoardBinding bind(View view) {
        // The layout's root must be a ConstraintLayout for this cast. Arguments follow the
        // constructor's order, not the field order. The ad container uses the id
        // native_ad_container, unlike the camel-case ids of the other views.
        return new FragmentLangOnBoardBinding((ConstraintLayout) view,
                (ImageView) BindingViews.require(view, R.id.ivBack),
                (AppCompatButton) BindingViews.require(view, R.id.btnApply),
                (TextView) BindingViews.require(view, R.id.tvDefaultLang),
                (ImageFilterView) BindingViews.require(view, R.id.ivFlag),
                (TextView) BindingViews.require(view, R.id.tvLanguage),
                (ImageView) BindingViews.require(view, R.id.selectedImage),
                (View) BindingViews.require(view, R.id.viewCheck),
                (RecyclerView) BindingViews.require(view, R.id.recycler),
                (ConstraintLayout) BindingViews.require(view, R.id.nativeParentContainer),
                (FrameLayout) BindingViews.require(view, R.id.native_ad_container),
                (AppCompatButton) BindingViews.require(view, R.id.nextBtnBottom));
    }
}
