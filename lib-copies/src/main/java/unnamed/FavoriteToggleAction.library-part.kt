package unnamed

/**
 * The library methods of the merged FavoriteToggleAction (Room's writable-connection task,
 * a scale animation to 1.0 or 0.8), verbatim; its favourite toggles are built in
 * src/main/java/unnamed/FavoriteToggleAction.kt.
 */
class FavoriteToggleAction {

    // Runs the task on a writable connection of the database.
    suspend fun runDatabaseTask(database: Database, enabled: Boolean, names: Array<String>) {
        database.connectionManager.pool.useConnection(false, DatabaseTask(database, enabled, names, null, 0))
    }

    suspend fun animateToState(animatedValue: AnimatedValue, active: Boolean, spec: MotionSpec) {
        // Targets 1.0 when active and 0.8 otherwise, animated with the given spec.
        animatedValue.animateTo(if (active) 1.0f else 0.8f, spec)
    }
}
