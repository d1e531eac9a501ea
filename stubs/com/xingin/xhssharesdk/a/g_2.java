// Stand-in for an internal class of the Xiaohongshu (XHS) share SDK (the SDK's own short name): an
// output sink that io.message.AbstractMessageWriter writes a message to (length, raw bytes, flush).
package com.xingin.xhssharesdk.a;

import java.io.IOException;
import java.io.OutputStream;

public abstract class g_2 {
    /** Writes a length as four bytes, high byte first. */
    public abstract void y(int value) throws IOException;

    /** Writes len bytes of buf from off. */
    public abstract void u(byte[] buf, int off, int len) throws IOException;

    public abstract void h() throws IOException;

    /** A sink over an OutputStream. */
    public static final class d_2 extends g_2 {
        public final OutputStream out;

        public d_2(OutputStream out) {
            this.out = out;
        }

        @Override
        public void y(int value) throws IOException {
            out.write(new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value});
        }

        @Override
        public void u(byte[] buf, int off, int len) throws IOException {
            out.write(buf, off, len);
        }

        @Override
        public void h() throws IOException {
            out.flush();
        }
    }
}
