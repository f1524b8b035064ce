// Stand-in for media3 DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier (j3.n_2): the constructor of an
// optional extractor, or null when its library is unavailable.
package j3;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface n_2 {
    Constructor e() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
