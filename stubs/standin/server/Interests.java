/*
 * Part of the stand-in server (see StandInServer): a fixed catalogue of interests in groups, and
 * each user's chosen interests (the veltavan.appuser interest commands).
 */
package standin.server;

import com.veltavan.model.pb.AppUser.GetInterestsReq;
import com.veltavan.model.pb.AppUser.GetInterestsRsp;
import com.veltavan.model.pb.AppUser.GetUserInterestsReq;
import com.veltavan.model.pb.AppUser.GetUserInterestsRsp;
import com.veltavan.model.pb.AppUser.SetUserInterestsReq;
import com.veltavan.model.pb.AppUser.SetUserInterestsRsp;
import com.veltavan.model.pb.AppUser.TypeInterests;
import com.veltavan.model.pb.User.Interest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Interests {
    /** Each group: its name, then the names of its interests. */
    private static final String[][] CATALOGUE = {
            {"音乐", "流行", "摇滚", "民谣", "说唱"},
            {"运动", "篮球", "足球", "跑步", "健身"},
            {"游戏", "桌游", "手游", "主机"},
            {"生活", "美食", "旅行", "摄影", "宠物"},
    };

    /** uid → the names of the user's interests, in the order they were set. */
    private final Map<Long, Set<String>> chosen = new LinkedHashMap<>();

    Interests(StandInServer server) {
        server.register("veltavan.appuser.getinterests", GetInterestsReq.PARSER, this::getInterests);
        server.register("veltavan.appuser.getuserinterests", GetUserInterestsReq.PARSER, this::getUserInterests);
        server.register("veltavan.appuser.setuserinterests", SetUserInterestsReq.PARSER, this::setUserInterests);
    }

    /** The names of the user's interests. */
    public synchronized List<String> of(long uid) {
        Set<String> names = chosen.get(uid);
        return names == null ? new ArrayList<>() : new ArrayList<>(names);
    }

    private static boolean inCatalogue(String name) {
        for (String[] group : CATALOGUE) {
            for (int i = 1; i < group.length; i++) {
                if (group[i].equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    private GetInterestsRsp getInterests(long uid, GetInterestsReq req) {
        GetInterestsRsp.Builder rsp = GetInterestsRsp.newBuilder().setRetCode(0);
        for (String[] group : CATALOGUE) {
            TypeInterests.Builder type = TypeInterests.newBuilder().setInterestTypeName(group[0]);
            for (int i = 1; i < group.length; i++) {
                type.addInterest(Interest.newBuilder().setInterestName(group[i]));
            }
            rsp.addTypeInterests(type);
        }
        return rsp.build();
    }

    private GetUserInterestsRsp getUserInterests(long uid, GetUserInterestsReq req) {
        GetUserInterestsRsp.Builder rsp = GetUserInterestsRsp.newBuilder().setRetCode(0);
        for (String name : of(req.getUid())) {
            rsp.addInterests(Interest.newBuilder().setInterestName(name));
        }
        return rsp.build();
    }

    /** Replaces the session user's interests; a name outside the catalogue is refused (5002). */
    private SetUserInterestsRsp setUserInterests(long uid, SetUserInterestsReq req) {
        if (req.getUid() != uid) {
            return SetUserInterestsRsp.newBuilder().setRetCode(6001).build();
        }
        for (String name : req.getInterestsList()) {
            if (!inCatalogue(name)) {
                return SetUserInterestsRsp.newBuilder().setRetCode(5002).setMsg("参数无效").build();
            }
        }
        synchronized (this) {
            chosen.put(uid, new LinkedHashSet<>(req.getInterestsList()));
        }
        return SetUserInterestsRsp.newBuilder().setRetCode(0).build();
    }
}
