/*
 * Stand-in for the app's server, which can't be had: an in-memory server in the same process. The
 * SDK stand-in (com.mi.drariro.sdk.client) hands it each PacketData; it answers each command from
 * its own state, as the client's callers expect. One instance holds all state; reset() starts anew.
 */
package standin.server;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.mi.drariro.sdk.aidl.PacketData;
import com.mi.drariro.sdk.client.DrariRoException;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class StandInServer {
    /** Kick reasons passed to a client. */
    public static final int KICK_LOGIN_ELSEWHERE = 1;
    public static final int KICK_BANNED = 2;

    /** A connected client: the SDK's connection. */
    public interface Client {
        long getUid();

        void onPush(PacketData packet);

        void onKicked(int type, String reason);

        void onTokenExpired();
    }

    /** Answers one command for the session user {@code uid} (0 before login). */
    public interface Command<Q extends MessageLite> {
        MessageLite handle(long uid, Q request) throws DrariRoException;
    }

    private static volatile StandInServer instance = new StandInServer();

    final SecureRandom random = new SecureRandom();
    private final Map<String, Handler<?>> commands = new LinkedHashMap<>();
    private final Set<Client> clients = new CopyOnWriteArraySet<>();
    /** uid → {securityKey, serviceToken} issued by loginbyphone. */
    private final Map<Long, String[]> tokens = new ConcurrentHashMap<>();

    public final Accounts accounts = new Accounts(this);
    public final Invites invites = new Invites(this);
    public final AppUsers appUsers = new AppUsers(this);
    public final Relations relations = new Relations(this);
    public final Rooms rooms = new Rooms(this);
    public final Seats seats = new Seats(this);
    public final Feeds feeds = new Feeds(this);
    public final Reports reports = new Reports(this);
    public final Interests interests = new Interests(this);
    public final Files files = new Files(this);
    public final Search search = new Search(this);

    private StandInServer() {
    }

    public static StandInServer get() {
        return instance;
    }

    /** Forgets every user, session and client: a new, empty server. */
    public static synchronized StandInServer reset() {
        instance = new StandInServer();
        return instance;
    }

    public <Q extends MessageLite> void register(String command, Parser<Q> parser, Command<Q> handler) {
        commands.put(command, new Handler<>(parser, handler));
    }

    /** One request from a client whose session user is {@code uid} (0 before login). */
    public PacketData handle(long uid, PacketData request) throws DrariRoException {
        Handler<?> handler = commands.get(request.getCommand());
        if (handler == null) {
            throw new DrariRoException(1214, "unknown command " + request.getCommand());
        }
        MessageLite answer;
        synchronized (this) {
            answer = handler.handle(uid, request.getData());
        }
        PacketData response = new PacketData();
        response.setCommand(request.getCommand());
        response.setData(answer.toByteArray());
        return response;
    }

    /** The same request as another user's client would send it; for tests and tries. */
    public <T extends MessageLite> T call(long uid, String command, MessageLite request, Parser<T> parser)
            throws DrariRoException {
        PacketData packet = new PacketData();
        packet.setCommand(command);
        packet.setData(request.toByteArray());
        try {
            return parser.parseFrom(handle(uid, packet).getData());
        } catch (InvalidProtocolBufferException e) {
            throw new DrariRoException(1214, e.getMessage());
        }
    }

    // ---- sessions ----

    /** New tokens for uid; the ones issued before stop working. */
    String[] issueTokens(long uid) {
        String[] issued = {Long.toHexString(random.nextLong()), Long.toHexString(random.nextLong())};
        tokens.put(uid, issued);
        return issued;
    }

    public void connect(Client client) {
        clients.add(client);
    }

    public void disconnect(Client client) {
        clients.remove(client);
    }

    /**
     * A client logs in with what loginbyphone issued. Another client already logged in as the same
     * user is kicked (a login elsewhere).
     */
    public synchronized boolean login(Client client, long uid, String securityKey, String serviceToken) {
        String[] issued = tokens.get(uid);
        if (issued == null || !issued[0].equals(securityKey) || !issued[1].equals(serviceToken)) {
            return false;
        }
        for (Client other : clients) {
            if (other != client && other.getUid() == uid) {
                clients.remove(other);
                other.onKicked(KICK_LOGIN_ELSEWHERE, "login elsewhere");
            }
        }
        clients.add(client);
        return true;
    }

    /** The user's token expires: its clients are told and must log in again. */
    public synchronized void expireToken(long uid) {
        tokens.remove(uid);
        for (Client client : clients) {
            if (client.getUid() == uid) {
                clients.remove(client);
                client.onTokenExpired();
            }
        }
    }

    /** The user is banned: its clients are kicked and its tokens no longer log in. */
    public synchronized void ban(long uid) {
        tokens.remove(uid);
        for (Client client : clients) {
            if (client.getUid() == uid) {
                clients.remove(client);
                client.onKicked(KICK_BANNED, "banned");
            }
        }
    }

    /** Pushes a packet to every client logged in as uid. */
    public void push(long uid, String command, MessageLite message) {
        PacketData packet = new PacketData();
        packet.setCommand(command);
        packet.setData(message.toByteArray());
        for (Client client : clients) {
            if (client.getUid() == uid) {
                client.onPush(packet);
            }
        }
    }

    private static final class Handler<Q extends MessageLite> {
        final Parser<Q> parser;
        final Command<Q> command;

        Handler(Parser<Q> parser, Command<Q> command) {
            this.parser = parser;
            this.command = command;
        }

        MessageLite handle(long uid, byte[] data) throws DrariRoException {
            try {
                return command.handle(uid, parser.parseFrom(data == null ? new byte[0] : data));
            } catch (InvalidProtocolBufferException e) {
                throw new DrariRoException(1214, e.getMessage());
            }
        }
    }
}
