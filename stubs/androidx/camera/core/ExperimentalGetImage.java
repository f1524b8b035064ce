// Stand-in for CameraX androidx.camera.core.ExperimentalGetImage (camera-core; not served here): marks
// ImageProxy.getImage(). Callers need no opt-in.
package androidx.camera.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface ExperimentalGetImage {
}
