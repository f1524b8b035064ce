/*
 * One click listener class serves several views of the language onboarding screen; buttonId, fixed
 * at construction, picks the action in onClick. Ids 0 and 3 pass a fixed string to p0 and then go
 * back or go on. Id 1 restores the saved or device language as the selection and highlights the
 * default row. Id 2 forwards the click to the default language name view, and every other id goes
 * straight to navigateNext.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;

import java.util.Locale;

import bindings.OverlayBinding;
import compat.ColorCompat;
import languages.LanguageState;
import navigation.NavControllerHelper;
import camera.PreferenceStore;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.onboarding.LangOnBoardingFragment;

public final class LangOnBoardingClickListener implements View.OnClickListener {

    /**
     * Chosen by whoever creates the listener; only ids 0 to 3 have a branch of their own.
     */
    public final int buttonId;
    public final LangOnBoardingFragment fragment;

    public LangOnBoardingClickListener(LangOnBoardingFragment fragment, int i) {
        this.buttonId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LangOnBoardingFragment fragment = this.fragment;
        switch (this.buttonId) {
            case 0:
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0("lang_back_clk");
                NavControllerHelper.findNavController(fragment).goBack();
                break;
            case 1: {
                // Select the saved language, defaulting to the device language
                LanguageState languageState = fragment.getLanguageState();
                PreferenceStore store =
                        androidx.camera.extensions.internal.sessionprocessor.d_2.q0(fragment);
                String language = Locale.getDefault().getLanguage();
                // If nothing is stored under changeLanguage, the device language code is used, for
                // example "en" on an English-language device.
                String languageCode = store.preferences.getString("changeLanguage", language);
                languageState.selectedLanguageCode = languageCode;
                LanguageState nameState = fragment.getLanguageState();
                PreferenceStore nameStore =
                        androidx.camera.extensions.internal.sessionprocessor.d_2.q0(fragment);
                String displayName = Locale.getDefault().getDisplayName();
                // The name falls back to the display name of the same default locale, so code and
                // name agree when neither is stored.
                String languageName = nameStore.preferences.getString("CHANGE_LANGUAGE_NAME", displayName);
                nameState.selectedLanguageName = languageName;
                fragment.binding.defaultLanguageIcon.setImageResource(R.drawable.ic_selected_lang);
                fragment.binding.defaultLanguageItem.setBackgroundResource(R.drawable.selected_lang_bg);
                OverlayBinding binding = fragment.binding;
                Context context = fragment.requireContext();
                int white = ColorCompat.getColor(context, R.color.white);
                binding.defaultLanguageName.setTextColor(white);
                // selectedPosition is reset before refresh is called, so refresh sees it together
                // with the code and name set above.
                fragment.getLanguageState().selectedPosition = -1;
                fragment.getLanguageState().refresh();
                break;
            }
            case 2:
                // performClick runs whatever listener is set on defaultLanguageName, so this id
                // reuses that view's behaviour.
                fragment.binding.defaultLanguageName.performClick();
                break;
            case 3:
                androidx.camera.extensions.internal.sessionprocessor.d_2.p0("lang_done_clk");
                fragment.navigateNext();
                break;
            // Any id other than 0 to 3 lands here, not only 4.
            default:    // case 4
                fragment.navigateNext();
                break;
        }
    }
}
