// Stand-in for RxPay's com.teldetro.rxpay_annotation.WX: names the application package that receives
// WeChat Pay answers. No processor reads it here: payment is a stand-in (RxPay).
package com.teldetro.rxpay_annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface WX {
    String packageName();
}
