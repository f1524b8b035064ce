// Name for firebase-components Lazy (ja.o_2); it is that class.
package ja;

import com.google.firebase.inject.Provider;

public final class o_2<T> extends com.google.firebase.components.Lazy<T> {
    public o_2(Provider<T> provider) {
        super(provider);
    }
}
