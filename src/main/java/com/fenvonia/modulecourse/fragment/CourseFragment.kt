/*
 * Shows the course home page: two cards, one listing gather references and one listing reading
 * plans, filled from a single home-page request scoped to the stored factory id. That request runs
 * on first load, on pull-to-refresh and after the factory-switch dialog reports a change. On first
 * load a second request checks whether a survey is pending and, if so, shows a dialog that can
 * open its page in a web view. Tapping a list item or a "list" link navigates through ARouter by
 * path.
 */
package com.fenvonia.modulecourse.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.fenvonia.extra.http.HttpMethod
import com.fenvonia.extra.http.bean.LoginForMobileBean
import com.fenvonia.librarycommon.util.PreferencesUtils
import com.fenvonia.modulecourse.R
import com.fenvonia.modulecourse.activity.WebViewActivity
import com.fenvonia.modulecourse.adapter.GatherRefAdapter
import com.fenvonia.modulecourse.adapter.ReadingPlanAdapter
import com.fenvonia.modulecourse.bean.CheckSubmitResponse
import com.fenvonia.modulecourse.bean.GsHomePage
import com.fenvonia.modulecourse.databinding.FragmentCourseBinding
import com.fenvonia.modulecourse.dialog.EmployeeSurveyDialog
import com.fenvonia.modulecourse.dialog.SwitchFactoryDialog
import com.fenvonia.modulecourse.service.CourseApiService
import com.google.gson.Gson
import com.priverio.base.BaseFragment
import com.priverio.base.extutils.SimpleItemDecoration

class CourseFragment : BaseFragment<FragmentCourseBinding>() {

    override fun getResourceLayoutId() = R.layout.fragment_course

    /**
     * Each tapped reference opens the course list, passing its gather id and class id.
     */
    private val gatherRefAdapter by lazy {
        GatherRefAdapter {
            ARouter.getInstance().build("/course/CourseListActivity")
                .withString("teachingGatherId", it.teachingGatherId)
                .withString("classId", it.classId)
                .navigation()
        }
    }
    private val readingPlanAdapter by lazy {
        ReadingPlanAdapter {
            ARouter.getInstance().build("/course/ReadingPlanActivity")
                .withString("id", it.id)
                .navigation()
        }
    }

    private val courseApiService by lazy {
        HttpMethod.getInstance().create(CourseApiService::class.java)
    }

    /**
     * Parsed from the stored user-info JSON when the fragment object is created, before initView
     * reads the factory list.
     */
    private val loginInfo: LoginForMobileBean.LoginInfoBean =
        Gson().fromJson(PreferencesUtils.getUserInfo(), LoginForMobileBean.LoginInfoBean::class.java)

    override fun initView(savedInstanceState: Bundle?) = with(dataBinding) {
        // The switch icon only appears when the user has at least one factory to choose from.
        ivSwitch.isVisible = loginInfo.gsFactoryList.isNotEmpty()
        srlCourse.setColorSchemeResources(com.fenvonia.libraryextra.R.color.colorAccent)
        // Converts 24dp to pixels for the spinner's end offset. For example, at density 3 it
        // becomes 72px.
        srlCourse.setProgressViewOffset(
            false,
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24F,
                srlCourse.resources.displayMetrics
            ).toInt()
        )
        // The callback clears the spinner whether the request succeeds or fails.
        srlCourse.setOnRefreshListener { listGsHomepage { srlCourse.isRefreshing = false } }
        rvGatherRef.adapter = gatherRefAdapter
        rvGatherRef.addItemDecoration(SimpleItemDecoration(requireContext(), 1))
        rvReadingPlan.adapter = readingPlanAdapter
        rvReadingPlan.addItemDecoration(SimpleItemDecoration(requireContext(), 1))
        // Global debouncing drops rapid repeat taps, so one tap opens a single screen.
        ClickUtils.applyGlobalDebouncing(tvGatherRefList) {
            ARouter.getInstance().build("/course/GatherRefListActivity").navigation()
        }
        ClickUtils.applyGlobalDebouncing(tvReadingPlanList) {
            ARouter.getInstance().build("/course/ReadingPlanListActivity").navigation()
        }
        // The dialog must be created here, before the ivSwitch listener below can call show() on
        // this lateinit field.
        switchFactoryDialog = SwitchFactoryDialog(requireContext(), viewLifecycleOwner, {
            listGsHomepage()
        })
        ClickUtils.applyGlobalDebouncing(ivSwitch) {
            switchFactoryDialog.show()
        }
    }

    private lateinit var switchFactoryDialog: SwitchFactoryDialog

    override fun initNetRequest() {
        listGsHomepage()
        checkSubmit()
    }

    /**
     * completeCallback defaults to a no-op for callers that show no spinner.
     */
    private fun listGsHomepage(completeCallback: () -> Unit = {}) {
        val gsFactoryId = PreferencesUtils.getGsFactoryId()
        requestHttp(
            {
                // A null or blank stored id is sent as null rather than as an empty string.
                courseApiService.listGsHomepage(
                    gsFactoryId.run { if (isNullOrBlank()) null else this }
                )
            },
            { page: GsHomePage? ->
                dataBinding.llNoData.visibility = View.GONE
                // Each card is shown only for a non-empty list. A page with no reading plans and 2
                // references hides cvReadingPlan and shows cvGatherRef. A null page hides both
                // cards but leaves the adapters' earlier rows.
                dataBinding.cvGatherRef.isVisible = page?.gsGatherRefList?.isNotEmpty() == true
                dataBinding.cvReadingPlan.isVisible = page?.gsReadingPlanList?.isNotEmpty() == true
                page?.gsGatherRefList?.let { gatherRefAdapter.setData(it) }
                page?.gsReadingPlanList?.let { readingPlanAdapter.setData(it) }
                completeCallback()
            },
            { dataBinding.llNoData.visibility = View.VISIBLE; completeCallback() }
        )
    }

    private fun checkSubmit() {
        requestHttp({
            courseApiService.checkSubmit(Any())
        }, { checkSubmitResponse: CheckSubmitResponse? ->
            if (checkSubmitResponse != null && !checkSubmitResponse.result) {
                showQuestionnaire(
                    checkSubmitResponse.content,
                    checkSubmitResponse.url,
                    checkSubmitResponse.title
                )
            }
        })

    }

    private fun showQuestionnaire(content: String, url: String, title: String) {
        val dialog = EmployeeSurveyDialog(activity as Context)
        dialog.setTitle(title)
        dialog.setContent(content)
        // With cancelling off, back or outside taps cannot close it, so only the two buttons
        // dismiss it.
        dialog.setCancelable(false)
        dialog.setCancel {
            dialog.dismiss()
        }
        dialog.setConfirm {
            // The survey URL goes to WebViewActivity under the "url" extra.
            val intent = Intent(activity as Context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            startActivity(intent)
            dialog.dismiss()
        }
        dialog.show()
    }

}
