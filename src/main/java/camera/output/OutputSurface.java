/*
 * Immutable value pairing an EGL surface with its pixel width and height, compared and hashed on
 * all three fields.
 */
package camera.output;

import android.opengl.EGLSurface;


public final class OutputSurface {

    public final EGLSurface eglSurface;
    public final int height;
    public final int width;

    /**
     * A null surface is rejected with NullPointerException before any field is set, so equals and
     * hashCode can dereference eglSurface without a check; width and height are not range-checked.
     */
    public OutputSurface(EGLSurface eglSurface, int width, int height) {
        if (eglSurface != null) {
            this.eglSurface = eglSurface;
            this.width = width;
            this.height = height;
        } else {
            throw new NullPointerException("Null eglSurface");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OutputSurface)) {
            return false;
        }
        OutputSurface outputSurface = (OutputSurface) obj;
        if (!this.eglSurface.equals(outputSurface.eglSurface) || this.width != outputSurface.width || this.height != outputSurface.height) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field and multiplies by 1000003, wrapping on int overflow, so
        // surfaces differing only in width or only in height usually hash differently.
        return ((((this.eglSurface.hashCode() ^ 1000003) * 1000003) ^ this.width) * 1000003) ^ this.height;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("OutputSurface{eglSurface=");
        sb2.append(this.eglSurface);
        sb2.append(", width=");
        sb2.append(this.width);
        sb2.append(", height=");
        return sb2.append(this.height).append("}").toString();
    }
}
