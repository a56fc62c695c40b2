/*
 * Writes the proxy flag, host and port together; host and port are stored even when the proxy is
 * disabled.
 */
package com.pelsavan.playtube.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setProxySettings(enabled: Boolean, host: String, port: Int) {
    this[PreferencesManager.PROXY_ENABLED] = enabled
    this[PreferencesManager.PROXY_HOST] = host
    this[PreferencesManager.PROXY_PORT] = port
}
