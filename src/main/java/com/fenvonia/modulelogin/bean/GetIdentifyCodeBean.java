/*
 * Adds nothing to ResultBean. It extends the ResultBean from librarycommon, not the one in
 * extra.http used by the exam question bean.
 */
package com.fenvonia.modulelogin.bean;

import com.fenvonia.librarycommon.bean.ResultBean;

public class GetIdentifyCodeBean extends ResultBean {
}
