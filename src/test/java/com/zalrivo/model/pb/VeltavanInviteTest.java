/*
 * Round-trips invite messages through their byte form: a request carrying three cards, a response
 * carrying sorted cards, a negative code and a quota, and an InviteRsp with only its code set.
 * Each test builds a message, serializes it with toByteArray, parses it back with parseFrom or
 * PARSER and compares field by field. assertCards checks cards by name, phone and status in order,
 * without relying on message equality.
 */
package com.zalrivo.model.pb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalrivo.model.pb.VeltavanInvite.CallingCard;
import com.zalrivo.model.pb.VeltavanInvite.InviteRsp;
import com.zalrivo.model.pb.VeltavanInvite.InvitedStatus;
import com.zalrivo.model.pb.VeltavanInvite.SortAddressListReq;
import com.zalrivo.model.pb.VeltavanInvite.SortAddressListRsp;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class VeltavanInviteTest {

    private static CallingCard card(String name, String phone, InvitedStatus status) {
        return CallingCard.newBuilder().setName(name).setPhone(phone).setInvitedStatus(status).build();
    }

    private static void assertCards(List<CallingCard> expected, List<CallingCard> actual) {
        // Comparing sizes first makes a missing or extra card fail before indexing goes out of
        // range.
        assertEquals(expected.size(), actual.size());
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(expected.get(i).getName(), actual.get(i).getName());
            assertEquals(expected.get(i).getPhone(), actual.get(i).getPhone());
            assertEquals(expected.get(i).getInvitedStatus(), actual.get(i).getInvitedStatus());
        }
    }

    @Test
    public void sortAddressListRequestKeepsEveryCardInOrder() throws Exception {
        List<CallingCard> cards = Arrays.asList(
                card("Ann", "+8613800000001", InvitedStatus.NotInvited),
                card("Bo Yang", "+8613800000002", InvitedStatus.Invited),
                card("陈", "+8613800000003", InvitedStatus.Joined));
        SortAddressListReq req = SortAddressListReq.newBuilder()
                .setAppid(7)
                .setUid(10000000001L)
                .addAllCards(cards)
                .build();

        SortAddressListReq read = SortAddressListReq.parseFrom(req.toByteArray());

        assertTrue(read.hasAppid());
        assertEquals(7, read.getAppid());
        assertTrue(read.hasUid());
        assertEquals(10000000001L, read.getUid());
        assertCards(cards, read.getCardsList());
    }

    /** The message half and the Builder/parser half of SortAddressListRsp must agree on sizes and tags. */
    @Test
    public void sortAddressListResponseKeepsSortedCardsStatusesAndQuota() throws Exception {
        List<CallingCard> sorted = Arrays.asList(
                card("Joined one", "+8613800000003", InvitedStatus.Joined),
                card("Invited one", "+8613800000002", InvitedStatus.Invited),
                card("Not yet", "+8613800000001", InvitedStatus.NotInvited));
        SortAddressListRsp rsp = SortAddressListRsp.newBuilder()
                .setRetCode(-3)
                .setErrMsg("partly sorted")
                .addAllSortedCards(sorted)
                .setRemainInviteQuota(4)
                .build();

        SortAddressListRsp read = SortAddressListRsp.PARSER.parseFrom(rsp.toByteArray());

        // getSerializedSize must equal the number of bytes toByteArray actually writes.
        assertEquals(rsp.getSerializedSize(), rsp.toByteArray().length);
        assertEquals(-3, read.getRetCode());
        assertEquals("partly sorted", read.getErrMsg());
        assertTrue(read.hasRemainInviteQuota());
        assertEquals(4, read.getRemainInviteQuota());
        assertCards(sorted, read.getSortedCardsList());
    }

    @Test
    public void inviteResponseWithoutOptionalFieldsReadsBackUnset() throws Exception {
        InviteRsp rsp = InviteRsp.newBuilder().setRetCode(0).build();

        InviteRsp read = InviteRsp.PARSER.parseFrom(rsp.toByteArray());

        assertTrue(read.hasRetCode());
        assertEquals(0, read.getRetCode());
        // An unset optional field reports has…() as false and reads back as its default: an empty
        // string or 0.
        assertFalse(read.hasErrMsg());
        assertEquals("", read.getErrMsg());
        assertFalse(read.hasRemainInviteQuota());
        assertEquals(0, read.getRemainInviteQuota());
    }
}
