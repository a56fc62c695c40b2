/*
 * Keeps a versioned in-memory copy of stored data in step with a storage connection and a version
 * coordinator, serving reads as a flow and writes through a serial task. All collectors of getData
 * share one migration job, started by the first collector and cancelled by the last, with the
 * count guarded by a mutex. Reads reuse the cache while its version matches the coordinator's and
 * otherwise reread storage, caching only results read under the lock. updateData hands each
 * transform to writeActor and suspends on its acknowledgement, and every write increments the
 * version before storing the data.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

internal class PreferencesDataStore(
    private val storage: Storage,
    migrations: List<Any?>,
    private val corruptionHandler: CorruptionHandler,
    private val scope: CoroutineScope,
) : DataStore {
    private var activeCollectors = 0

    private var collectJob: Job? = null

    /**
     * Each collection registers itself before reading and unregisters in finally, so cancellation
     * or a failed read still lowers the collector count; a state other than DataState emits
     * nothing.
     */
    private val dataFlow: Flow<Any?> = flow {
        startCollecting()
        try {
            val state = readWithMigration(false)
            if (state is DataState) {
                emit(state.value)
            }
        } finally {
            stopCollecting()
        }
    }

    private val mutex: Mutex = Mutex()

    private val inMemoryCache = DataStateCache()

    private val readAndInit = DataTask(this, migrations)

    private val storeHolder: Lazy<StorageConnection> = lazy { storage.createConnection() }

    private val lockHolder: Lazy<VersionCoordinator> = lazy { storeHolder.value.coordinator }

    /**
     * Handlers in order: a failure that ends the task turns the cache into FinalState; a message
     * left undelivered fails its ack with that error, or with CancellationException when there is
     * none; each delivered message runs editData.
     */
    private val writeActor = DataTask(
        scope,
        { ex: Throwable? ->
            if (ex != null) {
                inMemoryCache.tryUpdate(FinalState(ex))
            }
        },
        { msg: UpdateMessage, ex: Throwable? ->
            msg.ack.completeExceptionally(ex ?: CancellationException())
        },
        { msg: UpdateMessage -> editData(msg) },
    )

    override suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        val parent = coroutineContext[ContextKeys.UPDATING_DATA]
        // Rejects nested updates of the same store
        parent?.checkNotUpdating(this)
        return withContext(UpdatingDataContextElement(parent, this)) {
            val ack = CompletableDeferred<Any?>()
            writeActor.offer(UpdateMessage(transform, ack, inMemoryCache.currentState, coroutineContext))
            // The caller stays suspended here until editData completes the ack with the new data
            // or with the failure.
            ack.await()
        }
    }

    override fun getData(): Flow<Any?> = dataFlow

    suspend fun stopCollecting() {
        mutex.withLock {
            activeCollectors--

            if (activeCollectors == 0) {
                collectJob?.cancel(null)
                collectJob = null
            }
        }
    }

    suspend fun editData(update: UpdateMessage) {
        val ack = update.ack
        val result = runCatching {
            // The actor's context is added last, so its entries win over the caller's.
            // Read, transform and write hold the coordinator's lock, so another process's update
            // can't come between them (the read is readVersioned's, as the lock isn't reentrant).
            getLockProvider().lock { withContext(update.callerContext + coroutineContext) {
                val current = readVersioned(true)
                val newData = update.transform(current.value)
                updateVersion(newData, true)
                newData
            } }
        }
        // Both branches complete the ack, so the updateData call waiting on it resumes whether the
        // transform or the write succeeded or threw.
        val exception = result.exceptionOrNull()
        if (exception == null) {
            ack.complete(result.getOrNull())
        } else {
            ack.completeExceptionally(exception)
        }
    }

    suspend fun startCollecting() {
        mutex.withLock {
            activeCollectors++

            if (activeCollectors == 1) {
                // Only the step from zero to one collector launches the job; later collectors
                // share it until stopCollecting brings the count back to zero.
                collectJob = scope.launch { runMigrations() }
            }
        }
    }

    suspend fun runMigrations() {
        // The version is read before migrating, so a failure is cached against the version seen
        // when the attempt started.
        val version = getLockProvider().getVersion()
        try {
            readAndInit.runIfNeeded()
        } catch (e: Throwable) {
            // Keep the failure in the cache so readers see it
            inMemoryCache.tryUpdate(ReadExceptionState(e, version))
            throw e
        }
    }

    suspend fun readWithMigration(migrate: Boolean): StoreState {
        val current = inMemoryCache.currentState
        if (current is FinalState) {
            error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
        val latestVersion = getLockProvider().getVersion()
        // -1 marks no cached data; for example a cached DataState at version 3 is returned while
        // the coordinator reports 3, and storage is reread once it reports 4.
        val currentVersion = if (current is DataState) current.version else -1
        // Cached data is still current
        if (current is DataState && latestVersion == currentVersion) {
            return current
        }
        val result: Pair<StoreState, Boolean> = if (!migrate) {
            getLockProvider().tryLock { locked ->
                Pair(readVersioned(locked), locked)
            }
        } else {
            getLockProvider().lock {
                Pair(readVersioned(true), true)
            }
        }
        val newState = result.first
        // A read made without the lock may race another writer, so it is returned to the caller
        // but not cached.
        if (result.second) {
            inMemoryCache.tryUpdate(newState)
        }
        return newState
    }

    suspend fun readVersioned(migrate: Boolean): DataState {
        try {
            // migrate true means the caller already holds the coordinator's lock, so the version
            // read after the data belongs to it.
            if (migrate) {
                val data = readStoreData()
                val hash = data?.hashCode() ?: 0
                val version = getLockProvider().getVersion()
                return DataState(data, hash, version)
            }
            // When tryLock can't take the lock, the data is paired with this version read
            // beforehand rather than one read afterwards.
            val preLockVersion = getLockProvider().getVersion()
            return getLockProvider().tryLock { locked ->
                val data = readStoreData()
                val version = if (locked) getLockProvider().getVersion() else preLockVersion
                DataState(data, data?.hashCode() ?: 0, version)
            } as DataState
        } catch (ex: CorruptionException) {
            // The corruption handler's data replaces the corrupt file, written under the lock.
            val newData = corruptionHandler.handleCorruption(ex)
            // updateVersion must run under the lock: it is already held when migrate is true and
            // is taken here otherwise.
            val version = if (migrate) updateVersion(newData, true) else getLockProvider().lock { updateVersion(newData, true) }
            return DataState(newData, newData?.hashCode() ?: 0, version)
        }
    }

    fun getLockProvider(): VersionCoordinator {
        return lockHolder.value
    }

    suspend fun readStoreData(): Any? {
        return storeHolder.value.readScope { readData() }
    }

    /**
     * The version is incremented inside the write scope before the data is written, and migrated
     * true also puts the written value into the cache under that version; a null value hashes to
     * 0.
     */
    suspend fun updateVersion(value: Any?, migrated: Boolean): Int {
        var newVersion = 0
        storeHolder.value.writeScope {
            newVersion = getLockProvider().incrementAndGetVersion()
            writeData(value)
            if (migrated) {
                inMemoryCache.tryUpdate(DataState(value, value?.hashCode() ?: 0, newVersion))
            }
        }
        return newVersion
    }
}
