/*
 * Supplies the class-vote screen. The shared list activity shows the title "投票" and fills its rows
 * from ClassService.listVoteInClass for the given class id.
 */
package com.fenvonia.moduleclass.activity;

import com.fenvonia.moduleclass.bean.ClassItemsBean;
import com.fenvonia.moduleclass.constant.ClassService;

import rx.Observable;

/**
 * 班级投票。
 */
public class VoteActivity extends ClassItemsActivity {
    @Override
    protected String title() {
        return "投票";
    }

    @Override
    protected Observable<ClassItemsBean> load(ClassService classService, String classId) {
        return classService.listVoteInClass(classId);
    }
}
