/*
 * Fragment base class that calls lazyLoad when the page is both visible and has a view. It checks
 * from two sides because the visibility hint can arrive before or after the view exists.
 */
package com.fenvonia.modulehomework.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * ViewPager 中的懒加载 Fragment：页面可见且视图已创建时调用 lazyLoad()
 */
public abstract class ViewPagerFragment extends Fragment {

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() is null before the view is created, and onViewStateRestored covers that case.
        if (isVisibleToUser && getView() != null) {
            lazyLoad();
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // lazyLoad can run from both here and setUserVisibleHint, so implementations should
        // tolerate being called more than once.
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();
}
