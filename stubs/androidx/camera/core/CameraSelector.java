// Stand-in for CameraX androidx.camera.core.CameraSelector (camera-core; not served here): picks the lens.
package androidx.camera.core;

import androidx.annotation.NonNull;

public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    @NonNull
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(LENS_FACING_FRONT);
    @NonNull
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);

    private final int lensFacing;

    CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public int getLensFacing() {
        return lensFacing;
    }

    public static final class Builder {
        /**
         * The back lens by default in this stub; CameraX's builder requires no lens facing unless
         * asked.
         */
        private int lensFacing = LENS_FACING_BACK;

        @NonNull
        public Builder requireLensFacing(int lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        @NonNull
        public CameraSelector build() {
            return new CameraSelector(lensFacing);
        }
    }
}
