/*
 * Shows comments in a RecyclerView, each rendered as one styled, clickable line of text. setList
 * replaces the adapter's own list and refreshes every row, and getItemCount shows at most two
 * rows. For each row the holder builds a SpannableStringBuilder in this order: the author name
 * with address in blue, an optional "回复" part with the replied-to name in blue, then the content,
 * then an optional image link. Taps on the text up to the end of the content go to the callback
 * given to the adapter. The image link instead opens a dialog that shows that image.
 */
package com.fenvonia.modulebbs.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvonia.modulebbs.R
import com.fenvonia.modulebbs.databinding.ItemCommentBinding
import com.fenvonia.modulebbs.dialog.PhotoViewDialog
import com.fenvonia.modulebbs.entity.CommentBean

class CommentAdapter(private val context: Context, private val itemClickCallback: () -> Unit) :
    RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {
    /**
     * Adapter-owned list; setList copies the caller's elements into it, so later structural
     * changes to the caller's list do not show until setList is called again.
     */
    private val list = mutableListOf<CommentBean>()

    companion object {
        // Exclusive-exclusive spans do not grow when text is inserted at either edge, so text
        // appended after a span leaves that span's range unchanged.
        const val flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    }

    /**
     * Clears before adding so the rows reflect only the new list; notifyDataSetChanged then
     * rebinds all visible rows.
     */
    fun setList(list: List<CommentBean>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder =
        CommentViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_comment, parent, false)
        )

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        // Passes the adapter's constructor context and callback, not the parent's context, into
        // each bind.
        holder.bindView(context, list[position], itemClickCallback)
    }

    /**
     * Caps the row count at two: five comments give 2, one gives 1, and none give 0, so only the
     * first two comments are ever bound.
     */
    override fun getItemCount(): Int = if (list == null) 0 else if (list.size > 2) 2 else list.size

    inner class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = DataBindingUtil.bind<ItemCommentBinding>(itemView)

        fun bindView(
            context: Context,
            commentBean: CommentBean,
            itemClickCallback: () -> Unit
        ) {
            // The binding is nullable; when it is null the whole body is skipped and the row is
            // left as it was.
            binding?.run {
                // 评论的人的角色名称
                val authorMemberRoleName = commentBean.authorMemberRoleName
                // With no author name the text view is cleared, so a recycled row does not keep the
                // text it showed before.
                if (authorMemberRoleName != null) {
                    // 判断是否为回复
                    val replyMemberRoleId = commentBean.replyMemberRoleId
                    // 评论人地址
                    val authorAddress = commentBean.authorAddress
                    // Wraps a present address in parentheses, so an address "A1" becomes "(A1)"; a
                    // null address adds nothing.
                    val address = if (authorAddress != null) "(${authorAddress})" else ""
                    // 评论图片url
                    val imageId = commentBean.imageId
                    val builder = SpannableStringBuilder()
                    // Makes the range from 0 to the current length clickable. It is called after
                    // the content is appended and before the image link, so the names, the reply
                    // part and the content all fire the item callback, while the image link keeps
                    // its own span.
                    val turnToBaseWebFunction = { it: SpannableStringBuilder ->
                        val length = it.length
                        builder.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                turnToBaseWebViewActivity()
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        }, 0, length, flag)
                        Unit
                    }
                    // Appends the image link only when the comment has an image id. Its span
                    // covers just the appended text: with 10 characters already built, "  查看图片"
                    // adds 6 and the span runs from 10 to 16.
                    val appendImageUrlFunUnit = {
                        // 是否添加查看图片
                        if (imageId != null) {
                            val imageUrlStart = builder.length
                            builder.append("  查看图片")
                            val imageUrlEnd = builder.length
                            builder.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    // 设置图片放大dialog
                                    val photoViewDialog =
                                        PhotoViewDialog(context).apply {
                                            // The dialog gets a single page showing the comment's
                                            // one image.
                                            setCurrentItem(0)
                                            val viewPagerItemViewList = mutableListOf<ImageView>()
                                            ImageView(context).let {
                                                // Uses the image id as the URL, with an
                                                // image-processing query appended that asks for a
                                                // width of 480.
                                                val load = "$imageId?x-oss-process=image/resize,w_480"
                                                // The placeholder shows while Glide loads the image,
                                                // and the image is center-cropped into the view.
                                                val options = RequestOptions.placeholderOf(com.fenvonia.libraryextra.R.mipmap.no_img).centerCrop()
                                                Glide.with(it).load(load).apply(options).into(it)
                                                viewPagerItemViewList.add(it)
                                            }
                                            setDrawableList(viewPagerItemViewList)
                                            // The same image id is given as the dialog's id list,
                                            // matching the single page.
                                            setImageIdList(mutableListOf(imageId))
                                            build()
                                        }
                                    photoViewDialog.show()
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    // Colors the image link blue and removes the underline, so it
                                    // looks different from the comment text around it.
                                    ds.color = ContextCompat.getColor(context, R.color.colorBlueBright)
                                    ds.isUnderlineText = false
                                }
                            }, imageUrlStart, imageUrlEnd, flag)
                        }
                    }

                    // A non-blank reply role id selects the reply layout
                    // "author(addr)：回复replied(addr)：content"; a null, empty or whitespace-only id
                    // falls to the plain layout.
                    if (!replyMemberRoleId.isNullOrBlank()) {
                        // 回复
                        // 被评论人的角色名称
                        val replyMemberRoleName = commentBean.replyMemberRoleName
                        // 被评论人地址
                        val replyAddress = commentBean.replyAddress
                        val replyAddressStr = if (replyAddress != null) "(${replyAddress})" else ""
                        // 回复人的姓名
                        builder.append("$authorMemberRoleName$address：")
                        // The builder starts empty here, so the blue author span runs from 0 to
                        // the end of the author's colon.
                        val authorNameEnd = builder.length
                        // 回复人的姓名字体颜色
                        builder.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorBlueBright
                                )
                            ), 0, authorNameEnd, flag
                        )

                        // "回复" stays uncolored because nameStart is taken after it, between the
                        // two blue name spans.
                        builder.append("回复")
                        val nameStart = builder.length
                        // 回复
                        builder.append("$replyMemberRoleName${replyAddressStr}：")
                        val replyNameEnd = builder.length
                        // 被回复人的姓名字体颜色
                        builder.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorBlueBright
                                )
                            ), nameStart, replyNameEnd, flag
                        )
                        // 追加评论的内容
                        builder.append(commentBean.content)
                        // 点击事件
                        turnToBaseWebFunction(builder)
                        // 添加查看图片
                        appendImageUrlFunUnit()
                        // LinkMovementMethod lets the ClickableSpans receive taps; without it the
                        // spans would draw but never fire.
                        tvCommentContent.movementMethod = LinkMovementMethod.getInstance()
                        tvCommentContent.text = builder
                    } else {
                        // 普通评论
                        val authorNameStart = builder.length
                        // The plain layout is "author(addr)：content", with only the author part
                        // colored.
                        builder.append("${authorMemberRoleName}$address：")
                        val authorNameEnd = builder.length
                        builder.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorBlueBright
                                )
                            ), authorNameStart, authorNameEnd, flag
                        )
                        builder.append(commentBean.content)
                        // 点击事件
                        turnToBaseWebFunction(builder)
                        // 添加查看图片
                        appendImageUrlFunUnit()
                        tvCommentContent.movementMethod = LinkMovementMethod.getInstance()
                        tvCommentContent.text = builder
                    }
                } else {
                    tvCommentContent.text = ""
                }
            }
        }

        /**
         * 跳转网页
         */
        private fun turnToBaseWebViewActivity() {
            // The callback takes no arguments, so it gets no information about which comment was
            // tapped.
            itemClickCallback()
        }
    }
}
