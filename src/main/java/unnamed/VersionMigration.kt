package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import com.pelsavan.playtube.data.local.GuruTubeDatabase_Impl

// Brings a database of an older version to the current schema. Every table and index is made
// IF NOT EXISTS, so tables already there keep their rows and those added since are created.
class VersionMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        GuruTubeDatabase_Impl().createOpenDelegate().createAllTables(connection)
    }
}
