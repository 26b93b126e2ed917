// Stand-in for m0.Z_2, androidx.compose.foundation.layout.PaddingValues.
package m0;

public interface Z_2 {
}
