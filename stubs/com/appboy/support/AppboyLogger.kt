// Stand-in for Appboy's AppboyLogger: keeps the log level that is set.
package com.appboy.support

object AppboyLogger {
    @Volatile
    var level: Int = 0
        private set

    @JvmStatic
    fun setLogLevel(level: Int) {
        this.level = level
    }
}
