// Stand-in: the real provider hands out proof-of-origin tokens that a WebView attestation service
// makes; that service can't run here, so this one yields no token.
package com.pelsavan.playtube.data.network

class PoTokenProvider
