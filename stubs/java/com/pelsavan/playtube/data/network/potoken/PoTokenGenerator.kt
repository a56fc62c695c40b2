// Stand-in: the real generator runs the attestation in a WebView, which can't run here; this one
// generates nothing.
package com.pelsavan.playtube.data.network.potoken

import android.content.Context

class PoTokenGenerator(@Suppress("unused") private val context: Context)
