package upload

/** Where a queued shard stands in its transfer; a shard starts out pending. */
enum class ShardState { PENDING }
