/*
 * Supplies the class-aid screen. The shared list activity shows the title "资助" and fills its rows
 * from ClassService.listAidInClass for the given class id.
 */
package com.fenvonia.moduleclass.activity;

import com.fenvonia.moduleclass.bean.ClassItemsBean;
import com.fenvonia.moduleclass.constant.ClassService;

import rx.Observable;

/**
 * 班级资助。
 */
public class AidClassDetailActivity extends ClassItemsActivity {
    @Override
    protected String title() {
        return "资助";
    }

    @Override
    protected Observable<ClassItemsBean> load(ClassService classService, String classId) {
        return classService.listAidInClass(classId);
    }
}
