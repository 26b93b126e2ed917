// Stand-in for m0.O_2, androidx.compose.foundation.layout.FlowRowScope: the receiver of a FlowRow's content.
package m0;

public interface O_2 extends androidx.compose.foundation.layout.RowScope {
}
