package resourceimpl;

import java.io.Closeable;
import java.io.IOException;

/** Stream helpers of the resource store. */
public final class StreamUtils {
    /** Closes the stream if there is one; a failure to close is ignored. */
    public static void closeStream(Closeable stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
