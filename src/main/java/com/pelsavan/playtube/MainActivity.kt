package com.pelsavan.playtube

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.services.PlaybackService
import com.pelsavan.playtube.ui.navigation.Destination
import com.pelsavan.playtube.ui.screens.channel.ChannelViewModel
import com.pelsavan.playtube.ui.screens.home.HomeViewModel
import com.pelsavan.playtube.ui.screens.library.LibraryViewModel
import com.pelsavan.playtube.ui.screens.onboarding.OnboardingViewModel
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel
import com.pelsavan.playtube.ui.screens.playlist.PlaylistViewModel
import com.pelsavan.playtube.ui.screens.search.SearchViewModel
import com.pelsavan.playtube.ui.screens.settings.DataManagementViewModel
import com.pelsavan.playtube.ui.screens.settings.SettingsViewModel
import com.pelsavan.playtube.ui.screens.settings.UpdateViewModel
import com.pelsavan.playtube.ui.screens.subscriptions.SubscriptionsFeedViewModel
import com.pelsavan.playtube.ui.theme.AppTheme
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppComponentImpl
import unnamed.ComposeLambda
import unnamed.JavaContent
import unnamed.MiniPlayerController
import unnamed.PlayApp
import unnamed.ViewModelComponentBuilderImpl
import unnamed.ref

// An AppCompat activity: AppCompatDelegate.setApplicationLocales (the app language) reaches the
// system's locale manager through a running AppCompat delegate.
class MainActivity : AppCompatActivity() {
    private val component get() = (application as PlayApp).generatedComponent() as AppComponentImpl

    // As Hilt's activity does: the app's view models come from the view-model component, built from
    // the app component through the activity-retained one.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory by lazy {
        val retained = component.retainedComponentBuilder()
            .savedStateHandleHolder(SavedStateHandleHolder(defaultViewModelCreationExtras)).build()
        val keys = listOf(
            MainViewModel::class, PlayerViewModel::class, UpdateViewModel::class, DataManagementViewModel::class,
            SettingsViewModel::class, SearchViewModel::class, LibraryViewModel::class, PlaylistViewModel::class,
            OnboardingViewModel::class, ChannelViewModel::class, HomeViewModel::class, SubscriptionsFeedViewModel::class,
        ).associate<_, Class<*>, Boolean> { it.java to true }
        HiltViewModelFactory(keys, super.defaultViewModelProviderFactory, ViewModelComponentBuilderImpl(component, retained))
    }

    private val mainModel: MainViewModel by viewModels()
    private val playerModel: PlayerViewModel by viewModels()
    private val updateModel: UpdateViewModel by viewModels()
    private val importModel: DataManagementViewModel by viewModels()

    // The view models under the names the screens call them by.
    fun mainViewModel() = mainModel
    fun getMainViewModel() = mainModel
    fun getViewModel() = mainModel
    fun playerViewModel() = playerModel
    fun getVideoLoader() = playerModel
    fun updateViewModel() = updateModel
    fun getUpdateViewModel() = updateModel
    fun importViewModel() = importModel

    /** The player sheet's state, one for the app. */
    fun playerSheetViewModel() = component.resolverProvider.get() as MiniPlayerController
    fun getPlayerController() = playerSheetViewModel()

    /** The intent the root has still to route (a link, or opening the player). */
    @JvmField val pendingIntent: MutableState<Intent?> = mutableStateOf(null)

    // Onboarding until it is complete, else home; null until the settings are read.
    private val startDestination = mutableStateOf<Destination?>(null)

    /** Whether the root routes the intents it is handed (pendingIntent): once the start is known. */
    private val routing = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) pendingIntent.value = intent
        // The root shows the mini player's controls while the sheet is open (the controller sets it).
        mainModel.playerFlag = playerSheetViewModel().visible
        val preferences = component.preferencesManagerProvider.get() as PreferencesManager
        lifecycleScope.launch {
            val completed = preferences.isOnboardingCompleted.first()
            startDestination.value = if (completed) Destination.Home else Destination.Onboarding
            routing.value = true
        }
        setContent {
            val dynamicColor by preferences.isDynamicColorEnabled.collectAsState(false)
            AppTheme(dynamicColor) {
                // The root (ComposeLambda case 0): the bars, the navigation, the player sheet and the dialogs.
                startDestination.value?.let { JavaContent(-1, ComposeLambda(this, routing.ref(), it, 0)) }
            }
        }
    }

    // Leaving the screen while a video plays hands it to the playback service (background play).
    override fun onStop() {
        super.onStop()
        if (!isChangingConfigurations && playerModel.player.playWhenReady) {
            startService(Intent(this, PlaybackService::class.java).setAction(PlaybackService.ACTION_BACKGROUND))
        }
    }

    companion object {
        // The Compose stability flag under the names the screens read it by.
        const val stable = 0
        const val stability = 0
        const val STABILITY = 0
        const val O = 0

        @JvmStatic fun isFlagSet(state: State<*>) = state.value == true

        @JvmStatic fun isPermissionSatisfied(state: MutableState<Boolean>) = state.value
    }
}
