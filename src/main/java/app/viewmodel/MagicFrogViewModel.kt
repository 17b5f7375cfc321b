/*
 * A view model that only holds the ad preferences and the repository.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.data.AdRepository
import app.remote.prefs.AdPreferences

class MagicFrogViewModel(val preferences: AdPreferences, val repository: AdRepository) : ViewModel()
