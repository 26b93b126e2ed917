package imagecompress;

// WebP quality levels tried in order when compressing an image.
public abstract class CompressionQualities {
    /**
     * Highest first; the compressor reads exactly four entries and uses the last as its floor.
     */
    public static final int[] QUALITY_LEVELS = {75, 60, 50, 40};
}
