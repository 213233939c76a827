package app.auth;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.auth.databinding.PasswordRecoveryBindingImpl;
import app.auth.databinding.ToolbarWithBackBtnBindingImpl;
import app.resources2.LayoutRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The auth module's mapper: the account screens' layouts and their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYFORGOTPASSWORDREVISIONONE = 1;
    private static final int LAYOUT_TOOLBARWITHBACKBTN = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
    private static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>();

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_forgot_password_revision_one, LAYOUT_ACTIVITYFORGOTPASSWORDREVISIONONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.toolbar_with_back_btn, LAYOUT_TOOLBARWITHBACKBTN);
        LAYOUT_IDS_BY_TAG.put("layout/activity_forgot_password_revision_one_0", LayoutRes.activity_forgot_password_revision_one);
        LAYOUT_IDS_BY_TAG.put("layout/toolbar_with_back_btn_0", LayoutRes.toolbar_with_back_btn);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYFORGOTPASSWORDREVISIONONE:
                    if ("layout/activity_forgot_password_revision_one_0".equals(tag)) {
                        return new PasswordRecoveryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forgot_password_revision_one is invalid. Received: " + tag);
                case LAYOUT_TOOLBARWITHBACKBTN:
                    if ("layout/toolbar_with_back_btn_0".equals(tag)) {
                        return new ToolbarWithBackBtnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_with_back_btn is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>();
    }
}
