package com.welsavex.base

import kotlin.coroutines.CoroutineContext

object CoroutineHelpers {
    /**
     * Runs the block in the given context and suspends the caller until it is done.
     */
    suspend fun withContext(context: CoroutineContext, block: ContextBlock): Any? =
        kotlinx.coroutines.withContext(context) { block.run() }
}
