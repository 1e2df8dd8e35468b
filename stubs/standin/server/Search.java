/*
 * Part of the stand-in server (see StandInServer): the search commands. Recommended users are the
 * users the session user neither is nor follows, in uid order, a page at a time; the cursor is the
 * uid of the page's last user. A user matches a word in the nickname or user name, a live room in
 * its name.
 */
package standin.server;

import com.veltavan.model.pb.Search.GetSearchRecommendUsersReq;
import com.veltavan.model.pb.Search.GetSearchRecommendUsersRsp;
import com.veltavan.model.pb.Search.SearchRoomInfo;
import com.veltavan.model.pb.Search.SearchRoomReq;
import com.veltavan.model.pb.Search.SearchRoomRsp;
import com.veltavan.model.pb.Search.SearchUserInfo;
import com.veltavan.model.pb.Search.SearchUserReq;
import com.veltavan.model.pb.Search.SearchUserRsp;
import com.veltavan.model.pb.User.UserInfo;

public final class Search {
    public static final int PAGE_SIZE = 10;
    private final StandInServer server;

    Search(StandInServer server) {
        this.server = server;
        server.register("veltavan.search.getsearchrecommendusers", GetSearchRecommendUsersReq.PARSER,
                this::recommendUsers);
        server.register("veltavan.search.searchuser", SearchUserReq.PARSER, this::searchUser);
        server.register("veltavan.search.searchroom", SearchRoomReq.PARSER, this::searchRoom);
    }

    private GetSearchRecommendUsersRsp recommendUsers(long uid, GetSearchRecommendUsersReq req) {
        GetSearchRecommendUsersRsp.Builder rsp = GetSearchRecommendUsersRsp.newBuilder().setRetCode(0);
        long cursor = req.getLastIndex();
        boolean hasMore = false;
        for (Accounts.User user : server.accounts.users()) {
            if (user.uid == uid || user.uid <= cursor || server.relations.follows(uid, user.uid)) {
                continue;
            }
            if (rsp.getUserInfoCount() == PAGE_SIZE) {
                hasMore = true;
                break;
            }
            UserInfo info = server.appUsers.userInfo(user);
            rsp.addUserInfo(info).addSearchUserInfo(SearchUserInfo.newBuilder().setUserInfo(info)
                    .setIsBlocked(server.relations.blocks(uid, user.uid)));
            cursor = user.uid;
        }
        return rsp.setLastIndex(cursor).setHasMore(hasMore).build();
    }

    private SearchUserRsp searchUser(long uid, SearchUserReq req) {
        SearchUserRsp.Builder rsp = SearchUserRsp.newBuilder().setRetCode(0);
        for (Accounts.User user : server.accounts.users()) {
            if (contains(user.nickname, req.getWord()) || contains(user.userName, req.getWord())) {
                rsp.addUserInfo(server.appUsers.userInfo(user));
            }
        }
        return rsp.build();
    }

    private SearchRoomRsp searchRoom(long uid, SearchRoomReq req) {
        SearchRoomRsp.Builder rsp = SearchRoomRsp.newBuilder().setRetCode(0);
        for (Rooms.Room room : server.rooms.live()) {
            if (contains(room.name, req.getWord())) {
                rsp.addSearchRoomInfo(SearchRoomInfo.newBuilder().setRoomId(room.roomId).setName(room.name)
                        .setMembersCnt(room.members.size()));
            }
        }
        return rsp.build();
    }

    private static boolean contains(String text, String word) {
        return text != null && !word.isEmpty() && text.contains(word);
    }
}
