// Stands in for kotlin.Result's box-impl, the boxed form that R8's U5.n_2 names and that Java
// can't call by name: wraps a finished suspend call's outcome (a value, or createFailure's
// failure) as a real kotlin.Result, as the Kotlin callers expect.
@file:JvmName("n_2Kt")

package U5

fun box(outcome: Any?): Any = kotlin.Result.success(outcome)
