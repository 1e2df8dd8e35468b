package app.common.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.common.core.loading.LoadingDialogFragment
import com.hwangjr.rxbus.RxBus

/**
 * Base of the fragments. The layout is inflated into mBinding, then the hooks run in the order
 * initPrepare, initViews, initListeners, initData. lazyLoad runs once per view: right after the
 * hooks, or, when isLazyLoad() is true, when the fragment is first shown.
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

    protected lateinit var mBinding: VB

    /** The host activity while attached. */
    @JvmField
    protected var mActivity: FragmentActivity? = null

    protected val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private var loadingDialog: LoadingDialogFragment? = null

    private val loadingRequestId = 0x463

    private var isLoaded = false

    abstract fun getLayoutId(savedInstanceState: Bundle?): Int?

    open fun initPrepare(savedInstanceState: Bundle?) {}

    open fun initViews(savedInstanceState: Bundle?) {}

    open fun initListeners(savedInstanceState: Bundle?) {}

    open fun initData(savedInstanceState: Bundle?) {}

    /** true: lazyLoad waits until the fragment is first shown. */
    open fun isLazyLoad(): Boolean = false

    open fun lazyLoad() {}

    /** Called when the fragment is resumed, or shown again, while not hidden. */
    open fun onVisible() {}

    open fun onInvisible() {}

    open fun onFragmentResume() {}

    open fun onFragmentPause() {}

    /** true: the fragment itself is registered on RxBus while its view exists. */
    open fun isEventBusEnabled(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = getLayoutId(savedInstanceState) ?: 0
        if (layoutId <= 0) {
            return super.onCreateView(inflater, container, savedInstanceState)
        }
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPrepare(savedInstanceState)
        initViews(savedInstanceState)
        initListeners(savedInstanceState)
        initData(savedInstanceState)
        if (isEventBusEnabled()) {
            try {
                RxBus.get().register(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (!isLazyLoad()) {
            load()
        }
    }

    override fun onResume() {
        super.onResume()
        onFragmentResume()
        if (!isHidden) {
            load()
            onVisible()
        }
    }

    override fun onPause() {
        super.onPause()
        onFragmentPause()
        if (!isHidden) {
            onInvisible()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onInvisible()
        } else {
            load()
            onVisible()
        }
    }

    override fun onDestroyView() {
        if (isEventBusEnabled()) {
            try {
                RxBus.get().unregister(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mHandler.removeCallbacksAndMessages(null)
        dismissLoading()
        isLoaded = false
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    private fun load() {
        if (!isLoaded) {
            isLoaded = true
            lazyLoad()
        }
    }

    /**
     * Shows the loading dialog, replacing any earlier one.
     */
    fun setLoading(cancelable: Boolean) {
        dismissLoading()
        loadingDialog = LoadingDialogFragment.newInstance(loadingRequestId, cancelable)
        loadingDialog!!.show(childFragmentManager)
    }

    fun dismissLoading() {
        loadingDialog?.let {
            it.dismissAllowingStateLoss()
            loadingDialog = null
        }
    }
}
