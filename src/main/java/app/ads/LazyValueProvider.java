/*
 * Zero-argument Kotlin function that builds a CoroutineScope on the main dispatcher. INSTANCE is
 * the shared instance, and the arity 0 passed to Lambda matches invoke taking no arguments.
 */
package app.ads;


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
    return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
  }

  public LazyValueProvider(int arity) {
    super(arity);
  }
}
