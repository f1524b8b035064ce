package app.savedimages;

import ae.p_2;

import ke.y_2;

import pd.w_2;

import timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageViewModel;

import vd.i_2;

public final class ImagesLoadCoroutine extends i_2 implements p_2 {
    public final SavedImageViewModel $viewModel;

    public ImagesLoadCoroutine(SavedImageViewModel savedImageViewModel, td.e_2 continuation) {
        super(2, continuation);
        this.$viewModel = savedImageViewModel;
    }

    @Override
    public final td.e_2 d(Object value, td.e_2 completion) {
        return new ImagesLoadCoroutine(this.$viewModel, completion);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        // Builds a fresh instance and runs its body at once with unit as the result.
        ImagesLoadCoroutine coroutine = (ImagesLoadCoroutine) d((y_2) scope, (td.e_2) continuation);
        w_2 unit = w_2.a;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        m0.e_2.v(result);
        SavedImageViewModel savedImageViewModel = this.$viewModel;
        // Id 0 routes the loaded list into SavedImageViewModel's images state. The body never
        // suspends.
        savedImageViewModel.requestManager.loadImages(new ImagesCallback(savedImageViewModel, 0));
        return w_2.a;
    }
}
