/*
 * Shows a bottom-sheet menu for one Bbs post with rows to toggle pinning, delete the post or
 * cancel. The constructor inflates and binds the layout, builds the pin update request from the
 * post's current top value, then wires each row's click. The pin and delete requests run through
 * suspendRequestHttp in the given lifecycle owner's scope, post a RefreshClassBBSEvent on the bus
 * from its second block, and then dismiss the sheet.
 */
package com.fenvonia.modulebbs.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.fenvonia.extra.http.HttpMethod
import com.fenvonia.extra.util.suspendRequestHttp
import com.fenvonia.librarycommon.otto.BusProvider
import com.fenvonia.modulebbs.R
import com.fenvonia.modulebbs.databinding.DialogSetEssenceMenuBinding
import com.fenvonia.modulebbs.entity.Bbs
import com.fenvonia.modulebbs.entity.DeleteBbsEntity
import com.fenvonia.modulebbs.entity.UpdateBbsEntity
import com.fenvonia.modulebbs.event.RefreshClassBBSEvent
import com.fenvonia.modulebbs.service.BbsApiService
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch

class SetEssenceMenuDialog(context: Context, viewLifecycleOwner: LifecycleOwner, isManager: Boolean, bbs: Bbs) :
    BottomSheetDialog(context) {


    /**
     * Created on first use, so the service is only built when a pin or delete row is tapped.
     */
    internal val bbsApiService: BbsApiService by lazy {
        HttpMethod.getInstance().create(
            BbsApiService::class.java
        )
    }

    private val binding: DialogSetEssenceMenuBinding?

    init {
        val view = View.inflate(context, R.layout.dialog_set_essence_menu, null)
        setContentView(view)
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // Null when the view has no data-binding layout; then no row gets a listener.
        binding = DataBindingUtil.bind<DialogSetEssenceMenuBinding>(view)

        if (binding != null) {
            // Only the pin row depends on isManager; the delete row stays visible for everyone.
            binding.tvSetTop.visibility = if (isManager) View.VISIBLE else View.GONE
            val entity = UpdateBbsEntity()
            // The request is fixed here from bbs.top at construction time: "1" sends top "2", and
            // any other value, null included, sends "1".
            if ("1" == bbs.top) {
                binding.tvSetTop.text = "取消置顶"
                entity.bbsId = bbs.bbsId
                entity.top = "2"
            } else {
                binding.tvSetTop.text = "设为置顶"
                entity.bbsId = bbs.bbsId
                entity.top = "1"
            }
            binding.tvSetTop.setOnClickListener {
                // The coroutine belongs to the lifecycle owner rather than the dialog, so the
                // request keeps running after dismiss until that owner is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    suspendRequestHttp(
                        {
                            bbsApiService.updateBbs(entity)
                        }, {
                            BusProvider.getInstance().post(RefreshClassBBSEvent())
                        }, {
                            // The server explains a refused change in resultMsg
                            if (it.body()?.resultMsg?.isNotEmpty() == true) {
                                val dialog = BBSEssenceLimitHintDialog(context)
                                dialog.setHintContent(it.body()?.resultMsg)
                                dialog.show()
                            }
                        }, scope = this
                    )
                    // Runs only after suspendRequestHttp returns, so the sheet stays open while
                    // the request is in flight.
                    dismiss()
                }
            }

            binding.tvDelete.setOnClickListener {
                // A new request is built on each tap, unlike the update entity, which is built
                // once at construction.
                val deleteEntity = DeleteBbsEntity()
                deleteEntity.bbsId = bbs.bbsId
                viewLifecycleOwner.lifecycleScope.launch {
                    suspendRequestHttp({
                        bbsApiService.deleteBbs(deleteEntity)
                    }, {
                        BusProvider.getInstance().post(RefreshClassBBSEvent())
                    }, scope = this)
                    dismiss()
                }
            }
            binding.tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }

}
