/*
 * Shows a bottom sheet of posting options, each of which closes the sheet and opens AddBBSActivity
 * with "bbsType" and "elite" string extras. The constructor inflates and binds the layout and
 * wires all handlers at once, and headerType decides both which options appear and the bbsType
 * that is sent.
 */
package com.fenvonia.modulebbs.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import com.fenvonia.modulebbs.R
import com.fenvonia.modulebbs.activity.AddBBSActivity
import com.fenvonia.modulebbs.databinding.DialogAddBbsBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class AddBbsDialog(context: Context, headerType: String) : BottomSheetDialog(context) {

    /**
     * Nullable because bind can return null; in that case no listeners are set and the options do
     * nothing.
     */
    private val binding: DialogAddBbsBinding?

    init {
        val view = View.inflate(context, R.layout.dialog_add_bbs, null)
        setContentView(view)

        //获取父控件，将背景变成透明
        val parent = view.parent as View
        // The view has a parent only after setContentView, so this step must come after that call.
        parent.setBackgroundColor(Color.TRANSPARENT)


        binding = DataBindingUtil.bind(view)
        binding?.apply {
            // header type "35" also offers posting with bbsType "36"
            if (headerType == "35") {
                tvInfoPost.visibility = View.VISIBLE
                viewDivider.visibility = View.VISIBLE

                tvInfoPost.setOnClickListener {
                    dismiss()
                    val intent = Intent(context, AddBBSActivity::class.java)
                    intent.putExtra("bbsType", "36")
                    intent.putExtra("elite", "0")
                    context.startActivity(intent)
                }
            } else {
                // For any other type, the extra option and its divider take no space in the
                // layout.
                tvInfoPost.visibility = View.GONE
                viewDivider.visibility = View.GONE

            }

            tvFeatured.setOnClickListener {
                dismiss()
                val intent = Intent(context, AddBBSActivity::class.java)
                // For example, with headerType "35" this option sends bbsType "35" with elite "1",
                // while the info option sends "36" with "0".
                intent.putExtra("bbsType", headerType)
                intent.putExtra("elite", "1")
                context.startActivity(intent)
            }

            tvRecommend.setOnClickListener {
                dismiss()
                val intent = Intent(context, AddBBSActivity::class.java)
                intent.putExtra("bbsType", headerType)
                intent.putExtra("elite", "0")
                context.startActivity(intent)
            }

            tvCancel.setOnClickListener {
                dismiss()
            }

        }

    }


}
