/*
 * Navigation arguments for the languages screen, holding the single isFromSettings flag.
 * fromBundle reads it, and equality, hashing and the text form depend on that flag alone.
 */
package app.language;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class LanguagesFragmentArgs implements NavArgs {


    public final boolean isFromSettings;

    public LanguagesFragmentArgs(boolean isFromSettings) {
        this.isFromSettings = isFromSettings;
    }

    public static final LanguagesFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so that values in the bundle are resolved with
        // this class's loader.
        bundle.setClassLoader(LanguagesFragmentArgs.class.getClassLoader());
        // A missing key defaults to true, so an empty bundle gives isFromSettings=true.
        return new LanguagesFragmentArgs(bundle.containsKey("isFromSettings") ? bundle.getBoolean("isFromSettings") : true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguagesFragmentArgs) || this.isFromSettings != ((LanguagesFragmentArgs) obj).isFromSettings) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isFromSettings);
    }

    @Override
    public final String toString() {
        return "LanguagesFragmentArgs(isFromSettings=" + this.isFromSettings + ")";
    }


}
