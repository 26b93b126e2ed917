// Stand-in for n0.f_2, androidx.compose.foundation.lazy.LazyListScope: a(count, key, contentType,
// itemContent) = items. The lazy list stand-in composes every item at once.
package n0;

public interface f_2 {
    void a(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, Object itemContent);
}
