// Stand-in for androidx.camera.core.CameraSelector (R8 name); camera-core is not on the class path.
package z;

public final class p_2 {
    /** DEFAULT_BACK_CAMERA */
    public static final p_2 c = new p_2(1);

    private final Integer lensFacing;

    public p_2(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    /** getLensFacing: 0 front, 1 back */
    public Integer b() {
        return lensFacing;
    }
}
