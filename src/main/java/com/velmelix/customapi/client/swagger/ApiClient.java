package com.velmelix.customapi.client.swagger;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.velmelix.customapi.client.base.Attribute;
import com.velmelix.customapi.client.base.Attributes;
import com.velmelix.customapi.client.constants.ClientConstants;
import com.velmelix.customapi.client.constants.RestConstants;
import com.velmelix.customapi.client.swagger.model.BaseResponse;
import com.velmelix.customapi.client.swagger.model.ErrorsResponse;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.joda.time.format.ISODateTimeFormat;

/**
 * Builds, signs and runs the HTTP calls of the API classes for one client key, signature key and
 * base path. Every response comes back as a BaseResponse: the expected model for a 2xx with a body,
 * a plain BaseResponse for a 2xx without one, and an ErrorsResponse for any other status. Error
 * statuses are returned, not thrown, so callers branch on getHttpStatusCode().
 */
public class ApiClient {

    private static final String JSON_MIME = "application/json";
    private static final String FORM_MIME = "application/x-www-form-urlencoded";

    private final String clientKey;
    private final String clientSignatureKey;
    private final String basePath;
    private final OkHttpClient httpClient = new OkHttpClient();
    private final JSON json;

    public ApiClient(String clientKey, String clientSignatureKey, String basePath) {
        this.clientKey = clientKey;
        this.clientSignatureKey = clientSignatureKey;
        this.basePath = basePath;
        this.json = new JSON(this);
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public boolean isLenientOnJson() {
        return false;
    }

    /**
     * Null becomes "", a collection its elements joined with ",", anything else its toString().
     */
    public String parameterToString(Object param) {
        if (param == null) {
            return "";
        }
        if (param instanceof Collection) {
            StringBuilder joined = new StringBuilder();
            for (Object item : (Collection<?>) param) {
                joined.append(joined.length() == 0 ? "" : ",").append(item);
            }
            return joined.toString();
        }
        return param.toString();
    }

    /**
     * Null or an empty collection gives no pair. With the "multi" format a collection gives one pair
     * per element; otherwise the value gives one pair.
     */
    public List<Pair> parameterToPairs(String collectionFormat, String name, Object value) {
        List<Pair> params = new ArrayList<Pair>();
        if (value == null || (value instanceof Collection && ((Collection<?>) value).isEmpty())) {
            return params;
        }
        if ("multi".equals(collectionFormat) && value instanceof Collection) {
            for (Object item : (Collection<?>) value) {
                params.add(new Pair(name, parameterToString(item)));
            }
        } else {
            params.add(new Pair(name, parameterToString(value)));
        }
        return params;
    }

    /**
     * URL-encodes the text as UTF-8, with a space as %20.
     */
    public String escapeString(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    /**
     * The X-OPAY-Headers value: key=value pairs joined with ';', the form ResponsePopulator parses
     * back. Null when there are no attributes.
     */
    public String buildXOPAYHeader(Attributes attributes) {
        if (attributes == null || attributes.getList() == null || attributes.getList().isEmpty()) {
            return null;
        }
        StringBuilder header = new StringBuilder();
        for (Attribute attribute : attributes.getList()) {
            header.append(header.length() == 0 ? "" : ";").append(attribute.getKey()).append('=').append(attribute.getValue());
        }
        return header.toString();
    }

    /**
     * Null when nothing is offered; the JSON type when it is offered; else all of them.
     */
    public String selectHeaderAccept(String[] accepts) {
        if (accepts.length == 0) {
            return null;
        }
        return isJsonOffered(accepts) ? JSON_MIME : String.join(",", accepts);
    }

    /**
     * The JSON type when nothing or JSON is offered, else the first type offered.
     */
    public String selectHeaderContentType(String[] contentTypes) {
        return contentTypes.length == 0 || isJsonOffered(contentTypes) ? JSON_MIME : contentTypes[0];
    }

    private boolean isJsonOffered(String[] types) {
        for (String type : types) {
            if (JSON_MIME.equalsIgnoreCase(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses a yyyy-MM-dd date or an ISO 8601 date-time; null or "" gives null.
     */
    public Date parseDateOrDatetime(String str) {
        if (str == null || str.isEmpty()) {
            return null;
        }
        return ISODateTimeFormat.dateOptionalTimeParser().parseDateTime(str).toDate();
    }

    /**
     * Builds the signed request. Form params become a form-urlencoded body when that is the content
     * type, otherwise a body object is sent as JSON; a GET has no body. No auth scheme is applied
     * through authNames: the Authorization header carries the HMAC signature. A network interceptor,
     * when given, is added to a copy of the client for this call alone, never to the shared client.
     */
    public Call buildCall(String path, String method, List<Pair> queryParams, Object body, Map<String, String> headerParams,
                          Map<String, Object> formParams, String[] authNames,
                          ProgressRequestBody.ProgressRequestListener progressRequestListener,
                          Interceptor networkInterceptor) throws ApiException {
        String urlText = basePath + path + (queryParams.isEmpty() ? "" : "?" + encodePairs(queryParams));
        HttpUrl url = HttpUrl.parse(urlText);
        if (url == null) {
            throw new ApiException("Invalid URL: " + urlText);
        }

        String contentType = headerParams.get("Content-Type");
        String bodyText = "";
        if (FORM_MIME.equals(contentType)) {
            List<Pair> formPairs = new ArrayList<Pair>();
            for (Map.Entry<String, Object> param : formParams.entrySet()) {
                formPairs.add(new Pair(param.getKey(), parameterToString(param.getValue())));
            }
            bodyText = encodePairs(formPairs);
        } else if (body != null) {
            bodyText = json.serialize(body);
        }

        Request.Builder request = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headerParams.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        request.header("User-Agent", RestConstants.USER_AGENT);
        request.header(RestConstants.AUTHORIZATION, sign(method, url, headerParams, bodyText));

        RequestBody requestBody = null;
        if (!"GET".equals(method)) {
            requestBody = RequestBody.create(MediaType.parse(contentType), bodyText);
            if (progressRequestListener != null) {
                requestBody = new ProgressRequestBody(requestBody, progressRequestListener);
            }
        }
        OkHttpClient callClient = httpClient;
        if (networkInterceptor != null) {
            callClient = httpClient.clone();
            callClient.networkInterceptors().add(networkInterceptor);
        }
        return callClient.newCall(request.method(method, requestBody).build());
    }

    private String encodePairs(List<Pair> pairs) {
        StringBuilder encoded = new StringBuilder();
        for (Pair pair : pairs) {
            encoded.append(encoded.length() == 0 ? "" : "&").append(escapeString(pair.getName())).append('=')
                    .append(escapeString(pair.getValue()));
        }
        return encoded.toString();
    }

    /**
     * The Authorization value: an HMAC over the method, the encoded path and query as sent, the
     * timestamp and idempotent_request_key headers and the body text, one per line.
     */
    private String sign(String method, HttpUrl url, Map<String, String> headerParams, String bodyText) throws ApiException {
        String pathAndQuery = url.encodedPath() + (url.encodedQuery() == null ? "" : "?" + url.encodedQuery());
        String stringToSign = method + "\n" + pathAndQuery + "\n" + headerParams.get("timestamp") + "\n"
                + headerParams.get("idempotent_request_key") + "\n" + bodyText;
        try {
            Mac mac = Mac.getInstance(RestConstants.HASHING_ALGORITHM);
            mac.init(new SecretKeySpec(clientSignatureKey.getBytes(StandardCharsets.UTF_8), RestConstants.HASHING_ALGORITHM));
            String signature = Base64.getEncoder().encodeToString(mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8)));
            return RestConstants.OPAY_HASHING_ALGORITHM_KEY + " Credential=" + clientKey + ", Signature=" + signature;
        } catch (GeneralSecurityException e) {
            throw new ApiException(e);
        }
    }

    /**
     * Runs the call. An error status is returned as an ErrorsResponse; only a failure to send or read
     * throws.
     */
    @SuppressWarnings("unchecked")
    public <T> ApiResponse<T> execute(Call call, Type returnType, String idempotentRequestKey) throws ApiException {
        try {
            Response response = call.execute();
            BaseResponse data = handleResponse(response, returnType);
            return new ApiResponse<T>(response.code(), data.getHeaders(), (T) data);
        } catch (IOException e) {
            throw new ApiException("Request with idempotent_request_key " + idempotentRequestKey + " failed: " + e.getMessage());
        }
    }

    /**
     * Queues the call. A 2xx goes to onSuccess; any other status, or a failure to send, to
     * onFailure. A null callback still lets the call run.
     */
    @SuppressWarnings("unchecked")
    public <T> void executeAsync(Call call, final Type returnType, final ApiCallback<T> callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                if (callback != null) {
                    callback.onFailure(new ApiException(e), 0, null);
                }
            }

            @Override
            public void onResponse(Response response) throws IOException {
                BaseResponse data = handleResponse(response, returnType);
                if (callback == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    callback.onSuccess((T) data, response.code(), data.getHeaders());
                } else {
                    callback.onFailure(new ApiException("HTTP status " + response.code()), response.code(), data.getHeaders());
                }
            }
        });
    }

    private BaseResponse handleResponse(Response response, Type returnType) throws IOException {
        Map<String, List<String>> headers = new TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER);
        headers.putAll(response.headers().toMultimap());
        String body = response.body().string();

        BaseResponse result;
        if (response.isSuccessful() && body.isEmpty()) {
            result = new BaseResponse();
            result.setResponseType(ClientConstants.RESPONSE_TYPE_NO_RESPONSE_RETURNED);
        } else if (response.isSuccessful()) {
            result = json.deserialize(body, returnType);
            result.setResponseType(ClientConstants.RESPONSE_TYPE_SUCCESS_RESPONSE);
        } else {
            ErrorsResponse errors = body.isEmpty() ? new ErrorsResponse() : json.<ErrorsResponse>deserialize(body, ErrorsResponse.class);
            errors.setHeaderRespCode(firstValue(headers, "response_codes"));
            errors.setHeaderRespText(firstValue(headers, "response_text"));
            errors.setResponseType(ClientConstants.RESPONSE_TYPE_ERROR_RESPONSE);
            result = errors;
        }
        result.setHttpStatusCode(response.code());
        result.setHeaders(headers);
        return result;
    }

    private static String firstValue(Map<String, List<String>> headers, String name) {
        List<String> values = headers.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }
}
