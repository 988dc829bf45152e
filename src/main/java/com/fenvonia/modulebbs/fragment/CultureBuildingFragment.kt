/*
 * Shows a paged list of posts for one category code in a RecyclerView, with swipe-to-refresh, a
 * load-more footer, switching between filters, and a comment bar. All loads go through
 * requestData, which reads the shared state mHeaderType, mElite and curPageNo; getFirstPage
 * replaces the adapter data and getMorePage appends to it, while lastRequestNoData stops further
 * paging after an empty page. Opening a post records its id and row so that, on return from the
 * web view, only that row is fetched again. Otto events open the comment bar or reload the list,
 * and a soft-keyboard listener moves and hides the bar. initView must run before any load, because
 * it assigns bbsAdapter and registers this fragment on the bus.
 */
package com.fenvonia.modulebbs.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.blankj.utilcode.util.KeyboardUtils
import com.fenvonia.extra.http.HttpMethod
import com.fenvonia.extra.util.ToastUtil
import com.fenvonia.librarycommon.otto.BusProvider
import com.fenvonia.librarycommon.util.PreferencesUtils
import com.fenvonia.modulebbs.R
import com.fenvonia.modulebbs.adapter.BbsAdapter
import com.fenvonia.modulebbs.databinding.FragmentBuildingBinding
import com.fenvonia.modulebbs.dialog.AddBbsDialog
import com.fenvonia.modulebbs.entity.AddCommentInfoEntity
import com.fenvonia.modulebbs.entity.Bbs
import com.fenvonia.modulebbs.entity.GetBbsInfoByIdRequest
import com.fenvonia.modulebbs.entity.ListBbsRequest
import com.fenvonia.modulebbs.event.AddCommentInfoEvent
import com.fenvonia.modulebbs.event.RefreshClassBBSEvent
import com.fenvonia.modulebbs.service.BbsApiService
import com.priverio.base.BaseFragment
import com.priverio.base.BaseWebViewActivity
import com.squareup.otto.Subscribe

/**
 * 班级文化建设合集
 */
class CultureBuildingFragment : BaseFragment<FragmentBuildingBinding>() {

    /**
     * Codes passed as the first ListBbsRequest argument; INFO_POST can also arrive as a filter
     * value in mElite, which requestData handles separately.
     */
    companion object {
        const val TYPE_CULTURE_BUILDING = "35"
        const val TYPE_QUALITY = "31"
        const val TYPE_DEDICATE = "32"
        const val TYPE_CUSTOMER = "33"
        const val TYPE_IMPROVE = "34"
        const val INFO_POST = "36"

        //1 ==> 全部
        //0 ==>  精华
        const val ELITE= "0" //精华
        const val DEFAULT = "1"
    }

    internal val bbsApiService by lazy { HttpMethod.getInstance().create(BbsApiService::class.java) }

    /**
     * Assigned in initView; calling getFirstPage before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bbsAdapter: BbsAdapter

    /**
     * Reset to 1 by getFirstPage and raised by one before each getMorePage request.
     */
    private var curPageNo = 1

    private var lastPageNo = 1

    // 初始化先取类型
    private var mHeaderType = TYPE_CULTURE_BUILDING
    /**
     * Holds DEFAULT, ELITE or INFO_POST, as set through defaultOrEliteCallback.
     */
    private var mElite = DEFAULT

    override fun getResourceLayoutId() = R.layout.fragment_building

    override fun initView(savedInstanceState: Bundle?) {
        // A missing arguments bundle or a missing key both fall back to the culture-building code.
        mHeaderType = arguments?.getString("headerType", TYPE_CULTURE_BUILDING) ?: TYPE_CULTURE_BUILDING
        mElite = DEFAULT
        // The callback is enabled only on sub-category pages, so on the root page the back press
        // goes to the activity's other handlers.
        requireActivity().onBackPressedDispatcher.addCallback(
            this@CultureBuildingFragment,
            object : OnBackPressedCallback(mHeaderType != TYPE_CULTURE_BUILDING) {
                override fun handleOnBackPressed() {
                    Navigation.findNavController(dataBinding.ivBack).navigateUp()
                }
            }
        )
        if (mHeaderType != TYPE_CULTURE_BUILDING) {
            dataBinding.ivBack.visibility = View.VISIBLE
            // The else branch covers TYPE_IMPROVE and any other code that is not matched.
            dataBinding.tvTitle.text = when(mHeaderType) {
                TYPE_QUALITY -> {
                    "卓越品质"
                }
                TYPE_DEDICATE -> {
                    "敬业高效"
                }
                TYPE_CUSTOMER -> {
                    "客户导向"
                }
                else -> {"持续改进"}
            }
        }

        dataBinding.ivAddBbs.setOnClickListener {
            val dialog = AddBbsDialog(requireContext(), mHeaderType)
            dialog.show()
        }

        bbsAdapter = BbsAdapter(requireContext(),
            viewLifecycleOwner,
            mHeaderType,
            defaultOrEliteCallback = {
                if(mElite != it) {
                    mElite = it
                    getFirstPage()
                }
            },
            footerClickCallback = {
                getMorePage()
            },
            headerTypeCallback = {
                if (it == TYPE_CULTURE_BUILDING) {
                    mHeaderType = it
                    getFirstPage()
                } else {
                    Navigation.findNavController(dataBinding.tvTitle).navigate(R.id.action_blankFragment_to_blankFragment2, bundleOf("headerType" to it))
                }
            }) { bbsId, position ->
            // 打开帖子详情，返回后刷新该条目
            mBbsId = bbsId
            mPosition = position
            val intent = Intent(requireContext(), BaseWebViewActivity::class.java)
            // The base URL comes from the "server.url" system property, with the string resource
            // used when that property is unset.
            intent.putExtra("key_web_view_url", System.getProperty("server.url", getString(R.string.server_url)) + "campus/resources/wap/#/bbsDetail/$bbsId")
            launcher.launch(intent)
        }

        dataBinding.rvBbs.adapter = bbsAdapter

        dataBinding.srlBbs.setColorSchemeResources(com.fenvonia.libraryextra.R.color.colorAccent)
        // Moves the spinner down by 24dp, converted to pixels for the current display density.
        dataBinding.srlBbs.setProgressViewOffset(false, 0, TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24.0f,
            dataBinding.srlBbs.resources.displayMetrics
        ).toInt())

        dataBinding.srlBbs.setOnRefreshListener {
            // getFirstPage calls this on success, on an empty result and on error, so the spinner
            // always stops.
            getFirstPage {
                dataBinding.srlBbs.isRefreshing = false
            }
        }
        BusProvider.getInstance().register(this)

        //软键盘显示时评论布局随之改变
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), KeyboardUtils.OnSoftInputChangedListener {
            try {
                val outRect = Rect()
                dataBinding.rlComment.getWindowVisibleDisplayFrame(outRect)
                // Both values are Int, so the quotient is truncated and is below 0.8 only when it
                // is 0. For example, a visible height of 1200 against a bar height of 1800 gives 0
                // and shows the bar, while 1800/1800 gives 1 and hides it.
                val heightDiff = outRect.bottom - outRect.top
                val mBottomHiddenValue = dataBinding.rlComment.height
                if (heightDiff / mBottomHiddenValue < 0.8) {
                    val y = mBottomHiddenValue - heightDiff
                    val displayHeight = PreferencesUtils.getDisplayHeight()
                    // A stored height of -1 means none was saved; otherwise the height saved by
                    // the previous show sets the scroll offset.
                    if (displayHeight != -1) {
                        dataBinding.rlComment.scrollTo(0, mBottomHiddenValue - displayHeight)
                    } else {
                        dataBinding.rlComment.scrollTo(0, y)
                    }
                    // Saves the current visible height so the next show can scroll by the same
                    // amount.
                    PreferencesUtils.putDisplayHeight(heightDiff)
                    dataBinding.rlComment.visibility = View.VISIBLE
                } else {
                    // Hiding the bar resets its scroll and clears both the text and the hint.
                    dataBinding.rlComment.scrollTo(0, 0)
                    dataBinding.rlComment.visibility = View.INVISIBLE
                    dataBinding.etComment.setText("")
                    dataBinding.etComment.hint = ""
                }
            } catch (exception: ArithmeticException) {
                exception.printStackTrace()
            }
        })

        dataBinding.ivBack.setOnClickListener {
            Navigation.findNavController(it).navigateUp()
        }
    }

    override fun initNetRequest() {
        getFirstPage()
    }

    /**
     * Resets paging to page 1 and shows the footer loading. An empty result or an error clears the
     * list, and completeCallback runs in every case.
     */
    private fun getFirstPage(completeCallback: (() -> Unit) = {}) {
        curPageNo = 1
        bbsAdapter.refreshFooter(true)

        requestData({
            bbsAdapter.setData(it)
            completeCallback
                .invoke()
        }, {
            bbsAdapter.setData(arrayListOf())
            completeCallback.invoke()
        })
    }

    private var lastRequestNoData = false
    private fun getMorePage() {
        if (lastPageNo != 1) {
            curPageNo = lastPageNo
            lastPageNo = 1
        }

        // After an empty page, the footer leaves its loading state and no request is made.
        if (lastRequestNoData) {
            bbsAdapter.refreshFooter(false)
            return
        }
        bbsAdapter.refreshFooter(true)
        // The page number is raised before the request, so the first call after page 1 asks for
        // page 2.
        curPageNo += 1
        requestData({
            bbsAdapter.addDataList(it)
        }, {
            bbsAdapter.refreshFooter(false)
        })
    }

    /**
     * lastRequestNoData is updated only on success, so a failed request keeps the previous value.
     */
    private fun requestData(haveDataCallback: ((dataList: List<Bbs>) -> Unit), noDataCallback: (() -> Unit) = {}, pageSize: Int = 20) {
        requestHttp(
            action = {
                if (mHeaderType == TYPE_CULTURE_BUILDING && mElite == INFO_POST) {
                    bbsApiService.listBbs(ListBbsRequest(INFO_POST, "2", curPageNo = curPageNo, elite = "0", pageSize = pageSize))
                } else {
                    bbsApiService.listBbs(ListBbsRequest(mHeaderType, "2", curPageNo = curPageNo, elite = mElite, pageSize = pageSize))
                }
            },
            onSuccess = {
                val dataList = it?.bbsList
                if (dataList.isNullOrEmpty()) {
                    noDataCallback.invoke()
                } else {
                    haveDataCallback.invoke(dataList)
                }
                lastRequestNoData = dataList.isNullOrEmpty()
            },
            onError = {
                noDataCallback.invoke()
            }
        )
    }

    internal var mBbsId: String? = null
    internal var mPosition: Int? = null

    /**
     * This is registered as a property initializer so registration happens while the fragment is
     * being created. Any result, whatever its code, refetches mBbsId and replaces the row at
     * mPosition.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        mBbsId?.let {
            requestHttp(action = {
                bbsApiService.getBbsInfoById(GetBbsInfoByIdRequest(it))
            }, onSuccess = {
                it?.bbsInfoVo?.let { bbs ->
                    mPosition?.let { pos ->
                        bbsAdapter.refreshSingleItem(bbs, pos)
                    }
                }
            })
        }
    }

    /**
     * Shows the comment bar, focuses the input and opens the keyboard, then sets the hint from the
     * event.
     */
    @Subscribe
    fun addCommentInfo(addCommentInfoEvent: AddCommentInfoEvent?) {
        dataBinding.rlComment.visibility = View.VISIBLE
        dataBinding.etComment.requestFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(dataBinding.etComment, 0)

        val replyMemberRoleId = addCommentInfoEvent?.replyMemberRoleId

        // A reply hint is used only when replyMemberRoleId is non-empty, and it is cut to 15
        // characters, so a long name loses its tail and the colon.
        if (addCommentInfoEvent != null && !replyMemberRoleId.isNullOrEmpty()) {
            var s = "回复 " + addCommentInfoEvent.replyMemberRoleName + "："
            if (s.length > 15) {
                s = s.substring(0, 15)
            }
            dataBinding.etComment.setHint(s)
        } else {
            dataBinding.etComment.setHint("评论")
        }

        // The listener is replaced on each event, so Send uses the objectId and reply id of the
        // latest event.
        dataBinding.tvSend.setOnClickListener {
            // Input made only of whitespace is rejected; the 140 limit is checked against the
            // untrimmed text.
            if(dataBinding.etComment.getText().toString().trim().length == 0){
                ToastUtil.showShortToast("请输入评论内容")
            }else if (dataBinding.etComment.getText().toString().length > 140) {
                ToastUtil.showShortToast("最多输入140字")
            } else {

                val entity = AddCommentInfoEntity().apply {
                    this.commentType =  "0"
                    this.content = dataBinding.etComment.text.toString()
                    this.objectId = addCommentInfoEvent!!.objectId
                    this.replyMemberRoleId = addCommentInfoEvent!!.replyMemberRoleId
                }

                // On success, the input is cleared, the keyboard and bar are hidden, and the list
                // reloads from page 1.
                requestHttp(action = {
                    bbsApiService.addCommentInfo(entity)
                }, onSuccess = {
                    dataBinding.etComment.setText("")
                    dataBinding.etComment.clearFocus()
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(dataBinding.etComment.windowToken, 0)
                    dataBinding.rlComment.visibility = View.GONE

                    getFirstPage()
                })
            }
        }
    }


    @Subscribe
    fun RefreshClassShield(refreshClassBBSEvent: RefreshClassBBSEvent?) {
        // Any refresh event reloads from page 1, whatever its content.
        getFirstPage()
    }

    override fun onDestroyView() {
        // This matches the register call in initView, so events stop before the binding's views
        // are released.
        BusProvider.getInstance().unregister(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        //移除软件盘监听
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroy()
    }

}
