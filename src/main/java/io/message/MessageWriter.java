/*
 * Concrete writer whose close does nothing, so closing it leaves the sink untouched.
 */
package io.message;

import com.xingin.xhssharesdk.a.g_2;
import com.xingin.xhssharesdk.a.l_2;

public final class MessageWriter<T extends l_2> extends AbstractMessageWriter<T> {

    public MessageWriter(g_2.d_2 sink) {
        super(sink);
    }

    @Override
    public final void close() {
    }
}
