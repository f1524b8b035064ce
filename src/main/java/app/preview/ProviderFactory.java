/*
 * A no-argument Kotlin function object whose invoke returns a new FilterFactory on each call;
 * INSTANCE is a shared one built with arity 0.
 */
package app.preview;

import app.filters.FilterFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactory extends Lambda implements Function0 {
	public ProviderFactory(int arity){
		super(arity);
	}

	@Override
	public final Object invoke (){
		return new FilterFactory();
	}
	public static final ProviderFactory INSTANCE = new ProviderFactory(0);
}
