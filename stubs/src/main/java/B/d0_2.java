// Stand-in for the image analysis use-case config of androidx.camera.core.impl (R8 name); N is the
// backpressure-strategy option.
package B;

public interface d0_2 extends E0_2 {
    Object N = "camerax.core.imageAnalysis.backpressureStrategy";
}
