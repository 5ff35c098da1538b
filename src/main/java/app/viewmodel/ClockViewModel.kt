/*
 * Drives a clock screen. A Timer thread posts formatted date and time strings to LiveData, while
 * display options and theme values live in one settings row reached through settingDao. On
 * creation the row is loaded, or first seeded with defaults, on the IO dispatcher; its values fill
 * the flags and LiveData, and then updateTimeFormat rebuilds the time pattern. updateDatabase
 * writes the current state back under the same id.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import s6.Setting
import s6.SettingDao
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class ClockViewModel(
    private val settingDao: SettingDao
) : ViewModel() {

    /**
     * Every read and write uses this one id, so all settings share a single row.
     */
    private val settingId = 1
    private val dateFormat = SimpleDateFormat("yyyy.MM.dd (EEE)", Locale.getDefault())
    private var timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    private var currentTime: Date = Calendar.getInstance().time
    private val timer = Timer()

    val dateText = MutableLiveData<String>()
    val timeText = MutableLiveData<String>()

    /**
     * use24HourFormat, showSeconds and showAmPm change the shown time only once updateTimeFormat
     * runs; showDate is only loaded and stored here.
     */
    @JvmField var showDate: Boolean = true
    @JvmField var use24HourFormat: Boolean = true
    @JvmField var showSeconds: Boolean = true
    @JvmField var showAmPm = false


    @JvmField val presetTheme = MutableLiveData<Int>(1)
    @JvmField val textColor = MutableLiveData<String>("#FFFFFF")
    @JvmField val backgroundColor = MutableLiveData<String>("#000000")
    @JvmField val isColorInversion = MutableLiveData<Boolean>(false)
    @JvmField val fontName = MutableLiveData<String?>("")


    init {
        println("ViewModel init ------------------------------------------------")

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // On first run no row exists, so defaults are inserted and the row is read back;
                // if it is still null, the defaults declared above stay in place.
                var setting = settingDao.findById(settingId)
                if (setting == null) {
                    settingDao.insert(
                        Setting(
                            id = settingId,
                            showDate = true,
                            showSeconds = true,
                            use24HourFormat = true,
                            showAmPm = false,
                            fontSize = 1,
                            isBold = false,
                            fontName = "",
                            textColor = "#FFFFFF",
                            backgroundColor = "#000000"
                        )
                    )
                    setting = settingDao.findById(settingId)
                }

                setting?.let {
                    showDate = it.showDate
                    showSeconds = it.showSeconds
                    use24HourFormat = it.use24HourFormat
                    showAmPm = it.showAmPm
                    // The stored fontSize and isBold columns carry presetTheme and
                    // isColorInversion.
                    presetTheme.postValue(it.fontSize)
                    isColorInversion.postValue(it.isBold)
                    fontName.postValue(it.fontName)  // ✅ 여기에서 DB 값 넣음
                    textColor.postValue(it.textColor)
                    backgroundColor.postValue(it.backgroundColor)

                    // Runs after the flags are loaded, so the Timer's next tick uses the stored
                    // format.
                    updateTimeFormat()
                }
            }
        }

        // The task starts at once and runs every 33 ms, about 30 ticks a second, on the Timer's
        // own thread, hence postValue. It is cancelled in onCleared.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                currentTime = Calendar.getInstance().time
                dateText.postValue(dateFormat.format(currentTime))
                timeText.postValue(timeFormat.format(currentTime))
            }
        }, 0, 33)
    }

    override fun onCleared() {
        timer.cancel()
    }



    /**
     * Example: use24HourFormat false, showAmPm true and showSeconds false give "a hh:mm", shown as
     * "PM 03:07". In 24-hour mode the marker is dropped even when showAmPm is set. Locale.ENGLISH
     * replaces the default locale that the initial pattern used.
     */
    fun updateTimeFormat() {
        val h = if (use24HourFormat) "HH" else "hh"
        val s = if (showSeconds) ":ss" else ""
        val a = if (!use24HourFormat && showAmPm) "a " else ""
        timeFormat = SimpleDateFormat("$a$h:mm$s", Locale.ENGLISH)
    }



    /**
     * Builds a full Setting from the current flags and LiveData values and inserts it under
     * settingId on the IO dispatcher, so callers set the values first, as FontSpinnerListener
     * does.
     */
    fun updateDatabase() {
        println("updateDatabase: ${fontName.value}")
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // A null presetTheme is stored as 0 and a null isColorInversion as false. A null
                // string becomes the text "null" through toString().
                settingDao.insert(
                    Setting(
                        id = settingId,
                        showDate = showDate,
                        showSeconds = showSeconds,
                        use24HourFormat = use24HourFormat,
                        showAmPm = showAmPm,
                        fontSize = presetTheme.value ?: 0,
                        isBold = isColorInversion.value == true,
                        fontName = fontName.value.toString(),
                        textColor = textColor.value.toString(),
                        backgroundColor = backgroundColor.value.toString()
                    )
                )
            }
        }
    }
}
