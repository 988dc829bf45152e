/*
 * Fragment counterpart of BaseActivity: onCreateView inflates the layout into dataBinding and
 * returns its root, then onViewCreated calls initView and initNetRequest in that order.
 * requestHttp sends calls through the shared launchRequest in the view's lifecycle scope.
 */
package com.priverio.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.fenvonia.librarycommon.bean.BaseResponseBody
import retrofit2.Response

/**
 * 数据绑定 Fragment 的基类：onCreateView 绑定布局，onViewCreated 里 initView、initNetRequest。
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

    lateinit var dataBinding: VB
        private set

    abstract fun getResourceLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initNetRequest() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, getResourceLayoutId(), container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        initNetRequest()
    }

    fun <T : BaseResponseBody> requestHttp(
        action: suspend () -> Response<T>,
        onSuccess: (T?) -> Unit,
        onError: () -> Unit = {}
    ) {
        // viewLifecycleOwner is only available between onCreateView and onDestroyView; calling
        // this earlier throws IllegalStateException, and requests are cancelled when the view is
        // destroyed even if the fragment lives on.
        launchRequest(viewLifecycleOwner.lifecycleScope, action, onSuccess, onError)
    }
}
