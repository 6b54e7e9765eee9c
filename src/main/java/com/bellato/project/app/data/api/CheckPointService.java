package com.bellato.project.app.data.api;

import com.bellato.project.app.data.entity.checkpoint.ContinueStudyBean;
import com.bellato.project.app.data.entity.checkpoint.EndExamBean;
import com.bellato.project.app.data.entity.checkpoint.IsLockPasswordBean;
import com.bellato.project.app.data.entity.checkpoint.ListChaptersBean;
import com.bellato.project.app.data.entity.checkpoint.ListModulesBean;
import com.bellato.project.app.data.entity.checkpoint.ListQuestionsBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Levels: modules, chapters, questions and exam results.
 * Every call carries the Domain-Name header that AppGlobalHttpHandlerImpl signs by, and its own name
 * as method_header; the map holds the request's snake_case keys.
 */
public interface CheckPointService {

    /** token */
    @Headers({"Domain-Name: lessons", "method_header: listModules"})
    @POST("api")
    Observable<ListModulesBean> listModules(@Body Map<String, Object> map);

    /** token, page_size */
    @Headers({"Domain-Name: lessons", "method_header: continueStudy"})
    @POST("api")
    Observable<ContinueStudyBean> continueStudy(@Body Map<String, Object> map);

    /** module_id, page, page_size, type, token, module_no */
    @Headers({"Domain-Name: lessons", "method_header: listChapters"})
    @POST("api")
    Observable<ListChaptersBean> listChapters(@Body Map<String, Object> map);

    /** token, chapter_id */
    @Headers({"Domain-Name: lessons", "method_header: listQuestions"})
    @POST("api")
    Observable<ListQuestionsBean> listQuestions(@Body Map<String, Object> map);

    /** token, chapter_id, right_num, wrong_num, exam_time */
    @Headers({"Domain-Name: lessons", "method_header: endExam"})
    @POST("api")
    Observable<EndExamBean> endExam(@Body Map<String, Object> map);

    /** chapter_id, right_num, wrong_num */
    @Headers({"Domain-Name: lessons", "method_header: testEndExam"})
    @POST("api")
    Observable<EndExamBean> testEndExam(@Body Map<String, Object> map);

    /** token, customer_lock */
    @Headers({"Domain-Name: lessons", "method_header: isLockPassword"})
    @POST("api")
    Observable<IsLockPasswordBean> isLockPassword(@Body Map<String, Object> map);
}
