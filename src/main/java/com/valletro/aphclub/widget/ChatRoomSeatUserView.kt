/*
 * Shows one chat room seat: the user's avatar, a mute badge, and an indicator that flashes while
 * that user is speaking. bindRoomUser stores the user, tags the view with their uid and calls
 * refreshMuteState, which sets the badge. While the view is attached, RTC volume reports that show
 * this user speaking post a runnable to the main thread, and the runnable starts the flash. The
 * listener, observer and runnable hold the view only through weak references, and detaching
 * unregisters them and drops pending posts.
 */
package com.valletro.aphclub.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.valletro.aphclub.R
import com.valletro.common.widget.AvatarView
import com.veltavan.model.pb.Room
import app.chatroom.ChatRoomManager
import app.chatroom.SessionHolder
import core.live.rtc.engine.RtcEngineHelper
import io.agora.rtc.IRtcEngineEventHandler
import java.lang.ref.WeakReference

class ChatRoomSeatUserView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
	
	private val indicatorView by lazy {
		findViewById<View>(R.id.v)
	}
	
	private val avatarView by lazy { findViewById<AvatarView>(R.id.av) }
	
	private val muteView by lazy { findViewById<ImageView>(R.id.iv_mute) }
	
	/**
	 * Alpha runs 0 to 1 to 0 over 250 ms, so each start is one flash and the indicator ends
	 * hidden.
	 */
	private val anim by lazy {
		ObjectAnimator.ofFloat(indicatorView, "alpha", 0f, 1f, 0f).apply {
			duration = 250
			interpolator = LinearInterpolator()
		}
	}
	
	private val handler = Handler(Looper.getMainLooper())
	
	private val volumeCallback by lazy { VolumeCallback(this) }
	
	private var roomUser: Room.RoomUser? = null
	
	private val muteObserver by lazy { MuteObserver(this) }
	
	init {
		inflate(context, R.layout.view_chatroom_seatuser, this)
	}
	
	/**
	 * The observer is removed first, so it is re-registered only while this seat shows the local
	 * user seated on a mic.
	 */
	private fun refreshMuteState() {
		// The refresh is skipped entirely unless the context is a LifecycleOwner, because observe
		// needs one.
		if (context is LifecycleOwner) {
			try {
				ChatRoomManager.get().micState()
					.removeObserver(muteObserver)
			} catch (e: Exception) {
				e.printStackTrace()
			}
			roomUser?.apply {
				val manager = ChatRoomManager
				if (uid == SessionHolder.session.uid && manager.get()
						.isOnSeat()
				) {
					if (!manager.get().isMicOpen()) {
						val micState = manager.get().micState().value
						// The error icon is used only when the state equals micErrorState; a null
						// state or any other state gives the plain mute icon.
						if (micState == null || micState != manager.micErrorState()) {
							muteView.setImageResource(R.drawable.ic_chatroom_seat_mute)
						} else {
							muteView.setImageResource(R.drawable.ic_chatroom_seat_mute_error)
						}
						setViewVisibility(muteView, View.VISIBLE)
					} else {
						setViewVisibility(muteView, View.INVISIBLE)
					}
					manager.get().micState()
						.observe(context as LifecycleOwner, muteObserver)
				} else {
					// For other users, microphoneDisable counts only when the field is present,
					// and it takes precedence over mute.
					if (hasMicrophoneDisable() && microphoneDisable) { //后台静音
						muteView.setImageResource(R.drawable.ic_chatroom_seat_mute_error)
						setViewVisibility(muteView, View.VISIBLE)
					} else if (mute) {  //本地静音
						muteView.setImageResource(R.drawable.ic_chatroom_seat_mute)
						setViewVisibility(muteView, View.VISIBLE)
					} else { //并未关闭
						setViewVisibility(muteView, View.INVISIBLE)
					}
				}
			} ?: setViewVisibility(muteView, View.INVISIBLE)
		}
	}
	
	private fun setViewVisibility(view: View, visibility: Int) {
		if (view.visibility != visibility) {
			view.visibility = visibility
		}
	}
	
	private fun setIndicatorAlpha(alpha: Float) {
		if (indicatorView.alpha != alpha) {
			indicatorView.alpha = alpha
		}
	}
	
	/**
	 * The tag lets the callbacks check that the view still shows the same user. If needRefresh is
	 * false the avatar is kept, but the badge and indicator are reset on every call.
	 */
	fun bindRoomUser(roomUser: Room.RoomUser?, needRefresh: Boolean) {
		setTag(R.id.chatroom_seatuser_view_uid, roomUser?.uid)
		this.roomUser = roomUser
		if (needRefresh) {
			avatarView.setAvatar(
				roomUser?.avatar ?: "", roomUser?.nickname ?: ""
			)
		}
		refreshMuteState()
		setIndicatorAlpha(0f)
	}
	
	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// A leftover flash is cancelled, so a reattached view starts with the indicator hidden.
		if (anim.isRunning) anim.cancel()
		setIndicatorAlpha(0f)
		ChatRoomManager.get().rtcEngine()
			.addVolumeListener(volumeCallback)
		refreshMuteState()
	}
	
	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		if (context is LifecycleOwner) {
			try {
				ChatRoomManager.get().micState()
					.removeObserver(muteObserver)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
		ChatRoomManager.get().rtcEngine()
			.removeVolumeListener(volumeCallback)
		// This drops any queued VolumeAnimRunnable, so no flash starts after detach.
		handler.removeCallbacksAndMessages(null)
		if (anim.isRunning) anim.cancel()
		setIndicatorAlpha(0f)
	}
	
	class VolumeCallback(view: ChatRoomSeatUserView) : RtcEngineHelper.AudioVolumeListener {
		
		private var weakReference: WeakReference<ChatRoomSeatUserView>? = WeakReference(view)
		
		override fun onAudioVolumeIndication(infos: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
			val view = weakReference?.get() ?: return
			if (SessionHolder.session.uid <= 0) {
				return
			}
			if (view.roomUser == null) {
				return
			}
			// A tag that no longer matches the bound uid means the view was rebound, so the report
			// is ignored.
			if (view.getTag(R.id.chatroom_seatuser_view_uid) != view.roomUser?.uid) {
				return
			}
			if (infos.isNullOrEmpty()) {
				return
			}
			var needShowAnim = false
			run check@{
				// 本地用户的音量信息 uid 为 0
				if (infos.size == 1 && infos[0].uid == 0) {
					val uid = SessionHolder.session.uid
					if (view.roomUser?.uid == uid) {
						needShowAnim =
							infos[0].volume > 0 && ChatRoomManager.get()
								.isMicOpen()
						return@check
					}
				}
				if (totalVolume > 0) {
					for (info in infos) {
						// Int uids are widened to Long. A missing roomUser is compared as -1.
						if (info.uid.toLong() == (view.roomUser?.uid ?: -1L) && info.volume > 0) {
							needShowAnim = true
							break
						}
					}
				}
			}
			// 说话动画
			if (needShowAnim && !view.anim.isRunning) {
				// The runnable checks isRunning again, because a flash may have started between
				// posting and running.
				view.handler.post(
					VolumeAnimRunnable(
						view
					)
				)
			}
		}
	}
	
	class VolumeAnimRunnable(chatRoomSeatUserView: ChatRoomSeatUserView) : Runnable {
		private val weakReference = WeakReference(chatRoomSeatUserView)
		
		override fun run() {
			val view = weakReference.get() ?: return
			if (!view.anim.isRunning) view.anim.start()
		}
	}
	
	/**
	 * Only the local user's seat reacts, and only while seated. Any state other than
	 * micActiveState shows the badge, with the error icon for micErrorState.
	 */
	class MuteObserver(chatRoomSeatUserView: ChatRoomSeatUserView) : Observer<Int> {
		private var weakReference: WeakReference<ChatRoomSeatUserView>? = WeakReference(chatRoomSeatUserView)
		
		override fun onChanged(micState: Int?) {
			val view = weakReference?.get() ?: return
			
			val manager = ChatRoomManager
			if (manager.get().isOnSeat()) {
				val uid = SessionHolder.session.uid
				val tagId = view.getTag(R.id.chatroom_seatuser_view_uid)
				// A non-Long tag, for example one from a null user, never matches.
				if (tagId is Long && uid == tagId) {
					if (micState == null || micState != manager.micActiveState()) {
						if (micState == null || micState != manager.micErrorState()) {
							view.muteView.setImageResource(R.drawable.ic_chatroom_seat_mute)
						} else {
							view.muteView.setImageResource(R.drawable.ic_chatroom_seat_mute_error)
						}
						view.setViewVisibility(view.muteView, View.VISIBLE)
					} else {
						view.setViewVisibility(view.muteView, View.INVISIBLE)
					}
				}
			}
		}
	}
}
