package app.ads;

import ke.h0_2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyValueProvider extends Lambda implements Function0 {
  public static final LazyValueProvider INSTANCE = new LazyValueProvider(0);

  /**
   * Returns CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()) on every call; nothing is cached here.
   */
  @Override
  public final Object invoke() {
    CoroutineDispatcher defaultScheduler = h0_2.a;
    return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
  }

  public LazyValueProvider(int arity) {
    super(arity);
  }
}
