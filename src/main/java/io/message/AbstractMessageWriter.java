/*
 * Frames a serialized payload for the sink: after a size check, the sink receives body length plus
 * 4, then a 4-byte big-endian magic header, then the body, and finally h is called.
 */
package io.message;

import com.xingin.xhssharesdk.a.g_2;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;

import payload.BinaryPayload;

public abstract class AbstractMessageWriter<T> implements Closeable {
    public final g_2 sink;

    public AbstractMessageWriter(g_2.d_2 sink) {
        this.sink = sink;
    }

    public final void writeMessage(BinaryPayload message) {
        try {
            byte[] body = message.toBytes();
            int magic = MessageHeader.magic;
            // 魔数按大端序写入4字节头
            byte[] header = {(byte) ((magic >> 24) & 0xFF), (byte) ((magic >> 16) & 0xFF),
                    (byte) ((magic >> 8) & 0xFF), (byte) (magic & 0xFF)};
            if (body.length > MessageHeader.MAX_MESSAGE_SIZE) {
                throw new IOException("Byte array length exceed! Required: <" + MessageHeader.MAX_MESSAGE_SIZE + ", but got:" + body.length);
            }
            // A 10-byte body passes 14 here, counting the header. Because the size check comes
            // first, nothing reaches the sink for an oversized body.
            sink.y(body.length + 4);
            sink.u(header, 0, 4);
            sink.u(body, 0, body.length);
            sink.h();
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}
