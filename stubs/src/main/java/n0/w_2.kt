// Stand-in for n0.w_2, androidx.compose.foundation.lazy.LazyListState: holds the first visible item and its
// offset; i(index) = scrollToItem.
package n0

class w_2(var firstVisibleItemIndex: Int, var firstVisibleItemScrollOffset: Int) {
    suspend fun i(index: Int) {
        firstVisibleItemIndex = index
        firstVisibleItemScrollOffset = 0
    }
}
