/*
 * Handles invite requests: fetching invite text, sending an invite, ranking an address list and
 * fetching an invite code. Each answer reaches the caller through a new LiveData as a DataResult.
 * toCallingCard and toInviteItem convert between the app's InviteItem and the protobuf
 * CallingCard. Before sending, sortAddressList records each submitted phone's name in
 * inviteNamesByPhone, so toInviteItem can name server cards that arrive without one. convertCard
 * reuses that conversion, but it only sees those names after a sortAddressList call has filled the
 * map.
 */
package app.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.common.base.BaseViewModel;
import app.core.ApiEndpoints;
import app.drariro.DrariRoManager;
import app.drariro.PacketBuilder;
import app.rx.ApiObserver;
import app.util.RequestRunner;
import app.util.ResourceUtils;

import com.valletro.aphclub.R;
import com.valletro.aphclub.bean.DataResult;
import com.valletro.aphclub.bean.InviteBean;
import com.zalrivo.model.pb.VeltavanInvite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InviteRepository extends BaseViewModel {

    /**
     * Maps phone to name for the list most recently passed to sortAddressList. It is cleared and
     * refilled on each call, and a later item overwrites an earlier one with the same phone.
     */
    private HashMap<String, String> inviteNamesByPhone = new HashMap<>();

    private InviteBean.InviteItem toInviteItem(VeltavanInvite.CallingCard card) {
        InviteBean.InviteItem item = new InviteBean.InviteItem();
        item.name = card.getName();

        // Nameless cards take the locally known name, else the phone number without its first three characters
        if (!TextUtils.isEmpty(card.getPhone())) {
            // Example: a nameless card with phone 0001234567 and no map entry gets the name
            // 1234567. A card whose phone has three characters or fewer, or that already has a
            // name, keeps its own name, which may be empty.
            if (card.getPhone().length() > 3) {
                if (TextUtils.isEmpty(card.getName())) {
                    if (inviteNamesByPhone.containsKey(card.getPhone())) {
                        item.name = inviteNamesByPhone.get(card.getPhone());
                    } else {
                        item.name = card.getPhone().substring(3);
                    }
                }

            }
        }

        item.phone = card.getPhone();
        // Server statuses map as follows: Joined to INVITED, Invited to INVITING, NotInvited to
        // NONE. Any other value leaves status as InviteItem sets it initially.
        switch (card.getInvitedStatus()) {
            case Joined:
                item.status = InviteBean.InviteStatus.INVITED;
                break;
            case Invited:
                item.status = InviteBean.InviteStatus.INVITING;
                break;
            case NotInvited:
                item.status = InviteBean.InviteStatus.NONE;
        }

        return item;
    }

    /**
     * Only name and phone are copied, so an item's status is never sent to the server.
     */
    private VeltavanInvite.CallingCard toCallingCard(InviteBean.InviteItem invitePerson) {
        VeltavanInvite.CallingCard.Builder cardBuilder = VeltavanInvite.CallingCard.newBuilder();
        return cardBuilder.setName(invitePerson.name)
                .setPhone(invitePerson.phone)
                .build();
    }

    /**
     * Asks for the invite text aimed at phone. On success it posts only the message content and
     * does not itself inspect the return code.
     */
    public MutableLiveData<DataResult<String>> getInviteShortMessage(final long uid, String phone) {
        final MutableLiveData<DataResult<String>> liveData = new MutableLiveData<>();
        VeltavanInvite.GetInviteShortMessageReq req = VeltavanInvite.GetInviteShortMessageReq.newBuilder()
                .setAppid(DrariRoManager.getAppId())
                .setUid(uid)
                .setTargetPhone(phone)
                .build();

        ApiObserver<VeltavanInvite.GetInviteMessageRsp> apiObserver = new ApiObserver<VeltavanInvite.GetInviteMessageRsp>() {
            @Override
            public void onFailure(Throwable t) {
                liveData.postValue(DataResult.failed(-1, t.toString()));
            }

            @Override
            public void showError(int retCode, String errorMsg) {
                liveData.postValue(DataResult.failed(retCode, errorMsg));
            }


            @Override
            public int getResultCode(VeltavanInvite.GetInviteMessageRsp response) {
                return response.getRetCode();
            }

            @Nullable
            @Override
            public String getResultMessage(VeltavanInvite.GetInviteMessageRsp response) {
                return response.getErrMsg();
            }

            @Override
            public void onSuccess(VeltavanInvite.GetInviteMessageRsp rsp) {
                liveData.postValue(DataResult.success(rsp.getShortMessageContent()));
            }
        };

        RequestRunner.send(PacketBuilder.buildPacket(req, ApiEndpoints.InviteApi.GET_INVITE_SHORT_MESSAGE, VeltavanInvite.GetInviteMessageRsp.PARSER), apiObserver);

        return liveData;
    }

    /**
     * Sends the person's name and phone as the invitee card, with uid as inviter. The caller
     * receives the whole response.
     */
    public MutableLiveData<DataResult<VeltavanInvite.InviteRsp>> inviteFriend(final long uid, InviteBean.InviteItem invitePerson) {
        final MutableLiveData<DataResult<VeltavanInvite.InviteRsp>> liveData = new MutableLiveData<>();
        VeltavanInvite.CallingCard callingCard = toCallingCard(invitePerson);

        VeltavanInvite.InviteReq req = VeltavanInvite.InviteReq.newBuilder()
                .setAppid(DrariRoManager.getAppId())
                .setInviter(uid)
                .setInviteeCard(callingCard)
                .build();

        ApiObserver<VeltavanInvite.InviteRsp> apiObserver = new ApiObserver<VeltavanInvite.InviteRsp>() {
            @Override
            public void onFailure(Throwable t) {
                liveData.postValue(DataResult.failed(-1, t.toString()));
            }

            @Override
            public void showError(int retCode, String errorMsg) {
                liveData.postValue(DataResult.failed(retCode, errorMsg));
            }


            @Override
            public int getResultCode(VeltavanInvite.InviteRsp response) {
                return response.getRetCode();
            }

            @Nullable
            @Override
            public String getResultMessage(VeltavanInvite.InviteRsp response) {
                return response.getErrMsg();
            }

            @Override
            public void onSuccess(VeltavanInvite.InviteRsp rsp) {
                liveData.postValue(DataResult.success(rsp));
            }
        };

        RequestRunner.send(PacketBuilder.buildPacket(req, ApiEndpoints.InviteApi.INVITE, VeltavanInvite.InviteRsp.PARSER), apiObserver);

        return liveData;
    }

    public MutableLiveData<DataResult<InviteBean>> sortAddressList(final long uid, final InviteBean inviteBean) {
        final MutableLiveData<DataResult<InviteBean>> liveData = new MutableLiveData<>();
        List<VeltavanInvite.CallingCard> callingCardList = new ArrayList<>();
        // Clearing first keeps names from an earlier list out of this request's result.
        inviteNamesByPhone.clear();
        for (InviteBean.InviteItem invitePerson : inviteBean.inviteItems) {
            inviteNamesByPhone.put(invitePerson.phone, invitePerson.name);
            callingCardList.add(toCallingCard(invitePerson));
        }


        VeltavanInvite.SortAddressListReq req = VeltavanInvite.SortAddressListReq.newBuilder()
                .setAppid(DrariRoManager.getAppId())
                .setUid(uid)
                .addAllCards(callingCardList)
                .build();

        ApiObserver<VeltavanInvite.SortAddressListRsp> apiObserver = new ApiObserver<VeltavanInvite.SortAddressListRsp>() {
            @Override
            public int getResultCode(VeltavanInvite.SortAddressListRsp response) {
                return response.getRetCode();
            }

            @Nullable
            @Override
            public String getResultMessage(VeltavanInvite.SortAddressListRsp response) {
                return response.getErrMsg();
            }

            @Override
            public void onSuccess(VeltavanInvite.SortAddressListRsp rsp) {
                InviteBean sortedBean = new InviteBean();
                // A quota in the response replaces the caller's count. Without one, the count
                // passed in carries over unchanged.
                if (rsp.hasRemainInviteQuota()) {
                    sortedBean.canInviteCount = rsp.getRemainInviteQuota();
                } else {
                    sortedBean.canInviteCount = inviteBean.canInviteCount;
                }

                // Items keep the server's order. Nameless cards are named from the map at the time
                // this response arrives. So if another sortAddressList call on this repository
                // runs first, names come from that later list.
                for (VeltavanInvite.CallingCard card : rsp.getSortedCardsList()) {
                    InviteBean.InviteItem item = InviteRepository.this.toInviteItem(card);
                    sortedBean.inviteItems.add(item);
                }
                liveData.postValue(DataResult.success(sortedBean));
            }

            @Override
            public void onFailure(Throwable t) {
                liveData.postValue(DataResult.failed(-1, t.toString()));
            }

            @Override
            public void showError(int retCode, String errorMsg) {
                liveData.postValue(DataResult.failed(retCode, errorMsg));
            }
        };

        RequestRunner.send(PacketBuilder.buildPacket(req, ApiEndpoints.InviteApi.SORT_ADDRESS_LIST, VeltavanInvite.SortAddressListRsp.PARSER), apiObserver);

        return liveData;
    }

    public MutableLiveData<DataResult<VeltavanInvite.GetInviteCodeRsp>> getInviteCode(final long uid) {
        final MutableLiveData<DataResult<VeltavanInvite.GetInviteCodeRsp>> liveData = new MutableLiveData<>();

        VeltavanInvite.GetInviteCodeReq req = VeltavanInvite.GetInviteCodeReq.newBuilder()
                .setAppid(DrariRoManager.getAppId())
                .setUid(uid)
                .build();

        ApiObserver<VeltavanInvite.GetInviteCodeRsp> apiObserver = new ApiObserver<VeltavanInvite.GetInviteCodeRsp>() {
            @Override
            public void onFailure(Throwable t) {
                // Unlike the other methods, a transport failure here posts a localized generic
                // message instead of -1 and the exception text.
                liveData.postValue(DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error)));
            }

            @Override
            public void showError(int retCode, String errorMsg) {
                liveData.postValue(DataResult.failed(retCode, errorMsg));
            }


            @Override
            public int getResultCode(VeltavanInvite.GetInviteCodeRsp response) {
                return response.getRetCode();
            }

            @Nullable
            @Override
            public String getResultMessage(VeltavanInvite.GetInviteCodeRsp response) {
                return response.getErrMsg();
            }

            @Override
            public void onSuccess(VeltavanInvite.GetInviteCodeRsp rsp) {
                liveData.postValue(DataResult.success(rsp));
            }
        };

        RequestRunner.send(PacketBuilder.buildPacket(req, ApiEndpoints.InviteApi.GET_INVITE_CODE, VeltavanInvite.GetInviteCodeRsp.PARSER), apiObserver);

        return liveData;
    }

    /**
     * Static entry point to the given repository's conversion, so names come from that instance's
     * map. A null repository throws NullPointerException.
     */
    public static InviteBean.InviteItem convertCard(InviteRepository repository, VeltavanInvite.CallingCard card) {
        return repository.toInviteItem(card);
    }
}
