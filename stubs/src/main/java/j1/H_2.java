// Stand-in for j1.H_2, R8's name for androidx.compose.ui.layout.MeasurePolicy: a value layout nodes hold.
package j1;

public interface H_2 {
}
