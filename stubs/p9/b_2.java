// Stand-in name: R8's merged static holder p9.b_2 (ViewBindings / MaterialResources); hands on to the real calls.
package p9;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.resources.MaterialResources;

public final class b_2 {
    private b_2() {
    }

    /** ViewBindings.findChildViewById. */
    public static <T extends View> T e(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** MaterialResources.getColorStateList. */
    public static ColorStateList f(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }

    /** Play Billing's failure log entry for an operation (reason, operation, result). */
    public static billingevents.BillingEvents t(int reason, int operation, r6.d_2 result) {
        return billingevents.BillingEvents.failureEvent(reason, operation, result);
    }

    /** emoji2's metadata-loader callback: the load failed. */
    public void k(Throwable error) {
        android.util.Log.w("EmojiCompat", "metadata load failed", error);
    }
}
