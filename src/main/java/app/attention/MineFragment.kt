/*
 * Shows the signed-in user's own profile screen: avatar, nickname, user name, signature, an
 * optional inviter block and following/follower counts. Loads start from pull-to-refresh, from
 * resume or visibility while DrariRoService is connected, and from link-state events with state 2.
 * A successful user-info result updates the views and copies the fields into the SessionHolder
 * session user info. It also sets a need-refresh flag so that the next non-null user_info_change
 * event skips its own reload. Counters come from RelationViewModel. Each click handler either
 * navigates, opens an edit screen when the view model allows editing, or opens the inviter's
 * profile.
 */
package app.attention

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.chatroom.SessionHolder
import app.common.base.BaseFragment
import app.databinding.FragmentMainMineBinding
import app.event.LinkedState
import app.drariro.DrariRoService
import app.util.ToastUtils
import app.util.setOnSingleClickListener
import app.viewmodel.MineViewModel
import app.viewmodel.RelationViewModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.valletro.aphclub.R
import com.valletro.aphclub.bean.UserInfo
import com.valletro.aphclub.view.activity.AvatarChangeActivity
import com.valletro.aphclub.view.activity.ProfileActivity
import com.valletro.aphclub.view.activity.UpdateNicknameActivity
import com.valletro.aphclub.view.activity.UpdateSignActivity
import com.valletro.aphclub.view.activity.UpdateUserNameActivity
import com.veltavan.model.pb.User
import java.text.SimpleDateFormat
import java.util.Locale

class MineFragment : BaseFragment<FragmentMainMineBinding>() {

    /**
     * Both view models are scoped to this fragment. This one holds profile fields, flags and the
     * inviter uid, and the other serves relation counters.
     */
    private val viewModel: MineViewModel by viewModels()
    private val followViewModel: RelationViewModel by viewModels()

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.fragment_main_mine
    }

    companion object {
        @JvmStatic
        fun newInstance(): MineFragment {
            val args = Bundle()
            val fragment = MineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun initViews(bundle: Bundle?) {
        // A pull reloads both user info and counters, but only the userInfoResult observer calls
        // finishRefresh, so the spinner stops when the user-info load answers.
        mBinding.srlMine.setOnRefreshListener { viewModel.loadUserInfo(); loadFollowCounters() }
        // Null values are ignored. Otherwise the views are filled and the nickname and user name
        // are mirrored into the view model, so the edit screens opened below start from the shown
        // text.
        viewModel.userInfoLiveData().observe(this) {
            if (it == null) {
                return@observe
            }
            setAvatar(it.avatar, it.nickname)
            setNickName(it.nickname)
            setNameId(it.userName)
            applySignature(it.signature)
            viewModel.setNickname(it.nickname)
            viewModel.setUserName(it.userName)
        }


        viewModel.userInfoResultLiveData().observe(this) {
            // This runs before the success check, so the refresh indicator stops on both failure
            // and success.
            mBinding.srlMine.finishRefresh()

            if (!it.isSucceed) {
                // Any exception from showing the error toast is swallowed so the observer still
                // returns normally.
                try {
                    ToastUtils.showToast(it.errorMessage)
                } catch (e: Exception) {
                }
                return@observe
            }

            // On success with null data only the refresh indicator is stopped; no view or session
            // field changes.
            it.data?.let { data ->

                setAvatar(data.avatar, data.nickname)
                setNickName(data.nickname)
                setNameId(data.userName)


                val session = SessionHolder.session
                // The loaded fields are written into the session's existing user info object; when
                // the session has none, nothing is written and the flag stays untouched.
                val localUserInfo = session.userInfo?.apply {
                    avatar = data.avatar
                    nickname = data.nickname
                    userName = data.userName
                    signature = data.signature
                }
                if (localUserInfo != null) {
                    // The flag is set before updateUserInfo so that the next non-null
                    // user_info_change event returns without calling refreshMineData.
                    viewModel.setNeedRefresh(true)
                    session.updateUserInfo(localUserInfo)
                }


                applyUserInfo(data)
                viewModel.setDataLoaded(true)
                // Only the first inviter in the list is shown. With no inviters the uid is stored
                // as -1, which the three inviter click handlers treat as no inviter.
                if (data.invitersList != null && data.invitersList.size > 0) {
                    val inviter = data.invitersList.get(0)
                    viewModel.setInviterUid(inviter.uid)
                    mBinding.ivInviterAvatar.visibility = View.VISIBLE
                    mBinding.tvInvitedDate.visibility = View.VISIBLE
                    mBinding.tvInviterNickname.visibility = View.VISIBLE
                    mBinding.ivInviterAvatar.setAvatar(
                        inviter.avatar,
                        inviter.nickname
                    )
                    val formatter = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
                    try {
                        // invitedMS is passed as a Number, which DateFormat.format treats as epoch
                        // milliseconds. If formatting throws, the date view is made INVISIBLE and
                        // keeps its space, unlike the GONE used when there is no inviter.
                        val date = formatter.format(data.invitedMS)
                        mBinding.tvInvitedDate.setText(getString(R.string.app_mine_create_time, date))
                    } catch (e: Exception) {
                        mBinding.tvInvitedDate.visibility = View.INVISIBLE
                    }
                    // A null inviter nickname is shown as an empty string inside the formatted
                    // text.
                    mBinding.tvInviterNickname.setText(
                        getString(
                            R.string.app_mine_invited_by,
                            inviter.nickname ?: ""
                        )
                    )
                } else {
                    viewModel.setInviterUid(-1)
                    mBinding.ivInviterAvatar.visibility = View.GONE
                    mBinding.tvInvitedDate.visibility = View.GONE
                    mBinding.tvInviterNickname.visibility = View.GONE
                }
            }
        }

        mBinding.ibToolbarFriendsSearch.setOnSingleClickListener {
            // Exceptions from navigate, such as an action that is not valid from the current
            // destination, are swallowed so a click does nothing instead of crashing.
            try {
                findNavController().navigate(R.id.action_app_main_to_setting)
            } catch (e: Exception) {
            }
        }

        // The count and its caption open the same following list, passing the signed-in uid under
        // targetUid; the fan views below do the same for the fans list.
        mBinding.tvAttentionCount.setOnSingleClickListener {
            try {
                findNavController().navigate(
                    R.id.action_app_main_to_attention,
                    Bundle().apply {
                        putLong("targetUid", SessionHolder.session.uid)
                    })
            } catch (e: Exception) {
            }
        }

        mBinding.tvAttentionDesc.setOnSingleClickListener {
            try {
                findNavController().navigate(
                    R.id.action_app_main_to_attention,
                    Bundle().apply {
                        putLong("targetUid", SessionHolder.session.uid)
                    })
            } catch (e: Exception) {
            }
        }

        mBinding.tvFansCount.setOnSingleClickListener {
            try {
                findNavController().navigate(
                    R.id.action_app_main_to_fans,
                    Bundle().apply {
                        putLong("targetUid", SessionHolder.session.uid)
                    })
            } catch (e: Exception) {
            }
        }

        mBinding.tvFansDesc.setOnSingleClickListener {
            try {
                findNavController().navigate(
                    R.id.action_app_main_to_fans,
                    Bundle().apply {
                        putLong("targetUid", SessionHolder.session.uid)
                    })
            } catch (e: Exception) {
            }
        }


        mBinding.ivAvatar.setOnSingleClickListener {
            // mActivity!! throws if the fragment has no activity reference at click time.
            AvatarChangeActivity.start(mActivity!!)
        }

        // The intro prompt and the intro text both open the signature editor with the stored
        // signature, and only when canEditProfile returns true.
        mBinding.llAddIntro.setOnClickListener {
            if (!viewModel.canEditProfile()) {
                return@setOnClickListener
            }
            UpdateSignActivity.start(mActivity!!, viewModel.signature())
        }


        mBinding.tvNickname.setOnClickListener {
            if (!viewModel.canEditProfile()) {
                return@setOnClickListener
            }
            UpdateNicknameActivity.start(mActivity!!, viewModel.nickname())
        }

        // Unlike the other edit entries, the user name view uses the single-click listener.
        mBinding.tvNameId.setOnSingleClickListener {
            if (!viewModel.canEditProfile()) {
                return@setOnSingleClickListener
            }
            UpdateUserNameActivity.start(mActivity!!, viewModel.userName())
        }

        mBinding.tvIntro.setOnClickListener {
            if (!viewModel.canEditProfile()) {
                return@setOnClickListener
            }
            UpdateSignActivity.start(mActivity!!, viewModel.signature())
        }


        // The inviter's nickname, date and avatar all open the same profile, and do nothing while
        // the stored uid is -1.
        mBinding.tvInviterNickname.setOnClickListener {
            if (viewModel.inviterUid() != -1L) {
                ProfileActivity.start(mActivity!!, viewModel.inviterUid())
            }
        }

        mBinding.tvInvitedDate.setOnClickListener {
            if (viewModel.inviterUid() != -1L) {
                ProfileActivity.start(mActivity!!, viewModel.inviterUid())
            }
        }

        mBinding.ivInviterAvatar.setOnClickListener {
            if (viewModel.inviterUid() != -1L) {
                ProfileActivity.start(mActivity!!, viewModel.inviterUid())
            }
        }
    }

    /**
     * The add-intro prompt shows when the signature field is unset or empty, and the intro text
     * shows otherwise. For example, a signature of "" shows the prompt, while "hi" hides it and
     * displays "hi".
     */
    private fun applyUserInfo(result: User.UserInfo) {
        if (!result.hasSignature() || TextUtils.isEmpty(result.signature)) {
            mBinding.llAddIntro.visibility = View.VISIBLE
            mBinding.tvIntro.visibility = View.GONE
        } else {
            mBinding.llAddIntro.visibility = View.GONE
            mBinding.tvIntro.visibility = View.VISIBLE
            mBinding.tvIntro.text = result.signature
        }
        // An unset protobuf string field reads as its default empty string, so the view model
        // receives "" rather than a stale value.
        viewModel.setSignature(result.signature)
        viewModel.setNickname(result.nickname)
        viewModel.setUserName(result.userName)
    }

    /**
     * Null and empty both count as no signature here, because TextUtils.isEmpty returns true for
     * each.
     */
    private fun applySignature(sign: String?) {
        if (!TextUtils.isEmpty(sign)) {
            mBinding.llAddIntro.visibility = View.GONE
            mBinding.tvIntro.visibility = View.VISIBLE
            mBinding.tvIntro.text = sign
        } else {
            mBinding.llAddIntro.visibility = View.VISIBLE
            mBinding.tvIntro.visibility = View.GONE
        }
        viewModel.setSignature(sign)
    }


    override fun initListeners(bundle: Bundle?) {
    }


    private fun setAvatar(avatarUrl: String?, name: String?) {
        // A null avatar URL is passed as an empty string; the name is passed through unchanged.
        mBinding.ivAvatar.setAvatar(avatarUrl ?: "", name)
    }

    private fun setNickName(nickname: String?) {
        mBinding.tvNickname.text = nickname
    }

    private fun setNameId(nameId: String?) {
        // The user name is inserted into a string resource template instead of being shown raw.
        mBinding.tvNameId.text = getString(R.string.app_main_mine_user_name, nameId)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        val service = DrariRoService.get()
        // When not connected, nothing loads here. The reload then comes from onDrariRoConnected
        // once the link reports state 2.
        if (service.isConnected) {
            viewModel.loadUserInfo()
            loadFollowCounters()
        }
    }

    @Subscribe(
        tags = [Tag("drariro_linked_state")],
        thread = EventThread.MAIN_THREAD
    )
    fun onDrariRoConnected(loginState: LinkedState?) {
        // A null event maps to -1, so only a non-null state equal to 2 triggers both loads.
        if ((loginState?.state ?: -1) == 2) {
            viewModel.loadUserInfo()
            loadFollowCounters()
        }
    }


    @Subscribe(
        tags = [Tag("user_info_change")],
        thread = EventThread.MAIN_THREAD
    )
    /**
     * A null payload is ignored. When the flag is set, this event only clears it. For example,
     * after a load writes the session, the first event clears the flag and a second event calls
     * refreshMineData.
     */
    fun userInfoChangedListener(userInfo: UserInfo?) {
        if (null == userInfo) return
        if (viewModel.isNeedRefresh()) {
            viewModel.setNeedRefresh(false)
            return
        }
        viewModel.refreshMineData()
    }


    @Subscribe(
        tags = [Tag("follow_success")],
        thread = EventThread.MAIN_THREAD
    )
    /**
     * The target uid is not used; any follow or unfollow reloads the signed-in user's own
     * counters.
     */
    fun onFollowSuccess(targetUid: String) {
        loadFollowCounters()
    }

    @Subscribe(
        tags = [Tag("un_follow_success")],
        thread = EventThread.MAIN_THREAD
    )
    fun onUnFollowSuccess(targetUid: String) {
        loadFollowCounters()
    }

    /**
     * Becoming visible reloads only the counters, not the user info, and only while connected.
     */
    override fun onVisible() {
        super.onVisible()
        val service = DrariRoService.get()
        if (service.isConnected) {
            loadFollowCounters()
        }
    }

    /**
     * Each call observes the LiveData returned by getRelationCounter, with this fragment as
     * lifecycle owner.
     */
    private fun loadFollowCounters() {
        followViewModel.getRelationCounter(SessionHolder.session.uid)
            .observe(this) { counterResult ->
                if (!counterResult.isSucceed || counterResult.data == null) {
                    try {
                        ToastUtils.showToast(counterResult.errorMessage)
                    } catch (e: Exception) {
                    }
                    return@observe
                }
                counterResult.data?.let {
                    if (it.hasCounter()) {
                        it.counter.let { counter ->
                            if (counter.hasFollowingCount()) {
                                mBinding.tvAttentionCount.text = counter.followingCount.toString()
                            }
                            if (counter.hasFollowerCount()) {
                                mBinding.tvFansCount.text = counter.followerCount.toString()
                            }
                        }
                    }
                }
            }
    }

}
