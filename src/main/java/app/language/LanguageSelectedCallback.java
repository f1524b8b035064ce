/*
 * Kotlin one-argument callback for LanguagesFragment that takes a language string. Depending on
 * its flag, it either resets the second row to its unselected look (flag 0) or navigates up (any
 * other flag). invoke casts its argument to String, delegates to onLanguageSelected and returns
 * Unit.
 */
package app.language;

import kotlin.jvm.functions.Function1;

import android.widget.TextView;

import kotlin.jvm.internal.Lambda;

import views.TextViewUtils;

import kotlin.Unit;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

import util.FragmentUtils;
import bindings.TabbedBinding;
import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.language.LanguagesFragment;

public final class LanguageSelectedCallback
    extends Lambda
    implements Function1 {

    public final int flag;
    public final LanguagesFragment fragment;

    public  LanguageSelectedCallback(LanguagesFragment fragment,int i) {
        // Both branches of the condition give 1, so the Lambda arity is 1 whatever the flag.
        super((i & 1) != 0 ? 1 : 1);
        this.flag = i;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (flag) {
            case 0:
                // A non-String argument fails this cast with ClassCastException before any branch
                // runs.
                onLanguageSelected((String) p0);
                return unit;
            default:
                onLanguageSelected((String) p0);
                return unit;
        }
    }

    public final void onLanguageSelected(String it) {
        switch (flag) {
            case 0:
                // The string is only null-checked; neither branch reads its value.
                Intrinsics.checkNotNullParameter(it, "it");
                TabbedBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.secondImage.setImageResource(R.drawable.ic_lan_unselect);

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Resource id 0 removes the background instead of loading a drawable.
                binding.secondView.setBackgroundResource(0);

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView tvLanguage = binding.subtitleText;
                Intrinsics.checkNotNullExpressionValue(tvLanguage, "tvLanguage");
                // Together with the two calls above, this undoes the styling that
                // LanguageClickListener's flag 1 applies: unselected icon, no background and
                // unselected text style.
                TextViewUtils.applyUnselectedStyle(tvLanguage);
                break;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                NavController navController = FragmentUtils.findNavController(this.fragment);
                // When no NavController is found, nothing happens and no error is raised.
                if (navController != null) {
                    navController.navigateUp();
                }
                break;
        }
    }
}
