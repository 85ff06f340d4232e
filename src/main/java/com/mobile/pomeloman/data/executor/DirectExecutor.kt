package com.mobile.pomeloman.data.executor

import java.util.concurrent.Executor

// Runs each command synchronously on the calling thread.
class DirectExecutor : Executor {
    /**
     * Runs on the calling thread. Any exception from command reaches the caller directly.
     */
    override fun execute(command: Runnable) {
        command.run()
    }
}
