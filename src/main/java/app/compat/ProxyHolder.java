/*
 * Wraps one target object and an integer kind, and implements many unrelated callback and factory
 * interfaces by casting that target to whatever type each method expects. A constructor picks the
 * target, and sometimes the kind, from its arguments and the platform API level. Each interface
 * method then reads, forwards to or configures that target. Nothing checks the pairing, so a
 * method must only be called on an instance whose target has the type it casts to, or a
 * ClassCastException follows. Only createModelLoader reads kind, and the static data-URL decoder
 * uses neither field.
 */
package app.compat;

import android.content.ClipDescription;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.play_billing.zzb;

import app.core.ColorHolder;
import core.Task;
import core.TaskGroup;
import core.TaskResult;
import core.TaskRunner;
import dispatch.Dispatcher;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import menu.MenuBuilder;
import menu.MenuCallback;
import menu.SubMenu;
import future.FutureChain;
import future.LoadCallback;
import config.Config;
import config.Registry;
import config.ResultCallback;
import concurrent.FutureListener;
import concurrent.FutureValue;
import item.ItemListener;
import resource.Releasable;
import sink.Sink;
import events.Listener;
import lifecycle.Lifecycle;
import activity.ActionCallback;
import activity.Result;
import source.SnapshotSource;
import loader.DataLoaderFactory;
import loader.ModelFactory;
import loader.ModelLoader;
import loader.MultiFactory;
import loader.AssetLoader;
import loader.ResourceLoader;
import extractor.MetadataSource;
import util.ParsableBytes;
import metadata.Metadata;
import id3.Id3Decoder;
import error.IoFailure;
import error.UnsupportedOp;
import error.ParseFailure;
import error.CorruptData;
import error.SeekFailure;
import error.BadFormat;
import decoder.CryptoInfo;
import pager.PagerState;
import state.ItemState;
import keys.Key;
import params.Params;
import model.Snapshot;
import overlay.BaseOverlay;
import overlay.ApiOverlay;
import clip.ClipUri;
import helper.ClipHelper;
import holder.Holder;
import service.Component;
import service.Provider;
import service.ServiceKey;
import service.TypeReference;
import filter.FrameFilter;

public class ProxyHolder implements
        MenuCallback,
        AppCallback,
        LoadCallback,
        ResultCallback,
        FutureListener,
        ItemListener,
        Releasable,
        Sink,
        Listener,
        Lifecycle,
        ActionCallback,
        SnapshotSource,
        DataLoaderFactory,
        ModelFactory
{

    /**
     * Every interface method casts this to its own expected type; it is fixed at construction and
     * is null when built from a registry holding no Provider.
     */
    public final Object target;

    /**
     * Set by each constructor; only createModelLoader branches on it, where 26 selects the asset
     * loader and any other value the resource loader.
     */
    public int kind;

    /**
     * Default instance with kind 28, whose Dispatcher target is built with a reference back to
     * this holder.
     */
    public ProxyHolder() {
        kind = 28;
        this.target = new Dispatcher(this);
    }

    /**
     * Pairs an existing target with a caller-chosen kind; no check ties the kind to the target's
     * type.
     */
    public ProxyHolder(Object target, int type) {
        this.target = target;
        this.kind = type;
    }

    /**
     * Accepts only strings that begin with data:image and whose part before the first comma ends
     * in ;base64, and returns a stream over the Base64-decoded remainder. For example,
     * data:image/png;base64,QUJD yields a stream of the three bytes A, B, C. Each failed check
     * throws IllegalArgumentException, and malformed Base64 makes the platform decoder throw one
     * as well.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // The first comma separates metadata from payload; -1 means there is none.
        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        String metaPart = dataUrl.substring(0, commaIndex);
        if (!metaPart.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        String base64Data = dataUrl.substring(commaIndex + 1);
        // Flag 0 is the platform decoder's DEFAULT mode.
        byte[] decodedData = Base64.decode(base64Data, 0);
        return new ByteArrayInputStream(decodedData);
    }

    /**
     * Argument 16 gets a Holder built with 27, and 17 gets a 10-byte ParsableBytes, the header
     * size peekId3Metadata reads into it. Any other argument has its kind replaced by 6 and gets a
     * ServiceKey looked up from TypeReference.
     */
    public ProxyHolder(int i) {
        kind = i;
        if (i != 16) {
            if (i != 17) {
                kind = 6;
                this.target = (ServiceKey) TypeReference.INSTANCE.get(ServiceKey.class);
            } else {
                this.target = new ParsableBytes(10);
            }
        } else {
            this.target = new Holder(27);
        }
    }

    /**
     * API 25 and above wrap the URIs and description in ClipUri; older releases use ClipHelper
     * with the extra arguments 15 and 0.
     */
    public ProxyHolder(Uri uri, ClipDescription description, Uri intentUri) {
        kind = 12;
        this.target = Build.VERSION.SDK_INT >= 25
                ? new ClipUri(uri, description, intentUri)
                : new ClipHelper(uri, description, intentUri, 15, 0);
    }

    /**
     * Kind 19 targets the view's own platform overlay; any other kind builds a BaseOverlay, or on
     * API 30 and above an ApiOverlay whose view field is also set.
     */
    public ProxyHolder(View view, int i) {
        kind = i;
        if (i != 19) {
            BaseOverlay overlay;
            if (Build.VERSION.SDK_INT >= 30) {
                ApiOverlay apiOverlay = new ApiOverlay(view);
                overlay = apiOverlay;
                apiOverlay.view = view;
            } else {
                overlay = new BaseOverlay(view);
            }
            this.target = overlay;
            // The early return keeps the final target field assigned exactly once on every path.
            return;
        }
        this.target = view.getOverlay();
    }

    /**
     * Builds an ApiOverlay with no view and gives it the insets controller directly.
     */
    public ProxyHolder(WindowInsetsController controller) {
        kind = 11;
        ApiOverlay apiOverlay = new ApiOverlay(null);
        apiOverlay.controller = controller;
        this.target = apiOverlay;
    }

    public ProxyHolder(androidx.lifecycle.i0_2 owners) {
        kind = 23;
        // The argument's map is copied into a new HashMap before being wrapped unmodifiable, so
        // the target neither follows nor can alter the source map.
        this.target = Collections.unmodifiableMap(new HashMap(owners.a));
    }

    /**
     * Kind 5 takes the registry's Component; any other kind takes the locator of the registry's
     * Provider, leaving target null when no Provider is registered.
     */
    public ProxyHolder(Registry registry, int i) {
        kind = i;
        if (i != 5) {
            Provider provider = (Provider) registry.get(Provider.class);
            this.target = provider == null ? null : provider.locator;
            return;
        }
        this.target = (Component) registry.get(Component.class);
    }

    @Override
    public final int getKey(Object obj) {
        return ((ItemState) obj).key;
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 openAsset(final AssetManager assetManager, final String asset) {
        return new com.bumptech.glide.load.data.k_2(assetManager, asset, 1);
    }

    @Override
    public final boolean getSelectedItem(Object obj) {
        return ((ItemState) obj).selected;
    }

    /**
     * Only the result's owner and the task are used; both lists are ignored.
     */
    public final void cancelChild(Task task, ArrayList arrayList, ArrayList arrayList2, TaskResult taskResult) {
        TaskRunner.cancel(taskResult.owner, task);
    }

    /**
     * Requires the 10-byte ParsableBytes target from the int constructor's kind-17 branch. Each
     * pass peeks one 10-byte header, and end of input or a header without the tag identifier ends
     * the loop. The synchsafe size plus the 10 header bytes gives the whole tag length, so a
     * 1000-byte body makes a 1010-byte tag. Returns the first tag's metadata, or null when no tag
     * is present.
     */
    public final Metadata peekId3Metadata(MetadataSource input, FrameFilter filter) throws EOFException,
            InterruptedIOException, IoFailure, UnsupportedOp, ParseFailure, CorruptData, SeekFailure, BadFormat {
        Object buffer = target;
        Metadata metadata = null;
        int peekedLength = 0;
        // Peeks consecutive ID3 tags; only the first one is decoded.
        while (true) {
            try {
                input.peek(0, ((ParsableBytes) buffer).data, 10);
            } catch (EOFException e) {
                break;
            }
            ParsableBytes header = (ParsableBytes) buffer;
            header.setPosition(0);
            // "ID3" tag identifier
            if (header.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the two version bytes and the flags byte to reach the size field.
            header.skipBytes(3);
            int bodyLength = header.readSynchSafeInt();
            int tagLength = bodyLength + 10;
            if (metadata == null) {
                // The header already peeked is copied into the front of the tag buffer, so only
                // the body still has to be peeked.
                byte[] tag = new byte[tagLength];
                System.arraycopy(header.data, 0, tag, 0, 10);
                input.peek(10, tag, bodyLength);
                metadata = new Id3Decoder(filter).decode(tagLength, tag);
            } else {
                // Later tags are skipped undecoded, which keeps the peek position in step for the
                // next header.
                input.advancePeek(bodyLength);
            }
            peekedLength += tagLength;
        }
        // Rewinding and then advancing by the summed tag lengths leaves the peek position just
        // past the last tag, whatever the loop consumed.
        input.resetPeek();
        input.advancePeek(peekedLength);
        return metadata;
    }

    @Override
    public final ModelLoader createModelLoader(MultiFactory multiFactory) {
        // Kind 26 expects an AssetManager target and passes this holder along; any other kind
        // expects Resources and builds on the factory's Uri-to-InputStream loader.
        switch (ProxyHolder.this.kind) {
            case 26: {
                return new AssetLoader((AssetManager) ProxyHolder.this.target, this);
            }
            default: {
                final Resources resources = (Resources) ProxyHolder.this.target;
                return new ResourceLoader(resources, multiFactory.build(Uri.class, InputStream.class));
            }
        }
    }

    @Override
    public final Object setFutureResult(FutureValue fv) {
        // Stores the value on the FutureChain target and returns a label naming that chain.
        FutureChain ch = (FutureChain) target;
        com.bumptech.glide.e_2.N("The result can only set once!", ch.futureValue == null);
        ch.futureValue = fv;
        return "FutureChain[" + ch + "]";
    }

    @Override
    public final void onFailure(Throwable th) {
        // Closes the failed task, then every task listed before it in its group, stopping at the
        // failed one so later tasks stay open. Finally it drops the task from the group's active
        // set while holding the group lock.
        Task task = (Task) target;
        task.close();
        TaskGroup group = task.group;
        for (Task task2 : (ArrayList<Task>) group.getTasks()) {
            if (task2 == task) {
                break;
            }
            task2.close();
        }
        synchronized (group.lock) {
            ((Set) group.active).remove(task);
        }
    }

    @Override
    public final void finishAlternativeBilling(Object obj) {
        // Sends the billing response code and the intent's extras (null when there is no intent)
        // to the activity's receiver when one is set. Any outcome other than result code -1 with
        // response code 0 is logged, and the activity is always finished.
        ProxyBillingActivity activity = (ProxyBillingActivity) target;
        Result result = (Result) obj;
        Intent intent = result.data;
        int zzc = zzb.zzc(intent, "ProxyBillingActivity");
        ResultReceiver resultReceiver = activity.q0;
        if (resultReceiver != null) {
            android.os.Bundle extras = intent == null ? null : intent.getExtras();
            resultReceiver.send(zzc, extras);
        }
        int i = result.resultCode;
        if (i != -1 || zzc != 0) {
            zzb.zzk("ProxyBillingActivity", "Alternative billing only dialog finished with resultCode " + i + " and billing's responseCode: " + zzc);
        }
        activity.finish();
    }

    @Override
    public final Config getViewModelStore() {
        return (Config) target;
    }

    /**
     * Starting, flushing and shutting down need no work for any kind.
     */
    @Override
    public final void start() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final Object createSnapshot() {
        // Expects a ColorHolder whose data is a Key and whose extra is a Params; each call builds
        // a fresh Snapshot from them.
        ColorHolder holder = (ColorHolder) target;
        return new Snapshot((Key) holder.data, (Params) holder.extra);
    }

    /**
     * Called when the group of menus is closing.
     */
    @Override
    public final void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing) {
        boolean isSubMenu = menu instanceof SubMenu;
        // A submenu hides its helper before the host's callback hears of the close.
        if (isSubMenu) {
            menu.getHelper().setVisible(false);
        }

        final MenuHost host = (MenuHost) target;

        // The target must be a MenuHost; a missing callback ends the call quietly.
        final MenuCallback cb = host.callback;
        if (cb != null) {
            cb.onMenuClosed(menu, allMenusAreClosing);
        }
    }

    /**
     * Records the selected submenu's id and forwards the call to the host's callback,
     * unless the menu is the host's current menu.
     */
    @Override
    public final boolean onNavigationSelected(MenuBuilder menu) {
        final MenuHost host = (MenuHost) target;

        final MenuBuilder root = host.currentMenu;

        if (menu == root) {
            return false;
        }

        // Any menu other than the host's current one is cast to SubMenu, so it must be one.
        host.selectedId = ((SubMenu) menu).header.itemId;

        final MenuCallback cb = host.callback;
        // Without a callback the selection reports false.
        return cb != null ? cb.onNavigationSelected(menu) : false;
    }

    /**
     * Moves the pager to the previous page when user input is enabled.
     */
    @Override
    public final boolean perform(View view) {
        ViewPager2 pager = (ViewPager2) view;
        PagerState state = (PagerState) target;
        // At item 0 this is -1 and is passed on unchanged; the method returns true whether or not
        // the pager moved.
        int previous = pager.getCurrentItem() - 1;
        ViewPager2 statePager = state.pager;
        if (statePager.o0) {
            statePager.c(previous, true);
        }
        return true;
    }

    @Override
    public final void queueBuffer(int index, int size, long presentationTimeUs, int flags) {
        // Queues size bytes starting at offset 0 of the codec's input buffer at index.
        final MediaCodec codec = (MediaCodec) target;
        codec.queueInputBuffer(
                index,
                0,
                size,
                presentationTimeUs,
                flags);
    }

    @Override
    public final void queueSecureBuffer(int index, CryptoInfo cryptoInfo,
            long presentationTimeUs, int flags) {
        final MediaCodec codec = (MediaCodec) target;
        // The offset is 0, and the platform crypto info comes from cryptoInfo.
        codec.queueSecureInputBuffer(
                index,
                0,
                cryptoInfo.getFrameworkCryptoInfo(),
                presentationTimeUs,
                flags);
    }

    @Override
    public final void setParameters2(Bundle params) {
        final MediaCodec codec = (MediaCodec) target;
        codec.setParameters(params);
    }

    /**
     * Success needs no action.
     */
    @Override
    public final void onSuccess(Object result) {

    }

    @Override
    public final void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED"); // NON-NLS
    }

    /**
     * Logs the installation result and sets it as the receiver's result code.
     * @param code the installation result code
     * @param extra the throwable logged for error results
     */
    @Override
    public final void onInstallResult(int code, Object extra) {
        final String state;
        switch (code) {
            case 1:
                state = "RESULT_INSTALL_SUCCESS"; // NON-NLS
                break;
            case 2:
                state = "RESULT_ALREADY_INSTALLED"; // NON-NLS
                break;
            case 3:
                state = "RESULT_UNSUPPORTED_ART_VERSION"; // NON-NLS
                break;
            case 4:
                state = "RESULT_NOT_WRITABLE"; // NON-NLS
                break;
            case 5:
                state = "RESULT_DESIRED_FORMAT_UNSUPPORTED"; // NON-NLS
                break;
            case 6:
                state = "RESULT_BASELINE_PROFILE_NOT_FOUND"; // NON-NLS
                break;
            case 7:
                state = "RESULT_IO_EXCEPTION"; // NON-NLS
                break;
            case 8:
                state = "RESULT_PARSE_EXCEPTION"; // NON-NLS
                break;
            case 10:
                state = "RESULT_INSTALL_SKIP_FILE_SUCCESS"; // NON-NLS
                break;
            case 11:
                state = "RESULT_DELETE_SKIP_FILE_SUCCESS"; // NON-NLS
                break;
            default:
                state = "";
        }

        // Codes 6, 7 and 8 are logged as errors with extra cast to Throwable, so for them extra
        // must be a Throwable or null. Other codes, including unlisted ones with an empty label,
        // log at debug level.
        if (code == 6
                || code == 7
                || code == 8) {
            Log.e("ProfileInstaller", state, (Throwable) extra); // NON-NLS
        } else {
            Log.d("ProfileInstaller", state); // NON-NLS
        }

        // The target must be the receiver; the raw code, not the label, becomes its result code.
        final ProfileInstallReceiver receiver =
                (ProfileInstallReceiver) target;
        receiver.setResultCode(code);
    }

    /**
     * Nothing is held that needs releasing.
     */
    @Override
    public final void release() {
    }

}
