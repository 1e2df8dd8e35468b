/*
 * Carries one search result that is either a user or a room, with searchType telling which of the
 * two protobuf objects a reader should use; the setters are independent, so keeping the type and
 * the filled field in step is left to whoever builds it.
 */
package com.valletro.aphclub.bean;

import com.veltavan.model.pb.Search;
import com.veltavan.model.pb.User;

public class SearchBean {
    public enum SearchType {
        USER, ROOM
    }

    private Search.SearchRoomInfo searchRoomInfo;
    private User.UserInfo userInfo;
    private SearchType searchType;

    public Search.SearchRoomInfo getSearchRoomInfo() {
        return searchRoomInfo;
    }

    public SearchType getSearchType() {
        return searchType;
    }

    public User.UserInfo getUserInfo() {
        return userInfo;
    }

    public void setSearchRoomInfo(Search.SearchRoomInfo searchRoomInfo) {
        this.searchRoomInfo = searchRoomInfo;
    }

    public void setSearchType(SearchType searchType) {
        this.searchType = searchType;
    }

    public void setUserInfo(User.UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
