package plugin

import android.app.Activity
import android.os.Bundle

/** A plugin's activity: its class and the extras it is started with. */
class PluginActivityInfo(val componentClass: Class<out Activity>, val extras: Bundle?)
