/*
 * Base output stream that forwards close, flush and every write overload to a public delegate,
 * which subclasses may swap out; each subclass must supply reset.
 */
package knights.io;

import java.io.IOException;
import java.io.OutputStream;

public abstract class WrappedOutputStream extends OutputStream {
    public OutputStream out;

    public abstract void reset();

    /**
     * A null delegate is rejected with IllegalArgumentException, so out is non-null once
     * construction succeeds.
     */
    public WrappedOutputStream(OutputStream outputStream) {
        if (outputStream != null) {
            this.out = outputStream;
            return;
        }
        throw new IllegalArgumentException("outputstream is null");
    }

    public void close() throws IOException {
        this.out.close();
    }

    public void flush() throws IOException {
        this.out.flush();
    }

    public void write(byte[] b) throws IOException {
        this.out.write(b);
    }

    public void write(byte[] b, int off, int len) throws IOException {
        this.out.write(b, off, len);
    }

    public void write(int b) throws IOException {
        this.out.write(b);
    }
}
