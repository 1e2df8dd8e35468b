/*
 * Keeps remote method names as string constants, grouped into nested static classes by feature.
 * Each value has three dotted parts, prefix, module and action, as in veltavan.room.enterroom.
 * Most use the veltavan prefix, while MfasApi and MessageApi use opensdk. Everything is static, so
 * callers read a name such as ApiEndpoints.RoomApi.ENTER_ROOM without an instance. The group a
 * constant sits in does not always match the module part of its value.
 */
package app.core;

/**
 * 统一管理 API 路径
 */
public class ApiEndpoints {

    /**
     * 账号相关 API
     */
    public static class AccountApi {
        /**
         * The last two leave the account module: SET_USER_INFO targets user and ACTIVATE_ACCOUNT
         * targets invite. When tracing a call, search by value, not by group.
         */
        public static final String GET_CAPTCHA = "veltavan.account.getcaptcha";
        public static final String LOGIN_BY_PHONE = "veltavan.account.loginbyphone";
        public static final String GET_INVITE_STATE = "veltavan.account.getinvitestate";
        public static final String SET_USER_INFO = "veltavan.user.setuserinfo";
        public static final String ACTIVATE_ACCOUNT = "veltavan.invite.activeaccount";
    }

    /**
     * 账号服务 API
     */
    public static class AccountServiceApi {
        public static String SERVICE_LOGIN = "veltavan.account.servicelogin";
        public static String SERVICE_LOGOUT = "veltavan.account.servicelogout";
    }

    /**
     * 邀请码相关 API
     */
    public static class InviteApi {
        /**
         * Two more invite-related names sit in AccountApi: GET_INVITE_STATE in the account module
         * and ACTIVATE_ACCOUNT in the invite module.
         */
        public static String INVITE = "veltavan.invite.invite";
        public static String SORT_ADDRESS_LIST = "veltavan.invite.sortaddresslist";
        public static String GET_INVITE_SHORT_MESSAGE = "veltavan.invite.getinviteshortmessage";
        public static String GET_INVITE_CODE = "veltavan.invite.getinvitecode";
    }
    
    /**
     * 用户兴趣 API
     */
    public static class UserInterestApi {
        /**
         * All three use the appuser module, which UserInfoApi.GET_USER_INFO shares, not the user
         * module of AccountApi.SET_USER_INFO.
         */
        public static String GET_USER_INTERESTS = "veltavan.appuser.getuserinterests";
        public static String GET_INTERESTS = "veltavan.appuser.getinterests";
        public static String SET_USER_INTERESTS = "veltavan.appuser.setuserinterests";
    }
    
    /**
     * 用户信息 API
     */
    public static class UserInfoApi {
        public static final String GET_USER_INFO = "veltavan.appuser.getuserinfo";
        /**
         * Grouped with user info but aimed at the relation module, next to RelationApi's following
         * lists.
         */
        public static final String GET_BOTH_FOLLOWING_LIST = "veltavan.relation.getbothfollowinglist";
    }
    
    /**
     * 鉴权 API
     */
    public static class MfasApi {
        /**
         * The opensdk prefix differs from the veltavan prefix used by the other groups.
         */
        public static final String AUTH_MI = "opensdk.mfas.auth_mi";
    }
    
    /**
     * 关注/关系 API
     */
    public static class RelationApi {
        /**
         * Follow has single and batch forms, while UNFOLLOW has only the single form.
         */
        public static String GET_COUNTER = "veltavan.relation.getrelationcounter";
        public static String FOLLOW = "veltavan.relation.follow";
        public static String BATCH_FOLLOW = "veltavan.relation.batchfollow";
        public static String UNFOLLOW = "veltavan.relation.unfollow";
        public static final String GET_FOLLOWING_LIST = "veltavan.relation.getfollowinglist";
        public static final String GET_FOLLOWER_LIST = "veltavan.relation.getfollowerlist";
        public static final String IS_FOLLOWING = "veltavan.relation.isfollowing";
        public static final String BLOCK = "veltavan.relation.block";
        public static final String UNBLOCK = "veltavan.relation.unblock";
        public static final String IS_BLOCKED = "veltavan.relation.isblocked";
        public static final String GET_SIMILAR_FOLLOWING_TOP_K = "veltavan.relation.getsimilarfollowingtopk";
        public static final String GET_SIMILAR_FOLLOWING_LIST = "veltavan.relation.getsimilarfollowinglist";
    }
    
    /**
     * 搜索 API
     */
    public static class SearchApi {
        /**
         * The search module covers both users and rooms, so SEARCH_ROOM lives here, not in
         * RoomApi.
         */
        public static String GET_RECOMMEND_USERS = "veltavan.search.getsearchrecommendusers";
        public static String SEARCH_USER = "veltavan.search.searchuser";
        public static String SEARCH_ROOM = "veltavan.search.searchroom";
    }
    
    /**
     * 房间 API
     */
    public static class RoomApi {
        /**
         * Room lifecycle runs through separate create, enter, leave and destroy actions; the
         * online member list has both a plain and a search form.
         */
        public static String GET_ROOM_LIST = "veltavan.room.getroomlist";
        public static String CREATE_ROOM = "veltavan.room.createroom";
        public static String ENTER_ROOM = "veltavan.room.enterroom";
        public static String LEAVE_ROOM = "veltavan.room.leaveroom";
        public static String GET_ONLINE_LIST = "veltavan.room.getonlinelist";
        public static String UPDATE_ROOM_USER_ROLE = "veltavan.room.updateroomuserrole";
        public static String SEND_USER_COMMAND = "veltavan.room.sendusercommand";
        public static String INIT_ROOM_INVITATION = "veltavan.room.initroominvitation";
        public static String SEARCH_ONLINE_LIST = "veltavan.room.searchonlinelist";
        public static String DESTROY_ROOM = "veltavan.room.destroyroom";
    }


    /**
     * All seat actions use the seat module. Three action parts repeat the word seat
     * (getseatcandidatelist, acceptseatinvite, refuseseatinvite), although their constant names
     * drop it.
     */
    public static class SeatApi {
        public static String APPLY_LIST = "veltavan.seat.applylist";
        public static String APPLY_QUERY = "veltavan.seat.applyquery";
        public static String OPERATE = "veltavan.seat.operate";
        public static String GET_CANDIDATE_LIST = "veltavan.seat.getseatcandidatelist";
        public static String INIT_INVITATION = "veltavan.seat.initinvitation";
        public static String ACCEPT_INVITE = "veltavan.seat.acceptseatinvite";
        public static String REFUSE_INVITE = "veltavan.seat.refuseseatinvite";
        public static String INIT_EXPEL = "veltavan.seat.initexpel";
        public static String REPORT_USER_STATUS = "veltavan.seat.reportuserstatus";
    }


    /**
     * 系统公告 API
     */
    public static class SystemApi {
        /**
         * The action part ends in listreq, so the value differs from the constant name by that
         * suffix.
         */
        public static final String GET_ANNOUNCEMENT_LIST = "veltavan.system.getannouncementlistreq";
    }

    /**
     * 用户反馈/举报 API
     */
    public static class FeedbackApi {
        public static final String GET_REPORT_REASONS = "veltavan.feedback.getreportreasons";
        public static final String REPORT = "veltavan.feedback.report";
    }

    /**
     * 私信 API
     */
    public static class MessageApi {
        /**
         * Like MfasApi these use opensdk. The action parts keep mixed case and a V2 suffix, so
         * copy them exactly rather than lowercasing.
         */
        public static final String SYNC = "opensdk.usermsg.syncV2";
        public static final String PULL_OLD = "opensdk.usermsg.pulloldV2";
        public static final String RECEIVE_ACK = "opensdk.usermsg.reciveackV2";
    }

    
}
