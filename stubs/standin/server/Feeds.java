/*
 * Part of the stand-in server (see StandInServer): the system announcements and the official
 * messages sent to each user, with the commands that read them.
 */
package standin.server;

import com.veltavan.model.pb.AppMessage.OfficialPushMessage;
import com.veltavan.model.pb.AppMessage.PullOldReq;
import com.veltavan.model.pb.AppMessage.PullOldRsp;
import com.veltavan.model.pb.AppMessage.ReceiveAckReq;
import com.veltavan.model.pb.AppMessage.ReceiveAckRsp;
import com.veltavan.model.pb.AppMessage.SyncReq;
import com.veltavan.model.pb.AppMessage.SyncRsp;
import com.veltavan.model.pb.System.AnnouncementContent;
import com.veltavan.model.pb.System.GetAnnouncementListReq;
import com.veltavan.model.pb.System.GetAnnouncementListRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps announcements and official messages in memory only, holding just what announce and send
 * add, so nothing survives the process. sync returns the messages pushed after the last
 * acknowledged time, and pullOld returns older ones newest first. Push times come from now(),
 * which rises by at least one millisecond per message, so order holds even within one millisecond.
 */
public final class Feeds {
    private final StandInServer server;
    /** Announcements, oldest first. */
    private final List<AnnouncementContent> announcements = new ArrayList<>();
    /** uid → the messages sent to it, oldest first. */
    private final Map<Long, List<OfficialPushMessage>> messages = new HashMap<>();
    /** uid → push time of the last message its client acknowledged. */
    private final Map<Long, Long> acked = new HashMap<>();
    private long lastTime;

    Feeds(StandInServer server) {
        this.server = server;
        server.register("veltavan.system.getannouncementlistreq", GetAnnouncementListReq.PARSER,
                this::getAnnouncements);
        server.register("opensdk.usermsg.syncV2", SyncReq.PARSER, this::sync);
        server.register("opensdk.usermsg.pulloldV2", PullOldReq.PARSER, this::pullOld);
        server.register("opensdk.usermsg.reciveackV2", ReceiveAckReq.PARSER, this::receiveAck);
    }

    /** A time after every earlier one, so that messages keep their order. */
    private long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    public synchronized AnnouncementContent announce(String title) {
        AnnouncementContent announcement = AnnouncementContent.newBuilder().setTitle(title).setTimeStamp(now()).build();
        announcements.add(announcement);
        return announcement;
    }

    /** An official message from fromUid to toUid. */
    public synchronized OfficialPushMessage send(long fromUid, long toUid, String description) {
        OfficialPushMessage.Builder message = OfficialPushMessage.newBuilder().setDescription(description)
                .setPushTime(now());
        Accounts.User from = server.accounts.user(fromUid);
        if (from != null) {
            message.setFromUserInfo(server.appUsers.userInfo(from));
        }
        OfficialPushMessage sent = message.build();
        messages.computeIfAbsent(toUid, k -> new ArrayList<>()).add(sent);
        return sent;
    }

    private synchronized GetAnnouncementListRsp getAnnouncements(long uid, GetAnnouncementListReq req) {
        GetAnnouncementListRsp.Builder rsp = GetAnnouncementListRsp.newBuilder().setRetCode(0);
        for (int i = announcements.size() - 1; i >= 0; i--) {
            rsp.addAnnouncements(announcements.get(i));
        }
        return rsp.build();
    }

    /** The user's messages pushed in (after, before), newest first, at most limit of them. */
    private List<OfficialPushMessage> messages(long uid, long after, long before, int limit) {
        List<OfficialPushMessage> found = new ArrayList<>();
        List<OfficialPushMessage> all = messages.getOrDefault(uid, new ArrayList<>());
        for (int i = all.size() - 1; i >= 0 && found.size() < limit; i--) {
            long time = all.get(i).getPushTime();
            if (time > after && time < before) {
                found.add(all.get(i));
            }
        }
        return found;
    }

    private synchronized SyncRsp sync(long uid, SyncReq req) {
        long after = acked.getOrDefault(req.getUid(), 0L);
        return SyncRsp.newBuilder().setRetCode(0)
                .addAllMessages(messages(req.getUid(), after, Long.MAX_VALUE, Integer.MAX_VALUE)).build();
    }

    private synchronized PullOldRsp pullOld(long uid, PullOldReq req) {
        long before = req.hasBeforeTime() ? req.getBeforeTime() : Long.MAX_VALUE;
        int limit = req.getLimit() > 0 ? req.getLimit() : Integer.MAX_VALUE;
        return PullOldRsp.newBuilder().setRetCode(0)
                .addAllMessages(messages(req.getUid(), 0, before, limit)).build();
    }

    private synchronized ReceiveAckRsp receiveAck(long uid, ReceiveAckReq req) {
        acked.merge(req.getUid(), req.getPushTime(), Math::max);
        return ReceiveAckRsp.newBuilder().setRetCode(0).build();
    }
}
