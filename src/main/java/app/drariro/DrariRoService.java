package app.drariro;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.mi.drariro.sdk.aidl.PacketData;
import com.mi.drariro.sdk.client.DrariRoException;
import com.mi.drariro.sdk.session.common.ResponseListener;

/**
 * The long connection: login, server state and packet traffic. One instance per process,
 * reached through get(); the app's start calls init(Application) once.
 */
public interface DrariRoService {

    static DrariRoService get() {
        return Holder.INSTANCE;
    }

    void init(Application application);

    void addStateListener(StateListener listener);

    void removeStateListener(StateListener listener);

    void addPacketListener(PacketListener listener);

    void removePacketListener(PacketListener listener);

    /** Logs in with the uid and tokens that loginbyphone issued. */
    void login(long uid, String securityKey, String serviceToken);

    void destroy();

    LiveData<Boolean> getLoginStateLiveData();

    boolean isConnected();

    void sendAsync(PacketData data, ResponseListener listener);

    PacketData sendSync(PacketData data) throws DrariRoException;

    PacketData sendChannelRequest(PacketData packetData) throws Throwable;

    PacketData sendRequest(PacketData packetData) throws Throwable;

    void sendRequestAsync(PacketData packetData, ResponseListener listener);

    /** Holds the one instance. */
    final class Holder {
        static final DrariRoService INSTANCE = new DrariRoManager();

        private Holder() {
        }
    }
}
