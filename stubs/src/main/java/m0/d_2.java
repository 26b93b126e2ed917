// Stand-in for m0.d_2, androidx.compose.foundation.layout.Arrangement.Vertical.
package m0;

public interface d_2 {
}
