/*
 * Holds a list of invite entries, each with a name, phone numbers, an avatar bitmap, a note and an
 * invite status, together with an integer canInviteCount.
 */
package com.valletro.aphclub.bean;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class InviteBean {
    public enum InviteStatus {
        NONE,
        INVITING,
        INVITED;
    }

    public static class InviteItem {
        public String name, phone;

        public Bitmap avatar;
        public InviteStatus status;
        public String note;
        public List<String> phones;
    }

    public int canInviteCount = 0;
    public List<InviteItem> inviteItems = new ArrayList<>();

    public InviteBean() {

    }

    /**
     * The list is new but its entries are the same InviteItem objects, so changing an item's
     * status through either bean shows in both.
     */
    public InviteBean(InviteBean other) {
        canInviteCount = other.canInviteCount;
        inviteItems = new ArrayList<>();
        inviteItems.addAll(other.inviteItems);
    }
}
