package stream;

import java.io.IOException;
import java.io.Reader;

/** A Reader over another Reader, which it reads through unchanged. */
public class ReaderWrapper extends Reader {
    public final Reader reader;

    public ReaderWrapper(Reader reader) {
        this.reader = reader;
    }

    @Override
    public int read(char[] buf, int off, int len) throws IOException {
        return reader.read(buf, off, len);
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
