/*
 * Kotlin one-argument function that ignores its input and returns w_2.a. The kind chosen at
 * construction decides which cast the argument must pass, and INSTANCE uses kind 0.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAdView;

import pd.w_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResultCallback extends Lambda implements Function1 {
  public static final ResultCallback INSTANCE = new ResultCallback(0);
  public final int kind;

  public ResultCallback(int i) {
    super(1);
    this.kind = i;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unitValue = w_2.a;
    switch (this.kind) {
      case 0:
        ((Boolean) obj).booleanValue();
        return unitValue;
      default:
        // Every other kind casts to NativeAdView, which throws for any other type of object.
        NativeAdView it = (NativeAdView) obj;
        return unitValue;
    }
  }
}
