package app.common

import java.util.concurrent.CancellationException

/** Thrown from a collector to end collection once it has seen what it waited for. */
class CancelledException : CancellationException("collection ended")
