/*
 * Fragment that gives BaseFragment the fragment_bbs_v2 layout id and FragmentBbsV2Binding as its
 * binding type.
 */
package com.fenvonia.modulebbs.fragment

import android.os.Bundle
import com.fenvonia.modulebbs.R
import com.fenvonia.modulebbs.databinding.FragmentBbsV2Binding
import com.priverio.base.BaseFragment

class BbsFragmentV2 : BaseFragment<FragmentBbsV2Binding>() {
    override fun getResourceLayoutId(): Int {
        return R.layout.fragment_bbs_v2
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
