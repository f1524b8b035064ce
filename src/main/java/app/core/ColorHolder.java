/*
 * One mutable holder serves several unrelated jobs, and type decides how data, extra and index are
 * read. Type 10 is a fixed-size path stack that buildPath and toString render and grow enlarges.
 * Type 1 comes from parseGradient and holds either a gradient Shader or a ColorStateList whose
 * current color updateColorState tracks in index. Type 6 drives the two-point sync search of x and
 * findSyncPosition, type 3 fans load events out to a listener list, type 4 keeps an ordered
 * SparseArray with a movable cursor, and type 8 trims stack traces in b. Callers must use the
 * methods that match their constructor, because the methods cast the fields to the types they
 * expect.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.compat.ProxyHolder;
import app.dispatch.MultiModeDispatcher;
import util.NavControllerHelper;

public final class ColorHolder implements j3.i_2, wa.a_2 {
    /**
     * Tag set by the constructors to 0, 1, 2, 3, 4, 6, 7, 8 or 10. Only toString checks it, and
     * only for 10.
     */
    public int type;
    public Object data;
    public Object extra;
    /**
     * Meaning depends on type: top slot of the path stack (10), current color (1), frame start
     * marker (6), window index (3), SparseArray cursor (4) or length limit (8).
     */
    public int index;

    public ColorHolder(int type) {
        this.type = type;
        if (type != 10) {
            // Same state as ColorHolder(new CopyOnWriteArrayList(), 0, null)
            this.type = 3;
            this.extra = new CopyOnWriteArrayList();
            this.index = 0;
            this.data = null;
            return;
        }
        // Type 10 starts with 8 slots. -1 in an index slot means no element index is set, and
        // index -1 means an empty stack, for which buildPath yields just "$".
        this.data = new Object[8];
        int[] indices = new int[8];
        for (int i = 0; i < 8; i++) {
            indices[i] = -1;
        }
        this.extra = indices;
        this.index = -1;
    }

    public ColorHolder(Object data, Object extra, int count, int type) {
        this.type = type;
        this.data = data;
        this.extra = extra;
        this.index = count;
    }

    public ColorHolder(o2.s_2 image, int count, String str) {
        this.type = 2;
        this.data = image;
        this.index = count;
        this.extra = str;
    }

    /**
     * Reads the first start tag of the XML resource: gradient yields a Shader holder, selector
     * yields a ColorStateList holder, and any other tag throws. The parser is closed in finally on
     * every path, including exceptions.
     */
    public static ColorHolder parseGradient(Resources res, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlResourceParser parser = res.getXml(resId);
        try {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        do {
            type = parser.next();
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        String tag = parser.getName();
        switch (tag) {
            case "gradient":
                String name = parser.getName();
                if (!name.equals("gradient")) {
                    throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + name);
                }
                // Each attribute is read only when present in the XML; absent ones default to 0,
                // so a missing startColor becomes 0, which is fully transparent black.
                TypedArray a = NavControllerHelper.obtainAttributes(res, theme, attrs, e1.a_2.d);
                float startX = NavControllerHelper.hasAttribute(parser, "startX") ? a.getFloat(8, 0.0F) : 0.0F;
                float startY = NavControllerHelper.hasAttribute(parser, "startY") ? a.getFloat(9, 0.0F) : 0.0F;
                float endX = NavControllerHelper.hasAttribute(parser, "endX") ? a.getFloat(10, 0.0F) : 0.0F;
                float endY = NavControllerHelper.hasAttribute(parser, "endY") ? a.getFloat(11, 0.0F) : 0.0F;
                float centerX = NavControllerHelper.hasAttribute(parser, "centerX") ? a.getFloat(3, 0.0F) : 0.0F;
                float centerY = NavControllerHelper.hasAttribute(parser, "centerY") ? a.getFloat(4, 0.0F) : 0.0F;
                int type2 = NavControllerHelper.hasAttribute(parser, "type") ? a.getInt(2, 0) : 0;
                int startColor = NavControllerHelper.hasAttribute(parser, "startColor") ? a.getColor(0, 0) : 0;
                boolean hasCenterColor = NavControllerHelper.hasAttribute(parser, "centerColor");
                int centerColor = NavControllerHelper.hasAttribute(parser, "centerColor") ? a.getColor(7, 0) : 0;
                int endColor = NavControllerHelper.hasAttribute(parser, "endColor") ? a.getColor(1, 0) : 0;

                int tileMode = NavControllerHelper.hasAttribute(parser, "tileMode") ? a.getInt(6, 0) : 0;
                float gradientRadius = NavControllerHelper.hasAttribute(parser, "gradientRadius") ? a.getFloat(5, 0.0F) : 0.0F;
                a.recycle();
                // Children of the gradient tag sit at innerDepth. The loop ends at the first end
                // tag shallower than that, which is the gradient's own closing tag, or at the end
                // of the document.
                int innerDepth = parser.getDepth() + 1;

                ArrayList<Float> offsetList = new ArrayList<>(20);
                ArrayList<Integer> colorList = new ArrayList<>(20);
                while (true) {
                    int type3 = parser.next();
                    if (type3 == XmlPullParser.END_DOCUMENT) break;

                    int depth = parser.getDepth();
                    if (depth < innerDepth && type3 == XmlPullParser.END_TAG) {
                        break;
                    }

                    // Only direct item children count. An item lacking either color or offset
                    // aborts the whole parse rather than yielding a partial stop list.
                    if (type3 == XmlPullParser.START_TAG && depth <= innerDepth && parser.getName().equals("item")) {
                        TypedArray itemAttrs = NavControllerHelper.obtainAttributes(res, theme, attrs, e1.a_2.e);
                        boolean hasColor = itemAttrs.hasValue(0);
                        boolean hasOffset = itemAttrs.hasValue(1);
                        if (hasColor && hasOffset) {
                            int color = itemAttrs.getColor(0, 0);
                            float itemOffset = itemAttrs.getFloat(1, 0.0F);
                            itemAttrs.recycle();
                            colorList.add(color);
                            offsetList.add(itemOffset);
                        } else {
                            throw new XmlPullParserException(parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                        }
                    }
                }
                m.z_2 colorStops = null;
                // Explicit items take precedence. Without them, the stops come from the start and
                // end colors, with centerColor inserted as a middle stop when that attribute is
                // present.
                if (colorList.size() > 0) {
                    colorStops = new m.z_2(colorList, offsetList);
                }

                if (colorStops == null) {
                    if (hasCenterColor) {
                        colorStops = new m.z_2(startColor, centerColor, endColor);
                    } else {
                        colorStops = new m.z_2(startColor, endColor);
                    }
                }
                Shader shader;
                switch (type2) {
                    case 1:
                        if (gradientRadius <= 0.0F) {
                            throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                        }
                        // tileMode 1 maps to REPEAT, 2 to MIRROR and anything else to CLAMP. A
                        // radial gradient needs a positive gradientRadius, so an omitted radius
                        // reads as 0 and throws.
                        shader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) colorStops.V, (float[]) colorStops.W, tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
                        break;
                    case 2:
                        shader = new SweepGradient(centerX, centerY, (int[]) colorStops.V, (float[]) colorStops.W);
                        break;
                    default:
                        shader = new LinearGradient(startX, startY, endX, endY, (int[]) colorStops.V, (float[]) colorStops.W, tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
                        break;
                }

                return new ColorHolder(shader, null, 0, 1);
            case "selector":
                ColorStateList color = i1.c_2.b(res, parser, attrs, theme);
                // The default color seeds index, so updateColorState reports a change only when a
                // state maps to a different color.
                return new ColorHolder(null, color, color.getDefaultColor(), 1);
            default:
                throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + tag);
        }
        } finally {
            parser.close();
        }
    }

    public final boolean isStateful2() {
        return data == null && extra != null && ((ColorStateList) extra).isStateful();
    }

    /**
     * Example: default red, pressed blue. The first call with the pressed state gets blue, which
     * differs from red, so it stores blue and returns true; an identical second call returns
     * false. A non-stateful holder returns false and leaves index alone.
     */
    public final boolean updateColorState(int[] stateSet) {
        if (isStateful2()) {
            final int newColor = ((ColorStateList) extra).getColorForState(stateSet, ((ColorStateList) extra).getDefaultColor());
            if (newColor != index) {
                index = newColor;
                return true;
            }
        }
        return false;
    }

    public ColorHolder(u.r_2 source) {
        this.type = 0;
        this.data = new Object();
        this.extra = source;
        this.index = 0;
    }

    public ColorHolder(CopyOnWriteArrayList listeners, int windowIndex, c3.s_2 periodId) {
        this.type = 3;
        this.extra = listeners;
        this.index = windowIndex;
        this.data = periodId;
    }

    public ColorHolder(j3.x_2 streamMetadata, int frameStartMarker) {
        this.type = 6;
        this.data = streamMetadata;
        this.index = frameStartMarker;
        this.extra = new j3.u_2();
    }

    public ColorHolder(int frameStartMarker, j3.x_2 streamMetadata) {
        this.type = 6;
        this.data = streamMetadata;
        this.index = frameStartMarker;
        this.extra = new j3.u_2();
    }

    @Override
    public final j3.h_2 x(j3.r_2 input, long targetSampleNumber) throws EOFException, InterruptedIOException, t2.a_2, t2.d0_2, t2.d_2, t2.r_2, t2.u_2, t2.z_2 {
        // Finds one sync point at the current spot and another after passing max(6, c) to input.e,
        // then classifies the target sample. left <= target < right gives code 0 with the left
        // position; right <= target gives -2 with the right sample and position; target < left
        // gives -1 with the left sample and the starting position. Example: left 1000 and right
        // 1200 give 0 for target 1100, -2 for 1300 and -1 for 900.
        long position = input.getPosition();
        long leftSampleNumber = findSyncPosition(input);
        long leftPosition = input.d();
        input.e(Math.max(6, ((j3.x_2) this.data).c));
        long rightSampleNumber = findSyncPosition(input);
        long rightPosition = input.d();
        return leftSampleNumber <= targetSampleNumber && rightSampleNumber > targetSampleNumber ? new j3.h_2(0, -9223372036854775807L, leftPosition) :
        rightSampleNumber <= targetSampleNumber ? new j3.h_2(-2, rightSampleNumber, rightPosition) :
        new j3.h_2(-1, leftSampleNumber, position);
    }

    /**
     * Scans while input.d() stays more than 6 below input.h(), reading two bytes big-endian on
     * each pass, so bytes 0x12 and 0x34 give 0x1234. A match with frameStartMarker fills a 16-byte
     * buffer with those two bytes plus up to 14 more, stopping early on -1, and hands it to
     * com.bumptech.glide.e_2.H; a true result ends the scan. Otherwise the pass ends with
     * input.e(1).
     */
    public final long findSyncPosition(j3.r_2 input) throws EOFException, InterruptedIOException, t2.a_2, t2.d0_2, t2.d_2, t2.r_2, t2.u_2, t2.z_2 {
        while (input.d() < input.h() - 6L) {
            j3.x_2 seekPosInfo = (j3.x_2) this.data;
            int frameStartMarker = this.index;
            j3.u_2 sampleNumberHolder = (j3.u_2) this.extra;
            long syncPos = input.d();
            byte[] header = new byte[2];
            int offset = 0;
            input.b(0, header, 2);
            int number = (header[1] & 255) | ((header[0] & 255) << 8);
            if (number == frameStartMarker) {
                r2.t_2 frameData = new r2.t_2(16);
                System.arraycopy(header, 0, frameData.a, 0, 2);
                byte[] array = frameData.a;
                int peeked;
                for (; offset < 14; offset += peeked) {
                    peeked = input.f(2 + offset, array, 14 - offset);
                    if (peeked == -1) {
                        break;
                    }
                }
                frameData.F(offset);
                input.j();
                input.e((int) (syncPos - input.getPosition()));
                if (com.bumptech.glide.e_2.H(frameData, seekPosInfo, frameStartMarker, sampleNumberHolder)) {
                    break;
                }
            } else {
                input.j();
                input.e((int) (syncPos - input.getPosition()));
            }
            input.e(1);
        }
        // At the limit, the remaining distance goes to input.e and the metadata's j field is
        // returned. Otherwise the result is the a field of the holder that H was given.
        if (input.d() >= input.h() - 6L) {
            input.e((int) (input.h() - input.d()));
            return ((j3.x_2) this.data).j;
        }
        return ((j3.u_2) this.extra).a;
    }

    /**
     * Walks slots 0 through index. A descriptor whose kind equals ue.o_2.b adds "[n]" with its
     * stored index; other descriptors add "." plus g(index); other values add "['value']". Slots
     * with index -1 (or any negative index for other kinds) and slots holding ye.n_2.a are
     * skipped. Example: a descriptor at index 1 whose g(1) is "user", then a ue.o_2.b descriptor
     * at 3, give "$.user[3]".
     */
    public final String buildPath() {
        StringBuilder buffer = new StringBuilder("$");
        int count = this.index + 1;
        for (int position = 0; position < count; position++) {
            Object value = ((Object[]) this.data)[position];
            String suffix;
            if (value instanceof ue.g_2) {
                ue.g_2 serialDesc = (ue.g_2) value;
                if (qd.i_2.a(serialDesc.getKind(), ue.o_2.b)) {
                    if (((int[]) this.extra)[position] == -1) {
                        continue;
                    }
                    buffer.append("[");
                    buffer.append(((int[]) this.extra)[position]);
                    suffix = "]";
                } else {
                    int elementIndex = ((int[]) this.extra)[position];
                    if (elementIndex < 0) {
                        continue;
                    }
                    buffer.append(".");
                    suffix = serialDesc.g(elementIndex);
                }
            } else {
                if (value == ye.n_2.a) {
                    continue;
                }
                buffer.append("['");
                buffer.append(value);
                suffix = "']";
            }
            buffer.append(suffix);
        }
        String builtPath = buffer.toString();
        qd.i_2.k(builtPath, "StringBuilder().apply(builderAction).toString()");
        return builtPath;
    }

    @Override
    public final String toString() {
        switch (type) {
            case 10:
                return buildPath();
            default:
                return super.toString();
        }
    }

    /**
     * Returns the trace unchanged when its length is at most index (1024 from the constructor), so
     * a 1000-element trace passes through untouched. Longer traces go through the strategies in
     * data, in order, while the latest result still exceeds the limit, and extra handles whatever
     * is still too long.
     */
    @Override
    public final StackTraceElement[] b(StackTraceElement[] elements) {
        if (elements.length <= this.index) {
            return elements;
        }
        StackTraceElement[] filtered = elements;
        for (wa.a_2 filter : (wa.a_2[]) this.data) {
            if (filtered.length <= index) {
                break;
            }
            filtered = filter.b(elements);
        }
        if (filtered.length > index) {
            filtered = ((g3.h_2) this.extra).b(filtered);
        }
        return filtered;
    }

    public final void dispatchError(c3.j_2 loadInfo, c3.o_2 loadData, IOException error, boolean wasCanceled) {
        // The copy-on-write list iterates over a snapshot, so listeners added or removed during
        // dispatch do not disturb the loop. Each callback is built as a runnable and passed with
        // entry.a to r2.a0_2.J.
        Iterator it = ((CopyOnWriteArrayList) this.extra).iterator();
        while (it.hasNext()) {
            c3.v_2 entry = (c3.v_2) it.next();
            c3.w_2 listener = entry.b;
            r2.a0_2.J(entry.a, new v2.u0_2(this, listener, loadInfo, loadData, error, wasCanceled, 1));
        }
    }

    public final void dispatchComplete(c3.j_2 loadInfo, c3.o_2 loadData) {
        Iterator it = ((CopyOnWriteArrayList) this.extra).iterator();
        while (it.hasNext()) {
            c3.v_2 entry = (c3.v_2) it.next();
            c3.w_2 listener = entry.b;
            // The trailing number picks the callback variant within c3.u_2: 0 here, 2 in
            // dispatchEnd and 1 in dispatchStart.
            r2.a0_2.J(entry.a, new c3.u_2(this, listener, loadInfo, loadData, 0));
        }
    }

    public final void dispatchEnd(c3.j_2 loadInfo, c3.o_2 loadData) {
        Iterator it = ((CopyOnWriteArrayList) this.extra).iterator();
        while (it.hasNext()) {
            c3.v_2 entry = (c3.v_2) it.next();
            c3.w_2 listener = entry.b;
            r2.a0_2.J(entry.a, new c3.u_2(this, listener, loadInfo, loadData, 2));
        }
    }

    public final void dispatchStart(c3.j_2 loadInfo, c3.o_2 loadData) {
        Iterator it = ((CopyOnWriteArrayList) this.extra).iterator();
        while (it.hasNext()) {
            c3.v_2 entry = (c3.v_2) it.next();
            c3.w_2 listener = entry.b;
            r2.a0_2.J(entry.a, new c3.u_2(this, listener, loadInfo, loadData, 1));
        }
    }

    public final void dispatchEvent(c3.o_2 loadData) {
        for (c3.v_2 entry : (CopyOnWriteArrayList<c3.v_2>) this.extra) {
            c3.w_2 listener = entry.b;
            r2.a0_2.J(entry.a, new DispatchRunnable(this, listener, loadData, 17));
        }
    }

    /**
     * Keys must arrive in non-decreasing order: ke.z_2 is given the conditions that the array is
     * empty on first use and that key is not below the last key. An equal key hands the previous
     * value to extra's accept before SparseArray.append replaces it.
     */
    public final void appendEntry(int key, c3.k0_2 value) {
        boolean outOfOrder = true;
        if (this.index == -1) {
            ke.z_2.g(((SparseArray) this.data).size() == 0);
            this.index = 0;
        }
        if (((SparseArray) this.data).size() > 0) {
            SparseArray sparseArray = (SparseArray) this.data;
            int keyAt = sparseArray.keyAt(sparseArray.size() - 1);
            if (key >= keyAt) {
                outOfOrder = false;
            }
            ke.z_2.d(!outOfOrder);
            if (keyAt == key) {
                ((r2.d_2) this.extra).accept(((SparseArray) this.data).valueAt(((SparseArray) this.data).size() - 1));
            }
        }
        ((SparseArray) this.data).append(key, value);
    }

    /**
     * Returns the value for the greatest key not above key, or the first entry when key is below
     * all of them, by moving the persistent cursor back and then forward. Example: with keys 0, 10
     * and 20, cursor 0 and key 15, the cursor moves to 1 and the value for 10 is returned; a
     * following call for 17 starts there and does not move.
     */
    public final Object getFloorValue(int key) {
        if (this.index == -1) {
            this.index = 0;
        }
        while (true) {
            int current = this.index;
            if (current <= 0 || key >= ((SparseArray) this.data).keyAt(current)) {
                break;
            }
            this.index--;
        }
        while (true) {
            int current = this.index;
            if (current >= ((SparseArray) this.data).size() - 1 || key < ((SparseArray) this.data).keyAt(this.index + 1)) {
                break;
            }
            this.index++;
        }
        return ((SparseArray) this.data).valueAt(this.index);
    }

    /**
     * The new length is twice index, so 8 becomes 16. Both arrays are resized together, so each
     * slot's value and element index stay paired.
     */
    public final void grow() {
        int size = this.index * 2;
        Object[] copyOf = Arrays.copyOf((Object[]) this.data, size);
        int[] copyOf2 = Arrays.copyOf((int[]) this.extra, size);
        this.data = copyOf;
        this.extra = copyOf2;
    }

    public ColorHolder(d.a_2 provider) {
        this.type = 7;
        this.extra = q7.d_2.a(150, new ProxyHolder(this, 24));
        this.data = provider;
    }

    public ColorHolder(wa.a_2[] strategies) {
        this.type = 8;
        this.index = 1024;
        this.data = strategies;
        this.extra = new g3.h_2(1024, 2);
    }

    /**
     * Cursor -1 marks the map as unused; appendEntry and getFloorValue each set it to 0 on their
     * first call.
     */
    public ColorHolder(MultiModeDispatcher multiModeDispatcher) {
        this.type = 4;
        this.data = new SparseArray();
        this.extra = multiModeDispatcher;
        this.index = -1;
    }
}
