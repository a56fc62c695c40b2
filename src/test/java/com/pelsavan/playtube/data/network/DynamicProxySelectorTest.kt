/*
 * Checks that the proxy selector follows the proxy settings as they change, and that loopback URIs
 * bypass a set proxy. It also checks that a blank host, a port out of range or the switch turned
 * off each give a direct connection.
 */
package com.pelsavan.playtube.data.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pelsavan.playtube.data.local.PreferencesManager
import com.pelsavan.playtube.data.local.clearSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class DynamicProxySelectorTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val remote = URI("https://www.youtube.com/watch?v=x")

    // The selector follows the settings from a background collector.
    private fun DynamicProxySelector.settlesOn(uri: URI, expected: Proxy) {
        // The selector catches up with a write only after a delay, so each check polls for up to
        // five seconds before failing.
        val deadline = System.currentTimeMillis() + 5_000
        while (select(uri) != listOf(expected) && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // The assertion after the loop reports the last answer seen if the selector never settled.
        assertEquals(listOf(expected), select(uri))
    }

    @Test
    fun proxyFollowsTheSettingsAndLoopbackBypassesIt() = runBlocking {
        // Starts from cleared settings, so the first expected answer is a direct connection.
        clearSettings(context)
        val preferences = PreferencesManager(context)
        val selector = DynamicProxySelector(preferences)
        selector.settlesOn(remote, Proxy.NO_PROXY)

        preferences.setProxySettings(true, "proxy.lan", 3128)
        // The selector must return an unresolved HTTP address for this to be equal. A resolved
        // address of the same host would not equal it.
        val proxy = Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy.lan", 3128))
        selector.settlesOn(remote, proxy)
        // Loopback by address and by name both get NO_PROXY while a proxy is set.
        assertEquals(listOf(Proxy.NO_PROXY), selector.select(URI("http://127.0.0.1:8080/")))
        assertEquals(listOf(Proxy.NO_PROXY), selector.select(URI("http://localhost/")))

        // A blank host or a port out of range means no proxy; so does switching it off.
        preferences.setProxySettings(true, " ", 3128)
        selector.settlesOn(remote, Proxy.NO_PROXY)
        // 70 000 is above 65 535, the highest TCP port.
        preferences.setProxySettings(true, "proxy.lan", 70_000)
        selector.settlesOn(remote, Proxy.NO_PROXY)
        // Valid values bring the proxy back, so the no-proxy answers above came from the values
        // and not from a selector that stopped following the settings.
        preferences.setProxySettings(true, "proxy.lan", 3128)
        selector.settlesOn(remote, proxy)
        preferences.setProxySettings(false, "proxy.lan", 3128)
        selector.settlesOn(remote, Proxy.NO_PROXY)
    }
}
