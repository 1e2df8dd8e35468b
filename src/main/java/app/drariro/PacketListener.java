package app.drariro;

import com.mi.drariro.sdk.aidl.PacketData;

/** Receives each packet the server pushes over the long connection. */
public interface PacketListener {

    void onPacketReceived(PacketData packet);
}
