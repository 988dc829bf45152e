/*
 * Declares the homework and exam HTTP API as a Retrofit interface. Retrofit builds the
 * implementation: each method POSTs its single @Body object to a relative path ending in .json,
 * parses the reply into the declared type and delivers it through an RxJava 1 Observable. Paths
 * resolve against the base URL of whichever Retrofit instance creates the service, and that
 * instance's converter decides how bodies are encoded. Homework calls list, fetch, submit and
 * answer items. Exam calls list exams, start one, fetch its items, answer, submit and read
 * results, plus getExamV2 for analysis. Three exam calls return the shared ResultBean instead of a
 * dedicated bean.
 */
package com.fenvonia.modulehomework.constant;

import com.fenvonia.extra.http.bean.ResultBean;
import com.fenvonia.modulehomework.bean.AnswerHomeworkItemV2Bean;
import com.fenvonia.modulehomework.bean.ExamInfoV2Bean;
import com.fenvonia.modulehomework.bean.GetExamV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.bean.ListExamV2Bean;
import com.fenvonia.modulehomework.bean.ListHomeworkBean;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulehomework.bean.SelectMyHomeworkDetailBean;
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemBean;
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemFinishedBean;
import com.fenvonia.modulehomework.bean.SubmitHomeworkItemBean;
import com.fenvonia.modulecourse.bean.UploadFileLocal;
import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.ExamInfoV2Entity;
import com.fenvonia.modulehomework.entity.GetExamV2Entity;
import com.fenvonia.modulehomework.entity.ListExamItemResultV2Entity;
import com.fenvonia.modulehomework.entity.ListExamItemV2Entity;
import com.fenvonia.modulehomework.entity.ListExamV2Entity;
import com.fenvonia.modulehomework.entity.ListHomeworkEntity;
import com.fenvonia.modulehomework.entity.SelectItemPoolDetailByHomeworkIdEntity;
import com.fenvonia.modulehomework.entity.SelectMyHomeworkDetailEntity;
import com.fenvonia.modulehomework.entity.SelectSingleHomeworkItemEntity;
import com.fenvonia.modulehomework.entity.StartExamItemV2Entity;
import com.fenvonia.modulehomework.entity.SubmitExamItemV2Entity;
import com.fenvonia.modulehomework.entity.SubmitHomeworkItemEntity;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface HomeworkService {

    //上传图片
    @POST("uploadFileLocal.json")
    Observable<UploadFileLocal> upLoadFile(@Body MultipartBody multipartBody);

    //获取作业Item列表
    @POST("listHomework.json")
    Observable<ListHomeworkBean> listHomework(@Body ListHomeworkEntity listHomeworkEntity);

    //根据id获取单个作业Item信息
    @POST("selectSingleHomeworkItem.json")
    Observable<SelectSingleHomeworkItemBean> selectSingleHomeworkItem(@Body SelectSingleHomeworkItemEntity selectSingleHomeworkItemEntity);

    //根据id获取单个已完成作业Item信息
    @POST("selectSingleHomeworkItemFinished.json")
    Observable<SelectSingleHomeworkItemFinishedBean> selectSingleHomeworkItemFinished(@Body SelectSingleHomeworkItemEntity selectSingleHomeworkItemEntity);

    //已完成作业的单个item条目信息
    @POST("selectMyHomeworkDetailFinished.json")
    Observable<SelectMyHomeworkDetailBean> selectMyHomeworkDetailFinished(@Body SelectMyHomeworkDetailEntity selectMyHomeworkDetailEntity);

    //提交作业条目
    @POST("submitHomeworkItemSCMX.json")
    Observable<SubmitHomeworkItemBean> submitHomeworkItem(@Body SubmitHomeworkItemEntity submitHomeworkItemEntity);

    //作业解答(学生)
    @POST("answerHomeworkItemSCMX.json")
    Observable<AnswerHomeworkItemV2Bean> answerHomeworkItemV2(@Body AnswerHomeworkItemV2Entity answerHomeworkItemV2Entity);

    //获取考试列表(学生)
    @POST("listExamV2.json")
    Observable<ListExamV2Bean> listExamV2(@Body ListExamV2Entity listExamV2Entity);

    //开始考试(学生)
    @POST("startExamItemV2.json")
    Observable<ResultBean> startExamItemV2(@Body StartExamItemV2Entity startExamItemV2Entity);

    //获取考试试题列表(学生)
    @POST("listExamItemV2.json")
    Observable<ListExamItemV2Bean> listExamItemV2(@Body ListExamItemV2Entity listExamItemV2Entity);

    //选择题答案提交(学生)
    @POST("answerExamItemV2.json")
    Observable<ResultBean> answerExamItemV2(@Body AnswerExamItemV2Entity answerExamItemV2Entity);

    //提交考试试题列表(学生)
    @POST("submitExamItemV2.json")
    Observable<ResultBean> submitExamItemV2(@Body SubmitExamItemV2Entity submitExamItemV2Entity);

    //查看某次考试信息(学生)
    @POST("examInfoV2.json")
    Observable<ExamInfoV2Bean> examInfoV2(@Body ExamInfoV2Entity examInfoV2Entity);

    //老师查看分析考试信息(老师)
    @POST("getExamV2.json")
    Observable<GetExamV2Bean> getExamV2(@Body GetExamV2Entity getExamV2Entity);

    //查看习题列表(学生)
    @POST("listExamItemResultV2.json")
    Observable<ListExamItemResultV2Bean> listExamItemResultV2(@Body ListExamItemResultV2Entity listExamItemResultV2Entity);

    //根据作业id获取题库详情
    @POST("selectItemPoolDetailByHomeworkId.json")
    Observable<SelectItemPoolDetailByHomeworkIdBean> selectItemPoolDetailByHomeworkId(@Body SelectItemPoolDetailByHomeworkIdEntity selectItemPoolDetailByHomeworkIdEntity);
}
