/*
 * Part of the stand-in server (see StandInServer): who follows whom, and the relation commands
 * read from it. The one home of follow state: the following set of each uid.
 */
package standin.server;

import com.veltavan.model.pb.RelationC2S.GetBothFollowingListReq;
import com.veltavan.model.pb.RelationC2S.GetBothFollowingListRsp;
import com.veltavan.model.pb.RelationC2S.GetRelationCounterReq;
import com.veltavan.model.pb.RelationC2S.GetRelationCounterRsp;
import com.veltavan.model.pb.RelationC2S.RelationCounter;
import com.veltavan.model.pb.RelationC2S.RelationUserInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class Relations {
    private final StandInServer server;
    /** uid → the uids it follows, in the order followed. */
    private final Map<Long, Set<Long>> following = new LinkedHashMap<>();

    Relations(StandInServer server) {
        this.server = server;
        server.register("veltavan.relation.getrelationcounter", GetRelationCounterReq.PARSER, this::getCounter);
        server.register("veltavan.relation.getbothfollowinglist", GetBothFollowingListReq.PARSER,
                this::getBothFollowing);
    }

    public synchronized Set<Long> following(long uid) {
        return following.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    public synchronized boolean follows(long uid, long targetUid) {
        return following(uid).contains(targetUid);
    }

    public synchronized void follow(long uid, long targetUid) {
        following(uid).add(targetUid);
    }

    /** The uids that follow uid. */
    public synchronized Set<Long> followers(long uid) {
        Set<Long> followers = new LinkedHashSet<>();
        for (Map.Entry<Long, Set<Long>> entry : following.entrySet()) {
            if (entry.getValue().contains(uid)) {
                followers.add(entry.getKey());
            }
        }
        return followers;
    }

    /** A row of a relation list as the session user sees it. */
    RelationUserInfo row(long sessionUid, long uid) {
        RelationUserInfo.Builder row = RelationUserInfo.newBuilder().setUid(uid)
                .setIsFollowing(follows(sessionUid, uid));
        Accounts.User user = server.accounts.user(uid);
        if (user != null) {
            if (user.nickname != null) {
                row.setNickname(user.nickname);
            }
            if (user.avatar != null) {
                row.setAvatar(user.avatar);
            }
            if (user.signature != null) {
                row.setSignature(user.signature);
            }
        }
        return row.build();
    }

    private GetRelationCounterRsp getCounter(long uid, GetRelationCounterReq req) {
        long target = req.getTargetUid();
        RelationCounter counter = RelationCounter.newBuilder().setFollowingCount(following(target).size())
                .setFollowerCount(followers(target).size()).build();
        return GetRelationCounterRsp.newBuilder().setRetCode(0).setCounter(counter).build();
    }

    private GetBothFollowingListRsp getBothFollowing(long uid, GetBothFollowingListReq req) {
        GetBothFollowingListRsp.Builder rsp = GetBothFollowingListRsp.newBuilder().setRetCode(0);
        for (long other : following(req.getUid())) {
            if (follows(other, req.getUid())) {
                rsp.addInfos(row(uid, other));
            }
        }
        return rsp.build();
    }
}
