package app.pointer

/** Passes a failure on to the [SeekJob]. */
private class SeekFailureHandler(private val seekJob: SeekJob) {
    /**
     * This takes Throwable rather than Exception, so errors also reach the job.
     */
    fun handleFailure(e: Throwable) {
        seekJob.fail(e)
    }
}
