/*
 * Part of the stand-in server (see StandInServer): who follows whom, and the relation commands
 * read from it. The one home of follow and block state: the following and blocked sets of each uid.
 * List rows carry isFollowing and isBlocked as the session user sees them. The common followings
 * of a target are the users the session user follows who follow the target too.
 */
package standin.server;

import com.veltavan.model.pb.RelationC2S.BatchFollowReq;
import com.veltavan.model.pb.RelationC2S.BatchFollowRsp;
import com.veltavan.model.pb.RelationC2S.BlockReq;
import com.veltavan.model.pb.RelationC2S.BlockRsp;
import com.veltavan.model.pb.RelationC2S.FollowReq;
import com.veltavan.model.pb.RelationC2S.FollowRsp;
import com.veltavan.model.pb.RelationC2S.GetBothFollowingListReq;
import com.veltavan.model.pb.RelationC2S.GetBothFollowingListRsp;
import com.veltavan.model.pb.RelationC2S.GetFollowerListReq;
import com.veltavan.model.pb.RelationC2S.GetFollowerListRsp;
import com.veltavan.model.pb.RelationC2S.GetFollowingListReq;
import com.veltavan.model.pb.RelationC2S.GetFollowingListRsp;
import com.veltavan.model.pb.RelationC2S.GetRelationCounterReq;
import com.veltavan.model.pb.RelationC2S.GetRelationCounterRsp;
import com.veltavan.model.pb.RelationC2S.GetSimilarFollowingListReq;
import com.veltavan.model.pb.RelationC2S.GetSimilarFollowingListRsp;
import com.veltavan.model.pb.RelationC2S.GetSimilarFollowingTopKReq;
import com.veltavan.model.pb.RelationC2S.GetSimilarFollowingTopKRsp;
import com.veltavan.model.pb.RelationC2S.IsFollowingReq;
import com.veltavan.model.pb.RelationC2S.IsFollowingRsp;
import com.veltavan.model.pb.RelationC2S.RelationCounter;
import com.veltavan.model.pb.RelationC2S.RelationUserInfo;
import com.veltavan.model.pb.RelationC2S.UnBlockReq;
import com.veltavan.model.pb.RelationC2S.UnBlockRsp;
import com.veltavan.model.pb.RelationC2S.UnFollowReq;
import com.veltavan.model.pb.RelationC2S.UnFollowRsp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Relations {
    /** getsimilarfollowingtopk's answer when the two users have no common following. */
    public static final int NO_SIMILAR_FOLLOWING = 7001;
    private static final int TOP_K = 3;
    private final StandInServer server;
    /** uid → the uids it follows, in the order followed. */
    private final Map<Long, Set<Long>> following = new LinkedHashMap<>();
    /** uid → the uids it has blocked. */
    private final Map<Long, Set<Long>> blocked = new LinkedHashMap<>();

    Relations(StandInServer server) {
        this.server = server;
        server.register("veltavan.relation.getrelationcounter", GetRelationCounterReq.PARSER, this::getCounter);
        server.register("veltavan.relation.getbothfollowinglist", GetBothFollowingListReq.PARSER,
                this::getBothFollowing);
        server.register("veltavan.relation.follow", FollowReq.PARSER, (uid, req) -> {
            follow(req.getUid(), req.getTargetUid());
            return FollowRsp.newBuilder().setRetCode(0).build();
        });
        server.register("veltavan.relation.batchfollow", BatchFollowReq.PARSER, (uid, req) -> {
            for (long target : req.getTargetUidList()) {
                follow(req.getUid(), target);
            }
            return BatchFollowRsp.newBuilder().setRetCode(0).build();
        });
        server.register("veltavan.relation.unfollow", UnFollowReq.PARSER, (uid, req) -> {
            unfollow(req.getUid(), req.getTargetUid());
            return UnFollowRsp.newBuilder().setRetCode(0).build();
        });
        server.register("veltavan.relation.block", BlockReq.PARSER, (uid, req) -> {
            block(req.getUid(), req.getTargetUid());
            return BlockRsp.newBuilder().setRetCode(0).build();
        });
        server.register("veltavan.relation.unblock", UnBlockReq.PARSER, (uid, req) -> {
            unblock(req.getUid(), req.getTargetUid());
            return UnBlockRsp.newBuilder().setRetCode(0).build();
        });
        server.register("veltavan.relation.isfollowing", IsFollowingReq.PARSER, (uid, req) ->
                IsFollowingRsp.newBuilder().setRetCode(0)
                        .setIsFollowing(follows(req.getUid(), req.getTargetUid()))
                        .setIsFollowed(follows(req.getTargetUid(), req.getUid()))
                        .setIsBlocked(blocks(req.getUid(), req.getTargetUid())).build());
        server.register("veltavan.relation.getfollowinglist", GetFollowingListReq.PARSER, (uid, req) ->
                GetFollowingListRsp.newBuilder().setRetCode(0).addAllInfos(
                        page(uid, following(req.getTargetUid()), req.getOffset(), req.getLimit())).build());
        server.register("veltavan.relation.getfollowerlist", GetFollowerListReq.PARSER, (uid, req) ->
                GetFollowerListRsp.newBuilder().setRetCode(0).addAllInfos(
                        page(uid, followers(req.getTargetUid()), req.getOffset(), req.getLimit())).build());
        server.register("veltavan.relation.getsimilarfollowingtopk", GetSimilarFollowingTopKReq.PARSER,
                this::getSimilarTopK);
        server.register("veltavan.relation.getsimilarfollowinglist", GetSimilarFollowingListReq.PARSER,
                (uid, req) -> GetSimilarFollowingListRsp.newBuilder().setRetCode(0).addAllInfos(
                        page(uid, similar(req.getUid(), req.getTargetUid()), 0, Integer.MAX_VALUE)).build());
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

    public synchronized void unfollow(long uid, long targetUid) {
        following(uid).remove(targetUid);
    }

    public synchronized boolean blocks(long uid, long targetUid) {
        return blocked.computeIfAbsent(uid, k -> new LinkedHashSet<>()).contains(targetUid);
    }

    /** Blocking someone also stops following them. */
    public synchronized void block(long uid, long targetUid) {
        blocked.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(targetUid);
        unfollow(uid, targetUid);
    }

    public synchronized void unblock(long uid, long targetUid) {
        blocked.computeIfAbsent(uid, k -> new LinkedHashSet<>()).remove(targetUid);
    }

    /** The users uid follows who follow targetUid too. */
    public synchronized Set<Long> similar(long uid, long targetUid) {
        Set<Long> similar = new LinkedHashSet<>();
        for (long other : following(uid)) {
            if (follows(other, targetUid)) {
                similar.add(other);
            }
        }
        return similar;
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
                .setIsFollowing(follows(sessionUid, uid)).setIsBlocked(blocks(sessionUid, uid));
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

    /** The rows [offset, offset + limit) of uids, as the session user sees them. */
    private List<RelationUserInfo> page(long sessionUid, Set<Long> uids, int offset, int limit) {
        List<RelationUserInfo> rows = new ArrayList<>();
        int index = 0;
        for (long other : uids) {
            if (index >= offset && rows.size() < limit) {
                rows.add(row(sessionUid, other));
            }
            index++;
        }
        return rows;
    }

    private GetSimilarFollowingTopKRsp getSimilarTopK(long uid, GetSimilarFollowingTopKReq req) {
        Set<Long> similar = similar(req.getUid(), req.getTargetUid());
        if (similar.isEmpty()) {
            return GetSimilarFollowingTopKRsp.newBuilder().setRetCode(NO_SIMILAR_FOLLOWING).setMsg("没有共同关注").build();
        }
        return GetSimilarFollowingTopKRsp.newBuilder().setRetCode(0).setCount(similar.size())
                .addAllInfos(page(uid, similar, 0, TOP_K)).build();
    }
}
