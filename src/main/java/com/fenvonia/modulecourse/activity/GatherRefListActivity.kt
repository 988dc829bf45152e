/*
 * Shows a searchable, paged list of gather refs and opens the course list for a tapped item. Each
 * load goes through requestData, which sends the current curPageNo, the search text and the stored
 * factory id to CourseApiService. getFirstPage runs for the first load, for a search and for
 * pull-to-refresh, and it replaces the adapter's data. The adapter calls getMorePage to append the
 * next page. curPageNo and lastRequestNoData are shared across these calls, so each request reads
 * the page number and the no-data flag left by the one before.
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
import com.fenvonia.librarycommon.util.PreferencesUtils
import com.fenvonia.modulecourse.R
import com.fenvonia.modulecourse.adapter.GatherRefListAdapter
import com.fenvonia.modulecourse.bean.GsGatherRef
import com.fenvonia.modulecourse.bean.ListGatherRefGSRequest
import com.fenvonia.modulecourse.databinding.ActivityGatherRefListBinding
import com.fenvonia.modulecourse.service.CourseApiService
import com.priverio.base.BaseActivity
import com.priverio.base.extutils.ImmersionBarExt
import com.priverio.base.extutils.SimpleItemDecoration

class GatherRefListActivity : BaseActivity<ActivityGatherRefListBinding>() {
    /**
     * The first lambda runs when an item is tapped and routes to the course list with that item's
     * teachingGatherId and classId. The adapter calls getMorePage, passed as the second argument,
     * to load the next page.
     */
    private val gatherRefAdapter: GatherRefListAdapter by lazy {
        GatherRefListAdapter({
            ARouter.getInstance().build("/course/CourseListActivity")
                .withString("teachingGatherId", it.teachingGatherId)
                .withString("classId", it.classId)
                .navigation()
        }, ::getMorePage)
    }

    private val courseApiService: CourseApiService by lazy {
        HttpMethod.getInstance().create(CourseApiService::class.java)
    }

    /**
     * This is the page number sent with every request. getFirstPage resets it to 1 and getMorePage
     * raises it by one before each request.
     */
    private var curPageNo = 1
    private var lastPageNo = 1

    override fun getResourceLayoutId() = R.layout.activity_gather_ref_list

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.tbGatherRef.title = getString(R.string.course_ref_all)
        setSupportActionBar(dataBinding.tbGatherRef)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        ImmersionBarExt.init(this)
        // A search action reloads from page 1 with the current text and hides the keyboard, and
        // returning true consumes the action. Any other action returns false and is left to the
        // default handling.
        dataBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getFirstPage()
                val inputMethodManager = Utils.getApp()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(dataBinding.etSearch.windowToken, 0)
                return@setOnEditorActionListener true
            }
            false
        }
        dataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The search icon and hint are shown only while the field is blank. Text made only of
            // whitespace also counts as blank.
            override fun afterTextChanged(s: Editable?) {
                val hasNoContent = s.toString().isBlank().apply {
                    dataBinding.ivSearchIcon.visibility = if (this) View.VISIBLE else View.GONE
                    dataBinding.tvSearch.visibility = if (this) View.VISIBLE else View.GONE
                }
            }
        })
        dataBinding.srlGatherRef.apply {
            setOnRefreshListener {
                // The callback clears the spinner after both the data and the no-data outcomes.
                getFirstPage { dataBinding.srlGatherRef.isRefreshing = false }
            }
            setColorSchemeResources(com.fenvonia.libraryextra.R.color.colorAccent)
            // The spinner's end offset is 24dp converted to pixels, for example 72px at density 3.
            setProgressViewOffset(
                false,
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    24.0f,
                    resources.displayMetrics
                ).toInt()
            )
        }
        dataBinding.rvGatherRef.apply {
            adapter = gatherRefAdapter
            addItemDecoration(SimpleItemDecoration(this@GatherRefListActivity, 1))
        }
    }

    override fun initNetRequest() {
        getFirstPage()
    }

    /**
     * On success the list is replaced and the empty view is hidden. On no data the list is cleared
     * and the empty view is shown. completeCallback runs in both cases.
     */
    private fun getFirstPage(completeCallback: () -> Unit = {}) {
        curPageNo = 1
        gatherRefAdapter.refreshFooter(true)
        requestData({
            dataBinding.llNoData.visibility = View.GONE
            gatherRefAdapter.setData(it)
            completeCallback()
        }, {
            dataBinding.llNoData.visibility = View.VISIBLE
            gatherRefAdapter.setData(mutableListOf())
            completeCallback()
        })
    }

    fun getMorePage() {
        if (lastPageNo != 1) {
            curPageNo = lastPageNo
            lastPageNo = 1
        }
        // If the previous request returned nothing, no further request is made and the footer is
        // switched off.
        if (lastRequestNoData) {
            gatherRefAdapter.refreshFooter(false)
            return
        }
        gatherRefAdapter.refreshFooter(true)
        // The page number advances before the request and is rolled back only if that page
        // request fails.
        curPageNo++
        requestData({
            gatherRefAdapter.addDataList(it)
        }, {
            gatherRefAdapter.refreshFooter(false)
        })
    }

    /**
     * Only requestData's second callback updates this flag, so a request that ends in the third
     * callback leaves the previous value in place.
     */
    var lastRequestNoData = false

    private fun requestData(
        haveDataCallback: (List<GsGatherRef>) -> Unit,
        noDataCallback: () -> Unit = {},
        pageSize: Int = 20
    ) {
        val gsFactoryId = PreferencesUtils.getGsFactoryId()
        // The request body is built inside the first lambda, so it uses curPageNo and the search
        // text as they are when the request is made. The page size defaults to 20.
        requestHttp({
            val body = ListGatherRefGSRequest(
                curPageNo,
                pageSize,
                dataBinding.etSearch.text.toString(),
                if (gsFactoryId.isNullOrBlank()) null else gsFactoryId
            )
            courseApiService.listGatherRefGS(body)
        }, {
            // A null response and a null list are both treated the same as an empty list.
            val list = it?.gsGatherRefList
            if (list.isNullOrEmpty()) {
                noDataCallback()
            } else {
                haveDataCallback(list)
            }
            // The flag is set after the callbacks run, so it is read by the next getMorePage call.
            lastRequestNoData = list.isNullOrEmpty()
        }, {
            // For example, if getMorePage moved the page from 3 to 4 and this callback runs,
            // curPageNo goes back to 3 and the next scroll asks for page 4 again. On page 1
            // nothing is decremented.
            if (curPageNo > 1) curPageNo--
            noDataCallback()
        })
    }


}
