/*
 * Puts the long-connection SDK behind DrariRoService using two clients. The first is a
 * channel-mode client, built lazily and used before login; the second is the static DrariRoClient,
 * which takes over once a login reports state 2. init must run first, since it sets the
 * environment, server address and global app info. Incoming packets go to every PacketListener,
 * token-expiry and kick events go to every StateListener, and login progress goes to a LiveData
 * and to RxBus events.
 */
package app.drariro;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.annotations.NonNullParam;
import app.common.AppEnvironment;
import app.event.LinkedState;
import app.log.Logger;
import com.google.protobuf.MessageLite;
import app.util.AppInfoUtils;

import com.hwangjr.rxbus.RxBus;
import com.mi.drariro.sdk.aidl.PacketData;
import com.mi.drariro.sdk.base.Global;
import com.mi.drariro.sdk.client.IEventListener;
import com.mi.drariro.sdk.client.IPacketListener;
import com.mi.drariro.sdk.client.DrariRoChannelClient;
import com.mi.drariro.sdk.client.DrariRoClient;
import com.mi.drariro.sdk.client.DrariRoException;
import com.mi.drariro.sdk.config.IIpInfoManager;
import com.mi.drariro.sdk.data.ClientAppInfo;
import com.mi.drariro.sdk.session.common.ResponseListener;
import com.mi.drariro.sdk.session.common.ServerProfile;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 小米长链接 管理类
 * 1.小米长链接
 * 2.用户体系登录/登出
 */
public class DrariRoManager implements DrariRoService {

    /**
     * Filled in by initServerAddress from the current environment; it must be set before
     * buildClientAppInfo reads it.
     */
    private String serverIp = "";
    private String serverHost = "";

    /**
     * Read without the lock by the send methods and by initChannelClient's fast path. Volatile
     * makes a new assignment visible to other threads.
     */
    private volatile DrariRoChannelClient channelClient;
    private final Object lock = new Object();
    private volatile boolean channelInited = false;
    /**
     * Copy-on-write sets let listeners be added or removed while the dispatch loops iterate over
     * them, without a ConcurrentModificationException. Duplicates are dropped.
     */
    private final CopyOnWriteArraySet<PacketListener> packetListeners = new CopyOnWriteArraySet<>();
    /**
     * Timeout in milliseconds (6 seconds), passed to every send call.
     */
    private final int timeout = 6 * 1000;
    /**
     * Written by loginObserver and destroy; isConnected returns it unchanged.
     */
    private volatile boolean loggedIn = false;
    /**
     * Starts out holding null, so observers see null until the first login update or destroy.
     */
    private final MutableLiveData<Boolean> loginState = new MutableLiveData<>(null);
    private final CopyOnWriteArraySet<StateListener> stateListeners = new CopyOnWriteArraySet<>();

    private DrariRoStateObserver stateObserver = new DrariRoStateObserver() {
        public void onServerStateUpdate(int oldState, int newState) {
            super.onServerStateUpdate(oldState, newState);
            Logger.debug("匿名链接状态： " + oldState + " newState: " + newState);
        }
    };

    public DrariRoManager() {

    }

    /**
     * Shared by the channel client and DrariRoClient, so token expiry and kicks from either one
     * reach the state listeners. The other events are ignored.
     */
    private final IEventListener eventListener = new IEventListener() {
        public void onEventGetServiceToken() {
        }

        public void onEventServiceTokenExpired() {
            if(stateListeners.isEmpty()) return;
            for(StateListener listener : stateListeners) {
                listener.onTokenExpired();
            }
        }

        public void onEventKickedByServer(int type, long time, String reason) {
            if(stateListeners.isEmpty()) return;
            for(StateListener listener : stateListeners) {
                listener.onKickedByServer();
            }
        }

        public void onEventInvalidPacket() {
        }

        public void onEventShouldCheckUpdate() {
        }
    };

    /**
     * Also shared by both clients; every batch goes through dispatchPackets.
     */
    private final IPacketListener packetListener = packets -> dispatchPackets(packets);

    private DrariRoStateObserver loginObserver = new DrariRoStateObserver() {

        public void onLoginStateUpdate(int state) {
            super.onLoginStateUpdate(state);
            Logger.debug("实名登录状态： " + state);
            // State 2 means login succeeded, 1 means it is in progress and any other value means
            // it failed. Each case posts a LinkedState with that code on drariro_linked_state, and
            // state 1 leaves loggedIn unchanged.
            if(2 == state) {
                Logger.debug("实名登录成功");
                RxBus.get().post("drariro_linked_state",new LinkedState(2));

                // loggedIn decides which client the send methods use: DrariRoClient when true, the
                // channel client otherwise.
                loggedIn = true;
            } else  if(1 == state) {
                RxBus.get().post("drariro_linked_state",new LinkedState(1));
                Logger.debug("实名登录中");
            } else {
                RxBus.get().post("drariro_linked_state",new LinkedState(0));
                Logger.debug("实名登录失败");
                loggedIn = false;
            }

            // setValue throws when called off the main thread, so in that case the code falls back
            // to postValue, which delivers the value later on the main thread.
            try {
                loginState.setValue(loggedIn);
            } catch (Exception e) {
                loginState.postValue(loggedIn);
            }
        }

        public void onServerStateUpdate(int oldState, int newState) {
            super.onServerStateUpdate(oldState, newState);
            Logger.debug("实名链接状态： " + oldState + " newState: " + newState);
            // Only oldState is posted on drariro_server_state; newState is only logged.
            RxBus.get().post("drariro_server_state",oldState);
        }
    };

    public static int getAppId() {
        // STAGING gets its own app id; DEV and ONLINE share the other one.
        if(AppEnvironment.environment == Environment.STAGING) {
            return 100000040;
        } else {
            return 100000039;
        }
    }

    private String getReleaseChannel() {
        String channel = AppEnvironment.loadChannel();
        String defaultChannel = "01";
        // Takes the second dash-separated field of the channel name, so "xx-07-yy" gives "07". An
        // empty name, a name with no dash, or "xx-" (split drops the trailing empty field) gives
        // "01".
        if (TextUtils.isEmpty(channel)) return defaultChannel;
        if (channel.contains("-"))  {
            try {
                String[] fields = channel.split("-");
                if (fields.length >= 2) {
                    defaultChannel = fields[1];
                }
            } catch (Exception e) {}
        }
        return defaultChannel;
    }

    private ClientAppInfo buildClientAppInfo(Context context) {
        // AppInfoUtils is initialised here, before the version name and code are read from it.
        AppInfoUtils.init(context);
        final String version = AppInfoUtils.getVersionName(context);
        final int code = AppInfoUtils.getVersionCode(context);
        ClientAppInfo.Builder builder = new ClientAppInfo.Builder(getAppId());
        builder.setAppName("veltavan");
        builder.setPackageName(AppInfoUtils.getPackageName(context));
        // A single profile on port 80 fills both profile arrays of the IP config. serverIp is
        // still empty unless initServerAddress ran first.
        ServerProfile profile = new ServerProfile(serverIp, 80, 1, 5);
        ServerProfile[] profiles = new ServerProfile[]{profile};
        IIpInfoManager.AppIpConfig config = new IIpInfoManager.AppIpConfig(serverHost, profiles, profiles);
        builder.setIPConfig(config);
        builder.setReleaseChannel(getReleaseChannel());
        builder.setVersionName(version);
        builder.setVersionCode(code);
        builder.setLinkMode(0);
        return builder.build();
    }

    private PacketData buildPacketData(String command, MessageLite message) {
        PacketData data = new PacketData();
        data.setCommand(command);
        data.setData(message.toByteArray());
        return data;
    }

    private void initChannelClient() {
        Logger.debug("初始化channel模式 sInit: " + this.channelInited + " mDrariRoChannelClient: " + this.channelClient);
        // Double-checked locking: the first check skips the lock once a client exists, and the
        // second check, inside the lock, stops two threads from both building one. Both flags are
        // tested because destroy nulls channelClient but leaves channelInited true, so the next
        // call builds a fresh client.
        if (channelInited && channelClient != null) return;
        synchronized (lock) {
            if (channelInited && channelClient != null) return;
            channelClient = new DrariRoChannelClient();
            channelClient.setDrariroStateObserver(stateObserver);
            channelClient.setEventListener(eventListener);
            channelClient.setPacketListener(packetListener);
            channelClient.initUseChannelMode();
            channelClient.setDrariRoLogLevel(Log.DEBUG);
            // Set last, after the client is fully configured.
            channelInited = true;
        }
    }

    /***
     * 按当前环境设置MiLink服务器地址
     */
    private void initServerAddress() {
        switch (AppEnvironment.environment) {
            case DEV:
                serverIp = "123.125.103.178";
                serverHost = "staging.migc.drariro.g.mi.srv";
                break;
            case STAGING:
                serverIp = "111.206.101.160";
                serverHost = "staging.sdk.drariro.g.mi.srv";
                break;
            default:
                serverIp = "203.0.113.10";
                serverHost = "drariro.service.example";
                break;
        }
    }

    private void doAnonymousLogin(long uid, String securityKey, String serviceToken) {
        Logger.debug("实名登录开始 guid: " + uid);
        DrariRoClient.setPacketListener(packetListener);
        DrariRoClient.setEventListener(eventListener);
        DrariRoClient.setDrariroStateObserver(loginObserver);
        // DrariRoClient is used only through static calls here. Login progress reaches
        // loginObserver, which changes loggedIn and so redirects the later sends that check it.
        DrariRoClient.initUseAnonymousMode();
        DrariRoClient.init(String.valueOf(uid), serviceToken, securityKey, null, true);
    }

    private void dispatchPackets(ArrayList<PacketData> packets) {
        if(packetListeners.isEmpty()) return;
        for(PacketData packet : packets) {
            // Null entries in a batch are skipped. Each remaining packet goes to every listener in
            // turn, so each listener sees packets in batch order.
            if (null == packet) continue;
            for(PacketListener listener : packetListeners) {
                listener.onPacketReceived(packet);
            }
        }
    }


    //------------ 实现接口 ----------------

    @Override
    public void addStateListener(StateListener listener) {
        if(null == listener) {
            return;
        }
        stateListeners.add(listener);
    }

    @Override
    public void init(@NonNullParam Application application) {
        // The order matters: the environment is set before initServerAddress reads it, and the
        // address is set before buildClientAppInfo uses it inside Global.init. The channel client
        // is built last.
        AppEnvironment.init(application);
        initServerAddress();
        Global.init(application, buildClientAppInfo(application));
        initChannelClient();
    }

    @Override
    public void removeStateListener(StateListener listener) {
        if(null == listener) {
            return;
        }
        stateListeners.remove(listener);
    }

    @Override
    public void login(long uid, String securityKey, String serviceToken) {
        // The result arrives through loginObserver, which updates loggedIn, loginState and the
        // RxBus topic.
        doAnonymousLogin(uid, securityKey, serviceToken);
    }

    @Override
    public void destroy() {
        // Cleared first, so sends that check loggedIn from now on use the channel path. A later
        // send rebuilds the channel client after it is nulled below.
        loggedIn = false;
        try {
            loginState.setValue(false);
        } catch (Exception e) {
            loginState.postValue(loggedIn);
        }
        if(null != channelClient) {
            channelClient.logoff();
            channelClient = null;
        }
        DrariRoClient.logoff();
    }

    @Override
    public void removePacketListener(PacketListener listener) {

        if(null == listener) {
            return;
        }
        if(packetListeners.contains(listener)) {
            packetListeners.remove(listener);
        }
    }

    @Override
    public LiveData<Boolean> getLoginStateLiveData() {
        // Each call returns a new mediator that relays loginState through postValue. Values
        // therefore arrive later on the main thread, and only while the returned LiveData has an
        // active observer.
        MediatorLiveData<Boolean> resultLive = new MediatorLiveData<>();
        // 直接订阅 MutableLiveData
        resultLive.addSource(loginState, resultLive::postValue);
        return resultLive;
    }

    @Override
    public void sendAsync(PacketData data, ResponseListener listener) {
        if(null == channelClient) {
            initChannelClient();
        }
        // Always uses the channel client, even when logged in, unlike sendRequestAsync.
        channelClient.sendAsyncWithResponse(data, timeout, listener);
    }

    @Override
    public PacketData sendSync(PacketData data) throws DrariRoException {
        // After login, DrariRoClient carries the request; otherwise the channel client does, built
        // on demand if needed.
        if(loggedIn) {
            return DrariRoClient.sendSyncClient(data, timeout);
        } else {
            if(null == channelClient) {
                initChannelClient();
            }
            return channelClient.sendSyncClient(data, timeout);
        }
    }

    @Override
    public void addPacketListener(PacketListener listener) {

        if(null == listener) {
            return;
        }
        if(!packetListeners.contains(listener)) {
            packetListeners.add(listener);
        }
    }

    @Override
    public boolean isConnected() {
        return loggedIn;
    }

    @Override
    public PacketData sendChannelRequest(PacketData packetData) throws Throwable {
        if(null == channelClient) {
            initChannelClient();
        }
        // Always takes the simple channel path, whatever the login state.
        return channelClient.sendDataBySimpleChannel(packetData, timeout);
    }

    @Override
    public PacketData sendRequest(PacketData packetData) throws Throwable {
        if(loggedIn) {
            return DrariRoClient.sendSync(packetData, timeout);
        } else {
            if(null == channelClient) {
                initChannelClient();
            }
            return channelClient.sendDataBySimpleChannel(packetData, timeout);
        }
    }

    @Override
    public void sendRequestAsync(PacketData packetData, ResponseListener listener) {
        if(loggedIn) {
            DrariRoClient.sendAsync(packetData, timeout, listener);
        } else {
            if(null == channelClient) {
                initChannelClient();
            }
            channelClient.sendAsyncWithResponse(packetData, timeout, listener);
        }
    }
}
