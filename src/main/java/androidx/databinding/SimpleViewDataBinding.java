package androidx.databinding;

import android.view.View;

/**
 * Base of the binding classes written by hand for the data-binding layouts (the Android Gradle
 * plugin would generate them): the layouts use no binding expressions, so a binding only holds
 * the views its screen uses.
 */
public abstract class SimpleViewDataBinding extends ViewDataBinding {
    protected SimpleViewDataBinding(View root) {
        super(null, root, 0);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
