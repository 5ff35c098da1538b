/*
 * Tests library helpers under Robolectric. Ad debug logging is judged from messages under the Ads
 * log tag. The event loop is tested through a subclass that runs dispatched blocks inline and only
 * counts shutdowns. The file-wide Suppress lets the tests reach internal members such as
 * QueuedTask and EventLoop's counters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import android.provider.Settings
import app.coroutines.EventLoop
import app.coroutines.QueuedTask
import app.mainhandler.MainHandler
import com.google.android.gms.internal.ads.ta0
import com.google.android.gms.internal.ads.us
import d1.StyleableAttrs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class LibraryHelpersTest {
    // Whether updateAdDebugLogging started the update, for one setting of its three conditions
    private fun adDebugUpdateStarts(flag: Boolean, developmentSettings: Int, alreadyOn: Boolean): Boolean {
        val context = RuntimeEnvironment.getApplication()
        us.a.enabled = flag
        // Robolectric's settings store holds the value the helper reads. Any nonzero value counts
        // as on, as the case with 2 shows.
        Settings.Global.putInt(context.contentResolver, "development_settings_enabled", developmentSettings)
        ta0.c = alreadyOn
        // ShadowLog keeps logs from earlier calls, so it is cleared to judge this call alone.
        ShadowLog.clear()
        StyleableAttrs.updateAdDebugLogging(context)
        return ShadowLog.getLogsForTag("Ads").any { it.msg.startsWith("Updating") }
    }

    @Test
    fun adDebugLoggingUpdatesOnlyWhenFlagAndDevelopmentSettingsOnAndNotYetOn() {
        // Each of these three cases turns off one condition: the flag is off, development settings
        // is 0, or logging is already on. None of them may start the update.
        assertFalse(adDebugUpdateStarts(flag = false, developmentSettings = 1, alreadyOn = false))
        assertFalse(adDebugUpdateStarts(flag = true, developmentSettings = 0, alreadyOn = false))
        assertFalse(adDebugUpdateStarts(flag = true, developmentSettings = 1, alreadyOn = true))
        // With all three conditions met, the update starts, and the following assert expects it to
        // have set ta0.c.
        assertTrue(adDebugUpdateStarts(flag = true, developmentSettings = 2, alreadyOn = false))
        assertTrue(ta0.c)
    }

    @Test
    fun continuationBytesAreTheSignedRangeUpToMinus65() {
        // 0x80 and 0xBF are the ends of the UTF-8 continuation range, or -128 and -65 as signed
        // bytes, and both give false. 0xC0 (-64) and 'A' (65) give true.
        assertFalse(StyleableAttrs.isNotContinuationByte(0x80.toByte()))
        assertFalse(StyleableAttrs.isNotContinuationByte(0xBF.toByte()))
        assertTrue(StyleableAttrs.isNotContinuationByte(0xC0.toByte()))
        assertTrue(StyleableAttrs.isNotContinuationByte('A'.code.toByte()))
    }

    private class Loop : EventLoop() {
        var shutdowns = 0
        /**
         * Running the block inline and only counting shutdowns lets the test see exactly when
         * EventLoop decides to shut down.
         */
        override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()
        override fun shutdown() {
            shutdowns++
        }
    }

    @Test
    fun eventLoopRunsTasksInOrderAndShutsDownOnlyWhenUnusedAndRequested() {
        val loop = Loop()
        val ran = mutableListOf<Int>()
        assertFalse(loop.processNextTask())
        for (i in 1..2) loop.enqueueTask(object : QueuedTask<Unit>() {
            override fun run() {
                ran += i
            }
        })
        // Tasks run one per call in enqueue order, 1 then 2, and the third call finds none.
        assertTrue(loop.processNextTask())
        assertTrue(loop.processNextTask())
        assertFalse(loop.processNextTask())
        assertEquals(listOf(1, 2), ran)

        // 2L shl 32 is 8589934592. The asserts below show that two decrementUseCount calls bring
        // it to the point of shutdown, which does nothing until shutdownRequested is set.
        loop.activeCount = 2L shl 32
        loop.decrementUseCount()
        loop.decrementUseCount()
        assertEquals(0, loop.shutdowns)
        loop.activeCount = 2L shl 32
        loop.shutdownRequested = true
        loop.decrementUseCount()
        // With shutdown requested, the first decrement still leaves a use, and only the second
        // calls shutdown, exactly once.
        assertEquals(0, loop.shutdowns)
        loop.decrementUseCount()
        assertEquals(1, loop.shutdowns)
    }

    @Test
    fun mainDispatcherRunsOnTheMainLooper() {
        var ranOn: Thread? = null
        MainHandler.mainDispatcher!!.dispatch(EmptyCoroutineContext, Runnable { ranOn = Thread.currentThread() })
        // Posted work runs only when the main looper is idled, so ranOn is read afterwards.
        ShadowLooper.idleMainLooper()
        assertEquals(android.os.Looper.getMainLooper().thread, ranOn)
    }
}
