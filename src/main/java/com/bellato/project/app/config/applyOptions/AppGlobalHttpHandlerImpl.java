/*
 * Turns outgoing requests that carry a Domain-Name header into a signed form POST, and passes
 * other requests and all responses through unchanged. onHttpRequestBefore parses the JSON body
 * with requestBusinessData, takes the method name from the method_header header with
 * requestMethod, signs the body with MD5Util, and packs timestamp, method, data, sign and appId
 * into one JSON string sent as the only form field, param. obtainHeader does the lookup for both
 * headers.
 */
package com.bellato.project.app.config.applyOptions;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.jess.arms.http.GlobalHttpHandler;
import com.bellato.project.app.util.safety.MD5Util;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class AppGlobalHttpHandlerImpl implements GlobalHttpHandler {

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        if (response.code() == 200) {
        }
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        //如果请求头中没有 Domain-Name，则返回原来的 request 不修改
        String urlDomain = obtainHeader(request, "Domain-Name");
        if (!TextUtils.isEmpty(urlDomain)) {
            //把原请求体连同签名包装成 param 表单，重新生成 post 请求
            RequestBody requestBody = request.body();
            Request.Builder builder = request.newBuilder();
            JSONObject paramsJsonObject = null;
            String paramMethod = null;
            String paramSign = null;
            // A body that is absent, not JSON or without a content type can't be signed: the
            // request then fails instead of going out unsigned.
            try {
                paramsJsonObject = requestBusinessData(requestBody);
                paramMethod = requestMethod(request, builder);
                // The sign covers a fixed prefix followed by the data JSON's text; timestamp and
                // method are not part of it.
                paramSign = MD5Util.encrypt("appidApp_Secret" + paramsJsonObject.toString());
            } catch (Exception e) {
                throw new IllegalArgumentException("The request body can't be signed", e);
            }
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("timestamp", System.currentTimeMillis() + "");
            paramMap.put("method", paramMethod);
            paramMap.put("data", paramsJsonObject);
            paramMap.put("sign", paramSign);
            paramMap.put("appId", "appid");
            // A JSONObject built from a HashMap has no fixed key order, so the field order in the
            // param string can differ between requests.
            JSONObject paramObject = new JSONObject(paramMap);
            requestBody = new FormBody.Builder().add("param", paramObject.toString()).build();

            // The request is rebuilt from an empty builder: only the URL and the Domain-Name
            // header are kept, and it is always sent as a POST carrying the form body.
            return new Request.Builder().url(request.url()).addHeader("Domain-Name", urlDomain).post(requestBody).build();
        } else {
            return request;
        }
    }

    /**
     * Returns the method_header value for the method field, or an empty string when that header is
     * absent.
     */
    private String requestMethod(Request request, Request.Builder builder) {
        String method_header = obtainHeader(request, "method_header");
        builder.removeHeader("method_header");
        return method_header;
    }

    @NonNull
    private JSONObject requestBusinessData(RequestBody requestBody) throws IOException, JSONException {
        JSONObject jsonParams = null;
        Buffer buffer = new Buffer();
        if (requestBody != null) {
            requestBody.writeTo(buffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
                jsonParams = new JSONObject(buffer.readString(charset));
            }
        }
        return jsonParams;
    }

    /**
     * 从请求头中取出指定名称的值，没有时返回空字符串；同名请求头多于一个时抛出异常
     *
     * @param request
     * @param headerName
     * @return
     */
    private String obtainHeader(Request request, String headerName) {
        String value = "";
        List<String> headers = request.headers(headerName);
        if (headers != null && headers.size() != 0) {
            if (headers.size() > 1) {
                throw new IllegalArgumentException("Only one METHOD_HEADER_NAME in the headers");
            }
            value = request.header(headerName);
        }
        return value;
    }
}
