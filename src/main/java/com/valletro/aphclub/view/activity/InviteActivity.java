/*
 * Lists the phone's contacts that look like mainland mobile numbers and lets the user invite them,
 * send each one an SMS, or copy an invite code, all limited by an invite quota. initViews sets up
 * the view models and current user and asks for the invited state; onLayoutReady resets the
 * screen, shows the session quota and asks for READ_CONTACTS, and a grant leads to
 * setupContactList. That method reads contacts through readContacts, hands them to
 * sortAddressList, keeps the answer as originalInvite and shows a copy as currentInvite, which the
 * adapter reads. Search and clear rebuild currentInvite from originalInvite, and avatarCache,
 * keyed by normalized phone, puts the bitmaps back. The quota is kept in the session,
 * currentInvite and originalInvite, and each server answer updates them.
 */
package com.valletro.aphclub.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityInviteBinding;
import app.chatroom.SessionHolder;
import app.viewmodel.InviteRepository;
import app.viewmodel.LoginViewModel;
import app.util.RequestRunner;
import app.util.ToastUtils;
import app.dialog2.PermissionCallback;
import app.dialog2.PermissionUtils;
import app.rx.BaseObserver;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import com.zalrivo.model.pb.VeltavanInvite;
import com.valletro.aphclub.R;
import com.valletro.aphclub.bean.DataResult;
import com.valletro.aphclub.bean.InviteBean;
import com.valletro.aphclub.bean.InviteCircleAvatar;
import com.valletro.aphclub.bean.UserInfo;
import com.valletro.common.mvvm.BaseActivity;
import com.veltavan.mxmsg.pb.Account;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

@SuppressLint("TimberArgCount")
public class InviteActivity extends BaseActivity<ActivityInviteBinding> {
    private static final String TAG = "InviteActivity";
    private final static String SENT_SMS_ACTION = "SENT_SMS_ACTION";
    private InviteAdapter adapter;
    private InviteRepository inviteViewModel;
    private LoginViewModel invitedStateViewModel;
    /**
     * The bean the adapter reads for its rows. It is set in initViews before any adapter call and
     * is replaced, not edited, by updateInviteList.
     */
    private InviteBean currentInvite;
    /**
     * Null until sortAddressList returns a non-empty list. Search results and the clear button
     * rebuild the shown list from it, so its quota must follow every change.
     */
    private InviteBean originalInvite; // 初始数据
    private UserInfo currentUser;
    /**
     * Filled in readContacts and read in updateInviteList, keyed by the +86 number. A contact
     * without a photo stores null, which containsKey still matches, so that item's avatar is set
     * to null.
     */
    private HashMap<String, Bitmap> avatarCache = new HashMap<>();
    /**
     * One contact row; item always holds the contact bound last, and the click handler reads it
     * from there.
     */
    public class InviteViewHolder extends RecyclerView.ViewHolder {
        public InviteCircleAvatar avatarView;
        public TextView avatarName;
        public TextView nameText;
        public TextView phoneText;
        public TextView inviteButton;
        public InviteBean.InviteItem item;

        /**
         * Looks up the row views once, from the item_invite layout.
         */
        public InviteViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.ia_avatar);
            avatarName = itemView.findViewById(R.id.tv_avatar_name);
            nameText = itemView.findViewById(R.id.tv_name);
            phoneText = itemView.findViewById(R.id.tv_phone);
            inviteButton = itemView.findViewById(R.id.tv_invite);
        }

        private void onInviteButtonClick(View v) {
            // The tapped contact: the answers below act on it even when the row is rebound to
            // another contact before they arrive.
            InviteBean.InviteItem item = this.item;
            switch (item.status) {
                // A tap on a contact not yet invited only sends the invite; once it succeeds the
                // row turns to INVITING, whose tap sends the SMS.
                case NONE: {
                    // 先请求邀请
                    if (currentInvite != null && currentInvite.canInviteCount > 0) {
                        // Observed with the activity as owner. On success the server's remaining
                        // quota replaces the count in currentInvite, originalInvite and the
                        // session, and only then does the tapped item move to INVITING and the
                        // list redraw.
                        inviteViewModel.inviteFriend(currentUser.getUid(), item).observe(InviteActivity.this, result -> {
                            if (result.isSucceed()) {
                                VeltavanInvite.InviteRsp data = result.getData();
                                // Example: with a quota of 3 the server answers 2, the counter
                                // shows 2, and a tap on another NONE row is still allowed because
                                // 2 > 0.
                                currentInvite.canInviteCount = data.getRemainInviteQuota();
                                // The unfiltered base too: a search, and cancelling it, copy its quota.
                                if (originalInvite != null) {
                                    originalInvite.canInviteCount = currentInvite.canInviteCount;
                                }
                                SessionHolder.Companion.getSession().setInviteQuota(currentInvite.canInviteCount);
                                updateInviteCountText(currentInvite.canInviteCount);
                                // 更新数据
                                item.status = InviteBean.InviteStatus.INVITING;
                                adapter.notifyDataSetChanged();
                            } else {
                                // Code -1 gets the network-failure text, 6075 gets the no-quota
                                // tip, and any other code shows the server's message.
                                if ((result.getRetCode() == -1)) {
                                    ToastUtils.showToast("加载失败，请检查网络");
                                } else if((result.getRetCode() == 6075)) {
                                    ToastUtils.showToast(getString(R.string.invite_no_count_tips));
                                } else {
                                    ToastUtils.showToast(result.getErrorMessage());
                                }
                            }
                        });
                        // 邀请成功后对方处于邀请中状态，此时点击“邀请”按钮是发送短信
                    } else {
                        // 可邀请数量为0
                        ToastUtils.showToast(getString(R.string.invite_no_count_tips));
                        // Returning here has the same effect as the break below; nothing is
                        // requested when the local quota is zero or unknown.
                        return;
                    }
                    break;
                }
                case INVITING: {
                    // 用回调的方法
                    // 先判断用户ID生成短信，再跳转到系统短信界面
                    inviteViewModel.getInviteShortMessage(currentUser.getUid(), item.phone).observe(InviteActivity.this, result -> {
                        if (result.isSucceed()) {
                            String inviteString = result.getData();
                            sendSms(item, inviteString);
                        } else {
                            if ((result.getRetCode() == -1)) {
                                ToastUtils.showToast("加载失败，请检查网络");
                            } else {
                                ToastUtils.showToast(result.getErrorMessage());
                            }
                        }
                    });
                    break;
                }
                // bindItem disables the button for INVITED rows, so a tap reaching here does
                // nothing.
                case INVITED: {
                    break;
                }
            }
        }

        /**
         * Called on every bind. Setting the listener again is harmless because the handler reads
         * this.item at tap time.
         */
        private void bindClickListener() {
            inviteButton.setOnClickListener(this::onInviteButtonClick);
        }

        // 启动短信
        @SuppressLint("IntentReset")
        private void sendSms(InviteBean.InviteItem item, String content) {
            if (item == null) {
                return;
            }
            // The package is only checked for null here; the intent itself is not aimed at that
            // package.
            String defaultSMS = getDefaultSmsPackage(getApplicationContext());
            if (defaultSMS == null) {
                return;
            }
            try {
                // 去掉+86前缀作为收信号码
                String toNumber = "smsto:" + item.phone.substring(3);
                Uri smsToUri = Uri.parse(toNumber);
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                sendIntent.putExtra("sms_body", content);
                startActivity(sendIntent);
            } catch (Exception e) {
                Timber.e(e.toString());
            }
        }

        /**
         * From KitKat on, this asks the system for the default SMS app. On older releases it takes
         * the first activity that can view the MMS-SMS type, and it returns null when none is
         * found.
         */
        public String getDefaultSmsPackage(@NonNull Context context) {
            // 判断版本大于等于4.4  
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // 调用系统方法，获取默认发送消息的应用包名  
                return Telephony.Sms.getDefaultSmsPackage(context);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW)
                        .addCategory(Intent.CATEGORY_DEFAULT)
                        .setType("vnd.android-dir/mms-sms"); // 查询MMSSMS Provider  
                PackageManager packageManager = context.getPackageManager();
                List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
                if (resolveInfos != null && !resolveInfos.isEmpty()) {
                    // 返回第一个可以处理短信的包  
                    return resolveInfos.get(0).activityInfo.packageName;
                }
            }
            return null;
        }

        // item: 通讯录中的对象
        @SuppressLint({"TimberArgCount", "ResourceAsColor"})
        public void bindItem(InviteBean.InviteItem invitedItem) {
            // Stored before the null check, so a null bind clears the holder's item while the
            // row's views keep their old content.
            item = invitedItem;
            if (item == null) {
                Timber.e(TAG, "update: invite item is null");
                return;
            }
            // Without a photo, the first character of the name stands in as a letter avatar, or
            // nothing if the name is empty.
            if (item.avatar == null) {
                avatarView.setVisibility(View.GONE);
                avatarName.setVisibility(View.VISIBLE);
                if (item.name != null && !item.name.isEmpty())
                    avatarName.setText(item.name.substring(0, 1));
                else
                    avatarName.setText("");
            } else {
                avatarView.setVisibility(View.VISIBLE);
                avatarName.setVisibility(View.GONE);
                avatarView.setImageBitmap(item.avatar);
            }
            nameText.setText(item.name);
            // Drops the first three characters, the +86 prefix, so the row shows 11 digits. A
            // phone of three characters or fewer shows blank.
            if (!item.phone.isEmpty() && item.phone.length() > 3)
                phoneText.setText(item.phone.substring(3));
            else
                phoneText.setText("");
            // 状态，未邀请，已邀请，已加入参聊
            switch (item.status) {
                case NONE: {
                    inviteButton.setEnabled(true);
                    inviteButton.setTextColor(getResources().getColor(R.color.white));
                    inviteButton.setText(getString(R.string.invite_invite));
                    break;
                }
                // The same white enabled button as NONE, but with the send label, because a tap
                // now starts the SMS path.
                case INVITING: {
                    inviteButton.setEnabled(true);
                    inviteButton.setTextColor(getResources().getColor(R.color.white));
                    inviteButton.setText(getString(R.string.invite_send));
                    break;
                }
                case INVITED: {
                    // 不可点击
                    inviteButton.setEnabled(false);
                    inviteButton.setTextColor(getResources().getColor(R.color.black));
                    inviteButton.setText(getString(R.string.invite_join));
                    break;
                }
            }
            // Hooked up after the state is set; the handler picks its branch from item.status when
            // tapped.
            bindClickListener();
        }
    }

    /**
     * Every call reads the currentInvite field, so replacing that field and calling
     * notifyDataSetChanged is what changes the list.
     */
    public class InviteAdapter extends RecyclerView.Adapter<InviteViewHolder> {

        @NonNull
        @Override
        public InviteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(InviteActivity.this).inflate(R.layout.item_invite, parent, false);
            return new InviteViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull InviteViewHolder holder, int position) {
            // position indexes currentInvite.inviteItems directly; getItemCount below uses the
            // same list, so the two stay in step.
            holder.bindItem(currentInvite.inviteItems.get(position));
        }

        @Override
        public int getItemCount() {
            return currentInvite.inviteItems.size();
        }
    }

    // 同步函数 需要子线程中执行
    private ArrayList<InviteBean.InviteItem> readContacts(final Context context) {
        // Returns an empty list when the permission is missing, the context or resolver is null,
        // or the query gives no cursor. Otherwise it returns one item per phone row that survives
        // the number filters below.
        Cursor cursor = null;
        ArrayList<InviteBean.InviteItem> inviteItems = new ArrayList<>();
        if (!PermissionUtils.isPermissionGranted(this ,Manifest.permission.READ_CONTACTS)){
            ToastUtils.showToast(getString(R.string.invite_permission_tips));
            return inviteItems;
        }
        if (context == null) {
            return inviteItems;
        }
        try {
            ContentResolver resolver = context.getContentResolver();
            if (resolver == null) {
                return inviteItems;
            }
            String[] PHONES_PROJECTION = new String[]{
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.PHOTO_ID};
            // Queries phone rows, not contacts, so a contact with two numbers gives two rows and
            // can appear twice.
            cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PHONES_PROJECTION, null, null, null);
            if (cursor == null) return inviteItems;
            while (cursor.moveToNext()) {
                int contactID = cursor.getInt(0);
                String number = cursor.getString(1);
                String displayName = cursor.getString(2);
                long photoId = cursor.getLong(3);

                Bitmap avatar = null;
                byte[] avatarBytes = null;
                // A second query, made only when the row has a photo id, looks up that contact's
                // photo blob among raw-contact rows that are not deleted. The first match is used.
                if (photoId > 0) {
                    Cursor avatarCursor = resolver.query(ContactsContract.RawContactsEntity.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Photo.PHOTO},
                            ContactsContract.RawContacts.CONTACT_ID + " = ? and " + ContactsContract.RawContactsEntity.MIMETYPE + " = ? and " + ContactsContract.RawContactsEntity.DELETED + " = ?",
                            new String[]{String.valueOf(contactID), ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE, "0"}, null);
                    if (avatarCursor.moveToNext()) {
                        avatarBytes = avatarCursor.getBlob(0);
                    }
                    avatarCursor.close();
                }
                // 手机号筛选，保留真实手机号
                // 第一种 1xx开头
                // 第二种 +86 xxxx开头
                if (!number.startsWith("+")) {
                    number = String.format("+86%s", number);
                } else if (!number.startsWith("+86")) {
                    continue;
                }
                // After the spaces are removed, the loop keeps the leading + and only the digits
                // after it, so dashes and brackets go away: "+86(100)0000-0000" becomes
                // "+8610000000000".
                number = number.replace(" ", "");
                StringBuilder builder = new StringBuilder();
                builder.append('+');
                for (int i = 1; i < number.length(); i++) {
                    if (number.charAt(i) >= '0' && number.charAt(i) <= '9') {
                        builder.append(number.charAt(i));
                    }
                }
                number = builder.toString();
                // 大陆手机号长度为11位, 或者86后为11位, "+86 xxxx"，这种不是真实手机号码
                if (number.length() != "+8600000000000".length()) {
                    continue;
                }
                // 4 1xx
                if (number.charAt(3) != '1') {
                    continue;
                }
                InviteBean.InviteItem item = new InviteBean.InviteItem();
                item.name = displayName;
                item.phone = number;
                if (avatarBytes != null) {
                    // The blob is only decoded into a bitmap for rows that passed the filters,
                    // although the photo query ran before them.
                    avatar = BitmapFactory.decodeByteArray(avatarBytes, 0, avatarBytes.length);
                }
                item.avatar = avatar;
                item.status = InviteBean.InviteStatus.NONE;
                // When two rows share a normalized number, the later row's bitmap replaces the
                // earlier one in the cache.
                avatarCache.put(number, avatar);
                inviteItems.add(item);
            }
        } catch (Exception e) {
            // Any exception ends the loop, and the items gathered so far are still returned.
            Timber.e("load contact failed %s", e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return inviteItems;
    }

    /**
     * Runs only after READ_CONTACTS is granted. It hides the permission prompt and attaches the
     * adapter, which is safe because currentInvite already exists, and it closes the screen if no
     * user is stored in the session.
     */
    private void setupContactList() {
        // 显示loading界面
        showLoading();
        // 显示通讯录界面内容
        binding.contactPermissionLayout.setVisibility(View.GONE);
        // 初始化界面
        binding.contactList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InviteAdapter();
        binding.contactList.setAdapter(adapter);
        if (currentUser == null) {
            // 本地没有用户数据，直接关闭界面
            dismissLoading();
            finish();
            return;
        }
        // 开子线程，获取手机联系人，再放入viewmodel
        RequestRunner.send(Observable.create(new ObservableOnSubscribe<List<InviteBean.InviteItem>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<InviteBean.InviteItem>> emitter) throws Throwable {
                // Emits the whole contact list once and completes; the observer below gets it in
                // onResult.
                emitter.onNext(readContacts(InviteActivity.this));
                emitter.onComplete();
            }
            // 此操作为耗时操作，所以放在子线程中，其他db的对接工作全放到viewmodel中
        }), new BaseObserver<List<InviteBean.InviteItem>>(getRxDisposable()) {
            @Override
            public void onResult(List<InviteBean.InviteItem> contactItems) {
                // 请求可邀请数量
                // 从系统读出通讯录数据，去数据库查，还有邀请多少个数量才后显示
                dismissLoading();
                // A fresh bean seeded with the session quota. With no usable contacts it only
                // decides whether to show the share area, and currentInvite is left as it was.
                InviteBean invite = new InviteBean();
                invite.canInviteCount = SessionHolder.Companion.getSession().getInviteQuota(); // 初始
                // 如果通讯录没有内容
                if (contactItems.size() == 0) {
                    // 显示已成功邀请的数量
                    if (invite.canInviteCount > 0) {
                        binding.shareLayout.setVisibility(View.VISIBLE);
                    }
                    // 搜索不可见
                    return;
                }
                // 把手机中读取的通讯录保存到invite中进行服务器校验
                invite.inviteItems = contactItems;
                binding.searchText.setVisibility(View.VISIBLE);
                // db里的不同状态的对象区分出来
                inviteViewModel.sortAddressList(currentUser.getUid(), invite).observe(InviteActivity.this, new Observer<DataResult<InviteBean>>() {
                    @Override
                    public void onChanged(DataResult<InviteBean> result) {
                        dismissLoading();
                        if (result.isSucceed()) {
                            invite.canInviteCount = result.getData().canInviteCount;
                            // An empty answer hides the search, share and phone-invite views and
                            // leaves originalInvite null, so search later logs and returns.
                            if (result.getData().inviteItems.size() == 0) {
                                // 搜索栏隐藏, 底部碎文本时隐藏，此时碎文本是邀请信息
                                binding.searchText.setVisibility(View.INVISIBLE);
                                binding.shareLayout.setVisibility(View.INVISIBLE);
                                binding.phoneInviteText.setVisibility(View.INVISIBLE);
                            } else {
                                // 否则显示分享和邀请文本
                                binding.shareLayout.setVisibility(View.VISIBLE);
                                binding.phoneInviteText.setVisibility(View.VISIBLE);
                                // originalInvite keeps the unfiltered answer, and updateInviteList
                                // shows a new bean built from it.
                                originalInvite = new InviteBean(result.getData());
                                updateInviteList(originalInvite);
                            }
                            updateInviteCountText(invite.canInviteCount);
                        } else {
                            if ((result.getRetCode() == -1)) {
                                ToastUtils.showToast("加载失败，请检查网络");
                            } else {
                                ToastUtils.showToast(result.getErrorMessage());
                            }
                        }
                    }
                });
                // 页面中的数据跟从服务器拉数据一样在请求完成后再从viewmodel中获得
            }

            @Override
            public void handleError(Throwable throwable) {
                // On failure only the loading view is dismissed, and the list stays as it was.
                dismissLoading();
            }
        });
    }

    private void onCancelClick(View v) {
        finish();
    }

    private void onSearchClick(View v) {
        // Hides searchTopBar and shows normalTopBar; onClearClick below does the reverse.
        binding.searchTopBar.setVisibility(View.INVISIBLE);
        binding.normalTopBar.setVisibility(View.VISIBLE);
    }

    private void onClearClick(View v) {
        binding.searchEdit.setText("");
        binding.searchTopBar.setVisibility(View.VISIBLE);
        binding.normalTopBar.setVisibility(View.INVISIBLE);
        // Restores the unfiltered list. If originalInvite is null, updateInviteList shows an empty
        // bean.
        updateInviteList(originalInvite);
    }

    /**
     * sendEnabled is a one-element array made in initData, so its state lasts across clicks. A
     * request clears it, and a Runnable posted for 3000 ms sets it back. Two taps one second apart
     * give the "too fast" toast the second time.
     */
    private void onCopyInviteCodeClick(final boolean[] sendEnabled, View v) {
        if (currentInvite == null || currentInvite.canInviteCount <= 0) {
            ToastUtils.showToast(getString(R.string.invite_no_count_tips));
            return;
        }
        if (!sendEnabled[0]) {
            ToastUtils.showToast("请求过快，请稍后重试");
            return;
        }
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                sendEnabled[0] = true;
            }
        }, 3000);
        sendEnabled[0] = false;
        // With no user, no request is made, but the throttle is still armed.
        if (currentUser != null) {
            inviteViewModel.getInviteCode(currentUser.getUid()).observe(InviteActivity.this, result -> {
                onShareInviteResult(result);
            });
        }
    }

    /**
     * Success needs two levels: the call must succeed and the response's own retCode must be 0.
     * Only then is the formatted invite text put on the clipboard. Code 6075 at either level shows
     * the no-quota tip.
     */
    private void onShareInviteResult(DataResult<VeltavanInvite.GetInviteCodeRsp> result) {
        if (result.isSucceed()) {
            if (result.getData().getRetCode() == 0) {
                try {
                    String inviteCode = result.getData().getInviteCode();
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", getString(R.string.invite_copy_content, inviteCode));
                    cm.setPrimaryClip(clipData);
                    ToastUtils.showToast(getString(R.string.invite_copy_success));
                } catch (Exception e) {
                    Timber.e(TAG, e.toString());
                }
            } else {
                Timber.e(TAG, "sendShareInviteRQ error code=%d, error=%s", result.getRetCode(), result.getData().getErrMsg());
                if (result.getData().getRetCode() == 6075) {
                    ToastUtils.showToast(getString(R.string.invite_no_count_tips));
                } else {
                    ToastUtils.showToast(result.getData().getErrMsg());
                }
            }
        } else {
            Timber.e(TAG, "sendShareInviteRQ failed code=%d, error=%s", result.getRetCode(), result.getErrorMessage());
            if (result.getRetCode() == 6075) {
                ToastUtils.showToast(getString(R.string.invite_no_count_tips));
            } else {
                ToastUtils.showToast(result.getErrorMessage());
            }
        }
    }

    // 复制邀请数据，补上缓存的头像后刷新列表
    private void updateInviteList(InviteBean invite) {
        if (invite == null) {
            currentInvite = new InviteBean();
        } else {
            currentInvite = new InviteBean(invite);
        }
        // Each item gets the bitmap cached for its phone, which may be null. Phones not in the
        // cache keep whatever avatar the item already had.
        for (InviteBean.InviteItem item : currentInvite.inviteItems) {
            if (avatarCache.containsKey(item.phone)) {
                item.avatar = avatarCache.get(item.phone);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 根据焦点显示或隐藏键盘
     */
    public static void showOrHideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus gained shows the soft keyboard for the view; focus lost hides it using the
            // view's window token.
            if (view.hasFocus()) {
                view.requestFocus();
                imm.showSoftInput(view, 0);
            } else {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Inserts an empty raw contact and uses its id to add three data rows: a given name, a mobile
     * number and a work email with a fixed value. Each insert reuses the cleared ContentValues.
     */
    public void saveContact(String name, String phone) {
        ContentValues values = new ContentValues();
        Uri rawContactUri = getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values);
        long rawContactID = ContentUris.parseId(rawContactUri);
        //往data表插入姓名数据
        values.clear();
        values.put(ContactsContract.Contacts.Data.RAW_CONTACT_ID, rawContactID);
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name);
        getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        //往data表插入电话数据
        values.clear();
        values.put(ContactsContract.Contacts.Data.RAW_CONTACT_ID, rawContactID);
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone);
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        //往data表插入邮箱数据
        values.clear();
        values.put(ContactsContract.Contacts.Data.RAW_CONTACT_ID, rawContactID); 
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Email.DATA1, "contact@mail.example"); 
        values.put(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK); 
        getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
    }
    @Override
    public void initData(@org.jetbrains.annotations.Nullable Bundle arg) {
        binding.backIcon.setOnClickListener(InviteActivity.this::onCancelClick);
        binding.searchText.setOnClickListener(InviteActivity.this::onSearchClick);
        binding.searchCancelIcon.setOnClickListener(InviteActivity.this::onClearClick);
        // 打开软键盘
        binding.searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                showOrHideKeyboard(view);
            }
        });
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (binding.searchEdit.getText().toString().isEmpty()) {
                    // 设置为原有邀请状态
                    if (originalInvite != null) {
                        updateInviteList(originalInvite);
                    }
                    return;
                }
                // 从邀请数据里查找
                if (originalInvite == null) {
                    Timber.e("通信录为空");
                    return;
                }
                // The filtered bean starts from originalInvite, so it keeps the same quota. Then
                // only items whose name contains the typed text, matched case-sensitively, are
                // added: typing "Li" keeps "Lin" but not "lily".
                InviteBean foundInvite = new InviteBean(originalInvite);
                foundInvite.inviteItems.clear();
                for (InviteBean.InviteItem item : originalInvite.inviteItems) {
                    if (item.name.contains(editable)) {
                        foundInvite.inviteItems.add(item);
                    }
                }
                updateInviteList(foundInvite);
            }
        });
        // 复制邀请码，3秒内不可重复请求
        final boolean[] sendEnabled = {true};
        binding.shareCopyText.setOnClickListener(v -> {
           onCopyInviteCodeClick(sendEnabled, v);
        });
    }

    /**
     * Exactly zero shows the no-invite strings. Any other value, negative included, is put into
     * the limit string.
     */
    public void updateInviteCountText(int canInviteCount) {
        if (canInviteCount == 0) {
            binding.inviteAccountText.setText(getString(R.string.invite_no_invite));
            binding.inviteInfoText.setText(getString(R.string.invite_no_invite_info));
        } else {
            binding.inviteAccountText.setText(getString(R.string.invite_invite_limit, canInviteCount));
            binding.inviteInfoText.setText(getString(R.string.invite_invite_info));
        }
    }

    @Override
    public void initListeners(@org.jetbrains.annotations.Nullable Bundle arg) {
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public Integer getLayoutId(@org.jetbrains.annotations.Nullable Bundle arg) {
        return R.layout.activity_invite;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed, so the activity is finished even if the base class did
        // not finish it.
        finish();
    }

    @Override
    public void initViews(@org.jetbrains.annotations.Nullable Bundle arg) {
        // Both view models are scoped to this activity. currentInvite is created here so the
        // adapter and the quota observers never see null.
        inviteViewModel = new ViewModelProvider(this).get(InviteRepository.class);
        invitedStateViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        currentInvite = new InviteBean();
        currentUser = SessionHolder.Companion.getSession().getUserInfo();
        // 请求可邀请状态
        invitedStateViewModel.getUserInvitedState().observe(this, new Observer<DataResult<Account.GetUserInvitedStateRsp>>() {
            @Override
            public void onChanged(DataResult<Account.GetUserInvitedStateRsp> result) {
                // Only a successful answer with retCode 0 updates the session, currentInvite and
                // the counter. Every other answer is ignored without a message.
                if (result.isSucceed() && result.getData() != null) {
                    if (result.getData().getRetCode() == 0) {
                        int remainQuota = result.getData().getRemainInviteQuota();
                        SessionHolder.Companion.getSession().setInviteQuota(remainQuota);
                        currentInvite.canInviteCount = remainQuota;
                        updateInviteCountText(remainQuota);
                        // 显示已成功邀请的数量
                        if (remainQuota > 0) {
                            binding.shareLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }
    @Override
    public void onLayoutReady() {
        // 清空UI数据
        binding.inviteAccountText.setText("");
        binding.inviteInfoText.setText("");
        binding.contactPermissionLayout.setVisibility(View.VISIBLE);
        binding.searchText.setVisibility(View.INVISIBLE);
        binding.shareLayout.setVisibility(View.INVISIBLE);
        binding.phoneInviteText.setVisibility(View.INVISIBLE);

        int canInviteCount = SessionHolder.Companion.getSession().getInviteQuota(); // 初始
        currentInvite.canInviteCount = canInviteCount;
        updateInviteCountText(canInviteCount);
        // 显示已成功邀请的数量
        if (canInviteCount > 0) {
            binding.shareLayout.setVisibility(View.VISIBLE);
        }

        // 请求通讯录授权
        // 授权成功显示通讯录
        binding.contactPermissionLayout.setVisibility(View.VISIBLE);
        PermissionUtils.requestPermissionsWithCallback(this, new PermissionCallback() {
            @Override
            public void onPermissionsResult(@org.jetbrains.annotations.NotNull List<String> permissions) {
                // Checks only the first entry of the granted list, which is enough because
                // READ_CONTACTS is the only permission requested.
                if(permissions.size()>0&&permissions.get(0).equals(Manifest.permission.READ_CONTACTS)){

                    Timber.d(TAG,"申请读取联系人权限成功");
                    setupContactList();
                }else{
                    Timber.d(TAG,"申请权限失败");
                }
            }
        }, Manifest.permission.READ_CONTACTS);
    }
}
