package app.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

// The views of fragment_clock; btnSetting is the clock's overlay
class ClockBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val btnSetting: ImageView,
    @JvmField val txtDate: TextView,
    @JvmField val txtTime: TextView
)
