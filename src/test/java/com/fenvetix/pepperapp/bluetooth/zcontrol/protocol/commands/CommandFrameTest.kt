/*
 * Checks the byte frames built by the channel commands, one command per test, against frames
 * written out by hand, and checks that every WaveForm maps back from its value.
 */
package com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands

import backend.BackendServer
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetENCommand
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseIntensityPercentCommand
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.commands.channel.SetImpulseLengthHzCommand
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 8-byte frames the suit reads: 36, channel|register word, 4-byte big-endian payload, C9. */
@RunWith(RobolectricTestRunner::class)
class CommandFrameTest {
    companion object {
        /** The App this test starts builds the app's Retrofit with ApiService.BASE_URL, read once: the stand-in's address must be set first. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    /**
     * Takes Ints so bytes such as 0xc9 can be written as they read; toByte keeps the low 8 bits,
     * so 0xc9 becomes -55.
     */
    private fun frame(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    @Test
    fun enableFrameCarriesTheOnMaskOnTheSelRegister() {
        // 0x01 or 0x04 = 0x05, which lands in the payload's last byte.
        val bits = 0x01 or 0x04 // channels 1 and 3 on
        assertArrayEquals(frame(0x36, 0x00, 0x03, 0, 0, 0, 0x05, 0xc9), SetENCommand(bits).bytes)
    }

    @Test
    fun intensityOutOfRangeIsSentAsZero() {
        assertArrayEquals(frame(0x36, 0x00, 0x22, 0, 0, 0, 40, 0xc9),
            SetImpulseIntensityPercentCommand(Channel.CHANNEL2, 40).bytes)
        // 150 is outside the accepted range and is sent as 0, not clamped to 100.
        assertArrayEquals(frame(0x36, 0x00, 0x22, 0, 0, 0, 0, 0xc9),
            SetImpulseIntensityPercentCommand(Channel.CHANNEL2, 150).bytes)
    }

    @Test
    fun frequencyIsSentAsItsClockCount() {
        // 85 Hz: 1,000,000 / 85 = 11764 = 0x2DF4
        assertArrayEquals(frame(0x36, 0x00, 0x30, 0, 0, 0x2d, 0xf4, 0xc9),
            SetImpulseLengthHzCommand(Channel.CHANNEL3, 85).bytes)
    }

    @Test
    fun waveFormsReadBackAsTheValueTheyAreSentAs() {
        // Fails for any value that fromValue does not map back to the same constant, including two
        // constants sharing one value.
        WaveForm.values().forEach { assertEquals(it, WaveForm.fromValue(it.value)) }
    }
}
