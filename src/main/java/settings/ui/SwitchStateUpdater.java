/*
 * Runs as a coroutine body that writes a received nullable Boolean into the view model's
 * mutableState flow. create stores the value in a new instance, invoke runs invokeSuspend on it
 * and returns Unit, and invokeSuspend replaces whatever the flow held.
 */
package settings.ui;

import timewarp.timewarpscan.facescanner.ui.settings.SettingsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

public final class SwitchStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SettingsViewModel viewModel;

    public SwitchStateUpdater(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SwitchStateUpdater switchStateUpdater = new SwitchStateUpdater(this.viewModel, continuation);
        switchStateUpdater.value = obj;
        return switchStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast accepts null as well as true or false, so null can be written to the flow.
        SwitchStateUpdater switchStateUpdater = (SwitchStateUpdater) create((Boolean) obj, (Continuation) obj2);
        Unit unit = pd.w_2.a;
        switchStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        m0.e_2.v(obj);
        Boolean bool = (Boolean) this.value;
        SettingsViewModel settingsViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = settingsViewModel.mutableState;
        // Retry until the new switch state is stored atomically.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, bool));
        return pd.w_2.a;
    }
}
