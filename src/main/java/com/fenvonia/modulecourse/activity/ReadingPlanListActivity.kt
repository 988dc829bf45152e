/*
 * Shows a searchable, paged list of reading plans and opens a plan by its id when an item is
 * tapped. initView wires the search box, pull-to-refresh and the adapter. getFirstPage resets to
 * page 1 and replaces the list. getMorePage, run through the adapter's second callback, advances
 * the page and appends to the list. Both pages go through requestData, which shares curPageNo with
 * them and sets lastRequestNoData after each successful response, so an empty page stops further
 * paging until a later response has data.
 */
package com.fenvonia.modulecourse.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.fenvonia.extra.http.HttpMethod
import com.fenvonia.modulecourse.R
import com.fenvonia.modulecourse.adapter.ReadingPlanListAdapter
import com.fenvonia.modulecourse.bean.GsReadingPlan
import com.fenvonia.modulecourse.bean.ListGsReadingPlanRequest
import com.fenvonia.modulecourse.databinding.ActivityReadingPlanListBinding
import com.fenvonia.modulecourse.service.CourseApiService
import com.priverio.base.BaseActivity
import com.priverio.base.extutils.ImmersionBarExt
import com.priverio.base.extutils.SimpleItemDecoration

class ReadingPlanListActivity : BaseActivity<ActivityReadingPlanListBinding>() {
    private val readingPlanListAdapter by lazy {
        // The first callback navigates with the tapped plan's id, and the second asks for the next
        // page.
        ReadingPlanListAdapter({ it ->
            ARouter.getInstance().build("/course/ReadingPlanActivity")
                .withString("id", it.id)
                .navigation()
        }, {
            getMorePage()
        })
    }

    private val courseApiService by lazy {
        HttpMethod.getInstance().create(CourseApiService::class.java)
    }

    //上次请求 当前页码
    private var curPageNo: Int = 1

    //上次页面的页码
    private var lastPageNo = 1

    //最后一次 查询结果为0 是否请求完
    private var lastRequestNoData = false

    override fun getResourceLayoutId() = R.layout.activity_reading_plan_list

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.tbGatherRef.setTitle(getString(R.string.course_reading_plan_all))
        //作为ActionBar
        setSupportActionBar(dataBinding.tbGatherRef)
        //获得ActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        //沉浸式初始化
        ImmersionBarExt.init(this)
        //输入框完成 回调函数
        dataBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // requestData reads the current search text, so running a search reloads from page
                // 1 with that query. Returning true consumes the search action, while other
                // actions return false and keep their default handling.
                getFirstPage()
                val inputManager =
                    Utils.getApp()
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(dataBinding.etSearch.windowToken, 0)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        //输入框内容改变 回调函数
        dataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // isBlank means text made only of spaces counts as empty, so the icon and hint
                // show again.
                val isEmpty = s.toString().isBlank()
                dataBinding.ivSearchIcon.visibility = if (isEmpty) View.VISIBLE else View.GONE
                dataBinding.tvSearch.visibility = if (isEmpty) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        //设置swipe 出现在 toolbar下面
        dataBinding.srlGatherRef.setColorSchemeResources(com.fenvonia.libraryextra.R.color.colorAccent)
        // The 24 dp offset is converted to pixels for the device, so a density of 3 gives 72 px.
        dataBinding.srlGatherRef.setProgressViewOffset(
            false,
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24f, dataBinding.srlGatherRef.resources.displayMetrics
            )
                .toInt()
        )
        //刷新图标 回调函数
        dataBinding.srlGatherRef.setOnRefreshListener {
            // The spinner stops in both callbacks of getFirstPage, and a failed request also ends
            // up in noDataCallback.
            getFirstPage {
                dataBinding.srlGatherRef.isRefreshing = false
            }
        }
        dataBinding.rvGatherRef.adapter = readingPlanListAdapter
        dataBinding.rvGatherRef.addItemDecoration(SimpleItemDecoration(this, 1))
    }

    //开始请求网络数据
    override fun initNetRequest() {
        getFirstPage()
    }

    //开始查询第一页
    private fun getFirstPage(completeCallback: () -> Unit = {}) {
        // A fresh query always starts at page 1, whatever page was reached before.
        curPageNo = 1
        //显示加载中 footer
        readingPlanListAdapter.refreshFooter(true)
        requestData(haveDataCallback = { it ->
            //隐藏没有数据 图标
            dataBinding.llNoData.visibility = View.GONE
            //设置适配器
            readingPlanListAdapter.setData(it)

            completeCallback()
        }, noDataCallback = {
            //显示 没有数据 图标
            dataBinding.llNoData.visibility = View.VISIBLE
            //设置数据为空
            readingPlanListAdapter.setData(ArrayList())
            completeCallback()
        })
    }

    //获得下一页数据
    private fun getMorePage() {
        if (lastPageNo != 1) {
            curPageNo = lastPageNo
            lastPageNo = 1
        }
        //上次已经查询完了，不再请求
        if (lastRequestNoData) {
            // The previous page came back empty, so the loading footer is hidden and no request is
            // sent.
            readingPlanListAdapter.refreshFooter(false)
            return
        }
        //显示加载中 footer
        readingPlanListAdapter.refreshFooter(true)
        // The page number is advanced before the request and is rolled back if that page
        // comes back empty or fails.
        curPageNo++
        requestData({ it ->
            readingPlanListAdapter.addDataList(it)
        }, {
            // For example, curPageNo 2 becomes 3, and if page 3 is empty it drops back to 2 and
            // lastRequestNoData blocks more paging. After an error lastRequestNoData is left
            // unchanged, so the next load-more tries page 3 again.
            if (curPageNo > 1) curPageNo--
            readingPlanListAdapter.refreshFooter(false)
        })
    }

    //通用请求数据
    private fun requestData(
        haveDataCallback: (List<GsReadingPlan>) -> Unit,
        noDataCallback: () -> Unit = {},
        pageSize: Int = 20
    ) {
        requestHttp(
            {
                // The request takes the search text and curPageNo as they are when this block
                // runs, with a default page size of 20.
                val request = ListGsReadingPlanRequest(
                    dataBinding.etSearch.text.toString(),
                    curPageNo,
                    pageSize
                )
                courseApiService.listGsReadingPlan(request)
            },
            onSuccess = { data ->
                if (null == data?.gsReadingPlanList || data.gsReadingPlanList.isEmpty()) {
                    noDataCallback()
                } else {
                    haveDataCallback(data.gsReadingPlanList)
                }
                //上次是否已经查询完
                lastRequestNoData =
                    data?.gsReadingPlanList == null || data.gsReadingPlanList.isEmpty()
            },
            error = {
                noDataCallback()
            }
        )
    }
}
