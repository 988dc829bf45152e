/*
 * Maps course-module layout ids to binding constructors and, for list-row layouts, maps root tags
 * to layout ids. The constructor registers ten layouts. The five item layouts also get a tag
 * entry, which getLayoutId looks up when a row is bound from its view.
 */
package com.fenvonia.modulecourse;

import android.view.View;

import androidx.databinding.SimpleDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.fenvonia.modulecourse.databinding.ActivityGatherRefListBinding;
import com.fenvonia.modulecourse.databinding.ActivityReadingPlanBinding;
import com.fenvonia.modulecourse.databinding.ActivityReadingPlanListBinding;
import com.fenvonia.modulecourse.databinding.ActivitySignatureBinding;
import com.fenvonia.modulecourse.databinding.FragmentCourseBinding;
import com.fenvonia.modulecourse.databinding.ItemCourseFooterBinding;
import com.fenvonia.modulecourse.databinding.ItemFactoryBinding;
import com.fenvonia.modulecourse.databinding.ItemGatherRefBinding;
import com.fenvonia.modulecourse.databinding.ItemReadingPlanBinding;
import com.fenvonia.modulecourse.databinding.ItemReadingPlanDetailBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The course module's layouts and their bindings. Rows are bound with DataBindingUtil.bind(view),
 * which finds the layout through the root's tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends SimpleDataBinderMapper {
    /**
     * Maps a tag to a layout id, e.g. "layout/item_factory_0" to R.layout.item_factory. Only item
     * fills it.
     */
    private final Map<String, Integer> tags = new HashMap<>();

    public DataBinderMapperImpl() {
        // Activity and fragment layouts are registered without a tag, so getLayoutId returns 0 for
        // their tags.
        add(R.layout.activity_gather_ref_list, ActivityGatherRefListBinding::new);
        add(R.layout.activity_reading_plan_list, ActivityReadingPlanListBinding::new);
        add(R.layout.activity_reading_plan, ActivityReadingPlanBinding::new);
        add(R.layout.activity_signature, ActivitySignatureBinding::new);
        add(R.layout.fragment_course, FragmentCourseBinding::new);
        // name must equal the layout file name, or the tag built from it will never match the
        // root's tag.
        item(R.layout.item_course_footer, "item_course_footer", ItemCourseFooterBinding::new);
        item(R.layout.item_factory, "item_factory", ItemFactoryBinding::new);
        item(R.layout.item_gather_ref, "item_gather_ref", ItemGatherRefBinding::new);
        item(R.layout.item_reading_plan, "item_reading_plan", ItemReadingPlanBinding::new);
        item(R.layout.item_reading_plan_detail, "item_reading_plan_detail", ItemReadingPlanDetailBinding::new);
    }

    /**
     * Registers the binding through the inherited add, then records the tag "layout/" + name +
     * "_0" for the same layout id.
     */
    private void item(int layoutId, String name, Function<View, ViewDataBinding> binding) {
        add(layoutId, binding);
        tags.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // Unknown tags, null included, give 0 instead of unboxing a null Integer.
        Integer layoutId = tags.get(tag);
        return layoutId == null ? 0 : layoutId;
    }
}
