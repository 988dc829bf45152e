package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import java.util.function.Function;

/**
 * A module's mapper from layout id to its binding class (what the Android Gradle plugin would
 * generate as the module's DataBinderMapperImpl).
 */
public abstract class SimpleDataBinderMapper extends DataBinderMapper {
    private final SparseArray<Function<View, ViewDataBinding>> bindings = new SparseArray<>();

    protected void add(int layoutId, Function<View, ViewDataBinding> binding) {
        bindings.put(layoutId, binding);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Function<View, ViewDataBinding> binding = bindings.get(layoutId);
        return binding == null ? null : binding.apply(view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
