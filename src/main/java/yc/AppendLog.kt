package yc

/** Adds one line to a log being built up by the health-data SDK actions. */
fun StringBuilder.appendLog(message: String) {
    append(message).append('\n')
}
