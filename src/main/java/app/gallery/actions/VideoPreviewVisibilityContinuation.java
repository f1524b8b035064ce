/*
 * Applies each VideoPreviewUiState to the preview screen's views as a coroutine step, with one
 * fresh instance per state made through create and invoke. An empty list shows the no-saved-videos
 * group and hides the pager. Otherwise it does the reverse and hands the list to the preview
 * adapter. When the arguments ask for it, it then jumps the pager to the clicked index and clears
 * the arguments. The fragment's binding and adapter must be set before a state arrives, or the
 * step ends in a throw.
 */
package app.gallery.actions;

import android.os.Bundle;

import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.preview.MediaPreviewAdapter;
import p5.PageChangeCallback;
import videobinding.VideoPreviewBinding;
import kotlin.ResultKt;
import runtime.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import timewarp.timewarpscan.facescanner.ui.saved.VideoPreviewFragment;
import kotlin.Unit;
import views.TextViewUtils;

public final class VideoPreviewVisibilityContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoPreviewFragment fragment;
    public Object value;

    public VideoPreviewVisibilityContinuation(VideoPreviewFragment videoPreviewFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = videoPreviewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The collected state is kept in value, and invokeSuspend reads it back as a
        // VideoPreviewUiState.
        VideoPreviewVisibilityContinuation videoPreviewVisibilityContinuation = new VideoPreviewVisibilityContinuation(this.fragment, continuation);
        videoPreviewVisibilityContinuation.value = obj;
        return videoPreviewVisibilityContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoPreviewVisibilityContinuation) create((VideoPreviewUiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        VideoPreviewUiState videoPreviewUiState = (VideoPreviewUiState) this.value;
        // An empty list never reaches the adapter, so the adapter keeps whatever list it last
        // received.
        if (videoPreviewUiState.videos.isEmpty()) {
            // Each read of fragment.binding is checked for null again, and a null read ends in a
            // throw rather than a skipped update.
            VideoPreviewBinding videoPreviewBinding = this.fragment.binding;
            if (videoPreviewBinding != null) {
                Group group = (Group) videoPreviewBinding.noSavedVideos;
                Intrinsics.checkNotNullExpressionValue(group, "noSavedVideos");
                TextViewUtils.show(group);
                VideoPreviewBinding videoPreviewBinding2 = this.fragment.binding;
                if (videoPreviewBinding2 != null) {
                    ViewPager2 viewPager2 = (ViewPager2) videoPreviewBinding2.viewPager;
                    Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager");
                    TextViewUtils.hide(viewPager2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            VideoPreviewBinding videoPreviewBinding3 = this.fragment.binding;
            if (videoPreviewBinding3 != null) {
                Group group2 = (Group) videoPreviewBinding3.noSavedVideos;
                Intrinsics.checkNotNullExpressionValue(group2, "noSavedVideos");
                TextViewUtils.hide(group2);
                VideoPreviewBinding videoPreviewBinding4 = this.fragment.binding;
                if (videoPreviewBinding4 != null) {
                    ViewPager2 viewPager22 = (ViewPager2) videoPreviewBinding4.viewPager;
                    Intrinsics.checkNotNullExpressionValue(viewPager22, "viewPager");
                    TextViewUtils.show(viewPager22);
                    MediaPreviewAdapter previewAdapter = this.fragment.adapter;
                    if (previewAdapter != null) {
                        // The adapter gets the videos before the scroll below, so the target page
                        // already exists. Once a new list is in, the page shown names its video
                        // again (after a delete the same page can show another one).
                        ViewPager2 shownPager = this.fragment.binding.viewPager;
                        // The lambda reads the pager's current item when it runs, not when it is
                        // built. It passes that item to onPageSelected on a new PageChangeCallback
                        // for this fragment.
                        previewAdapter.submitList(videoPreviewUiState.videos, () -> new PageChangeCallback(this.fragment, 3).onPageSelected(shownPager.getCurrentItem()));
                        Bundle arguments = this.fragment.getArguments();
                        // Scroll once to the clicked video, then forget the request
                        if (arguments != null && arguments.getBoolean("SHOULD_SCROLL_TO_CLICKED_VIDEO", false)) {
                            VideoPreviewBinding videoPreviewBinding5 = this.fragment.binding;
                            if (videoPreviewBinding5 != null) {
                                Bundle arguments1 = this.fragment.getArguments();
                                ((ViewPager2) videoPreviewBinding5.viewPager).setCurrentItem(arguments1 != null ? arguments1.getInt("clickedVideoPosKey") : 0, false);
                                Bundle arguments2 = this.fragment.getArguments();
                                if (arguments2 != null) {
                                    // clear() removes every argument, the flag and the position
                                    // included. Later states, such as one published after a
                                    // delete, then leave the pager where it is.
                                    arguments2.clear();
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
