/*
 * Lets one caller at a time publish a LockRequest, holding its key and continuation, into a
 * snapshot state holder. The call suspends until that continuation is resumed. The holder is
 * cleared before the mutex is released, whether the wait completes, fails or is cancelled.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

class KeyedMutexGate {
    val mutex = ClassifyMutex()
    val owner = SnapshotStateFactory.createHolder<LockRequest?>(null)

    suspend fun lockKey(key: LockKey): Any? {
        mutex.lock()
        try {
            try {
                // Publishes the pending request and waits until its continuation is resumed
                return suspendCancellableCoroutine<Any?> { continuation ->
                    owner.value = LockRequest(key, continuation)
                }
            } finally {
                owner.value = null
            }
        } finally {
            mutex.unlock(null)
        }
    }

    companion object {
        @JvmStatic
        suspend fun lockByName(lr: KeyedMutexGate, name: String): Any? {
            // Name-based requests always use LockType.Short.
            val key = LockKey(name, LockType.Short)
            return lr.lockKey(key)
        }
    }
}
