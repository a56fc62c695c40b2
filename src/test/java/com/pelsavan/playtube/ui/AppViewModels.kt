package com.pelsavan.playtube.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponentImpl
import unnamed.PlayApp
import unnamed.ViewModelComponentBuilderImpl

/** The app's component, which the view models below are created through. */
fun appComponent() = ApplicationProvider.getApplicationContext<PlayApp>().generatedComponent() as AppComponentImpl

/**
 * A view model as an activity gets it: Hilt's factory builds a view-model component from the app's
 * component (through its activity-retained one) and creates the view model through the provider its class maps to.
 */
fun <T : ViewModel> appViewModel(type: Class<T>): T {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val component = appComponent()
    val retained = component.retainedComponentBuilder().savedStateHandleHolder(SavedStateHandleHolder(activity.defaultViewModelCreationExtras)).build()
    // The activity's component, which names the keys, comes with MainActivity.
    val builder = ViewModelComponentBuilderImpl(component, retained)
    val factory = HiltViewModelFactory(mapOf<Class<*>, Boolean>(type to true), activity.defaultViewModelProviderFactory, builder)
    return ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)[type]
}

// View models work on the main looper, which is the test's thread.
fun until(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Waits for a view model's state to reach [value] while a collector, as a screen's, keeps it live. */
fun <T> StateFlow<T>.reaches(value: T) {
    val screen = CoroutineScope(Dispatchers.Main).launch { collect {} }
    try {
        until { this.value == value }
    } finally {
        screen.cancel()
    }
}
