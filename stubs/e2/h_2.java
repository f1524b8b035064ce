// Stand-in for emoji2 EmojiCompat.Config (e2.h_2): a is its metadata loader.
package e2;

public final class h_2 {
    public final u_2 a;

    public h_2(u_2 loader) {
        this.a = loader;
    }
}
