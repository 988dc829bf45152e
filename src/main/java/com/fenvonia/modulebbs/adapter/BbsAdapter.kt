/*
 * Shows a paged list of forum posts in a RecyclerView: one header row on top, then either a
 * no-data row or the posts, plus a load-more footer when the last page is full. The host feeds
 * pages through setData and addDataList and sets the footer state with refreshFooter. Row
 * positions map to bbsList with an offset of one for the header. The header holder wires its tab
 * and icon clicks once, when it is created, and sends string codes back through the constructor
 * callbacks. Post rows bind per position and call the server only for the appraise action, and all
 * post rows share appraisingIds.
 */
package com.fenvonia.modulebbs.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvonia.extra.LCApplication
import com.fenvonia.extra.http.HttpMethod
import com.fenvonia.extra.util.suspendRequestHttp
import com.fenvonia.librarycommon.otto.BusProvider
import com.fenvonia.librarycommon.util.PreferencesUtils
import com.fenvonia.librarycommon.util.TimeUtil
import com.fenvonia.modulebbs.R
import com.fenvonia.extra.http.bean.LoginForMobileBean
import com.fenvonia.modulebbs.databinding.ItemCultureBuildingBinding
import com.fenvonia.modulebbs.databinding.ItemFooterBinding
import com.fenvonia.modulebbs.databinding.ItemPersonOrClassBbsBinding
import com.fenvonia.modulebbs.databinding.ItemSubBuildingBinding
import com.fenvonia.modulebbs.dialog.PhotoViewDialog
import com.fenvonia.modulebbs.dialog.SetEssenceMenuDialog
import com.fenvonia.modulebbs.entity.AddAppraiseEntity
import com.fenvonia.modulebbs.entity.Bbs
import com.fenvonia.modulebbs.entity.BbsInfoVo
import com.fenvonia.modulebbs.event.AddCommentInfoEvent
import com.fenvonia.modulebbs.service.BbsApiService
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * Takes the host's lifecycle owner, used for launching requests and opening the menu dialog, and a
 * headerType string that picks the header layout and banner. The four lambdas carry header tab
 * codes, footer taps, header icon codes, and post taps (post id plus adapter position) back to the
 * host.
 */
@Suppress("DeferredResultUnused")
class BbsAdapter constructor(
    private val context: Context,
    private val viewLifecycleOwner: LifecycleOwner,
    private val headerType: String,
    private val defaultOrEliteCallback: (String) -> Unit,
    private val footerClickCallback: () -> Unit,
    private val headerTypeCallback: (String) -> Unit,
    private val itemClickCallback: (String, Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type values returned by getItemViewType and switched on in onCreateViewHolder, where
     * any value other than HEADER, NO_DATA or FOOTER also gets the post layout.
     */
    companion object {
        const val HEADER = 0
        const val ITEM = 1
        const val NO_DATA = 2
        const val FOOTER = 3
    }

    /**
     * Created on first use, which is the first appraise request.
     */
    private val bbsApiService by lazy {
        HttpMethod.getInstance().create(
            BbsApiService::class.java
        )
    }

    /**
     * Backing list. Index i is drawn at adapter position i + 1, because position 0 is always the
     * header.
     */
    private val bbsList = ArrayList<Bbs>()
    /**
     * Page length that getItemCount uses to judge whether more pages may exist; nothing in this
     * class reassigns it.
     */
    private var pageSize = 20
    /**
     * Last value passed to refreshFooter, read when the footer row binds. It starts true, so a
     * first full page offers loading more.
     */
    private var showMoreDataItem = true

    /**
     * Ids of posts whose appraise request is still running. HashSet.add returns false for an id
     * already present, so repeat taps do nothing until the request job completes and removes the
     * id.
     */
    private val appraisingIds = HashSet<String>()
    /**
     * Read from preferences once, when the adapter is built. Its memberId is compared with each
     * post's author to set isMine.
     */
    private val loginInfo: LoginForMobileBean.LoginInfoBean = Gson().fromJson(
        PreferencesUtils.getUserInfo(),
        LoginForMobileBean.LoginInfoBean::class.java
    )
    /**
     * Also read once at construction. The user counts as a manager when the stored login bean has
     * a non-empty msaMemberRole, so a role change only shows up in a new adapter.
     */
    private val isManager =
        !Gson().fromJson(
            PreferencesUtils.getString(LCApplication.getInstance(), "LOGINBEAN"),
            LoginForMobileBean::class.java
        ).msaMemberRole.isNullOrEmpty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Both branches build the same holder class and differ only in the inflated layout.
            // HeaderViewHolder applies the same headerType test to pick the matching binding type.
            HEADER -> {
                val holder: HeaderViewHolder
                if (headerType == "35") {
                    val view: View =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_culture_building, parent, false)
                    holder = HeaderViewHolder(view, headerType, defaultOrEliteCallback)
                } else {
                    val view: View =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_sub_building, parent, false)
                    holder = HeaderViewHolder(view, headerType, defaultOrEliteCallback)
                }
                holder
            }
            NO_DATA -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_no_data, parent, false)
                NoDataViewHolder(view)
            }
            FOOTER -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_footer, parent, false)
                FooterViewHolder(view, footerClickCallback)
            }
            else -> {
                // ITEM, and any unexpected type, gets the post layout.
                val view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_person_or_class_bbs, parent, false)
                BbsViewHolder(view)
            }
        }
    }

    /**
     * Only post and footer rows need per-bind data. The header is set up in its holder's init, and
     * the no-data row is static.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Subtracts one to skip the header, so position 1 shows bbsList[0].
            ITEM -> (holder as BbsViewHolder).bindView(
                bbsList[position - 1],
                position
            )
            FOOTER -> (holder as FooterViewHolder).bindView(showMoreDataItem)
        }
    }

    // Header plus items; the footer row is only counted when the last page is full
    override fun getItemCount(): Int {
        // With pageSize 20, 40 posts give 42 rows: the header, 40 posts, and the footer at
        // position 41. 25 posts give 26 rows and no footer. An empty list gives 2 rows: the header
        // and the no-data row.
        return if (bbsList.isNotEmpty()) {
            if (bbsList.size % pageSize == 0) {
                2 + bbsList.size
            } else {
                1 + bbsList.size
            }
        } else {
            2
        }
    }

    /**
     * The checks run in order. With an empty list, position 1 also equals bbsList.size + 1, so the
     * NO_DATA test must come before the FOOTER test or the empty state would be drawn as a footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> HEADER
            position == 1 && bbsList.size == 0 -> NO_DATA
            position == bbsList.size + 1 -> FOOTER
            else -> ITEM
        }
    }

    /**
     * Replaces the whole list, for a first load or a refresh, and redraws every row because the
     * row count and row types may change.
     */
    fun setData(bbsList: List<Bbs>) {
        this.bbsList.clear()
        this.bbsList.addAll(bbsList)
        notifyDataSetChanged()
    }

    /**
     * position is an adapter position, so it must lie between 1 and bbsList.size. The post is
     * updated in place from the fetched detail, and only that row is redrawn.
     */
    fun refreshSingleItem(bbsInfoVo: BbsInfoVo, position: Int) {
        val bbs = bbsList[position - 1]
        bbs.appraiseViewType = bbsInfoVo.appraiseViewType
        bbs.commentCount = bbsInfoVo.commentCount
        bbs.positiveCount = bbsInfoVo.positiveCount
        bbs.commentList = bbsInfoVo.commentList
        notifyItemChanged(position)
    }

    /**
     * Appends a page and redraws the rows, since the footer and no-data rows may appear or go
     * away along with the new posts.
     */
    fun addDataList(bbsList: List<Bbs>) {
        this.bbsList.addAll(bbsList)
        notifyDataSetChanged()
    }

    /**
     * Stores the flag for the next footer bind and redraws the row at bbsList.size + 1, the slot
     * just after the last post.
     */
    fun refreshFooter(showMoreDataItem: Boolean) {
        this.showMoreDataItem = showMoreDataItem
        notifyItemChanged(this.bbsList.size + 1)
    }

    /**
     * Header rows are never rebound, so all image loads and listeners are set once, here. The
     * headerType parameter carries the adapter's own value.
     */
    inner class HeaderViewHolder(
        itemView: View,
        headerType: String,
        callback: (String) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        init {
            // "35" pairs with item_culture_building in onCreateViewHolder, so this binding type
            // matches the inflated view; any other value uses the sub-building binding.
            if (headerType == "35") {
                val binding = DataBindingUtil.bind<ItemCultureBuildingBinding>(itemView)

                // The banner and the four icon images load from fixed remote paths, each showing
                // the shared no_img placeholder until it arrives.
                binding?.ivCultureBuilding
                    ?.let {
                        Glide.with(it)
                            .load("https://oss.example/GS/bbs/banner00.png")
                            .apply(
                                RequestOptions.placeholderOf(com.fenvonia.libraryextra.R.mipmap.no_img)
                                    .centerInside()
                            )
                            .into(it)
                    }

                binding?.ivQuality?.let {
                    Glide.with(it)
                        .load("https://oss.example/GS/bbs/icon01.png")
                        .apply(RequestOptions.placeholderOf(com.fenvonia.libraryextra.R.mipmap.no_img).centerInside())
                        .into(it)
                }

                binding?.ivDedicate?.let {
                    Glide.with(it)
                        .load("https://oss.example/GS/bbs/icon02.png")
                        .apply(RequestOptions.placeholderOf(com.fenvonia.libraryextra.R.mipmap.no_img).centerInside())
                        .into(it)
                }

                binding?.ivCustomer?.let {
                    Glide.with(it)
                        .load("https://oss.example/GS/bbs/icon03.png")
                        .apply(RequestOptions.placeholderOf(com.fenvonia.libraryextra.R.mipmap.no_img).centerInside())
                        .into(it)
                }

                binding?.ivImprove?.let {
                    Glide.with(it)
                        .load("https://oss.example/GS/bbs/icon04.png")
                        .apply(RequestOptions.placeholderOf(com.fenvonia.libraryextra.R.mipmap.no_img).centerInside())
                        .into(it)
                }

                // The three tabs act as one selection. A tap sends the tab's code to the tab
                // callback, gives the tapped tab the highlight colour and background, and resets
                // the other two to grey. The selection lives only in these views.
                binding?.tvInfoPost?.setOnClickListener {
                    callback.invoke("36")
                    binding.tvInfoPost.setTextColor(context.resources.getColor(R.color.colorFAB93C))
                    binding.tvInfoPost.setBackgroundResource(R.drawable.shape_fff4d7_r14)
                    binding.tvFeatured.setTextColor(context.resources.getColor(R.color.colorText9))
                    binding.tvFeatured.setBackgroundResource(R.drawable.shape_f5f5f5_r14)
                    binding.tvRecommend.setTextColor(context.resources.getColor(R.color.colorText9))
                    binding.tvRecommend.setBackgroundResource(R.drawable.shape_f5f5f5_r14)
                }

                binding?.tvFeatured?.setOnClickListener {
                    callback.invoke("1")
                    binding.tvInfoPost.setTextColor(context.resources.getColor(R.color.colorText9))
                    binding.tvInfoPost.setBackgroundResource(R.drawable.shape_f5f5f5_r14)
                    binding.tvFeatured.setTextColor(context.resources.getColor(R.color.colorFAB93C))
                    binding.tvFeatured.setBackgroundResource(R.drawable.shape_fff4d7_r14)
                    binding.tvRecommend.setTextColor(context.resources.getColor(R.color.colorText9))
                    binding.tvRecommend.setBackgroundResource(R.drawable.shape_f5f5f5_r14)
                }

                binding?.tvRecommend?.setOnClickListener {
                    callback.invoke("0")
                    binding.tvInfoPost.setTextColor(context.resources.getColor(R.color.colorText9))
                    binding.tvInfoPost.setBackgroundResource(R.drawable.shape_f5f5f5_r14)
                    binding.tvFeatured.setTextColor(context.resources.getColor(R.color.colorText9))
                    binding.tvFeatured.setBackgroundResource(R.drawable.shape_f5f5f5_r14)
                    binding.tvRecommend.setTextColor(context.resources.getColor(R.color.colorFAB93C))
                    binding.tvRecommend.setBackgroundResource(R.drawable.shape_fff4d7_r14)
                }

                // Icon taps go through global debouncing, so rapid taps across these views fire
                // once within the debounce window. Each icon sends its own code to
                // headerTypeCallback.
                binding?.ivQuality?.let {
                    ClickUtils.applyGlobalDebouncing(it) {
                        headerTypeCallback.invoke("31")
                    }
                }

                binding?.ivCustomer?.let {
                    ClickUtils.applyGlobalDebouncing(it) {
                        headerTypeCallback.invoke("33")
                    }
                }

                binding?.ivDedicate?.let {
                    ClickUtils.applyGlobalDebouncing(it) {
                        headerTypeCallback.invoke("32")
                    }
                }

                binding?.ivImprove?.let {
                    ClickUtils.applyGlobalDebouncing(it) {
                        headerTypeCallback.invoke("34")
                    }
                }
            } else {
                // This header has only two tabs, toggled the same way as in the other branch.
                val binding = DataBindingUtil.bind<ItemSubBuildingBinding>(itemView)
                binding?.tvFeatured?.setOnClickListener {
                    callback.invoke("1")
                    binding.tvFeatured.setTextColor(context.resources.getColor(R.color.colorFAB93C))
                    binding.tvFeatured.setBackgroundResource(R.drawable.shape_fff4d7_r14)
                    binding.tvRecommend.setTextColor(context.resources.getColor(R.color.colorText9))
                    binding.tvRecommend.setBackgroundResource(R.drawable.shape_f5f5f5_r14)
                }

                binding?.tvRecommend?.setOnClickListener {
                    callback.invoke("0")
                    binding.tvFeatured.setTextColor(context.resources.getColor(R.color.colorText9))
                    binding.tvFeatured.setBackgroundResource(R.drawable.shape_f5f5f5_r14)
                    binding.tvRecommend.setTextColor(context.resources.getColor(R.color.colorFAB93C))
                    binding.tvRecommend.setBackgroundResource(R.drawable.shape_fff4d7_r14)
                }

                // The banner is chosen by headerType: "31", "32" and "33" each have their own
                // image and placeholder, and every other value falls through to the last banner.
                when (headerType) {
                    "31" -> {
                        binding?.ivSubBuilding?.let {
                            Glide.with(it)
                                .load("https://oss.example/GS/bbs/banner01.png")
                                .apply(
                                    RequestOptions.placeholderOf(R.mipmap.banner_quality)
                                        .centerInside()
                                )
                                .into(it)
                        }
                    }
                    "32" -> {
                        binding?.ivSubBuilding?.let {
                            Glide.with(it)
                                .load("https://oss.example/GS/bbs/banner02.png")
                                .apply(
                                    RequestOptions.placeholderOf(R.mipmap.banner_dedicate)
                                        .centerInside()
                                )
                                .into(it)
                        }
                    }
                    "33" -> {
                        binding?.ivSubBuilding?.let {
                            Glide.with(it)
                                .load("https://oss.example/GS/bbs/banner03.png")
                                .apply(
                                    RequestOptions.placeholderOf(R.mipmap.banner_customer)
                                        .centerInside()
                                )
                                .into(it)
                        }
                    }
                    else -> {
                        binding?.ivSubBuilding?.let {
                            Glide.with(it)
                                .load("https://oss.example/GS/bbs/banner04.png")
                                .apply(
                                    RequestOptions.placeholderOf(R.mipmap.banner_improve)
                                        .centerInside()
                                )
                                .into(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Static row shown at position 1 when the list is empty; nothing is bound to it.
     */
    inner class NoDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Holders are reused, so each bind sets both the text and the click state for the current
     * flag.
     */
    inner class FooterViewHolder(
        itemView: View,
        private val footerClickCallback: () -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        private val binding = DataBindingUtil.bind<ItemFooterBinding>(itemView)
        fun bindView(showMoreDataItem: Boolean) {
            binding?.apply {
                if (showMoreDataItem) {
                    // Debounced, so a quick double tap calls footerClickCallback once.
                    ClickUtils.applyGlobalDebouncing(tvFooter) {
                        footerClickCallback.invoke()
                    }
                    tvFooter.text = StringUtils.getString(R.string.load_more)
                } else {
                    // Clears the listener set by an earlier bind, so the no-more footer does
                    // nothing when tapped.
                    tvFooter.setOnClickListener(null)
                    tvFooter.text = StringUtils.getString(R.string.no_more)
                }
            }
        }
    }

    /**
     * Binds one post. Every view state is set on each bind, because the holder may be reused for a
     * different post.
     */
    inner class BbsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = DataBindingUtil.bind<ItemPersonOrClassBbsBinding>(itemView)
        private var isMine = false
        fun bindView(bbs: Bbs, position: Int) {
            // Recomputed on each bind, since the holder's previous post may have had another
            // author.
            isMine = (loginInfo.memberId == bbs.memberId)
            binding?.apply {
                // Adapter reference used by the listeners and callbacks below.
                val adapter = this@BbsAdapter
                tvTop.visibility = if (bbs.top == "1") View.VISIBLE else View.GONE

                Glide.with(civMemberHead)
                    .load(bbs.memberImageId + "?x-oss-process=image/resize,w_160")
                    .apply(
                        RequestOptions.placeholderOf(R.mipmap.icon_bbs_head)
                            .centerCrop()
                    )
                    .into(civMemberHead)
                tvMemberName.text = bbs.memberName
                if (bbs.address.isNullOrBlank()) {
                    tvAddress.visibility = View.GONE
                } else {
                    tvAddress.visibility = View.VISIBLE
                    tvAddress.text = bbs.address
                }
                tvBbsCreatTime.text = TimeUtil.getDateTime(bbs.createTime)
                tvBbsContent.text = Html.fromHtml(bbs.content)

                // Restores the expanded or collapsed state saved on the post, so scrolling away
                // and back keeps it. Three lines is the collapsed height.
                if (bbs.showMoreContent) {
                    tvBbsContent.maxLines = Int.MAX_VALUE
                    tvBbsShowContent.text = "收起"
                } else {
                    tvBbsContent.maxLines = 3
                    tvBbsShowContent.text = "全文"
                }

                // lineCount is only known after the text is laid out, so the check is posted to
                // run afterwards. The toggle shows only for content longer than three lines.
                tvBbsContent.post {
                    if (tvBbsContent.lineCount > 3) {
                        tvBbsShowContent.visibility = View.VISIBLE

                        // Each tap flips maxLines and the label and writes the new state to
                        // bbs.showMoreContent, which the bind above reads.
                        tvBbsShowContent.setOnClickListener {
                            if (bbs.showMoreContent) {
                                tvBbsContent.maxLines = 3
                                tvBbsShowContent.text = "全文"
                                bbs.showMoreContent = false
                            } else {
                                tvBbsContent.maxLines = Int.MAX_VALUE
                                tvBbsShowContent.text = "收起"
                                bbs.showMoreContent = true
                            }
                        }
                    } else {
                        tvBbsShowContent.visibility = View.GONE
                    }
                }

                tvPositiveCount.text = bbs.positiveCount.toString()
                tvCommentCount.text = bbs.commentCount.toString()
                // Posts an event on the shared bus instead of calling a constructor callback, so
                // whatever subscribes to AddCommentInfoEvent handles the tap.
                tvCommentCount.setOnClickListener { BusProvider.getInstance().post(AddCommentInfoEvent(bbs.bbsId, null, null)) }

                // Three image cases: exactly one image uses the single ImageView, two or more use
                // the grid, and a null or empty list hides both. A null list makes size == 1
                // false, and the elvis turns the size into 0.
                if (bbs.bbsImageBaseList?.size == 1) {
                    ivBbsImage.visibility = View.VISIBLE
                    rvBbsImage.visibility = View.GONE

                    // The single image asks for a 480-pixel-wide version through the resize query
                    // suffix.
                    Glide.with(ivBbsImage)
                        .load(
                            bbs.bbsImageBaseList?.get(0)
                                ?.imageId + "?x-oss-process=image/resize,w_480"
                        )
                        .apply(
                            RequestOptions.placeholderOf(com.fenvonia.libraryextra.R.mipmap.no_img)
                                .centerCrop()
                        )
                        .into(ivBbsImage)

                    // The viewer gets the tapped view's on-screen position and size;
                    // getLocationOnScreen fills ints with x, then y.
                    ivBbsImage.setOnClickListener {
                        val photoViewDialog = PhotoViewDialog(adapter.context)
                        photoViewDialog.setCurrentItem(0)
                        photoViewDialog.setDrawableList(
                            arrayListOf(
                                ivBbsImage
                            )
                        )
                        photoViewDialog.setBbsImageBaseList(bbs.bbsImageBaseList)
                        val ints = IntArray(2)
                        it.getLocationOnScreen(ints)
                        photoViewDialog.setRect(ints[0], ints[1], it.width, it.height)
                        photoViewDialog.build()
                        photoViewDialog.show()
                    }
                } else if ((bbs.bbsImageBaseList?.size ?: 0) > 1) {
                    ivBbsImage.visibility = View.GONE
                    rvBbsImage.visibility = View.VISIBLE

                    // A new 3-column grid and image adapter are made on every bind, replacing
                    // whatever the reused holder had.
                    val gridLayoutManager = GridLayoutManager(adapter.context, 3)
                    val bbsImageAdapter = PersonOrClassBBSImageAdapter<Any>(adapter.context)
                    rvBbsImage.adapter = bbsImageAdapter
                    rvBbsImage.layoutManager = gridLayoutManager
                    rvBbsImage.isNestedScrollingEnabled = false
                    bbsImageAdapter.setBbsImageBaseList(bbs.bbsImageBaseList)
                } else {
                    ivBbsImage.visibility = View.GONE
                    rvBbsImage.visibility = View.GONE
                }

                // A new comment adapter is also made on every bind. Tapping a comment reports the
                // post id and this row's position to itemClickCallback, the same as tapping the
                // post.
                val linearLayoutManager = LinearLayoutManager(adapter.context)
                val commentAdapter = CommentAdapter(adapter.context) {
                    adapter.itemClickCallback.invoke(bbs.bbsId, position)
                }
                rvComment.layoutManager = linearLayoutManager
                rvComment.adapter = commentAdapter
                rvComment.isNestedScrollingEnabled = false
                val commentList = bbs.commentList
                commentAdapter.setList(commentList)
                // Hidden when the post has no comments, so no empty block shows.
                rvComment.visibility = if (commentList.isNotEmpty()) View.VISIBLE else View.GONE

                // The menu is offered to managers and to the post's author, and the click handler
                // checks again before opening the dialog.
                tvBbsMenu.visibility = if (adapter.isManager || isMine) View.VISIBLE else View.GONE

                tvBbsMenu.setOnClickListener {
                    if (adapter.isManager || isMine) {
                        SetEssenceMenuDialog(
                            adapter.context,
                            adapter.viewLifecycleOwner,
                            adapter.isManager,
                            bbs
                        ).show()
                    }
                }

                // appraiseViewType "0" draws the accent icon. The appraise block below sets this
                // same value, so a later rebind keeps the accent.
                if ("0" == bbs.appraiseViewType) {
                    tvPositive.setBackgroundResource(R.mipmap.icon_positive_accent)
                } else {
                    tvPositive.setBackgroundResource(R.mipmap.icon_positive)
                }

                // A request starts only when the post's appraiseViewType is "2" and no request for
                // this post is running; any other tap is ignored.
                llPositive.setOnClickListener {
                    if (bbs.appraiseViewType == "2" && adapter.appraisingIds.add(bbs.bbsId)) {
                        val addAppraiseEntity = AddAppraiseEntity()
                        addAppraiseEntity.appraiseFlag = "0"
                        addAppraiseEntity.appraiseType = "0"
                        addAppraiseEntity.bbsId = bbs.bbsId
                        // Launched in the host's lifecycle scope, so the request is cancelled when
                        // that lifecycle ends. invokeOnCompletion frees the id whether the job
                        // finishes, fails or is cancelled.
                        adapter.viewLifecycleOwner.lifecycleScope.launch {
                            suspendRequestHttp(
                                { adapter.bbsApiService.addAppraise(addAppraiseEntity) },
                                {
                                    // Updates the views and the post directly: the count is shown
                                    // as positiveCount + 1 before the field is incremented. Then a
                                    // rebind of this row is requested, so it redraws from the
                                    // updated post.
                                    tvPositive.setBackgroundResource(R.mipmap.icon_positive_accent)
                                    tvPositiveCount.text = (bbs.positiveCount + 1).toString()
                                    bbs.appraiseViewType = "0"
                                    bbs.positiveCount++
                                    adapter.notifyItemChanged(adapterPosition)
                                },
                                scope = this
                            )
                        }.invokeOnCompletion { adapter.appraisingIds.remove(bbs.bbsId) }
                    }
                }

                // A debounced tap on the whole row reports the post id and adapter position to the
                // host.
                ClickUtils.applyGlobalDebouncing(llItem) {
                    adapter.itemClickCallback.invoke(bbs.bbsId, position)
                }
            }
        }
    }
}
