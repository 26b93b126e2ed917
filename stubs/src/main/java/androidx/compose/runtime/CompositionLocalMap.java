// Stand-in for androidx.compose.runtime.CompositionLocalMap: the locals in force where it was read.
package androidx.compose.runtime;

public interface CompositionLocalMap {
}
