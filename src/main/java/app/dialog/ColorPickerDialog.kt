/*
 * Builds an AlertDialog that shows a swatch above red, green and blue sliders, all seeded from
 * initialColor. Every slider change, whether made by the user or by code, repaints the swatch. OK
 * reports the current colour, and both the Cancel button and any other cancel of the dialog report
 * onCancel.
 */
package app.dialog

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog

// A colour picker: red, green and blue sliders under a swatch of the colour they make
class ColorPickerDialog(activity: Activity, initialColor: Int, callback: Callback) {
    interface Callback {
        fun onColorSelected(color: Int)
        fun onCancel()
    }

    /**
     * Shifts of 16, 8 and 0 take the red, green and blue bytes. For example, 0xFF123456 gives 18,
     * 52 and 86, and the alpha byte is dropped.
     */
    private val sliders = listOf(16, 8, 0).map { shift ->
        SeekBar(activity).apply {
            // This is set before progress because, under the default max of 100, a byte such as
            // 200 would be clamped.
            max = 255
            progress = (initialColor shr shift) and 0xFF
        }
    }
    private val swatch = View(activity).apply { minimumHeight = 120 }
    private val color: Int
        get() = Color.rgb(sliders[0].progress, sliders[1].progress, sliders[2].progress)

    @JvmField
    val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(swatch)
            sliders.forEach { addView(it) }
        })
        .setPositiveButton(android.R.string.ok) { _, _ -> callback.onColorSelected(color) }
        .setNegativeButton(android.R.string.cancel) { _, _ -> callback.onCancel() }
        .setOnCancelListener { callback.onCancel() }
        .create()

    init {
        // The sliders got their progress before any listener existed, so the first paint of the
        // swatch happens here.
        swatch.setBackgroundColor(color)
        sliders.forEach {
            it.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) =
                    swatch.setBackgroundColor(color)

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }
    }
}
