/*
 * Room database over the Setting table. Raising the version requires a migration.
 */
package s6

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [Setting::class], version = 1, exportSchema = false)
abstract class SettingDatabase : RoomDatabase() {
    abstract fun settingDao(): SettingDao
}
