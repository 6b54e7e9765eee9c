package com.bellato.project.app.data.entity;

import java.io.Serializable;

/**
 * http返回数据的限定格式（域名、加密等），一般用于与服务端约定的格式或通用格式。<br>
 * 如果不是，则实现该数据的封装bean，不继承此类。
 * <p>
 * 需要对象格式化为json对象或者json对象转换为bean所在的类上修改注解此方式
 * <pre>{ @code
 * {@literal @}Keep
 * public class yourBean{
 *
 * }
 * }</pre>
 */
public class BaseBean implements Serializable {

    /**
     * Public fields shared by every response bean. Subclasses add their own respData.
     */
    public String respCode;
    public String sign; //手机版状态码 respcode

}
