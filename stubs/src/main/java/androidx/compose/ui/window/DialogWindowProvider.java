// Stand-in for androidx.compose.ui.window.DialogWindowProvider: the view parent that holds a dialog's window.
package androidx.compose.ui.window;

public interface DialogWindowProvider {
    android.view.Window getWindow();
}
