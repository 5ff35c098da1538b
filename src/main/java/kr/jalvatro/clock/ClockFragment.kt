/*
 * Shows the clock screen. onCreateView inflates the layout into a ClockBinding, and onViewCreated
 * subscribes to each LiveData of a ClockViewModel shared at activity scope. Each LiveData goes
 * through an observer and function pair that gets this fragment and calls back into it, for
 * example into applyTheme. applyTheme turns a preset number or custom hex colors, plus an
 * inversion flag, into colors on the root, the two texts and the settings icon. binding is set
 * only from a successful onCreateView until onDestroyView, so code that uses binding must run
 * inside that window.
 */
package kr.jalvatro.clock

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import app.listeners.ClockToPreviewClickListener
import app.listeners.ColorInversionFunction
import app.listeners.ColorInversionObserver
import app.listeners.CustomBackgroundFunction
import app.listeners.CustomBackgroundObserver
import app.listeners.CustomTextColorFunction
import app.listeners.CustomTextColorObserver
import app.listeners.DateTextFunction
import app.listeners.DateTextObserver
import app.listeners.FontFunction
import app.listeners.FontObserver
import app.listeners.PresetThemeFunction
import app.listeners.PresetThemeObserver
import app.listeners.TitleTextFunction
import app.listeners.TitleTextObserver
import app.listeners.TouchToggleListener
import app.viewmodel.ClockViewModel
import app.viewmodel.ClockViewModelFactory
import app.binding.ClockBinding

class ClockFragment : Fragment() {
    /**
     * Every binding!! in this class needs this to be non-null, so those uses only work while the
     * view exists.
     */
    @JvmField
    var binding: ClockBinding? = null
    private val viewModelLazy: Lazy<ClockViewModel>

    init {
        // The ViewModel is resolved on first access to value, not here. It is stored in the
        // activity's viewModelStore, so every fragment of the same activity gets the same
        // instance.
        viewModelLazy = createViewModelLazy(
            ClockViewModel::class,
            { this.requireActivity().viewModelStore },
            { this.requireActivity().defaultViewModelCreationExtras },
            {
                // The factory runs only when the store has no ClockViewModel yet. The cast fails
                // if there is no activity or its application is not a ClockApplication.
                val application = activity?.application as ClockApplication
                ClockViewModelFactory(application.database.settingDao())
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_clock, container, false)
        // Remembers which view is being looked up so a missing one can be named in the error
        var missingId = R.id.btn_setting
        val btnSetting = view.findViewById<View>(R.id.btn_setting) as ImageView?
        if (btnSetting != null) {
            missingId = R.id.txt_date
            val txtDate = view.findViewById<View>(R.id.txt_date) as TextView?
            if (txtDate != null) {
                missingId = R.id.txt_time
                val txtTime = view.findViewById<View>(R.id.txt_time) as TextView?
                if (txtTime != null) {
                    // This assumes the layout root is a ConstraintLayout; any other root type
                    // throws ClassCastException.
                    val root = view as ConstraintLayout
                    binding = ClockBinding(root, btnSetting, txtDate, txtTime)
                    return root
                }
            }
        }
        // This is reached when any lookup returns null. missingId then names the first absent
        // view, for example txt_time when only that view is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        println("[ClockFragment] onDestroyView")
        // applyTheme needs binding through !!, so it must not be called after this point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Touch and settings-click listeners are attached only when this fragment is the
        // nav_host_fragment's destination (the full-screen clock, not the preview); observers below
        // are always attached.
        if(parentFragmentManager.findFragmentById(R.id.nav_host_fragment) is ClockFragment ){
            view.setOnTouchListener(
                TouchToggleListener(this, view)
            )
            binding!!.btnSetting.setOnClickListener(
                ClockToPreviewClickListener(this)
            )
        }
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again on the next onViewCreated.
        viewModelLazy.value.apply {

                dateText.observe(viewLifecycleOwner, DateTextObserver(DateTextFunction(this@ClockFragment)))

                timeText.observe(viewLifecycleOwner, TitleTextObserver(TitleTextFunction(this@ClockFragment)))

                presetTheme.observe(viewLifecycleOwner, PresetThemeObserver(PresetThemeFunction(this@ClockFragment)))

                isColorInversion.observe(viewLifecycleOwner, ColorInversionObserver(ColorInversionFunction(this@ClockFragment)))

                backgroundColor.observe(viewLifecycleOwner, CustomBackgroundObserver(CustomBackgroundFunction(this@ClockFragment)))

                textColor.observe(viewLifecycleOwner, CustomTextColorObserver(CustomTextColorFunction(this@ClockFragment)))

                fontName.observe(viewLifecycleOwner, FontObserver(FontFunction(this@ClockFragment)))
            }

    }

    /**
     * Each color is taken from the argument, else from the ViewModel's value, else from the
     * default: black for text and white for background. A presetTheme of null is not
     * DEFAULT_THEME, so it takes the preset path.
     */
    fun applyTheme(presetTheme:Int? = 1, themeColorInversion:Boolean?, customBackgroundColor:String? = null, customForegroundColor:String? = null) {
        val foregroundColor = customForegroundColor?: (viewModel.textColor.value?: "#000000")
        val backgroundColor = customBackgroundColor?: (viewModel.backgroundColor.value?: "#FFFFFF")
        var colorResId: Int
        var textColorResId: Int
        println                          ("viewModel.presetTheme:${presetTheme}, themeColorInversion:${themeColorInversion}")

        // Both strings are parsed even when a preset replaces them, so a malformed hex string
        // throws IllegalArgumentException here whatever the theme.
        colorResId         = Color.parseColor(backgroundColor)
        textColorResId     = Color.parseColor(foregroundColor)
        // Preset themes take color resource ids instead of the custom colors
        if(presetTheme != DEFAULT_THEME) {
            // For presetTheme 3 this looks up theme3_background. If no such color exists
            // getIdentifier returns 0, and ContextCompat.getColor then throws.
            colorResId         = resources.getIdentifier("theme${presetTheme}_background", "color", activity?.packageName)
            textColorResId     = resources.getIdentifier("theme${presetTheme}_textColor", "color", activity?.packageName)
        }
        // The swap works in both branches because the two variables hold the same kind of value:
        // ARGB ints on the default path and resource ids for presets. With the defaults, inversion
        // gives a #000000 background and #FFFFFF text.
        if(themeColorInversion==true) {
            val tem = colorResId
            colorResId = textColorResId
            textColorResId = tem
        }
        if(presetTheme == DEFAULT_THEME){
            binding!!.root.setBackgroundColor(colorResId)
            binding!!.txtDate.setTextColor(textColorResId)
            binding!!.txtTime.setTextColor(textColorResId)
            binding!!.btnSetting.setColorFilter(textColorResId)
        } else {
            binding!!.root.setBackgroundColor(ContextCompat.getColor(requireContext(), colorResId))
            binding!!.txtDate.setTextColor(ContextCompat.getColor(requireContext(), textColorResId))
            binding!!.txtTime.setTextColor(ContextCompat.getColor(requireContext(), textColorResId))
            binding!!.btnSetting.setColorFilter(ContextCompat.getColor(requireContext(), textColorResId))
        }
    }
    /**
     * This resolves the same lazy, so using it before the fragment is attached to an activity
     * fails in requireActivity.
     */
    val viewModel: ClockViewModel
        get() = viewModelLazy.value
    companion object{
        /**
         * Theme number 0 selects the custom-color path in applyTheme; every other value is read as
         * a preset resource suffix.
         */
        const val DEFAULT_THEME = 0
    }
}
