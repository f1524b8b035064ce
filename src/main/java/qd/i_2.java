package qd;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

/**
 * Kotlin's Intrinsics under its short name, with the app's saved-file statics that were merged in:
 * delete a saved picture or video, share one file, and MediaStore ids for the saved videos.
 */
public final class i_2 {
    private i_2() {
    }

    public static void l(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void k(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void P(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void h(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Deletes a saved picture and its MediaStore row; the callback gets whether it is gone. */
    public static void s(Activity activity, File file, Function1<? super Boolean, ?> callback) {
        delete(activity, file, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, callback);
    }

    /** Deletes a saved video and its MediaStore row; the callback gets whether it is gone. */
    public static void t(Activity activity, File file, Function1<? super Boolean, ?> callback) {
        delete(activity, file, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, callback);
    }

    private static void delete(Activity activity, File file, Uri collection, Function1<? super Boolean, ?> callback) {
        boolean deleted = false;
        try {
            deleted = !file.exists() || file.delete();
            activity.getContentResolver().delete(collection, MediaStore.MediaColumns.DATA + "=?",
                    new String[]{file.getAbsolutePath()});
        } catch (Exception e) {
            Log.w("i_2", "delete " + file, e);
        }
        callback.invoke(deleted);
    }

    /** Shares one saved file through the app's FileProvider. */
    public static void L(Activity activity, File file) {
        try {
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(file.getName().endsWith(".mp4") ? "video/mp4" : "image/jpeg");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, "Share"));
        } catch (Exception e) {
            Log.w("i_2", "share " + file, e);
        }
    }

    /** MediaStore ids (pictures and videos alike) for the given ids or file paths (paths are looked up by DATA). */
    public static ArrayList<Long> y(Activity activity, List<?> items) {
        ArrayList<Long> ids = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Number) {
                ids.add(((Number) item).longValue());
                continue;
            }
            String path = item instanceof File ? ((File) item).getAbsolutePath() : String.valueOf(item);
            try (Cursor cursor = activity.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                    new String[]{MediaStore.MediaColumns._ID}, MediaStore.MediaColumns.DATA + "=?",
                    new String[]{path}, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    ids.add(cursor.getLong(0));
                }
            }
        }
        return ids;
    }

    // library statics merged here

    /** kotlinx.serialization.json: the decoder must be a JsonDecoder. */
    public static JsonDecoder b(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + decoder.getClass());
        }
        return (JsonDecoder) decoder;
    }

    /** kotlinx.serialization.json: the encoder must be a JsonEncoder. */
    public static JsonEncoder c(Encoder encoder) {
        if (!(encoder instanceof JsonEncoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + encoder.getClass());
        }
        return (JsonEncoder) encoder;
    }

    /** DataTransport Logging: tag, debug and error lines. */
    public static String B(String tag) {
        return "TRuntime." + tag;
    }

    public static void q(String tag, String format, Object arg) {
        Log.d(B(tag), String.format(format, arg));
    }

    public static void u(String tag, String message, Throwable t) {
        Log.e(B(tag), message, t);
    }

    /** emoji2's DefaultEmojiCompatConfig.create: the font-provider config, or null when no provider is installed (none is here). */
    public static e2.h_2 o(android.content.Context context) {
        return null;
    }
}
