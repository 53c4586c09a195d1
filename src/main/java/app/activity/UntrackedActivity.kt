package app.activity

/** An activity that ActivityLifecycleMonitor neither counts as started nor keeps as the current one. */
interface UntrackedActivity
