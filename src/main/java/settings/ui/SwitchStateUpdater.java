package settings.ui;

import timewarp.timewarpscan.facescanner.ui.settings.SettingsViewModel;

/**
 * Writes each emitted switch state, which may be null, into viewModel.mutableState.
 */
public final class SwitchStateUpdater extends vd.i_2 implements ae.p_2 {
    public Object value;
    public final SettingsViewModel viewModel;

    public SwitchStateUpdater(SettingsViewModel settingsViewModel, td.e_2 continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final td.e_2 d(Object obj, td.e_2 continuation) {
        SwitchStateUpdater switchStateUpdater = new SwitchStateUpdater(this.viewModel, continuation);
        switchStateUpdater.value = obj;
        return switchStateUpdater;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        SwitchStateUpdater switchStateUpdater = (SwitchStateUpdater) d((Boolean) obj, (td.e_2) obj2);
        pd.w_2 unit = pd.w_2.a;
        // Returns unit whatever j produces.
        switchStateUpdater.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        Object value;
        m0.e_2.v(obj);
        Boolean bool = (Boolean) this.value;
        SettingsViewModel settingsViewModel = this.viewModel;
        ne.w0_2 mutableStateFlow = settingsViewModel.mutableState;
        // Retry until the new switch state is stored atomically.
        do {
            // The loop rereads the value and repeats while k reports the value changed since it
            // was read. The old value is discarded, so the last writer wins.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.k(value, bool));
        return pd.w_2.a;
    }
}
