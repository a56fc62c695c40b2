package com.pelsavan.playtube

import android.app.LocaleManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.os.LocaleList
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLocaleManager
import org.robolectric.util.ReflectionHelpers

/**
 * The system's part of an app's own language (robolectric.properties registers it): Robolectric's
 * locale manager only records the app's locales; the system also gives them to the app's
 * configuration (the system's locales when the list is empty) and relaunches each running activity
 * with it, as for any locale change the activity doesn't handle itself.
 */
@Implements(value = LocaleManager::class, minSdk = 33)
class SystemLocaleManager : ShadowLocaleManager() {
    @Implementation
    override fun setApplicationLocales(packageName: String, locales: LocaleList) {
        super.setApplicationLocales(packageName, locales)
        val shown = if (locales.isEmpty) Resources.getSystem().configuration.locales else locales
        val app = RuntimeEnvironment.getApplication().resources
        app.updateConfiguration(Configuration(app.configuration).apply { setLocales(shown) }, app.displayMetrics)
        for (activity in ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            val controller = ReflectionHelpers.getField<ActivityController<*>>(Shadow.extract(activity), "controller")
            val config = Configuration(activity.resources.configuration).apply { setLocales(shown) }
            // Robolectric's relaunch leaves the new activity's window unattached: it is shown, as the system would.
            Handler(Looper.getMainLooper()).post { controller.configurationChange(config).visible() }
        }
    }
}
