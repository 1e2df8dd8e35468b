/*
 * Hosts the main navigation screen and a mini room bar (flBottomRoom) that slides in and out as
 * the chat room mini view reports show or hide. On init it starts chat room listening and signs
 * the IM client in with the session uid. It takes update events from EventBus, registered in
 * onCreate and unregistered in onDestroy, and link-state and room-invite events from RxBus tags. A
 * room survives activity recreation: onSaveInstanceState stores the current room id under
 * "releaseRoomId", and onRestoreInstanceState either recovers it at once or leaves it as
 * ChatRoomManager's pending id for drariroLoginState to recover after the link reports state 2.
 * Back with no enabled callbacks goes to the home screen.
 */
package com.valletro.aphclub.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.navigation.fragment.NavHostFragment;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import app.event.LinkedState;
import app.drariro.DrariRoService;
import lib.module.base.navigation.HostFragmentNavigator;
import lib.module.chat.im.ImClient;
import lib.module.chat.im.event.UpdateEvent;
import app.databinding.ActivityMainBinding;
import app.chatroom.ChatRoomManager;
import app.chatroom.SessionHolder;
import app.user.mapper.DeepLinkRouter;
import app.dialog.ChatRoomButton2Dialog;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.valletro.aphclub.R;
import com.valletro.aphclub.widget.RoomMiniView;
import com.veltavan.model.pb.PushMsg;
import com.valletro.upgrade.zalrivo.activity.UpdateActivity;
import knights.update.SelfUpdater;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

import app.log.Logger;

/**
 *
 * 默认首页
 *
 */
public class MainActivity extends BaseMainActivity<ActivityMainBinding> {
    /**
     * Both animators are built once, on first use, and reused; each stays bound to the view it was
     * first built with.
     */
    private ObjectAnimator showAnimator;//动画
    private ObjectAnimator hideAnimator;//动画

    /**
     * 0 means not loaded yet; the first show or hide reads the dimension once and caches it.
     */
    private int miniViewHeight = 0;//房间迷你view的高度
    /**
     * Used for both the slide animators and the ChangeBounds transition, so the bar and the
     * relayout end together.
     */
    private static final long ANIMATION_DURATION = 300;//动画时间

    /**
     * 房间页的回调
     */
    public static void showRoomMini(MainActivity activity) {
        // Static entry points that the RoomMiniView listener in initListeners calls with this
        // activity.
        activity.showMiniBar();
    }

    public static void hideRoomMini(MainActivity activity) {
        activity.hideMiniBar();
    }

    private void loadMiniViewHeight() {
        if (miniViewHeight <= 0) {
            //获取迷你房间view的高度
            miniViewHeight = getResources().getDimensionPixelSize(R.dimen.view_dimen_282);

        }
    }

    /**
     * 显示迷你房间的动画
     */
    private void initShowAnimator(View view, float height) {
        // Only the first call builds the animator; later calls keep the view and height from that
        // call.
        if (showAnimator == null) {
            //先设置view的y，在动画执行y方向的改变。
            //Y轴的起始位置就是我们自定义的位移量，结束位置就是位移量变化了0，实现从底部上升的动画效果
            view.setTranslationY(height);
            // For a height of 300 px, the bar moves from 300 px below its place to 0 over 300 ms,
            // rising from the bottom.
            showAnimator = ObjectAnimator.ofFloat(view,View.TRANSLATION_Y,height, 0);
            showAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Made visible when the slide starts, so the bar appears already pushed down,
                    // not in its final place.
                    view.setVisibility(View.VISIBLE);
                }
            });
            showAnimator.setDuration(ANIMATION_DURATION);
        }
    }

    private void initHideAnimator(View view, float height) {
        if (hideAnimator == null) {
            // Only on first build: puts the bar in its shown place and visible so the slide-out
            // starts from there.
            view.setTranslationY(0);//从原位置开始
            view.setVisibility(View.VISIBLE);
            hideAnimator = ObjectAnimator.ofFloat(view,View.TRANSLATION_Y, 0 ,height);
            hideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // GONE after the slide, so the bar no longer takes layout space.
                    view.setVisibility(View.GONE);
                }
            });
            hideAnimator.setDuration(ANIMATION_DURATION);//动画时长
        }
    }

    /**
     * 隐藏房间页
     */
    private void hideMiniBar() {
        ActivityMainBinding mainBinding = getBinding();//获取mainBinding
        if (mainBinding == null) {
            return;
        }
        loadMiniViewHeight();//房间迷你页面view的高度
        initHideAnimator(mainBinding.flBottomRoom,miniViewHeight);//执行迷你页的动画
        // Cancel first so a run still in progress restarts from the beginning instead of being
        // ignored.
        if (hideAnimator != null) {
            hideAnimator.cancel();
            hideAnimator.start();
        }

        // Copies the current constraints so only the bar's visibility changes;
        // beginDelayedTransition must come before applyTo so ChangeBounds captures the old bounds
        // and animates the neighbouring views into the freed space.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mainBinding.constraintLayout);

        Transition changeBounds = new ChangeBounds();//边界变化过渡
        changeBounds.setDuration(ANIMATION_DURATION);//执行动画的时长
        TransitionManager.beginDelayedTransition(mainBinding.constraintLayout, changeBounds);

        constraintSet.setVisibility(R.id.fl_bottom_room,View.GONE);//隐藏迷你房间页面
        constraintSet.applyTo(mainBinding.constraintLayout);


    }

    /**
     * 显示迷你房间页
     */
    private void showMiniBar() {
        // Already shown: return so a repeated show does not replay the slide-in.
        if (getBinding().flBottomRoom.getVisibility() == View.VISIBLE) {
            return;
        }

        ActivityMainBinding mainBinding = getBinding();//获取mainBinding
        if (mainBinding == null) {
            return;
        }
        loadMiniViewHeight();
        initShowAnimator(mainBinding.flBottomRoom,miniViewHeight);//显示动画

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mainBinding.constraintLayout);

        Transition changeBounds = new ChangeBounds();
        changeBounds.setDuration(ANIMATION_DURATION);
        TransitionManager.beginDelayedTransition(mainBinding.constraintLayout,changeBounds);

        constraintSet.setVisibility(R.id.fl_bottom_room,View.VISIBLE);//显示房间页
        constraintSet.applyTo(mainBinding.constraintLayout);

        // Started after the constraint change has made the bar visible, so the slide runs over its
        // new place.
        if (showAnimator != null) {
            showAnimator.cancel();
            showAnimator.start();

        }


    }


    /**
     * 用当前用户id初始化聊天
     */
    private void initChatSession() {


        // The session uid, as a string, is the user id the IM client is initialised with.
        String userId = String.valueOf(SessionHolder.Companion.getSession().getUid());
        ImClient.getInstance().getComponent().getUserService().initUser(this, userId);
    }

    /**
     * 数据信息加载
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Listening starts here and stops in onExit, so the two calls must stay paired.
        super.initData(savedInstanceState);
        //开始监听房间
        ChatRoomManager.get().startListening();
        //聊天初始信息
        initChatSession();
    }

    //更新事件回调
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDialogEvent(UpdateEvent event) {
        if (event == null) {
            return;
        }
        // Only the "first_show_update_dialog" action opens the update screen; any other action is
        // ignored.
        if (event.action.equals("first_show_update_dialog")) {
            UpdateActivity.start(this, event.data);
        }
    }

    /**
     * 界面功能监听
     */
    @Override
    public void initListeners(@Nullable Bundle savedInstanceState) {
        //聊天房间view状态监听回调
        getBinding().rmvChat.setStateChangeListener(new RoomMiniView.StateChangeListener() {
            @Override
            public void hide() {
                //隐藏房间
                hideRoomMini(MainActivity.this);
            }

            @Override
            public void show() {
                //展示房间
                showRoomMini(MainActivity.this);
            }
        });
    }

    /**
     * 长连接状态变化时，未登录则清除待恢复房间，连接成功则恢复房间
     */
    @Subscribe(
            tags = {
                    @Tag("drariro_linked_state")
            }, thread = EventThread.MAIN_THREAD
    )
    public void drariroLoginState(LinkedState linkedState) {
        if (linkedState == null) {
            return;
        }
        // A finishing or destroyed activity must not start a room recovery.
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        SessionHolder sessionHolder = SessionHolder.Companion.getSession();
        // With no account, any pending room is dropped and the manager is marked logged out, so
        // nothing is recovered later.
        if (sessionHolder.getAccount() == null) {
            ChatRoomManager.get().setPendingRoomId(null);
            ChatRoomManager.get().setLoggedOut(true);
            return;
        }
        // Only state value 2 leads to recovery; any other state leaves the pending id as it is.
        if (linkedState.getState() == 2) {
            // The pending id must be set and positive; null, 0 or -1 means no room to recover.
            if (ChatRoomManager.get().getPendingRoomId() != null && ChatRoomManager.get().getPendingRoomId() > 0) {
                // Already in a room: the pending id is dropped so it does not pull the user into a
                // second room.
                if (ChatRoomManager.get().isInRoom()) {
                    ChatRoomManager.get().setPendingRoomId(null);
                } else {//把房间恢复
                    Logger.debug("主页房间恢复2");
                    recoverRoom(ChatRoomManager.get().getPendingRoomId(), true);
                }
            }
        }
    }

    /**
     * An invitation to a chat room (the INVITE_ROOM push, for this user): join it, or let it go.
     */
    @Subscribe(tags = {@Tag("receive_invite_room")}, thread = EventThread.MAIN_THREAD)
    public void receiveInviteRoom(PushMsg.InviteRoom invite) {
        // A new dialog is made for each invite push.
        ChatRoomButton2Dialog dialog = ChatRoomButton2Dialog.create(this);
        dialog.update(getString(R.string.room_invite_room_title, invite.getFromNickname()), invite.getRoomName(),
                getString(R.string.room_invite_room_join), getString(R.string.room_invite_room_ignore),
                v -> {
                    dialog.dismiss();
                    // The dialog is closed before the room screen opens, passing both the room id
                    // and the invite id.
                    ChatRoomActivity.startRoomWithInvite(this, invite.getRoomId(), invite.getInviteId());
                },
                v -> dialog.dismiss());
    }

    @Nullable
    @Override
    public Integer getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void onBackPressed() {
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // If fragments or navigation registered enabled back callbacks, the default handling runs;
        // otherwise the home screen is started, which sends the task to the background instead of
        // finishing this activity.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed();

        } else {//没有可处理的返回回调时回到桌面
            Intent backIntent = new Intent(Intent.ACTION_MAIN);
            backIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            backIntent.addCategory(Intent.CATEGORY_HOME);
            startActivity(backIntent);

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // EventBus throws when an object registers twice, so registration is guarded; onDestroy
        // guards the unregister the same way.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Logged in: a newer version posts the UpdateEvent that onUpdateDialogEvent takes.
        new SelfUpdater().checkUpdate(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onAfterInit(@Nullable Bundle savedInstanceState) {

    }


    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        SessionHolder sessionHolder = SessionHolder.Companion.getSession();
        if (sessionHolder.getAccount() == null) {
            //未登录时不恢复房间
            ChatRoomManager.get().setLoggedOut(true);
            return;
        }
        if (savedInstanceState != null) {
            // A missing key gives -1, so it counts as no room to restore.
            long releaseRoomId = savedInstanceState.getLong("releaseRoomId", -1);//获取房间id
            if (releaseRoomId > 0) {//需要恢复上次的房间
                // Already in a room: there is nothing to recover, so the pending id is cleared.
                if (ChatRoomManager.get().isInRoom()) {
                    ChatRoomManager.get().setPendingRoomId(null);
                } else {
                    // If the long connection is already linked, the room is recovered now.
                    // Otherwise the id is held as pending and drariroLoginState recovers it later.
                    if (DrariRoService.get().isConnected()) {//长连接已连接时直接恢复房间
                        Logger.debug("主页房间恢复1");
                        recoverRoom(releaseRoomId, true);
                    } else {
                        //记下房间id，连接成功后在drariroLoginState中恢复
                        ChatRoomManager.get().setPendingRoomId(releaseRoomId);
                    }

                }
            } else {
                // A stored value of -1 or 0 (onSaveInstanceState writes -1 when not in a room)
                // clears any pending id.
                ChatRoomManager.get().setPendingRoomId(null);
            }
        } else {
            // No saved bundle: nothing to restore, so any pending id is cleared.
            ChatRoomManager.get().setPendingRoomId(null);
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A room id is saved only when logged in and in a room; onRestoreInstanceState reads it
        // back under the same key.
        if (SessionHolder.Companion.getSession().getAccount() != null && ChatRoomManager.get().isInRoom()) {
            outState.putLong("releaseRoomId", ChatRoomManager.get().currentRoomId());//保存房间id 用于恢复页面打开
        } else {
            outState.putLong("releaseRoomId", -1);//不恢复房间
        }
    }

    @Override
    public void keepScreenOn(@Nullable Bundle savedInstanceState) {
        super.keepScreenOn(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕常亮
    }

    @Override
    public void initNavigation(@Nullable Bundle savedInstanceState) {
        NavHostFragment fragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fg_nav_host);
        if (fragment != null) {
            // The custom navigator is added before setGraph so destinations in the graph that need
            // it can be resolved when the graph is set.
            fragment.getNavController().getNavigatorProvider().addNavigator(new HostFragmentNavigator(this,
                    fragment.getChildFragmentManager(), R.id.fg_nav_host));
            fragment.getNavController().setGraph(R.navigation.navigation_main);

        }
        // Any exception from reading the extra or routing is dropped, so a bad route does not stop
        // the screen from starting.
        try {
            // A missing or empty route skips deep-link routing.
            String deepRoute = getIntent().getStringExtra("EXTRA_ROUTE_URL");//获取路线
            if (!TextUtils.isEmpty(deepRoute)) {
                DeepLinkRouter.routeUrl(this, deepRoute);
            }

        } catch (Exception ex) {

        }
    }

    @Override
    public void onExit() {
        super.onExit();
        // This stops the listening that initData started.
        ChatRoomManager.get().stopListening();//结束聊天室监听
    }

}
