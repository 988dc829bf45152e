/*
 * Lists the user's classes and blacklists the one that is tapped. onCreateView builds the adapter,
 * starts the class-list request and returns the RecyclerView itself as the fragment's view. A tap
 * reads the class id from the tapped holder and sends the blacklist request through the host
 * activity. On success it shows a toast, posts a refresh event on the bus and closes the activity.
 * The host must be a BaseActivity, because both requests go through its request method.
 */
package com.fenvonia.modulebbs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.adapter.AddBBSSelectClassAdapter;
import com.fenvonia.modulebbs.constant.BBSService;
import com.fenvonia.modulebbs.entity.AddBbsShieldClassEntity;
import com.fenvonia.modulebbs.event.RefreshClassBBSEvent;

/**
 * 选择要拉黑的班级：点一行即拉黑并关闭页面。
 */
public class AddClassShieldFragment extends Fragment {

    private BBSService bbsService;
    private AddBBSSelectClassAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root element is itself a RecyclerView, which is what makes this cast valid.
        RecyclerView rvClass = (RecyclerView) inflater.inflate(R.layout.fragment_add_class_shield, container, false);
        bbsService = HttpMethod.getInstance(getContext()).create(BBSService.class);
        adapter = new AddBBSSelectClassAdapter(getContext());
        rvClass.setLayoutManager(new LinearLayoutManager(getContext()));
        rvClass.setAdapter(adapter);
        rvClass.addOnItemTouchListener(new OnRecyclerItemClickListener(rvClass) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                AddBbsShieldClassEntity entity = new AddBbsShieldClassEntity();
                // The cast works because every row comes from AddBBSSelectClassAdapter. The id was
                // copied onto the holder when the row was bound.
                entity.setClassIds(((AddBBSSelectClassAdapter.AddBBSSelectClassViewHolder) vh).classId);
                ((BaseActivity) getActivity()).request(bbsService.addBbsShieldClass(entity), resultBean -> {
                    ToastUtil.showShortToast("拉黑成功");
                    // Screens that listen for RefreshClassBBSEvent reload their posts, so a
                    // blacklisted class drops out of their lists.
                    BusProvider.getInstance().post(new RefreshClassBBSEvent());
                    getActivity().finish();
                });
            }

            // Long presses do nothing.
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        ((BaseActivity) getActivity()).request(bbsService.listGatherRefClass(new Object()), bean -> adapter.setList(bean.getClassVoList()));
        return rvClass;
    }
}
