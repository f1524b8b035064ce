// Stand-in for Remote Config's "apply settings" task (minified name used by App.onCreate): stores
// the settings in the config's metadata when run.
package qa;

import java.util.concurrent.Callable;

import rb.b_2;

public final class o_2 implements Callable<Void> {
    private final b_2 config;
    private final c0.o_2 settings;

    /** The kind (2 in App.onCreate) is the merged-class tag; this class only applies settings. */
    public o_2(int kind, b_2 config, c0.o_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.g.h.setConfigSettings(settings);
        return null;
    }
}
