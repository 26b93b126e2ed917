/*
 * Holds one shared instance and a static volatile list that stays null until assigned.
 */
package imagecompress;

import java.util.ArrayList;

public final class ImageCacheHolder {
    public static final ImageCacheHolder instance = new ImageCacheHolder();

    public static volatile ArrayList items;
}
