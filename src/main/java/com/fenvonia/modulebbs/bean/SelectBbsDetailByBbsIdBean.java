/*
 * Detail response that pairs one post entity with its list of image records. Both are read through
 * getters, and the class has no setters.
 */
package com.fenvonia.modulebbs.bean;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulebbs.entity.Bbs;
import com.fenvonia.modulebbs.entity.BbsImageBase;

import java.util.List;

/**
 * 单条板报：正文与图片。
 */
public class SelectBbsDetailByBbsIdBean extends ResultBean {
    private Bbs bbsDetail;
    private List<BbsImageBase> bbsImageBaseList;

    public Bbs getBbsDetail() {
        return bbsDetail;
    }

    public List<BbsImageBase> getBbsImageBaseList() {
        return bbsImageBaseList;
    }
}
