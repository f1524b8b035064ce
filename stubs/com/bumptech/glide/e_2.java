// Stand-in name: R8's short name for androidx.core's Preconditions statics (J = checkArgument), merged in a class
// under com.bumptech.glide.
package com.bumptech.glide;

public final class e_2 {
    private e_2() {
    }

    public static void J(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
