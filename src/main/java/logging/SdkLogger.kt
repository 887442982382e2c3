package logging

import android.util.Log

/**
 * The SDK's one logger (Timber-style): messages go to every planted tree, and nothing is written
 * while no tree is planted. The files of the SDK reach it under several names (Log, Logger,
 * SdkLogger.logger, SdkLogger.shared, SdkLogger.instance, SdkLogger.tree); all of them are this object.
 */
object SdkLogger {

    /** A place log lines are written to. */
    abstract class Tree {
        abstract fun log(priority: Int, message: String, throwable: Throwable?)

        fun debug(message: String) = log(Log.DEBUG, message, null)
        fun error(message: String) = log(Log.ERROR, message, null)
    }

    /** Writes to the Android log under the SDK's tag. */
    open class DebugTree : Tree() {
        override fun log(priority: Int, message: String, throwable: Throwable?) {
            val text = if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
            Log.println(priority, TAG, text)
        }
    }

    /** The appender that RookConfigurationManager adds when none is set: a [DebugTree]. */
    class DefaultAppender : DebugTree()

    private const val TAG = "RookSDK"

    @JvmField
    val trees: ArrayList<Tree> = ArrayList()

    @JvmField
    @Volatile
    var treeArray: Array<Tree> = emptyArray()

    /** The same object under the names the callers use. */
    @JvmField
    val logger: SdkLogger = this

    @JvmField
    val shared: SdkLogger = this

    @JvmField
    val instance: SdkLogger = this

    @JvmField
    val tree: Tree = object : Tree() {
        override fun log(priority: Int, message: String, throwable: Throwable?) =
            dispatch(priority, message, throwable)
    }

    val appenders: List<Tree>
        get() = treeArray.toList()

    fun plant(tree: Tree) {
        synchronized(trees) {
            trees.add(tree)
            treeArray = trees.toTypedArray()
        }
    }

    fun addAppender(tree: Tree) = plant(tree)

    private fun dispatch(priority: Int, message: String, throwable: Throwable?) {
        for (planted in treeArray) planted.log(priority, message, throwable)
    }

    @JvmStatic
    fun i(message: String) = dispatch(Log.INFO, message, null)

    @JvmStatic
    fun i(throwable: Throwable?, message: String) = dispatch(Log.INFO, message, throwable)

    @JvmStatic
    fun e(message: String) = dispatch(Log.ERROR, message, null)

    @JvmStatic
    fun e(throwable: Throwable?, message: String) = dispatch(Log.ERROR, message, throwable)

    @JvmStatic
    fun w(message: String) = dispatch(Log.WARN, message, null)

    fun info(message: String) = dispatch(Log.INFO, message, null)

    fun warning(message: String) = dispatch(Log.WARN, message, null)

    fun warn(message: String) = dispatch(Log.WARN, message, null)

    fun error(message: String) = dispatch(Log.ERROR, message, null)

    fun log(message: String) = dispatch(Log.ERROR, message, null)

    fun logFailure(message: String) = dispatch(Log.ERROR, message, null)

    fun failure(throwable: Throwable?, message: String) = dispatch(Log.ERROR, message, throwable)

    fun exception(throwable: Throwable) = dispatch(Log.ERROR, throwable.toString(), throwable)
}
