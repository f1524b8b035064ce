// Stand-in for emoji2 DefaultEmojiCompatConfig loader (e2.o_2): V is the context it reads the font provider from.
package e2;

import android.content.Context;

public final class o_2 {
    public final Context V;

    public o_2(Context context) {
        this.V = context;
    }
}
