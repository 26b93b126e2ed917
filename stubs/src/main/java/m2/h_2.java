// Stand-in for androidx.exifinterface.media.ExifInterface (R8 names): extends the real class; D()
// setAttribute, z() saveAttributes, c() getAttributeInt (arguments as the code passes them), h
// whether the file has a thumbnail.
package m2;

import androidx.exifinterface.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;

public class h_2 extends ExifInterface {
    public final boolean h;

    public h_2(String filename) throws IOException {
        super(filename);
        this.h = hasThumbnail();
    }

    public h_2(InputStream inputStream) throws IOException {
        super(inputStream);
        this.h = hasThumbnail();
    }

    public void D(String tag, String value) {
        setAttribute(tag, value);
    }

    public void z() throws IOException {
        saveAttributes();
    }

    public int c(int defaultValue, String tag) {
        return getAttributeInt(tag, defaultValue);
    }
}
