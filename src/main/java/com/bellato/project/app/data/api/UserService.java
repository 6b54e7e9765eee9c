package com.bellato.project.app.data.api;

import com.bellato.project.app.data.entity.login.ForgetLoginPasswordBean;
import com.bellato.project.app.data.entity.login.ForgetPwdBean;
import com.bellato.project.app.data.entity.login.LoginBean;
import com.bellato.project.app.data.entity.login.RegRandomBean;
import com.bellato.project.app.data.entity.login.RegUserBean;
import com.bellato.project.app.data.entity.user.CheckOldMobileBean;
import com.bellato.project.app.data.entity.user.GetOldMobileRandomBean;
import com.bellato.project.app.data.entity.user.GetPrepayInfoBean;
import com.bellato.project.app.data.entity.user.GetUserInfoBean;
import com.bellato.project.app.data.entity.user.MyCourse;
import com.bellato.project.app.data.entity.user.MyLearnRecordBean;
import com.bellato.project.app.data.entity.user.MyPayRecordBean;
import com.bellato.project.app.data.entity.user.UpdateMobileBean;
import com.bellato.project.app.data.entity.user.UpdatePasswordBean;
import com.bellato.project.app.data.entity.user.UpdateUserInfoBean;
import com.bellato.project.app.data.entity.user.UploadPictureBean;
import com.bellato.project.app.data.entity.user.WxPrepayInfoBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Accounts: login, registration, codes, profile, passwords, records, courses and payment.
 * Every call carries the Domain-Name header that AppGlobalHttpHandlerImpl signs by, and its own name
 * as method_header; the map holds the request's snake_case keys.
 */
public interface UserService {

    /** mobile, password */
    @Headers({"Domain-Name: lessons", "method_header: login"})
    @POST("api")
    Observable<LoginBean> login(@Body Map<String, Object> map);

    /** token */
    @Headers({"Domain-Name: lessons", "method_header: getUserInfo"})
    @POST("api")
    Observable<GetUserInfoBean> getUserInfo(@Body Map<String, Object> map);

    /** mobile */
    @Headers({"Domain-Name: lessons", "method_header: getRegRandom"})
    @POST("api")
    Observable<RegRandomBean> getRegRandom(@Body Map<String, Object> map);

    /** mobile, password, random, invite_person */
    @Headers({"Domain-Name: lessons", "method_header: regUser"})
    @POST("api")
    Observable<RegUserBean> regUser(@Body Map<String, Object> map);

    /** mobile */
    @Headers({"Domain-Name: lessons", "method_header: getLoginPasswordRandom"})
    @POST("api")
    Observable<ForgetPwdBean> getLoginPasswordRandom(@Body Map<String, Object> map);

    /** mobile */
    @Headers({"Domain-Name: lessons", "method_header: getLockRandom"})
    @POST("api")
    Observable<ForgetPwdBean> getLockRandom(@Body Map<String, Object> map);

    /** mobile, random, new_password */
    @Headers({"Domain-Name: lessons", "method_header: forgetLoginPassword"})
    @POST("api")
    Observable<ForgetLoginPasswordBean> forgetLoginPassword(@Body Map<String, Object> map);

    /** mobile, random, new_lock */
    @Headers({"Domain-Name: lessons", "method_header: forgetLock"})
    @POST("api")
    Observable<ForgetLoginPasswordBean> forgetLock(@Body Map<String, Object> map);

    /** token and one of customer_photo, customer_name, customer_lock */
    @Headers({"Domain-Name: lessons", "method_header: updateUserInfo"})
    @POST("api")
    Observable<UpdateUserInfoBean> updateUserInfo(@Body Map<String, Object> map);

    /** token, picture (Base64 of the image file) */
    @Headers({"Domain-Name: lessons", "method_header: uploadPicture"})
    @POST("api")
    Observable<UploadPictureBean> uploadPicture(@Body Map<String, Object> map);

    /** mobile */
    @Headers({"Domain-Name: lessons", "method_header: getOldMobileRandom"})
    @POST("api")
    Observable<GetOldMobileRandomBean> getOldMobileRandom(@Body Map<String, Object> map);

    /** mobile */
    @Headers({"Domain-Name: lessons", "method_header: getNewMobileRandom"})
    @POST("api")
    Observable<GetOldMobileRandomBean> getNewMobileRandom(@Body Map<String, Object> map);

    /** mobile, random */
    @Headers({"Domain-Name: lessons", "method_header: checkOldMobile"})
    @POST("api")
    Observable<CheckOldMobileBean> checkOldMobile(@Body Map<String, Object> map);

    /** old_mobile, old_random, new_mobile, new_random */
    @Headers({"Domain-Name: lessons", "method_header: updateMobile"})
    @POST("api")
    Observable<UpdateMobileBean> updateMobile(@Body Map<String, Object> map);

    /** token, old_password, new_password */
    @Headers({"Domain-Name: lessons", "method_header: updatePassword"})
    @POST("api")
    Observable<UpdatePasswordBean> updatePassword(@Body Map<String, Object> map);

    /** token, old_lock, new_lock */
    @Headers({"Domain-Name: lessons", "method_header: updateCustomerLock"})
    @POST("api")
    Observable<UpdatePasswordBean> updateCustomerLock(@Body Map<String, Object> map);

    /** token, page, page_size */
    @Headers({"Domain-Name: lessons", "method_header: myPayRecord"})
    @POST("api")
    Observable<MyPayRecordBean> myPayRecord(@Body Map<String, Object> map);

    /** token, page, page_size, date ("" or yyyy-MM-dd) */
    @Headers({"Domain-Name: lessons", "method_header: myLearnRecord"})
    @POST("api")
    Observable<MyLearnRecordBean> myLearnRecord(@Body Map<String, Object> map);

    /** token */
    @Headers({"Domain-Name: lessons", "method_header: myCourse"})
    @POST("api")
    Observable<MyCourse> myCourse(@Body Map<String, Object> map);

    /** token, course_id */
    @Headers({"Domain-Name: lessons", "method_header: getPrepayInfo"})
    @POST("api")
    Observable<GetPrepayInfoBean> getPrepayInfo(@Body Map<String, Object> map);

    /** token, course_id, ip */
    @Headers({"Domain-Name: lessons", "method_header: wxPrepayInfo"})
    @POST("api")
    Observable<WxPrepayInfoBean> wxPrepayInfo(@Body Map<String, Object> map);
}
