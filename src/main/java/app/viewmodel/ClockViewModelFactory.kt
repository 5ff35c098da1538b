/*
 * Gives every requester a new ClockViewModel over settingDao. modelClass is never consulted, so
 * callers must request ClockViewModel.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import s6.SettingDao

class ClockViewModelFactory(private val settingDao: SettingDao) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ClockViewModel(settingDao) as T
}
