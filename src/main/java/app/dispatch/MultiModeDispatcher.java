/*
 * One class implements many callback interfaces, and the int given to the constructor picks which
 * branch several of them take, so one instance can stand in for whichever callback a caller
 * registers. Methods that switch on mode handle codec ranking, component factories for Firebase
 * registrars, extractor constructors found by reflection, suppliers, listener calls and task
 * continuations. Other methods ignore mode, such as the native-ad loaded handler, which updates
 * static state in NativeAdHelper and forwards to the app's callback. The static decodeBitmap
 * helper does not use mode and decodes image bytes upright using their EXIF orientation.
 */
package app.dispatch;

import a3.b0_2;
import a3.p_2;

import app.ads.NativeAdCallback;
import app.ads.NativeAdHelper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.datastore.preferences.protobuf.p1_2;

import billing.BillingManager;

import c3.k0_2;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import firebaseconcurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;


import j3.n_2;

import ja.e_2;
import ja.t_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import logging.AppLogger;

import app.compat.e4_2;

import o2.d1_2;
import o2.n0_2;
import o2.q_2;

import r1.k2_2;
import r1.u_2;

import r2.a0_2;
import r2.d_2;
import r2.l_2;
import r2.m_2;

import timewarp.timewarpscan.facescanner.App;
import timewarp.timewarpscan.facescanner.ui.MainActivity2;

import v2.d0_2;

import w2.c_2;
import w2.w_2;

import w3.g_2;

import x9.o_2;

import y2.j_2;

import z5.f_2;

/**
 * A mode value matters only to the methods whose switch lists it: mode 21 changes only a(), and
 * c() uses modes 0 to 14, so the mode has to suit the interface the instance is registered under.
 */
public final class MultiModeDispatcher implements e_2, l_2, m_2, d_2, j_2, b0_2, n_2, g_2, Continuation, w7.e_2, SuccessContinuation, com.vungle.ads.internal.util.m_2, NativeAd.OnNativeAdLoadedListener, r6.a_2, u_2, o_2 {
    // Selects which of the implemented callbacks' behaviours applies
    public final int mode;

    /**
     * The mode is final, so an instance keeps one behaviour for its lifetime.
     */
    public MultiModeDispatcher(int mode) {
        this.mode = mode;
    }

    /**
     * Decodes the first length bytes of data, then reads EXIF from the same byte range to rotate
     * the result. Throws z2.d_2 when BitmapFactory returns null or when reading the EXIF fails
     * with IOException.
     */
    public static Bitmap decodeBitmap(int length, byte[] data) throws z2.d_2 {
        int rotation = 0;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length);
        if (bitmap == null) {
            throw new z2.d_2("Could not decode image data with BitmapFactory. (data.length = " + data.length
                    + ", input length = " + length + ")", 0);
        }
        h2.g_2 exif;
        // The EXIF parser gets its own stream over the same bytes, and try-with-resources closes
        // it.
        try (InputStream stream = new ByteArrayInputStream(data, 0, length)) {
            exif = new h2.g_2(stream);
        } catch (IOException e) {
            throw new z2.d_2(e);
        }
        // Map the EXIF orientation to a rotation in degrees
        switch (exif.c(1, "Orientation")) {
            // Mirrored orientations 4, 5 and 7 get only their rotation here; no flip is applied.
            case 3:
            case 4:
                rotation = 180;
                break;
            case 5:
            case 8:
                rotation = 270;
                break;
            case 6:
            case 7:
                rotation = 90;
                break;
            // Any other value, including 1 and 2, keeps rotation at 0, so the decoded bitmap is
            // returned unchanged.
            default:
                break;
        }
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            // The new bitmap swaps width and height for 90 and 270; for example, a 4000x3000
            // decode with orientation 6 becomes 3000x4000.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }

    @Override
    public int a(Object obj) {
        switch (this.mode) {
            case 21:
                p_2 codecInfo = (p_2) obj;
                String codecName = codecInfo.a;
                if (!codecName.startsWith("OMX.google") && !codecName.startsWith("c2.android")) {
                    if (a0_2.a < 26 && codecName.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                        return -1;
                    }
                    return 0;
                }
                return 1;
            default:
                p_2 otherCodecInfo = (p_2) obj;
                return otherCodecInfo.a.startsWith("OMX.google") ? 1 : 0;
        }
    }

    @Override
    public void accept(Object obj) {
        ((k0_2) obj).b.release();
    }

    @Override
    public Object apply(Object obj) {
        pb.e_2 report = (pb.e_2) obj;
        f_2 encoder = ob.p_2.a;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            encoder.o(report, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public void b(Object obj, q_2 q_2Value) {
        c_2 item = (c_2) obj;
    }

    @Override
    public Object c(e4_2 container) {
        switch (this.mode) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4:
                ja.o_2 executorHolder = ExecutorsRegistrar.a;
                return ka.l_2.INSTANCE;
            case 5:
                return TransportRegistrar.a(container);
            case 6:
                return FirebaseDynamicLinkRegistrar.a(container);
            case 7:
                return FirebaseInstallationsRegistrar.a(container);
            case 8:
                return FirebaseMessagingRegistrar.a(container);
            case 9:
                Set dependencies = container.e(t_2.a(qb.a_2.class));
                qb.c_2 registrar = qb.c_2.b;
                // Double-checked locking creates the shared qb.c_2 once. The first read skips the
                // lock after setup, and the second read inside the lock stops two threads from
                // each creating an instance.
                if (registrar == null) {
                    synchronized (qb.c_2.class) {
                        registrar = qb.c_2.b;
                        if (registrar == null) {
                            registrar = new qb.c_2(0);
                            qb.c_2.b = registrar;
                        }
                    }
                }
                return new qb.b_2(dependencies, registrar);
            case 10:
                return FirebaseSessionsRegistrar.e(container);
            case 11:
                return FirebaseSessionsRegistrar.b(container);
            case 12:
                return FirebaseSessionsRegistrar.d(container);
            case 13:
                return FirebaseSessionsRegistrar.f(container);
            case 14:
                return FirebaseSessionsRegistrar.c(container);
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    /**
     * Extractor constructors are looked up by reflection, so the FLAC and MIDI modules only have
     * to be present at run time. ClassNotFoundException and the reflective exceptions propagate to
     * the caller.
     */
    public Constructor e() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.mode) {
            case 26:
                int[] flags = j3.o_2.d;
                // Mode 26 returns null unless FlacLibrary.isAvailable() returns TRUE, so callers
                // must treat null as no FLAC support. The constructor it returns takes one int.
                if (!Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
                    return null;
                }
                return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(j3.q_2.class).getConstructor(Integer.TYPE);
            default:
                int[] otherFlags = j3.o_2.d;
                // Every other mode returns the no-argument MidiExtractor constructor.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(j3.q_2.class).getConstructor(new Class[0]);
        }
    }

    @Override
    public k2_2 f(View view, k2_2 k2_2Value) {
        int flag = MainActivity2.initialFlag;
        j1.c_2 insets = k2_2Value.a.f(7);
        view.setPadding(insets.a, insets.b, insets.c, insets.d);
        return k2_2.b;
    }

    /**
     * Writes an acknowledgement message under the BillingTag log tag.
     */
    public void g(r6.d_2 result) {
        r6.b_2 client = BillingManager.billingClient;
        Log.i("BillingTag", "getOldPurchases: Acknowledge");
    }

    @Override
    public Object get() {
        switch (this.mode) {
            case 0:
                return new v2.i_2();
            case 1:
                byte[] bArr = new byte[12];
                w_2.i.nextBytes(bArr);
                // 12 random bytes encode to exactly 16 Base64 characters with no padding. Flag 10
                // is NO_WRAP plus URL_SAFE, so there is no line break and - and _ replace + and /.
                return Base64.encodeToString(bArr, 10);
            case 2:
                int value = h3.a_2.a;
                try {
                    // Reflection keeps the effect module optional. Any failure, including a
                    // missing class, is rethrown as IllegalStateException wrapping the cause.
                    Class<?> builderClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                    Object builder = builderClass.getConstructor().newInstance();
                    Object factory = builderClass.getMethod("build").invoke(builder);
                    return (d1_2) factory;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void invoke(Object obj) {
        n0_2 listener = (n0_2) obj;
        switch (this.mode) {
            case 13:
                int value = d0_2.i0;
                p1_2 p1_2Value = new p1_2(1);
                listener.h(new v2.m_2(2, p1_2Value, 1003));
                return;
            default:
                listener.v();
                return;
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdCallback nativeAdCallback = App.instance.nativeAdCallback;
        if (nativeAdCallback != null) {
            nativeAdCallback.onNativeAdLoaded(nativeAd);
        }
        NativeAdHelper.isLoading = false;
        NativeAdHelper.nativeAd = nativeAd;
        AppLogger.log("native ad loaded");
        androidx.camera.extensions.internal.sessionprocessor.d_2.p0("na_loaded_" + NativeAdHelper.lastAdKey);
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        return com.vungle.ads.internal.util.n_2.a(inputStream);
    }

    @Override
    public void release() {
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object result) {
        switch (this.mode) {
            case 3:
                sb.e_2 resultValue = (sb.e_2) result;
                return Tasks.forResult(null);
            default:
                sb.g_2 resultData = (sb.g_2) result;
                return Tasks.forResult(null);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        switch (this.mode) {
            case 0:
                return 403;
            default:
                return -1;
        }
    }
}
