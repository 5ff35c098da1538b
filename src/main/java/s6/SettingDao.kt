/*
 * Room generates this DAO. Both calls block, and Room rejects them on the main thread, so callers
 * run them on a worker thread.
 */
package s6

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SettingDao {
    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM Setting WHERE id = :id")
    fun findById(id: Int): Setting?

    // Replaces the row with the same id, since every save rewrites the whole row
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(setting: Setting)
}
