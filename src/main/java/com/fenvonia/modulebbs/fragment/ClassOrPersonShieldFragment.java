/*
 * Shows one blacklist, of classes or of users, chosen by a type string stored in the arguments.
 * newInstance stores that type, and onCreateView sets up the adapter and returns the RecyclerView
 * root. onResume fetches the list every time the page becomes visible, so returning from another
 * screen shows current data.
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
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.adapter.ClassOrPersonShieldAdapter;
import com.fenvonia.modulebbs.bean.GetShieldInfoForClassBean;
import com.fenvonia.modulebbs.constant.BBSService;
import com.fenvonia.modulebbs.entity.GetShieldInfoEntity;

import java.util.ArrayList;

/**
 * 黑名单列表（"class" 班级 / "individual" 用户），每次回到页面时重新加载。
 */
public class ClassOrPersonShieldFragment extends Fragment {

    private ClassOrPersonShieldAdapter<GetShieldInfoForClassBean.ClasslistBean> adapter;

    public static Fragment newInstance(String type) {
        ClassOrPersonShieldFragment fragment = new ClassOrPersonShieldFragment();
        Bundle bundle = new Bundle();
        // The "type" key must match the one read in onResume. The fragment must be created through
        // newInstance, since onResume reads these arguments.
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView rvShield = (RecyclerView) inflater.inflate(R.layout.fragment_class_or_person_shield, container, false);
        // 适配器把请求放进所在 BaseActivity 的 compositeSubscription
        adapter = new ClassOrPersonShieldAdapter<>(getActivity());
        rvShield.setLayoutManager(new LinearLayoutManager(getContext()));
        rvShield.setAdapter(adapter);
        return rvShield;
    }

    @Override
    public void onResume() {
        super.onResume();
        GetShieldInfoEntity entity = new GetShieldInfoEntity();
        // The stored type string is sent unchanged and decides whether the server returns classes
        // or users.
        entity.setType(getArguments().getString("type"));
        ((BaseActivity) getActivity()).request(HttpMethod.getInstance(getContext()).create(BBSService.class).getShieldInfoForClass(entity), bean -> {
            // A null list from the server becomes an empty list before it reaches the adapter.
            adapter.setList(bean.getClasslist() == null ? new ArrayList<>() : bean.getClasslist());
            // Clears the adapter's loading flag once the data has arrived.
            adapter.setIsLoading(false);
        });
    }
}
