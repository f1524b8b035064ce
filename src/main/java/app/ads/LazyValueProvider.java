package app.ads;

import ke.h0_2;

import pe.v_2;

import ra.l1_2;

public final class LazyValueProvider extends be.k_2 implements ae.a_2 {
  public static final LazyValueProvider INSTANCE = new LazyValueProvider(0);

  /**
   * Returns l1_2.a(v_2.a) on every call; nothing is cached here.
   */
  @Override
  public final Object invoke() {
    qe.d_2 defaultScheduler = h0_2.a;
    return l1_2.a(v_2.a);
  }

  public LazyValueProvider(int arity) {
    super(arity);
  }
}
