/*
 * Builds and sends the POST /feecalculators fee evaluation request through an ApiClient, in a
 * blocking form and in a callback form. The public entry points feeEvaluate,
 * feeEvaluateWithHttpInfo and feeEvaluateAsync all go through feeEvaluateValidateBeforeCall. That
 * method rejects missing required values and then has feeEvaluateCall assemble the headers, form
 * fields and an OkHttp Call. The blocking path hands the Call to apiClient.execute and copies
 * headers and status onto the returned model. The async path wires the callback into upload and
 * download progress listeners and hands the Call to apiClient.executeAsync. The only shared state
 * is the apiClient field, which each request reads when it is built.
 */
package com.velmelix.customapi.client.swagger.custom.api;

import com.google.gson.reflect.TypeToken;
import com.velmelix.customapi.client.base.Attributes;
import com.velmelix.customapi.client.base.request.validator.ValidationUtils;
import com.velmelix.customapi.client.swagger.ApiCallback;
import com.velmelix.customapi.client.swagger.ApiClient;
import com.velmelix.customapi.client.swagger.ApiException;
import com.velmelix.customapi.client.swagger.ApiResponse;
import com.velmelix.customapi.client.swagger.Configuration;
import com.velmelix.customapi.client.swagger.Pair;
import com.velmelix.customapi.client.swagger.ProgressRequestBody;
import com.velmelix.customapi.client.swagger.ProgressResponseBody;
import com.velmelix.customapi.client.swagger.customapi.model.FeeEvaluateResponse;
import com.velmelix.customapi.client.swagger.model.BaseResponse;
import com.squareup.okhttp.Call;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeeApi {
    private ApiClient apiClient;

    /**
     * Uses whatever Configuration.getDefaultApiClient returns at construction time; a later
     * setApiClient call replaces it for this instance only.
     */
    public FeeApi() {
        this(Configuration.getDefaultApiClient());
    }

    public FeeApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }


    /**
     * Assembles the request without checking required values. Each non-null value among channel,
     * clientKey, product, timestamp, idempotentRequestKey, requestor and requestorType becomes a
     * header under its snake_case name, and each non-null body value becomes a form field, so a
     * null simply drops that entry. The attributes argument feeds the X-OPAY-Headers header.
     * Passing null for both listeners builds a Call with no progress reporting. Direct callers
     * bypass the null checks done in feeEvaluateValidateBeforeCall.
     */
    public Call feeEvaluateCall(String amount,String paymentScheduleType,String channel,String clientKey,String product,
                                String timestamp,String idempotentRequestKey,String requestor,String requestorType,String idCustomer,
                                String addressState ,String idFundingAccount,  String accountNumber, String abaRoutingNumber,
                                String accountType,String accountSubtype, Attributes attributes,final ProgressResponseBody.ProgressListener progressListener,
                                final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No object body is set; the payload is supplied through localVarFormParams instead,
        // matching the url-encoded content type chosen below.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/feecalculators";

        // Stays empty: this endpoint puts nothing in the query string.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        if (channel != null) {
            localVarHeaderParams.put("channel", apiClient.parameterToString(channel));
        }
        if (clientKey != null) {
            localVarHeaderParams.put("client_key", apiClient.parameterToString(clientKey));
        }
        if (product != null) {
            localVarHeaderParams.put("product", apiClient.parameterToString(product));
        }
        if (timestamp != null) {
            localVarHeaderParams.put("timestamp", apiClient.parameterToString(timestamp));
        }
        if (idempotentRequestKey != null) {
            localVarHeaderParams.put("idempotent_request_key", apiClient.parameterToString(idempotentRequestKey));
        }
        if (requestor != null) {
            localVarHeaderParams.put("requestor", apiClient.parameterToString(requestor));
        }
        if (requestorType != null) {
            localVarHeaderParams.put("requestor_type", apiClient.parameterToString(requestorType));
        }
        // The header is added only when ValidationUtils.isEmpty says the built string has content,
        // so attributes that yield nothing leave X-OPAY-Headers out entirely.
        String x_opay_headers = apiClient.buildXOPAYHeader(attributes);
        if (!ValidationUtils.isEmpty(x_opay_headers)) {
            localVarHeaderParams.put("X-OPAY-Headers", apiClient.parameterToString(x_opay_headers));
        }

        // Form values are stored as given, whereas headers go through parameterToString; the keys
        // are the wire names, such as id_customer and aba_routing_number. Example: amount "10.00"
        // and paymentScheduleType set, with every optional field null, gives a map holding only
        // amount and payment_schedule_type.
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();
        if(amount != null) {
            localVarFormParams.put("amount", amount);
        }

        if (paymentScheduleType != null) {
            localVarFormParams.put("payment_schedule_type", paymentScheduleType);
        }

        if (idCustomer != null) {
            localVarFormParams.put("id_customer", idCustomer);
        }

        if (addressState != null) {
            localVarFormParams.put("address_state", addressState);
        }

        if (idFundingAccount != null) {
            localVarFormParams.put("id_funding_account", idFundingAccount);
        }

        if (accountNumber != null) {
            localVarFormParams.put("account_number", accountNumber);
        }

        if (abaRoutingNumber != null) {
            localVarFormParams.put("aba_routing_number", abaRoutingNumber);
        }
        if (accountType != null) {
            localVarFormParams.put("account_type", accountType);
        }

        if (accountSubtype != null) {
            localVarFormParams.put("account_subtype", accountSubtype);
        }

        final String[] localVarAccepts = {
                "application/json"
        };
        // Accept is set only when selectHeaderAccept returns a value.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/x-www-form-urlencoded"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // Put without a null check, unlike Accept above, so whatever selectHeaderContentType
        // returns is stored.
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // The interceptor exists only when a download listener was given. It lets the real request
        // proceed, then swaps the response body for a ProgressResponseBody that reports bytes read
        // to progressListener.
        com.squareup.okhttp.Interceptor progressInterceptor = null;
        if(progressListener != null) {
            progressInterceptor = new com.squareup.okhttp.Interceptor() {
                @Override
                public com.squareup.okhttp.Response intercept(com.squareup.okhttp.Interceptor.Chain chain) throws IOException {
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            };
        }

        // The list of auth names is empty, so no Authentication scheme is named for this request.
        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener, progressInterceptor);
    }

    /**
     * Guards the nine values this endpoint treats as required: amount, paymentScheduleType and the
     * seven header values. It throws ApiException on the first null, in that order, before
     * anything is built. The other body fields and attributes may be null, and empty strings pass
     * because only null is checked.
     */
    private Call feeEvaluateValidateBeforeCall(String amount,String paymentScheduleType,String channel,String clientKey,
                                               String product,String timestamp,String  idempotentRequestKey, String requestor,
                                               String requestorType,String idCustomer,String addressState,  String idFundingAccount,
                                               String accountNumber,String abaRoutingNumber,String accountType,
                                               String accountSubtype,   Attributes attributes, final ProgressResponseBody.ProgressListener progressListener,
                                               final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {

        if (amount == null) {
            throw new ApiException("Missing the required parameter 'amount' when calling feeEvaluate(Async)");
        }
        if (paymentScheduleType == null) {
            throw new ApiException("Missing the required parameter 'paymentScheduleType' when calling feeEvaluate(Async)");
        }
        if (channel == null) {
            throw new ApiException("Missing the required parameter 'channel' when calling feeEvaluate(Async)");
        }
        if (clientKey == null) {
            throw new ApiException("Missing the required parameter 'clientKey' when calling feeEvaluate(Async)");
        }
        if (product == null) {
            throw new ApiException("Missing the required parameter 'product' when calling feeEvaluate(Async)");
        }
        if (timestamp == null) {
            throw new ApiException("Missing the required parameter 'timestamp' when calling feeEvaluate(Async)");
        }
        if (idempotentRequestKey == null) {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling feeEvaluate(Async)");
        }
        if (requestor == null) {
            throw new ApiException("Missing the required parameter 'requestor' when calling feeEvaluate(Async)");
        }
        if (requestorType == null) {
            throw new ApiException("Missing the required parameter 'requestorType' when calling feeEvaluate(Async)");
        }
        Call call = feeEvaluateCall(amount,paymentScheduleType,channel,clientKey, product, timestamp,idempotentRequestKey, requestor,requestorType,idCustomer,
                addressState,idFundingAccount, accountNumber,abaRoutingNumber,accountType,accountSubtype,attributes, progressListener, progressRequestListener);
        return call;
    }


    /**
     * Blocking call that returns the parsed body as a BaseResponse, with the response headers and
     * HTTP status taken from the ApiResponse wrapper and attached to it. Validation and execution
     * failures propagate as ApiException.
     */
    public BaseResponse feeEvaluate(String amount,String paymentScheduleType,String channel,String clientKey,String product,
                                String timestamp,String  idempotentRequestKey, String requestor, String requestorType,String idCustomer,String addressState,
                                String idFundingAccount, String accountNumber,String abaRoutingNumber,String accountType,
                                String accountSubtype, Attributes attributes) throws ApiException {

        ApiResponse<FeeEvaluateResponse> resp = feeEvaluateWithHttpInfo(amount,paymentScheduleType, channel,clientKey,product, timestamp,idempotentRequestKey,
                requestor, requestorType,idCustomer,addressState,idFundingAccount,accountNumber,abaRoutingNumber,accountType,accountSubtype,attributes);
        // The assignment compiles because FeeEvaluateResponse is a BaseResponse; the headers are
        // copied onto the same object the caller receives.
        BaseResponse base = resp.getData();
        base.setHeaders(resp.getHeaders());
        if (resp.getData() instanceof FeeEvaluateResponse) {
            base.setHttpStatusCode(resp.getHttpStatusCode());
        }
        return base;
    }

    /**
     * Validates and builds the Call with no progress listeners, then runs it synchronously and
     * asks apiClient.execute to deserialize the body as FeeEvaluateResponse. idempotentRequestKey
     * is passed to execute as well as being sent as a header.
     */
    public ApiResponse<FeeEvaluateResponse> feeEvaluateWithHttpInfo(String amount,String paymentScheduleType,String channel,
                                                                    String clientKey,String product,String timestamp,String  idempotentRequestKey, String requestor,
                                                                    String requestorType,String idCustomer,String addressState,  String idFundingAccount,
                                                                    String accountNumber,String abaRoutingNumber,String accountType,
                                                                    String accountSubtype,   Attributes attributes) throws ApiException {
        Call call = feeEvaluateValidateBeforeCall(amount,paymentScheduleType, channel,clientKey, product, timestamp,idempotentRequestKey,
                requestor,requestorType,idCustomer,addressState,idFundingAccount,accountNumber,abaRoutingNumber,accountType,accountSubtype,attributes,null,null);
        // The anonymous TypeToken subclass keeps the full generic type at runtime, which
        // Gson-style deserialization needs.
        Type localVarReturnType = new TypeToken<FeeEvaluateResponse>(){}.getType();
        return apiClient.execute(call, localVarReturnType,idempotentRequestKey);
    }

    /**
     * Non-blocking variant: the Call is returned at once while apiClient.executeAsync delivers the
     * FeeEvaluateResponse or the error to callback. Validation still runs on the caller's thread,
     * so a missing required value throws here instead of reaching the callback.
     */
    public Call feeEvaluateAsync(String amount,String paymentScheduleType,String channel,String clientKey,String product,
                                 String timestamp,String  idempotentRequestKey, String requestor, String requestorType,String idCustomer,
                                 String addressState,  String idFundingAccount, String accountNumber,String abaRoutingNumber,
                                 String accountType,String accountSubtype, Attributes attributes, final ApiCallback<FeeEvaluateResponse> callback) throws ApiException {

        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // With a null callback both listeners stay null, so feeEvaluateCall adds no progress
        // interceptor and buildCall receives no request listener.
        if (callback != null) {
            // Forwards download progress, reported by the response-body interceptor, to
            // callback.onDownloadProgress.
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            // Forwards upload progress to callback.onUploadProgress; this listener is the one
            // handed to apiClient.buildCall.
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        Call call = feeEvaluateValidateBeforeCall(amount,paymentScheduleType,channel,clientKey,product, timestamp,
                idempotentRequestKey,requestor,requestorType,idCustomer,addressState,idFundingAccount,accountNumber,abaRoutingNumber,
                accountType,accountSubtype,attributes,progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<FeeEvaluateResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback);
        // Returning the Call lets the caller cancel the request or inspect its state while it
        // runs.
        return call;
    }

}
