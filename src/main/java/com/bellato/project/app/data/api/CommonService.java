package com.bellato.project.app.data.api;

import com.bellato.project.app.data.entity.GetVersionInfoBean;
import com.bellato.project.app.data.entity.checkpoint.GetServerInfoBean;
import com.bellato.project.app.data.entity.list.MyLearnRecordBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Calls shared by several parts: version, service contact info, rankings.
 * Every call carries the Domain-Name header that AppGlobalHttpHandlerImpl signs by, and its own name
 * as method_header; the map holds the request's snake_case keys.
 */
public interface CommonService {

    /** source, version */
    @Headers({"Domain-Name: lessons", "method_header: getVersionInfo"})
    @POST("api")
    Observable<GetVersionInfoBean> getVersionInfo(@Body Map<String, Object> map);

    /** token */
    @Headers({"Domain-Name: lessons", "method_header: getServerInfo"})
    @POST("api")
    Observable<GetServerInfoBean> getServerInfo(@Body Map<String, Object> map);

    /** token, type ("day" or "month") */
    @Headers({"Domain-Name: lessons", "method_header: listRanking"})
    @POST("api")
    Observable<MyLearnRecordBean> listRanking(@Body Map<String, Object> map);
}
