/*
 * Reacts to a spinner pick by writing the chosen FontResource's name into the fragment's
 * viewModel.fontName, then persisting the settings through updateDatabase.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import kr.jalvatro.clock.SettingFragment
import app.font.FontResource

class FontSpinnerListener(val fragment: SettingFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        adapterView: AdapterView<*>?,
        selectedItemView: View?,
        position: Int,
        id: Long
    ) {
        println("onItemSelected")
        val item = adapterView?.getItemAtPosition(position)
        // A null adapterView, or an item that is not a FontResource, makes this cast throw, so no
        // font change is stored.
        item as FontResource
        fragment.viewModel.run{
            fontName.value =  item.name
            println("changeFont(${item.name}), ==>  ${fontName.value}")
            updateDatabase()
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
        println("onNothingSelected")
    }
}
