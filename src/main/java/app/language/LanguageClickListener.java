/*
 * One click listener class serves several controls of LanguagesFragment and chooses its action
 * from the flag fixed at construction. Flag 0 goes back and flag 1 restores the saved language and
 * marks the second row as selected. Flag 2 forwards the click to the subtitle text, and flag 3 and
 * any other value apply the language change. Flags 0 and 3 first pass an event name to d_2.p0.
 */
package app.language;

import android.content.Context;
import android.view.View;

import androidx.camera.extensions.internal.sessionprocessor.d_2;

import g1.e_2;

import java.util.Locale;

import camera.PreferenceStore;

import adapters.LanguageState;

import kotlin.jvm.internal.Intrinsics;

import bindings.TabbedBinding;
import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.ui.language.LanguagesFragment;

public final class LanguageClickListener implements View.OnClickListener {

    public final int flag;
    public final LanguagesFragment fragment;

    /**
     * Arguments are the fragment and then the flag; flag values outside 0 to 3 fall to the default
     * branch.
     */
    public  LanguageClickListener( LanguagesFragment fragment,int i) {
        this.flag = i;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
         TabbedBinding binding;
        switch (flag) {
            case 0:
                LanguagesFragment this$0 = fragment;
                int i = LanguagesFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                d_2.p0("lang_back_clk");
                // Runs the fragment's backCallback directly, so this control gets whatever that
                // callback does on back.
                this$0.backCallback.handleOnBackPressed();
                break;
            case 1:

                LanguagesFragment this$01 = fragment;
                int i1 = LanguagesFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(this$01, "this$0");
                LanguageState adapter = this$01.getAdapter();
                PreferenceStore preferenceStore = d_2.q0(this$01);
                // Fallback when nothing is saved: with default locale en_US and no
                // "changeLanguage" key, the adapter code set below becomes "en".
                String language = Locale.getDefault().getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                String selected_language = preferenceStore.preferences.getString("changeLanguage", language);
                Intrinsics.checkNotNull(selected_language);
                adapter.getClass();
                adapter.setCode(selected_language);
                LanguageState adapter2 = this$01.getAdapter();
                PreferenceStore preferenceStore2 = d_2.q0(this$01);
                // The name fallback is the default locale's display name, for example "English
                // (United States)" for en_US when the display language is English.
                String displayName = Locale.getDefault().getDisplayName();
                String language_name = "CHANGE_LANGUAGE_NAME";
                Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
                String language_name_selected  = preferenceStore2.preferences.getString(language_name, displayName);
                Intrinsics.checkNotNull(language_name_selected);
                adapter2.getClass();
                adapter2.setName(language_name_selected);
                binding = this$01.binding;
                // A null binding throws UninitializedPropertyAccessException naming "binding"; the
                // same check repeats before each later use of binding.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // These three calls style the second row as chosen: selected icon, selected
                // background and white subtitle text.
                binding.secondImage.setImageResource(R.drawable.ic_selected_lang);
                binding = this$01.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.secondView.setBackgroundResource(R.drawable.selected_lang_bg);
                binding = this$01.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context = this$01.requireContext();
                binding.subtitleText.setTextColor(e_2.a(context, R.color.white));
                // Position -1 matches no list index, so after the full redraw no list row keeps
                // the adapter's selection while the second row stays highlighted.
                this$01.getAdapter().setPosition(-1);
                this$01.getAdapter().notifyDataSetChanged();
                break;
            case 2:
                LanguagesFragment this$02 = fragment;
                int i4 = LanguagesFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                binding = this$02.binding;
                if (binding != null) {
                    // Simulates a tap on subtitleText, so whatever listener is set on that view
                    // handles this click.
                    binding.subtitleText.performClick();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                LanguagesFragment this$03 = fragment;
                int i5 = LanguagesFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The event name is passed before applyLanguageChange runs, so it is sent even if
                // the change then throws.
                d_2.p0("lang_done_clk");
                this$03.applyLanguageChange();
                break;
            default:
                LanguagesFragment this$04 = fragment;
                int i6 = LanguagesFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Same action as flag 3 but without the event call.
                this$04.applyLanguageChange();
                break;
        }
    }
}
