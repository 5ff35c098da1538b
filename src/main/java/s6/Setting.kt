package s6

import androidx.room.Entity
import androidx.room.PrimaryKey

// The settings row; its fontSize column holds the preset theme and isBold the colour inversion
@Entity
data class Setting(
    @PrimaryKey val id: Int,
    val showDate: Boolean,
    val showSeconds: Boolean,
    val use24HourFormat: Boolean,
    val showAmPm: Boolean,
    val fontSize: Int,
    val isBold: Boolean,
    val fontName: String,
    val textColor: String,
    val backgroundColor: String
)
