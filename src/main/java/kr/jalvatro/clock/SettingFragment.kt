/*
 * Builds the clock's settings screen: it inflates the layout, checks that each required view is
 * present, wraps them in a SettingBinding, and drops that binding when the view is destroyed. Once
 * the view exists, onViewCreated fills the font spinner, switches and colour swatches from the
 * activity-scoped ClockViewModel, and calls addPresetView to build the row of preset theme tiles.
 * Each widget then gets a listener object that receives this fragment. The binding only exists
 * between onCreateView and onDestroyView, and both onViewCreated and addPresetView dereference it
 * with !!, so they must run inside that window.
 */
package kr.jalvatro.clock

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import app.listeners.BooleanLiveDataToggleListener
import app.listeners.FontSpinnerListener
import app.listeners.PaletteButtonClickListener
import app.listeners.PresetThemeClickListener
import app.listeners.ProxyButtonClickListener
import app.listeners.ToggleFlagListener
import app.listeners.ToggleAmPmListener
import app.listeners.ToggleOptionListener
import app.viewmodel.ClockViewModel
import app.viewmodel.ClockViewModelFactory
import app.font.FontResource
import ui.PresetDimens
import databinding.SettingBinding
import handlers.ColorButtonClickListener
import toggles.ToggleIndexedListener

class SettingFragment : Fragment() {
    /**
     * Shared with the host activity. The factory casts the application to ClockApplication, so any
     * other application class fails here with a cast exception.
     */
    val viewModel: ClockViewModel by activityViewModels {
        ClockViewModelFactory((activity?.application as ClockApplication).database.settingDao())
    }
    /**
     * Null before onCreateView and after onDestroyView; non-null only while the view hierarchy
     * exists.
     */
    @JvmField
    var binding: SettingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println("[SettingFragment] onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        println("[SettingFragment] onCreateView")
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_setting, container, false)

        // Every view of the layout must be present, otherwise binding fails with the missing ID
        fun <T : View> findRequired(id: Int): T =
            view.findViewById(id) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )

        val btnCustomBackgroundColor = findRequired<MaterialButton>(R.id.btn_custom_background_color)
        val btnCustomTextColor = findRequired<MaterialButton>(R.id.btn_custom_text_color)
        val btnGdprSetting = findRequired<Button>(R.id.btn_gdpr_setting)
        val fontHint = findRequired<MaterialTextView>(R.id.font_hint)
        val is24Format = findRequired<SwitchMaterial>(R.id.is_24_format)
        val isAmpmVisible = findRequired<SwitchMaterial>(R.id.is_ampm_visible)
        val isColorInversion = findRequired<SwitchMaterial>(R.id.is_color_inversion)
        val isDateVisible = findRequired<SwitchMaterial>(R.id.is_date_visible)
        val isSecondVisible = findRequired<SwitchMaterial>(R.id.is_second_visible)
        val presetThemeList = findRequired<LinearLayout>(R.id.preset_theme_list)
        val settingDivider = findRequired<View>(R.id.setting_divider)
        val spinnerFontSelect = findRequired<Spinner>(R.id.spinner_font_select)
        // Looked up only to fail early if it is missing; the result is not kept in the binding.
        findRequired<HorizontalScrollView>(R.id.view_color_preset)
        val viewCustomColors = findRequired<LinearLayout>(R.id.view_custom_colors)
        findRequired<ScrollView>(R.id.view_setting)

        // The cast requires the root of fragment_setting to be a LinearLayout, otherwise this
        // throws ClassCastException.
        binding = SettingBinding(
            root = view as LinearLayout,
            btnCustomBackgroundColor = btnCustomBackgroundColor,
            btnCustomTextColor = btnCustomTextColor,
            btnGdprSetting = btnGdprSetting,
            fontHint = fontHint,
            is24Format = is24Format,
            isAmpmVisible = isAmpmVisible,
            isColorInversion = isColorInversion,
            isDateVisible = isDateVisible,
            isSecondVisible = isSecondVisible,
            presetThemeList = presetThemeList,
            settingDivider = settingDivider,
            spinnerFontSelect = spinnerFontSelect,
            viewCustomColors = viewCustomColors
        )
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        println("[SettingFragment] onDestroyView")
        // Releases the views so the fragment does not keep them once destroyed; a later
        // onCreateView creates a fresh binding.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        println("[SettingFragment] onViewCreated")

        val fontResources = FontResource.values()
        val fontAdapter =
            ArrayAdapter(requireContext(), R.layout.spinner_list_item, fontResources)
        // The spinner lists the FontResource constants in declaration order.
        binding!!.spinnerFontSelect.adapter = fontAdapter

        // fontName is expected to hold an enum constant name. Null or empty leaves the spinner at
        // position 0, and a name that matches no constant makes valueOf throw
        // IllegalArgumentException.
        val loadedFontName = viewModel.fontName.value
        if (!loadedFontName.isNullOrEmpty()) {
            val fontResource = FontResource.valueOf(loadedFontName)
            val position = fontAdapter.getPosition(fontResource)
            binding!!.spinnerFontSelect.setSelection(position)
        }

        binding!!.isSecondVisible.isChecked = viewModel.showSeconds
        binding!!.isDateVisible.isChecked = viewModel.showDate
        binding!!.is24Format.isChecked = viewModel.use24HourFormat
        binding!!.isAmpmVisible.isChecked = viewModel.showAmPm
        binding!!.isColorInversion.isChecked = (viewModel.isColorInversion.value == true)
        // The AM/PM switch is usable only in 12-hour mode: with is24Format checked it is disabled
        // but keeps its checked value.
        binding!!.isAmpmVisible.isEnabled = !binding!!.is24Format.isChecked

        // Clearing first keeps repeated onViewCreated calls from appending a second set of tiles.
        binding!!.presetThemeList.removeAllViews()
        // With DEFAULT_INDEX 0 this adds indices 1 through 9, so the row reads 1, 2, …, 9 with the
        // custom tile 0 appended last, ten tiles in all.
        for (i in DEFAULT_INDEX + 1..<10) {
            addPresetView(i)
        }
        addPresetView(DEFAULT_INDEX)

        // presetTheme is compared against the preset indices. The custom colour buttons show only
        // when it equals DEFAULT_INDEX.
        if (viewModel.presetTheme.value == DEFAULT_INDEX) {
            binding!!.viewCustomColors.visibility = View.VISIBLE
        } else {
            binding!!.viewCustomColors.visibility = View.GONE
        }

        // Color.parseColor throws IllegalArgumentException unless the stored value is a colour
        // string it accepts, such as "#RRGGBB".
        binding!!.btnCustomBackgroundColor.setBackgroundColor(Color.parseColor(viewModel.backgroundColor.value))
        binding!!.btnCustomTextColor.setBackgroundColor(Color.parseColor(viewModel.textColor.value))

        binding!!.btnCustomBackgroundColor.setOnClickListener(ColorButtonClickListener(1, this))
        binding!!.btnCustomTextColor.setOnClickListener(PaletteButtonClickListener(this))

        // Listeners are attached only after the switches' initial isChecked values are set, so
        // loading the saved state does not fire them.
        binding!!.isColorInversion.setOnCheckedChangeListener(BooleanLiveDataToggleListener(this))
        binding!!.isSecondVisible.setOnCheckedChangeListener(ToggleIndexedListener(1, this))
        binding!!.isDateVisible.setOnCheckedChangeListener(ToggleFlagListener(this))
        binding!!.is24Format.setOnCheckedChangeListener(ToggleOptionListener(this))
        binding!!.isAmpmVisible.setOnCheckedChangeListener(ToggleAmPmListener(this))

        binding!!.spinnerFontSelect.onItemSelectedListener = FontSpinnerListener(this)
        binding!!.fontHint.setOnClickListener(ProxyButtonClickListener(this))

        // Hidden on every view creation, whatever the stored settings.
        binding!!.btnGdprSetting.visibility = View.GONE
    }

    /**
     * Creates one square tile for preset index i and appends it to presetThemeList. The drawable
     * starts as preset_theme and becomes preset_theme_on when i is the selected preset. The custom
     * index instead uses preset_theme_custom or preset_theme_custom_on. For example, with
     * presetTheme 3, tile 3 gets preset_theme_on recoloured with theme3 colours, while tile 0 gets
     * preset_theme_custom with no recolouring.
     */
    @SuppressLint("DiscouragedApi")
    fun addPresetView(i: Int) {
        val textView = TextView(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        val size: Int = PresetDimens.size
        val margin: Int = PresetDimens.margin
        // Only the end margin is set, which spaces the tiles horizontally.
        params.setMargins(0, 0, margin, 0)
        textView.height = size
        textView.width = size
        textView.layoutParams = params

        lateinit var layerDrawable: LayerDrawable
        // mutate gives each tile its own drawable state, so setColor on one tile does not change
        // the others that load the same resource.
        layerDrawable = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.preset_theme
        )?.mutate() as LayerDrawable

        if (viewModel.presetTheme.value == i) {
            layerDrawable = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.preset_theme_on
            )?.mutate() as LayerDrawable
        }

        if (i == DEFAULT_INDEX) {
            layerDrawable = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.preset_theme_custom
            )?.mutate() as LayerDrawable
            if (viewModel.presetTheme.value == i) {
                layerDrawable = ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.preset_theme_custom_on
                )?.mutate() as LayerDrawable
            }
        }

        if (i != DEFAULT_INDEX) {
            // The drawable must contain layers with these IDs; a missing layer returns null and
            // fails the cast.
            val backgroundLayer = layerDrawable.findDrawableByLayerId(
                R.id.preset_theme_background
            ).mutate() as GradientDrawable
            val textColorLayer = layerDrawable.findDrawableByLayerId(
                R.id.preset_theme_text_color
            ).mutate() as GradientDrawable

            // The colour is found by name, such as theme4_background. A missing name yields 0, and
            // ContextCompat.getColor then throws Resources.NotFoundException, so theme1 through
            // theme9 colours must exist for both keys.
            val backgroundResId: Int = getResources().getIdentifier(
                "theme" + i + "_background",
                "color",
                activity?.packageName
            )
            val textResId: Int =
                getResources().getIdentifier("theme" + i + "_textColor", "color", activity?.packageName)
            backgroundLayer.setColor(ContextCompat.getColor(requireContext(), backgroundResId))
            textColorLayer.setColor(ContextCompat.getColor(requireContext(), textResId))
        }

        textView.background = layerDrawable

        // The listener receives the tile's index, so the same fragment method can handle all
        // tiles.
        textView.setOnClickListener(PresetThemeClickListener(this, i))

        binding!!.presetThemeList.addView(textView)
    }

    companion object {
        /**
         * Index of the custom-colour preset; it is excluded from the coloured tile loop and
         * controls whether viewCustomColors is shown.
         */
        const val DEFAULT_INDEX: Int = 0
    }
}
