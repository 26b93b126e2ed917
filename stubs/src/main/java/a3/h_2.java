// Stand-in for a3.h_2, coil3.compose.AsyncImagePainter.State: the painter's loading state, which the
// app's default transform (ProtocolLambdaMapper variant 12) hands back unchanged. Only cast to.
package a3;

public class h_2 {
}
