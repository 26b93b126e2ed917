// Stand-in for androidx.camera.core.resolutionselector.AspectRatioStrategy (R8 name).
package N;

public final class a_2 {
    /** RATIO_16_9_FALLBACK_AUTO_STRATEGY */
    public static final a_2 b = new a_2(1, 1);

    public final int preferredAspectRatio;
    public final int fallbackRule;

    public a_2(int preferredAspectRatio, int fallbackRule) {
        this.preferredAspectRatio = preferredAspectRatio;
        this.fallbackRule = fallbackRule;
    }
}
