package app.callbacks2;

/**
 * navigation-ui's AppBarConfiguration.OnNavigateUpListener as NavConfig keeps it (ProviderHolder names it b_2).
 * ClickDispatcher 0 runs the holder's provider itself, so no member is called through this type.
 */
public interface UpCallback {
}
