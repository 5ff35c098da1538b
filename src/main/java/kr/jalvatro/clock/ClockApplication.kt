/*
 * Owns one SettingDatabase per process, stored in clock.db. Tests reach it by casting their
 * activity's application.
 */
package kr.jalvatro.clock

import android.app.Application
import androidx.room.Room
import s6.SettingDatabase

class ClockApplication : Application() {
    // The app's one Room database, opened on first use
    val database: SettingDatabase by lazy {
        Room.databaseBuilder(this, SettingDatabase::class.java, "clock.db").build()
    }
}
