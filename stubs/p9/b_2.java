// Stand-in name: R8's merged static holder p9.b_2 (ViewBindings / MaterialResources / Play Billing's log
// records); hands on to the real calls or the billing stand-in.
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

    /** Play Billing's record of a failed call (the billing stand-in's BillingEvents.failureEvent). */
    public static billingevents.BillingEvents t(int reason, int operation, r6.d_2 result) {
        return billingevents.BillingEvents.failureEvent(reason, operation, result);
    }
}
