package app.push.packet

import android.os.Handler
import android.os.Looper
import app.drariro.DrariRoService
import app.drariro.PacketListener
import com.mi.drariro.sdk.aidl.PacketData

/**
 * Base of the handlers of server pushes: between startListening and stopListening every packet
 * the long connection receives goes to handlePacket.
 */
abstract class PacketHandler : PacketListener {

    private val handler = Handler(Looper.getMainLooper())

    abstract fun handlePacket(packetData: PacketData)

    /** Posts to the main thread. */
    fun getHandler(): Handler? = handler

    fun startListening() {
        DrariRoService.get().addPacketListener(this)
    }

    fun stopListening() {
        DrariRoService.get().removePacketListener(this)
    }

    override fun onPacketReceived(packet: PacketData) {
        handlePacket(packet)
    }
}
