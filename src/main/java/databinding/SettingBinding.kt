package databinding

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView

// The views of fragment_setting that SettingFragment and its listeners use
class SettingBinding(
    @JvmField val root: LinearLayout,
    @JvmField val btnCustomBackgroundColor: MaterialButton,
    @JvmField val btnCustomTextColor: MaterialButton,
    @JvmField val btnGdprSetting: Button,
    @JvmField val fontHint: MaterialTextView,
    @JvmField val is24Format: SwitchMaterial,
    @JvmField val isAmpmVisible: SwitchMaterial,
    @JvmField val isColorInversion: SwitchMaterial,
    @JvmField val isDateVisible: SwitchMaterial,
    @JvmField val isSecondVisible: SwitchMaterial,
    @JvmField val presetThemeList: LinearLayout,
    @JvmField val settingDivider: View,
    @JvmField val spinnerFontSelect: Spinner,
    @JvmField val viewCustomColors: LinearLayout
)
