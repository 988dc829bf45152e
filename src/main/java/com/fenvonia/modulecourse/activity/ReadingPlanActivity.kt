/*
 * Shows a reading plan fetched by id and lets the user write impressions and submit them once,
 * after which the screen turns read-only. initView reads the id extra and sets up the toolbar, the
 * file list, a character counter and a debounced submit button that opens a confirmation dialog.
 * initNetRequest loads the plan and picks editable or read-only mode. submitGsReadingPlan sends
 * the edited text and, on success, applies the same read-only layout. The shared `name` is set by
 * the load and reused for the title after submit, and onDestroy removes the keyboard listener that
 * initNetRequest registers.
 */
package com.fenvonia.modulecourse.activity

import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.widget.EditText
import android.widget.LinearLayout
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.fenvonia.extra.http.HttpMethod
import com.fenvonia.modulecourse.adapter.ReadingPlanDetailAdapter
import com.fenvonia.modulecourse.bean.GetGsReadingPlanRequest
import com.fenvonia.modulecourse.bean.SubmitGsReadingPlanRequest
import com.fenvonia.modulecourse.databinding.ActivityReadingPlanBinding
import com.fenvonia.modulecourse.dialog.SubmitReadingPlanDialog
import com.fenvonia.modulecourse.service.CourseApiService
import com.priverio.base.BaseActivity
import com.priverio.base.extutils.ImmersionBarExt
import com.priverio.base.extutils.SimpleItemDecoration

class ReadingPlanActivity : BaseActivity<ActivityReadingPlanBinding>() {

    companion object{
        /**
         * Intent extra key for the plan id; initView reads it with !!, so starting this screen
         * without it throws.
         */
        const val ID="id"
    }
    /**
     * Read by both the load and the submit requests, so it must be assigned before either request
     * runs.
     */
    private lateinit var id:String

    private val courseApiService:CourseApiService by lazy {
        HttpMethod.getInstance().create(CourseApiService::class.java)
    }
    private val adapter: ReadingPlanDetailAdapter by lazy {
        ReadingPlanDetailAdapter()
    }
    /**
     * Plan name from the last successful load, used to rebuild the title after submit; it stays
     * empty until a load succeeds.
     */
    private var name = ""
    override fun getResourceLayoutId(): Int {
        return com.fenvonia.modulecourse.R.layout.activity_reading_plan
    }

    override fun initView(savedInstanceState: Bundle?) {
        id = intent.getStringExtra(ID)!!
        getDataBinding().tbReadingPlan.title = getString(com.fenvonia.modulecourse.R.string.course_reading_plan)
        setSupportActionBar(getDataBinding().tbReadingPlan)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        ImmersionBarExt.init(this)
        getDataBinding().rvReadingPlan.adapter = adapter
        getDataBinding().rvReadingPlan.addItemDecoration(SimpleItemDecoration(this, 1))
        getDataBinding().etContent.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty text shows the max-length hint; otherwise the current length is formatted in,
            // e.g. 12 typed characters give the length string filled with 12.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()){
                    getDataBinding().tvLength.text = StringUtils.getString(com.fenvonia.modulecourse.R.string.impressions_words_max_length)
                }else{
                    getDataBinding().tvLength.text = StringUtils.format(StringUtils.getString(com.fenvonia.modulecourse.R.string.impressions_words_length),s.toString().length)
                }
            }
        })
        getDataBinding().tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        // Debouncing stops rapid taps from opening several dialogs; the request is sent only from
        // the dialog's confirm callback.
        ClickUtils.applyGlobalDebouncing(getDataBinding().tvSubmit) {
            SubmitReadingPlanDialog(this) {
                submitGsReadingPlan()
            }.show()
        }
    }

    override fun initNetRequest() {
        requestHttp(request ={
            courseApiService.getGsReadingPlan(GetGsReadingPlanRequest(id))
        },
            onSuccess = {
                it?.let {
                    it.gsReadingPlanResultVo?.let {
                        it.gsReadingPlanFileList?.let {
                            adapter.setData(it)
                        }
                        name = it.name
                        // A null or blank submitTime means not yet submitted: show the editor
                        // prefilled with the saved content. Otherwise show the content as plain
                        // text and hide the submit button.
                        if (it.submitTime.isNullOrBlank()){
                            getDataBinding().etContent.setText(it.content)
                            getDataBinding().clContent.visibility = View.VISIBLE
                            getDataBinding().tvContent.visibility = View.GONE
                            getDataBinding().tvSubmit.visibility = View.VISIBLE
                            getDataBinding().tvTitle.text = StringUtils.format(getString(com.fenvonia.modulecourse.R.string.impressions),it.name)
                        }else{
                            getDataBinding().tvContent.text = it.content
                            getDataBinding().clContent.visibility = View.GONE
                            getDataBinding().tvContent.visibility = View.VISIBLE
                            getDataBinding().tvSubmit.visibility = View.GONE
                            getDataBinding().tvTitle.text = StringUtils.format(getString(com.fenvonia.modulecourse.R.string.impressions),it.name)
                        }
                    }
                }
            }
        )
        // Lift the content above the soft keyboard while it is shown
        KeyboardUtils.registerSoftInputChangedListener(this) {
            // Heights of 100 px or less count as the keyboard being hidden. Example: a height of
            // 800 px with dp2px(65f) giving 130 sets the bottom margin to 670.
            if (it > 100) {
                // The cast only works while the panel's parent is a LinearLayout; any other parent
                // throws ClassCastException.
                val params = getDataBinding().clReadingPlanContent.layoutParams as LinearLayout.LayoutParams
                params.bottomMargin = it - SizeUtils.dp2px(65f)
                getDataBinding().clReadingPlanContent.requestLayout()
            } else {
                val params = getDataBinding().clReadingPlanContent.layoutParams as LinearLayout.LayoutParams
                params.bottomMargin = 0
                getDataBinding().clReadingPlanContent.requestLayout()
            }
        }
    }

    /**
     * Reads etContent when the request is built and again on success; on success it sets the same
     * visibility states as the load's submitted branch.
     */
    fun submitGsReadingPlan(){
        requestHttp(request = {
            val content = findViewById<EditText>(com.fenvonia.modulecourse.R.id.etContent).text.toString()
            courseApiService.submitGsReadingPlan(SubmitGsReadingPlanRequest(id,content))
        },
            onSuccess = {
                getDataBinding().tvContent.text = findViewById<EditText>(com.fenvonia.modulecourse.R.id.etContent).text.toString()
                getDataBinding().clContent.visibility = View.GONE
                getDataBinding().tvContent.visibility = View.VISIBLE
                getDataBinding().tvSubmit.visibility = View.GONE
                getDataBinding().tvTitle.text = StringUtils.format(getString(com.fenvonia.modulecourse.R.string.impressions),name)
            })
    }

    override fun onDestroy() {
        // Pairs with the registration in initNetRequest and runs before super.onDestroy so the
        // listener cannot outlive the window.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        super.onDestroy()
    }

}
