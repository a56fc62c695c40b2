package unnamed

import android.app.Application

// The manifest's application; StartupLoader names it.
class PlayApp : Application()
