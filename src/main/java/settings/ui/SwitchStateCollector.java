/*
 * Runs as a coroutine body that takes a nullable Boolean and sets the dark-mode switch in the
 * fragment's binding from it. create copies the incoming value into a fresh instance, invoke runs
 * that instance, and invokeSuspend applies the value. A true or false is shown directly, while
 * null falls back to the configuration's night mode. The binding must already be set when this
 * runs; if it is null, the branch ends by throwing.
 */
package settings.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import databinding.FragmentSettingsBinding;

import timewarp.timewarpscan.facescanner.ui.settings.SettingsFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SwitchStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SettingsFragment fragment;

    public SwitchStateCollector(SettingsFragment settingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SwitchStateCollector switchStateCollector = new SwitchStateCollector(this.fragment, continuation);
        // Each call gets its own instance holding its value, so invokeSuspend reads exactly the
        // Boolean passed to create.
        switchStateCollector.value = obj;
        return switchStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SwitchStateCollector) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(pd.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m0.e_2.v(obj);
        Boolean bool = (Boolean) this.value;
        Unit unit = pd.w_2.a;
        SettingsFragment settingsFragment = this.fragment;
        if (bool == null) {
            // No stored choice: follow the current night mode of the configuration.
            Context context = settingsFragment.getContext();
            Resources resources;
            // With no context, for example when detached, configuration and uiMode become null and
            // neither branch below changes the switch.
            Configuration configuration = (context == null || (resources = context.getResources()) == null) ? null : resources.getConfiguration();
            // Masking with 48 (UI_MODE_NIGHT_MASK) keeps the night bits: 32 is UI_MODE_NIGHT_YES
            // and 16 is UI_MODE_NIGHT_NO. For example, uiMode 33 gives 32, so the switch is
            // checked.
            Integer uiMode = configuration != null ? new Integer(configuration.uiMode & 48) : null;
            if (uiMode != null && uiMode.intValue() == 32) {
                FragmentSettingsBinding fragmentSettingsBinding = settingsFragment.binding;
                if (fragmentSettingsBinding != null) {
                    fragmentSettingsBinding.darkModeSwitch.setChecked(true);
                } else {
                    // A missing binding is not tolerated: the branch throws instead of setting the
                    // switch.
                    qd.i_2.P("binding");
                    throw null;
                }
            } else if (uiMode != null && uiMode.intValue() == 16) {
                FragmentSettingsBinding fragmentSettingsBinding2 = settingsFragment.binding;
                if (fragmentSettingsBinding2 != null) {
                    fragmentSettingsBinding2.darkModeSwitch.setChecked(false);
                } else {
                    qd.i_2.P("binding");
                    throw null;
                }
            }
        } else {
            boolean booleanValue = bool.booleanValue();
            FragmentSettingsBinding fragmentSettingsBinding3 = settingsFragment.binding;
            if (fragmentSettingsBinding3 != null) {
                fragmentSettingsBinding3.darkModeSwitch.setChecked(booleanValue);
            } else {
                qd.i_2.P("binding");
                throw null;
            }
        }
        return unit;
    }
}
