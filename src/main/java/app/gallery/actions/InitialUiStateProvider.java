package app.gallery.actions;

public final class InitialUiStateProvider extends vd.i_2 implements pd.c_2 {

    public InitialUiStateProvider(int argumentCount, td.e_2 completion) {
        super(argumentCount, completion);
    }

    @Override
    public final Object j(Object result) {
        m0.e_2.v(result);

        // Starting state before any list arrives: videos is null and neither flag is set.
        return new SavedVideosUiState(null, false, false);
    }

}
