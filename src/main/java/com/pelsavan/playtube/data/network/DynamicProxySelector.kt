/*
 * Routes outgoing connections through an HTTP proxy that follows the stored proxy preferences. At
 * construction, a background coroutine combines the enabled flag, host and port flows. Each time
 * any of them emits, it writes the resulting proxy into a volatile field. select reads that field
 * for every request that is not to a loopback host.
 */
package com.pelsavan.playtube.data.network

import com.pelsavan.playtube.data.local.PreferencesManager
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class DynamicProxySelector(
    preferencesManager: PreferencesManager
) : ProxySelector() {

    /**
     * Starts as NO_PROXY, so requests made before the preference flows first emit go direct.
     */
    @Volatile
    private var currentProxy: Proxy = Proxy.NO_PROXY

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        scope.launch {
            combine(
                preferencesManager.isProxyEnabled(),
                preferencesManager.getProxyHost(),
                preferencesManager.getProxyPort()
            ) { enabled, host, port ->
                if (enabled && host.isNotBlank()) {
                    try {
                        // Creates the address without a DNS lookup, leaving resolution to the
                        // proxy. An out-of-range port throws here and falls back to NO_PROXY.
                        val addr = java.net.InetSocketAddress.createUnresolved(host, port)
                        Proxy(Proxy.Type.HTTP, addr)
                    } catch (e: Exception) {
                        Proxy.NO_PROXY
                    }
                } else {
                    Proxy.NO_PROXY
                }
            }.collect { proxy -> currentProxy = proxy }
        }
    }

    override fun select(uri: URI?): List<Proxy> {
        // A null URI or a URI without a host gives an empty string, so it uses currentProxy.
        val host = uri?.host.orEmpty()
        // Bypass proxy for loopback connections
        return if (host == "localhost" || host == "127.0.0.1") {
            listOf(Proxy.NO_PROXY)
        } else {
            listOf(currentProxy)
        }
    }

    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
}
