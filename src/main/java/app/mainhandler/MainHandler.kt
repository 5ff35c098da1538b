/*
 * Creates a Handler on the main Looper whose messages are asynchronous where the platform allows,
 * and wraps it in a kotlinx HandlerContext exposed as mainDispatcher. createHandler chooses its
 * path by SDK level and reaches the factory or constructor through reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mainhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerContext

internal object MainHandler {
    @Volatile
    private var choreographer: Choreographer? = null



    /**
     * Any failure while building the Handler or the context leaves mainDispatcher null instead of
     * failing initialisation.
     */
    val mainDispatcher: HandlerContext? = runCatching {
        HandlerContext(createHandler(Looper.getMainLooper()))
    }.getOrNull()

    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val m = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return m.invoke(null, looper) as Handler
        }
        // Pre-P fallback
        val ctor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
        } catch (e: NoSuchMethodException) {
            // Without that constructor the result is an ordinary synchronous Handler.
            return Handler(looper)
        }
        return ctor.newInstance(looper, null, true)
    }
}
