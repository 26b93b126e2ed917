// The host's camera (a device part): frames taken from a picture file. The setting
// (system property) ivy.camera.picture names the file; without it the camera gives no frames.
package host.camera;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

public final class PictureFrames {
    public static final String SETTING = "ivy.camera.picture";

    private PictureFrames() {
    }

    /** One frame of ARGB pixels. */
    public static final class Frame {
        public final int width;
        public final int height;
        public final int[] argb;
        public final long timestamp;

        public Frame(int width, int height, int[] argb, long timestamp) {
            this.width = width;
            this.height = height;
            this.argb = argb;
            this.timestamp = timestamp;
        }
    }

    /** The next frame: the named picture, or null when no picture is set or it can't be read. */
    public static Frame next() {
        String path = System.getProperty(SETTING);
        if (path == null || path.isEmpty()) {
            return null;
        }
        try {
            BufferedImage image = ImageIO.read(new File(path));
            if (image == null) {
                return null;
            }
            int w = image.getWidth();
            int h = image.getHeight();
            return new Frame(w, h, image.getRGB(0, 0, w, h, null, 0, w), System.nanoTime());
        } catch (IOException e) {
            return null;
        }
    }
}
