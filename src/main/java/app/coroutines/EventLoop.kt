/*
 * Keeps a lazily created FIFO of tasks, running one per processNextTask call, and counts uses in
 * activeCount so that releasing the last use calls shutdown once a shutdown has been requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.ArrayQueue

internal abstract class EventLoop : CoroutineDispatcher() {
    var activeCount: Long = 0
    var shutdownRequested: Boolean = false
    var taskQueue: ArrayQueue<QueuedTask<*>>? = null

    open fun shutdown() {}

    fun decrementUseCount() {
        // Uses are counted in steps of 2^32, so a single use (4294967296) drops to 0 here, and
        // shutdown runs only if shutdownRequested is already set.
        activeCount -= 1L shl 32
        if (activeCount > 0) return
        if (shutdownRequested) shutdown()
    }

    fun enqueueTask(task: QueuedTask<*>) {
        val queue = taskQueue ?: ArrayQueue<QueuedTask<*>>().also { taskQueue = it }
        queue.addLast(task)
    }

    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val task = queue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }
}
