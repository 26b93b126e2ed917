// Stands in for kotlinx.coroutines.CompletableDeferredImpl under the R8 interface v6.q_2: a real
// CompletableDeferred (every member hands on to it) that Java code can complete through Q/j0.
package v6

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi

@OptIn(InternalForInheritanceCoroutinesApi::class)
class CompletableDeferredQ<T>(d: CompletableDeferred<T> = CompletableDeferred()) : q_2<T>, CompletableDeferred<T> by d
