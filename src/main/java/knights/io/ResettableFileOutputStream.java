/*
 * Wraps a FileOutputStream on one file; reset closes it, deletes the file and reopens an empty
 * stream on the same path, printing rather than throwing any I/O error.
 */
package knights.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ResettableFileOutputStream extends WrappedOutputStream {
    private File file;

    public ResettableFileOutputStream(File file) throws FileNotFoundException {
        super(new FileOutputStream(file));
        this.file = file;
    }

    public void reset() {
        try {
            this.out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.file.delete();
        try {
            this.out = new FileOutputStream(this.file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
