// Stand-in for n0.c_2, androidx.compose.foundation.lazy.LazyItemScope: the scope an item's content receives.
package n0;

public interface c_2 {
}
