package xe;

import java.util.Map;

import app.collections.q1_2;

public final class y_2 implements te.c_2 {
    public static final y_2 a = new y_2();
    public static final x_2 b = x_2.b;

    @Override
    public final Object deserialize(ve.c_2 decoder) {
        qd.i_2.l(decoder, "decoder");
        // The decoder is checked first, and the decoded map is then wrapped in a w_2.
        qd.i_2.b(decoder);
        q1_2 instance = q1_2.a;
        return new w_2((Map) pd.a_2.e(m_2.a).deserialize(decoder));
    }

    @Override
    public final ue.g_2 getDescriptor() {
        return b;
    }

    @Override
    public final void serialize(ve.d_2 encoder, Object value) {
        w_2 jsonObject = (w_2) value;
        qd.i_2.l(encoder, "encoder");
        qd.i_2.l(jsonObject, "value");
        // Encodes through the same map serializer that deserialize uses, so both directions match.
        qd.i_2.c(encoder);
        q1_2 instance = q1_2.a;
        pd.a_2.e(m_2.a).serialize(encoder, jsonObject);
    }
}
