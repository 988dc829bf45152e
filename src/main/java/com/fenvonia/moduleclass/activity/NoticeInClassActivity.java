/*
 * Supplies the class-notice screen. The shared list activity shows the title "通知" and fills its
 * rows from ClassService.listNoticeInClass for the given class id.
 */
package com.fenvonia.moduleclass.activity;

import com.fenvonia.moduleclass.bean.ClassItemsBean;
import com.fenvonia.moduleclass.constant.ClassService;

import rx.Observable;

/**
 * 班级通知。
 */
public class NoticeInClassActivity extends ClassItemsActivity {
    @Override
    protected String title() {
        return "通知";
    }

    @Override
    protected Observable<ClassItemsBean> load(ClassService classService, String classId) {
        return classService.listNoticeInClass(classId);
    }
}
