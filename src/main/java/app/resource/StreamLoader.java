package app.resource;

import android.content.Context;

import java.io.InputStream;

import resourceimpl.StreamUtils;

/**
 * StreamLoader opens and holds a shared InputStream.
 * <p>
 * StreamLoader 打开并持有一个共享的输入流。
 *
 */
@Deprecated
public abstract class StreamLoader {
    public final Context context;

    public StreamLoader(Context context) {
        this.context = context;
    }

    public InputStream stream;

    /**
     * Open a new stream for reading the data.
     * 打开一个新的流读取数据。
     */
    public abstract InputStream openStream(Context context);

    /**
     * Close the shared Stream.
     * 关闭共享数据流。
     */
    public final void close() {
        // This closes the one stream that every getStream caller shares.
        StreamUtils.closeStream(stream);
        stream = null;
    }

    /**
     * Returns the stream if it was already opened, otherwise opens and keeps a new one.
     * <p>
     * 获取流，不存在时打开一个新的流并保存。
     *
     * @return The shared stream.
     */
    public InputStream getStream() {
        // The stream is opened on the first call only. Later calls return the same object, so
        // callers share its read position. If openStream returns null, the next call tries again.
        if (stream == null) {
            stream = openStream(context);
        }
        return stream;
    }
}
