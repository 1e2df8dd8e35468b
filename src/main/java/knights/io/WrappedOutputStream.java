package knights.io;

import java.io.IOException;
import java.io.OutputStream;

public abstract class WrappedOutputStream extends OutputStream {
    public OutputStream out;

    public abstract void reset();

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

    public void write(byte[] bArr) throws IOException {
        this.out.write(bArr);
    }

    public void write(byte[] bArr, int i, int i2) throws IOException {
        this.out.write(bArr, i, i2);
    }

    public void write(int i) throws IOException {
        this.out.write(i);
    }
}
