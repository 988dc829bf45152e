/*
 * Fills the view fields of a TeachFileActivity from its layout and clears them again. The
 * one-argument constructor uses the window's decor view as the search root and hands off to the
 * two-argument one. That constructor looks up thirteen views by id and casts each to its field's
 * declared type. unbind() may run once after construction. It drops this object's reference first
 * and then nulls every field, so the activity sees null afterwards rather than a detached view.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.fenvonia.modulecourse.view.ClockView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class TeachFileActivity_ViewBinding implements Unbinder {
    private TeachFileActivity target;

    public TeachFileActivity_ViewBinding(TeachFileActivity target) {
        // Searching from the decor view covers the whole window, toolbar included, so the
        // activity's content view must already be set when this runs, or the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public TeachFileActivity_ViewBinding(TeachFileActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is absent or the view has another
        // type, and the quoted description names the field in that message.
        target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
        target.clockview = Utils.findRequiredViewAsType(source, R.id.clockview, "field 'clockview'", ClockView.class);
        target.tvLearningTime = Utils.findRequiredViewAsType(source, R.id.tv_learning_time, "field 'tvLearningTime'", TextView.class);
        target.vpTeachFile = Utils.findRequiredViewAsType(source, R.id.vp_teach_file, "field 'vpTeachFile'", ViewPager.class);
        target.rvScan = Utils.findRequiredViewAsType(source, R.id.rv_scan, "field 'rvScan'", RecyclerView.class);
        target.llItemAnswer = Utils.findRequiredViewAsType(source, R.id.ll_item_answer, "field 'llItemAnswer'", LinearLayout.class);
        target.tvItemContent = Utils.findRequiredViewAsType(source, R.id.tv_item_content, "field 'tvItemContent'", TextView.class);
        target.rvPilist = Utils.findRequiredViewAsType(source, R.id.rv_pilist, "field 'rvPilist'", RecyclerView.class);
        target.rvAnswerArea = Utils.findRequiredViewAsType(source, R.id.rv_answer_area, "field 'rvAnswerArea'", RecyclerView.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        target.rvElection = Utils.findRequiredViewAsType(source, R.id.rv_election, "field 'rvElection'", RecyclerView.class);
        target.tvSubmitAnswer = Utils.findRequiredViewAsType(source, R.id.tv_submit_answer, "field 'tvSubmitAnswer'", TextView.class);
        target.tvAnswerResult = Utils.findRequiredViewAsType(source, R.id.tv_answer_result, "field 'tvAnswerResult'", TextView.class);
    }

    @Override
    public void unbind() {
        TeachFileActivity target = this.target;
        // A second call to unbind() fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlTitle = null;
        target.clockview = null;
        target.tvLearningTime = null;
        target.vpTeachFile = null;
        target.rvScan = null;
        target.llItemAnswer = null;
        target.tvItemContent = null;
        target.rvPilist = null;
        target.rvAnswerArea = null;
        target.llBtn = null;
        target.rvElection = null;
        target.tvSubmitAnswer = null;
        target.tvAnswerResult = null;
    }
}
