// Stand-in for MVPArms (com.jess.arms): the app's hook on every HTTP call (ClientModule runs it as an
// OkHttp interceptor).
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {

    /** Called with the response and its text (null when the body is not text); returns the response to use. */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    /** Called before the request leaves; returns the request to send instead. */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
