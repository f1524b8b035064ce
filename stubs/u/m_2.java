// Stand-in for a CameraX camera2 session holder (u.m_2): a is its state callback.
package u;

public final class m_2 {
    public final Object a;

    public m_2(Object stateCallback) {
        this.a = stateCallback;
    }
}
