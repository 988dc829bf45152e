/*
 * Registers each data-binding layout twice in its constructor: put records the view tag for the
 * layout id, and add passes the same id with a binding constructor to the base class. getLayoutId
 * answers tag lookups only from the map that put fills.
 */
package com.fenvonia.modulebbs;

import androidx.databinding.SimpleDataBinderMapper;

import com.fenvonia.modulebbs.databinding.DialogAddBbsBinding;
import com.fenvonia.modulebbs.databinding.DialogSetEssenceMenuBinding;
import com.fenvonia.modulebbs.databinding.FragmentBbsV2Binding;
import com.fenvonia.modulebbs.databinding.FragmentBuildingBinding;
import com.fenvonia.modulebbs.databinding.ItemCommentBinding;
import com.fenvonia.modulebbs.databinding.ItemCultureBuildingBinding;
import com.fenvonia.modulebbs.databinding.ItemFooterBinding;
import com.fenvonia.modulebbs.databinding.ItemPersonOrClassBbsBinding;
import com.fenvonia.modulebbs.databinding.ItemSubBuildingBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * The board's data-binding layouts. A layout bound from an inflated view (DataBindingUtil.bind)
 * is found by its root tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends SimpleDataBinderMapper {
    /**
     * Maps tag to layout id; it is filled only in the constructor.
     */
    private final Map<String, Integer> tags = new HashMap<>();

    /**
     * Each of the nine layouts gets a put and an add with the same id, in pairs.
     */
    public DataBinderMapperImpl() {
        put(R.layout.dialog_add_bbs, "dialog_add_bbs");
        add(R.layout.dialog_add_bbs, DialogAddBbsBinding::new);
        put(R.layout.dialog_set_essence_menu, "dialog_set_essence_menu");
        add(R.layout.dialog_set_essence_menu, DialogSetEssenceMenuBinding::new);
        put(R.layout.fragment_bbs_v2, "fragment_bbs_v2");
        add(R.layout.fragment_bbs_v2, FragmentBbsV2Binding::new);
        put(R.layout.fragment_building, "fragment_building");
        add(R.layout.fragment_building, FragmentBuildingBinding::new);
        put(R.layout.item_comment, "item_comment");
        add(R.layout.item_comment, ItemCommentBinding::new);
        put(R.layout.item_culture_building, "item_culture_building");
        add(R.layout.item_culture_building, ItemCultureBuildingBinding::new);
        put(R.layout.item_sub_building, "item_sub_building");
        add(R.layout.item_sub_building, ItemSubBuildingBinding::new);
        put(R.layout.item_footer, "item_footer");
        add(R.layout.item_footer, ItemFooterBinding::new);
        put(R.layout.item_person_or_class_bbs, "item_person_or_class_bbs");
        add(R.layout.item_person_or_class_bbs, ItemPersonOrClassBbsBinding::new);
    }

    private void put(int layoutId, String name) {
        // For example, "item_footer" is stored under the key "layout/item_footer_0".
        tags.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = tags.get(tag);
        // An unknown tag gives 0 because the map returns null, and 0 is never a valid resource id.
        return layoutId == null ? 0 : layoutId;
    }
}
