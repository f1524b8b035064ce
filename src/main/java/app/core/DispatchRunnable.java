/*
 * Packs many unrelated deferred actions into one Runnable: the constructor stores three untyped
 * arguments and an opcode, and run casts them to the types that opcode expects and performs one
 * action. The actions include registering a camera capture callback, swapping a LiveData observer,
 * preparing a SurfaceView request, loading an emoji font, forwarding media player events, chaining
 * a Task and showing an interstitial ad. Arguments whose runtime types do not match the opcode
 * fail with ClassCastException only when run executes. Opcode 2, any value above 28 and negative
 * values all reach the default branch.
 */
package app.core;

import android.content.Intent;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import lc.o3_2;

import timewarp.timewarpscan.facescanner.ui.splash.SplashFragment;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run, and so fixes which casts are applied to first, second and third.
     */
    public final int opcode;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(final Object first, final Object second, final Object third, final int opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        final int opcode = this.opcode;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (opcode) {
            // Adds the callback to the set and records its executor under the same key, so each
            // registered callback has an executor to run it on.
            case 0: {
                CameraController obj = (CameraController) first;
                ((Set) obj.captureCallbackSet.callbacks).add((b0.j_2) third);
                ((Map) obj.captureCallbackSet.callbackExecutors).put((b0.j_2) third, (Executor) second);
            }
            return;
            case 1:
                u.b_2.a(((u.m_2) first).a, (CameraCaptureSession) second, (Surface) third);
                return;
            case 3: {
                m.z_2 holder = (m.z_2) first;
                b0.s0_2 previous = (b0.s0_2) second;
                b0.s0_2 current = (b0.s0_2) third;
                // The previous observer is removed only when one was given; current is then
                // attached with observeForever, which keeps it active regardless of any lifecycle
                // until it is removed.
                if (previous != null) {
                    ((MutableLiveData) holder.V).removeObserver(previous);
                }

                ((MutableLiveData) holder.V).observeForever(current);
                return;
            }
            case 4: {
                j0.i_2 state = (j0.i_2) first;
                Runnable onSet = (Runnable) second;
                Runnable onUnset = (Runnable) third;
                // Exactly one of the two runnables runs, chosen by state.d0 at the moment run
                // executes rather than when the task was posted.
                if (state.d0) {
                    onSet.run();
                } else {
                    onUnset.run();
                }
                return;
            }
            case 5:
                a3.x_2.t(((h.c_2) first).W);
                throw null;
            case 6:
                ((x5.h_2) first).j((j0.r_2) second, (Map.Entry) third);
                return;
            case 7: {
                o0.u_2 impl = (o0.u_2) first;
                z.r1_2 request = (z.r1_2) second;
                j0.f_2 listener = (j0.f_2) third;
                o0.t_2 obj = impl.f;
                obj.a();
                // obj.a() is called before the a0 check. When a0 is set, the request is finished
                // at once through c() and g.a(null), and none of its values are stored.
                if (obj.a0) {
                    obj.a0 = false;
                    request.c();
                    request.g.a(null);
                    return;
                }

                // Otherwise the request, its listener and its size are kept on obj, and Z is reset
                // to false for this new request.
                obj.V = request;
                obj.X = listener;
                Size size = request.b;
                obj.U = size;
                obj.Z = false;
                // When obj.b() returns false, the SurfaceView's holder is given the request's
                // size, for example 1920 by 1080, so that a surface of that size gets created.
                if (!obj.b()) {
                    androidx.camera.extensions.internal.sessionprocessor.d_2.p("SurfaceViewImpl",
                            "Wait for new Surface creation.");
                    obj.b0.e.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                }

                return;
            }
            case 8: {
                final e2.o_2 fontLoader = (e2.o_2) first;
                final p9.b_2 loaderCallback = (p9.b_2) second;
                final ThreadPoolExecutor executor = (ThreadPoolExecutor) third;
                // getClass throws NullPointerException here, outside the try, if fontLoader is
                // null.
                fontLoader.getClass();

                try {
                    e2.h_2 config = qd.i_2.o(fontLoader.V);
                    // The missing-config error is thrown inside the try so it takes the same path
                    // as any other failure: loaderCallback receives it through k and the executor
                    // is shut down.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    e2.u_2 metadataLoader = (e2.u_2) config.a;
                    // The executor is assigned while holding metadataLoader.X, before c starts
                    // loading with a callback that wraps loaderCallback and the same executor.
                    synchronized (metadataLoader.X) {
                        metadataLoader.Z = executor;
                    }

                    config.a.c(new e2.n_2(loaderCallback, executor));
                } catch (Throwable t) {
                    loaderCallback.k(t);
                    executor.shutdown();
                }

            }
            return;
            case 9: {
                final List list = (List) first;
                androidx.fragment.app.z1_2 operation = (androidx.fragment.app.z1_2) second;
                final androidx.fragment.app.l_2 controller = (androidx.fragment.app.l_2) third;
                qd.i_2.l(list, "$awaitingContainerChanges");
                qd.i_2.l(operation, "$operation");
                qd.i_2.l(controller, "this$0");
                // The operation is removed and passed to l_2.a only while it is still in the
                // awaiting list; one that is already gone is left untouched.
                if (list.contains(operation)) {
                    list.remove(operation);
                    androidx.fragment.app.l_2.a(operation);
                }

                return;
            }
            case 10: {
                androidx.fragment.app.t1_2 impl = (androidx.fragment.app.t1_2) first;
                View view = (View) second;
                Rect rect = (Rect) third;
                qd.i_2.l(impl, "$impl");
                qd.i_2.l(rect, "$lastInEpicenterRect");
                androidx.fragment.app.t1_2.g(view, rect);
                return;
            }
            case 11: {
                androidx.fragment.app.l_2 that = (androidx.fragment.app.l_2) first;
                View view = (View) second;
                androidx.fragment.app.h_2 animationInfo = (androidx.fragment.app.g_2) third;
                qd.i_2.l(that, "this$0");
                qd.i_2.l(animationInfo, "$animationInfo");
                // The container's view transition is ended before animationInfo.a() runs.
                that.a.endViewTransition(view);
                animationInfo.a();
                return;
            }
            case 12: {
                v2.q0_2 owner = (v2.q0_2) first;
                y9.k0_2 builder = (y9.k0_2) second;
                c3.s_2 readingPeriodId = (c3.s_2) third;
                owner.getClass();
                y9.i1_2 periods = builder.p();
                w2.u_2 collector = (w2.u_2) owner.c;
                o2.p0_2 player = collector.a0;
                player.getClass();
                w2.t_2 queueTracker = collector.X;
                queueTracker.getClass();
                // The built period list is copied into queueTracker.b. When it is non-empty, its
                // first entry becomes e and readingPeriodId becomes f; otherwise e and f keep
                // their earlier values.
                queueTracker.b = y9.o0_2.l(periods);
                if (!periods.isEmpty()) {
                    queueTracker.e = (c3.s_2) periods.get(0);
                    readingPeriodId.getClass();
                    queueTracker.f = readingPeriodId;
                }

                // d is computed from the player, b, e and a only while it is still null, so an
                // existing value survives this update before d is called with player.w().
                if (queueTracker.d == null) {
                    queueTracker.d = w2.t_2.b(player, queueTracker.b, queueTracker.e, queueTracker.a);
                }

                queueTracker.d(((v2.d0_2) player).w());
                return;
            }
            case 13: {
                m.z_2 holder = (m.z_2) first;
                Pair pair = (Pair) second;
                c3.o_2 loadData = (c3.o_2) third;
                w2.a_2 listener = ((v2.x0_2) holder.W).h;
                // The Pair carries the window index as an Integer in first and the period id in
                // second; unboxing throws NullPointerException if first is null.
                int windowIndex = (Integer) pair.first;
                c3.s_2 periodId = (c3.s_2) pair.second;
                ((w2.u_2) listener).G(windowIndex, periodId, loadData);
            }
            return;
            case 14: {
                m.z_2 holder = (m.z_2) first;
                Pair pair = (Pair) second;
                Exception error = (Exception) third;
                // Unpacks the Pair as in the previous case, but forwards the exception through u
                // instead of the load data through G.
                w2.a_2 listener = ((v2.x0_2) holder.W).h;
                int windowIndex = (Integer) pair.first;
                c3.s_2 periodId = (c3.s_2) pair.second;
                ((w2.u_2) listener).u(windowIndex, periodId, error);
            }
            return;
            case 15: {
                m.z_2 holder = (m.z_2) first;
                o2.s_2 format = (o2.s_2) second;
                v2.g_2 evaluation = (v2.g_2) third;
                v2.z_2 listener = (v2.z_2) holder.W;
                // reading the static field initialises its class
                int ignored = r2.a0_2.a;
                listener.getClass();
                v2.d0_2 player = ((v2.z_2) holder.W).U;
                player.getClass();
                w2.u_2 collector = (w2.u_2) player.q;
                w2.b_2 eventTime = collector.O();
                // Posts under code 1009 with a w2.o_2 whose last argument is 1. Opcode 19 builds
                // the same kind of event under 1017 with 0.
                collector.P(eventTime, 1009, new w2.o_2(eventTime, format, evaluation, 1));
            }
            return;
            case 16:
                ((y2.h_2) second).u(((y2.g_2) first).a, ((y2.g_2) first).b, (Exception) third);
                return;
            case 17:
                ((c3.w_2) second).G(((MediaEventDispatcher) first).windowIndex,
                        (c3.s_2) ((MediaEventDispatcher) first).mediaPeriodId, (c3.o_2) third);
                return;
            case 18:
                ((h3.e0_2) first).n();
                return;
            case 19: {
                h3.c0_2 dispatcher = (h3.c0_2) first;
                o2.s_2 format = (o2.s_2) second;
                v2.g_2 evaluation = (v2.g_2) third;
                dispatcher.getClass();
                int ignored = r2.a0_2.a;
                h3.d0_2 listener = dispatcher.b;
                listener.getClass();
                v2.d0_2 player = ((v2.z_2) listener).U;
                player.getClass();
                w2.u_2 collector = (w2.u_2) player.q;
                w2.b_2 eventTime = collector.O();
                collector.P(eventTime, 1017, new w2.o_2(eventTime, format, evaluation, 0));
                return;
            }
            case 20: {
                Callable callable = (Callable) first;
                Executor executor = (Executor) second;
                TaskCompletionSource source = (TaskCompletionSource) third;
                ExecutorService ignored = pa.y_2.a;

                // callable.call() must return a Task, whose outcome is passed to source through
                // pa.x_2 on the given executor. An exception from call itself, or from the cast,
                // fails source directly.
                try {
                    ((Task) callable.call()).continueWith(executor, new pa.x_2(1, source));
                } catch (Exception e) {
                    source.setException(e);
                }
            }
            return;
            case 21: {
                ob.h_2 service = (ob.h_2) first;
                Intent data = (Intent) second;
                TaskCompletionSource source = (TaskCompletionSource) third;
                int ignored = ob.h_2.Z;

                try {
                    service.b(data);
                } finally {
                    // The finally block sets source's result to null whether or not b throws. An
                    // exception from b still propagates out of run after that.
                    source.setResult(null);
                }

            }
            return;
            case 22: {
                BiConsumer consumer = (BiConsumer) first;
                String key = (String) second;
                sb.e_2 value = (sb.e_2) third;
                Pattern ignored = sb.i_2.e;
                // Hands the key and value to the consumer on whichever thread runs this task.
                consumer.accept(key, value);
                return;
            }
            // Opcodes 23 to 28 only unpack their three arguments and pass them to a static helper
            // in the order that helper takes them.
            case 23:
                com.vungle.ads.internal.downloader.l_2.a((com.vungle.ads.internal.downloader.l_2) first,
                        (com.vungle.ads.internal.downloader.n_2) second,
                        (com.vungle.ads.internal.downloader.i_2) third);
                return;
            case 24:
                com.vungle.ads.internal.load.f_2.b((com.vungle.ads.internal.downloader.d_2) first,
                        (com.vungle.ads.internal.load.k_2) second,
                        (com.vungle.ads.internal.downloader.n_2) third);
                return;
            case 25: {
                com.vungle.ads.internal.load.m_2 loader = (com.vungle.ads.internal.load.m_2) first;
                o3_2 payload = (o3_2) second;
                com.vungle.ads.internal.network.j_2 response = (com.vungle.ads.internal.network.j_2) third;
                com.vungle.ads.internal.load.l_2.a(loader, payload, response);
            }
            return;
            case 26: {
                com.vungle.ads.internal.load.l_2.b((com.vungle.ads.internal.load.m_2) first, (Throwable) second,
                        (o3_2) third);
            }
            return;
            case 27: {
                com.vungle.ads.internal.network.l_2.a((com.vungle.ads.internal.network.l_2) first, (String) second,
                        (String) third);
                return;
            }
            case 28: {
                com.vungle.ads.internal.util.r_2.a((String) first, (com.vungle.ads.internal.util.r_2) second,
                        (Function1) third);
                return;
            }
            default: {
                final InterstitialAd ad = (InterstitialAd) first;
                final FragmentActivity activity = (FragmentActivity) second;
                final SplashFragment fragment = (SplashFragment) third;
                int ignored = SplashFragment.initFlag;
                qd.i_2.l(ad, "$it");
                qd.i_2.l(activity, "$act");
                qd.i_2.l(fragment, "this$0");

                // The full-screen content callback, built from the activity and fragment, is
                // attached before show so it is already in place for the events show produces.
                ad.setFullScreenContentCallback(new com.google.ads.mediation.d_2(activity, fragment));
                ad.show(activity);
            }
            return;
        }
    }
}
