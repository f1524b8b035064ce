package app.ads;

import ke.h0_2;

import pe.v_2;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyValueProvider extends Lambda implements Function0 {
  public static final LazyValueProvider INSTANCE = new LazyValueProvider(0);

  /**
   * Returns CoroutineScopeKt.CoroutineScope(v_2.a) on every call; nothing is cached here.
   */
  @Override
  public final Object invoke() {
    qe.d_2 defaultScheduler = h0_2.a;
    return CoroutineScopeKt.CoroutineScope(v_2.a);
  }

  public LazyValueProvider(int arity) {
    super(arity);
  }
}
