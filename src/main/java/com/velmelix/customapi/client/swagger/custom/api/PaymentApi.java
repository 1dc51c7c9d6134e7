/*
 * Sends three HTTP operations on a recorded-payments resource: a POST that records a payment, a
 * GET that fetches one payment by id, and a GET that lists payments matching filters. Each
 * operation is built in layers. A *Call method assembles the path, query pairs, headers, content
 * type and an optional download-progress interceptor, and asks ApiClient.buildCall for an OkHttp
 * Call. A private *ValidateBeforeCall method rejects missing required arguments before anything is
 * built. The *WithHttpInfo, plain and *Async methods then run that Call synchronously or
 * asynchronously. Every step goes through the single apiClient field, which can be replaced
 * through setApiClient.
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
import com.velmelix.customapi.client.swagger.customapi.model.GetPaymentResponse;
import com.velmelix.customapi.client.swagger.customapi.model.PaymentResponse;
import com.velmelix.customapi.client.swagger.customapi.model.PaymentsResponse;
import com.velmelix.customapi.client.swagger.customapi.model.RecordPaymentRequest;
import com.velmelix.customapi.client.swagger.model.BaseResponse;
import com.squareup.okhttp.Call;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PaymentApi
{
    /**
     * Every builder and executor below reads this field when it runs, so replacing it with
     * setApiClient affects every request built or executed afterwards.
     */
    private ApiClient apiClient;

    public PaymentApi()
    {
        // Instances made with the no-argument constructor all use the client held by
        // Configuration, so they share its settings.
        this(Configuration.getDefaultApiClient());
    }

    public PaymentApi(ApiClient apiClient)
    {
        // A null client is accepted here. It then fails with NullPointerException the first time a
        // request is built, because every *Call method calls apiClient before anything else can
        // stop it.
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient()
    {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient)
    {
        this.apiClient = apiClient;
    }

    /**
     * Builds the record-payment request without sending it or checking required values. A caller
     * that invokes it directly with a null header value gets a request missing that header rather
     * than an ApiException. The request listener and interceptor are handed to buildCall, so
     * upload and download progress apply to this one Call.
     */
    public Call recordPaymentCall(String channel, String clientKey, String product, String timestamp,
                                  String idempotentRequestKey, String requestor, String requestorType, RecordPaymentRequest recordPaymentRequest, Attributes attributes, 
                                  final ProgressResponseBody.ProgressListener progressListener, 
                                  final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException
    {
        // The request object is passed through as is. Turning it into the JSON body happens inside
        // buildCall, not here.
        Object localVarPostBody = recordPaymentRequest;
        String localVarPath = "/recordedpayments";
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<>();

        // Header names are fixed snake_case keys. The server sees exactly these names, so renaming
        // a key changes the wire protocol.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // Each header is added only when its argument is non-null. The map therefore holds only
        // the values the caller actually supplied, and each value is first turned into text by
        // parameterToString.
        if (channel != null)
            localVarHeaderParams.put("channel", apiClient.parameterToString(channel));
        if (clientKey != null)
            localVarHeaderParams.put("client_key", apiClient.parameterToString(clientKey));
        if (product != null)
            localVarHeaderParams.put("product", apiClient.parameterToString(product));
        if (timestamp != null)
            localVarHeaderParams.put("timestamp", apiClient.parameterToString(timestamp));
        if (idempotentRequestKey != null)
            localVarHeaderParams.put("idempotent_request_key", apiClient.parameterToString(idempotentRequestKey));
        if (requestor != null)
            localVarHeaderParams.put("requestor", apiClient.parameterToString(requestor));
        if (requestorType != null)
            localVarHeaderParams.put("requestor_type", apiClient.parameterToString(requestorType));
        // The attributes are folded into one header value by the client. When
        // ValidationUtils.isEmpty reports that value empty, no X-OPAY-Headers entry is added at
        // all, so an empty header is never sent.
        String x_opay_headers = apiClient.buildXOPAYHeader(attributes);
        if (!ValidationUtils.isEmpty(x_opay_headers))
            localVarHeaderParams.put("X-OPAY-Headers", apiClient.parameterToString(x_opay_headers));

        // No form fields are used. The payload travels only as the JSON body above, and this empty
        // map is required by buildCall's signature.
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        String[] localVarAccepts =
        {
            "application/json"
        };
        // The client picks the Accept value from the listed types. The header is added only when
        // that choice is non-null.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes =
        {
            "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // Unlike Accept, Content-Type is put into the map whatever selectHeaderContentType
        // returns.
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // The response-wrapping interceptor is made only when a listener is given, and buildCall
        // puts it on this call alone. The synchronous path passes null and so makes none.
        com.squareup.okhttp.Interceptor progressInterceptor = null;
        if (progressListener != null)
        {
            // Wraps the response body so that reading it reports byte counts to progressListener.
            progressInterceptor = new com.squareup.okhttp.Interceptor()
                {

                    @Override
                    public com.squareup.okhttp.Response intercept(com.squareup.okhttp.Interceptor.Chain chain) throws IOException
                    {
                        // The request must proceed first to obtain the real response. The rebuilt
                        // response keeps its status and headers but swaps in the counting body, so
                        // progress fires as the body is read during deserialization, not when
                        // headers arrive.
                        com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                        return originalResponse.newBuilder()
                                .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                                .build();
                    }

                };
        }

        // With no auth names listed, buildCall is asked to apply no named authentication settings.
        // The identifying values reach the server only through the headers built above.
        String[] localVarAuthNames =
        {

        };
        // The POST method and the empty query list are fixed here, so callers cannot change them.
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener, progressInterceptor);
    }

    /**
     * Checks the eight required arguments in a fixed order and throws on the first null, so the
     * message names only the first one missing. For example, with channel and product both null,
     * the error mentions 'channel'. The attributes argument and the listeners are not checked, and
     * may be null.
     */
    @SuppressWarnings("unused")
    private Call recordPaymentValidateBeforeCall(String channel, String clientKey, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, RecordPaymentRequest recordPaymentRequest, 
                                                 Attributes attributes, final ProgressResponseBody.ProgressListener progressListener, 
                                                 final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException
    {

        // verify the required parameter 'channel' is set
        if (channel == null)
        {
            throw new ApiException("Missing the required parameter 'channel' when calling recordPayment(Async)");
        }

        // verify the required parameter 'clientKey' is set
        if (clientKey == null)
        {
            throw new ApiException("Missing the required parameter 'clientKey' when calling recordPayment(Async)");
        }

        // verify the required parameter 'product' is set
        if (product == null)
        {
            throw new ApiException("Missing the required parameter 'product' when calling recordPayment(Async)");
        }

        // verify the required parameter 'timestamp' is set
        if (timestamp == null)
        {
            throw new ApiException("Missing the required parameter 'timestamp' when calling recordPayment(Async)");
        }

        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null)
        {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling recordPayment(Async)");
        }

        // verify the required parameter 'requestor' is set
        if (requestor == null)
        {
            throw new ApiException("Missing the required parameter 'requestor' when calling recordPayment(Async)");
        }

        // verify the required parameter 'requestorType' is set
        if (requestorType == null)
        {
            throw new ApiException("Missing the required parameter 'requestorType' when calling recordPayment(Async)");
        }

        // verify the required parameter 'recordPaymentRequest' is set
        if (recordPaymentRequest == null)
        {
            throw new ApiException("Missing the required parameter 'recordPaymentRequest' when calling recordPayment(Async)");
        }

        // Reached only when every check above passed, so no Call exists for a request with a
        // missing required value.
        Call call = recordPaymentCall(channel, clientKey, product, timestamp, idempotentRequestKey, requestor, requestorType, recordPaymentRequest, attributes, progressListener, progressRequestListener);
        return call;

    }

    /**
     * The argument order differs from recordPaymentWithHttpInfo: the request object comes first
     * here and later there, so positional calls must follow each signature separately. Returns the
     * deserialized payload as a BaseResponse enriched with the response headers and status.
     */
    public BaseResponse recordPayment(RecordPaymentRequest recordPaymentRequest, String channel, String clientKey, String product, String timestamp, String idempotentRequestKey,
                                      String requestor, String requestorType, String ID_CUSTOMER, Attributes attributes) throws ApiException
    {

        ApiResponse<PaymentResponse> resp = recordPaymentWithHttpInfo(channel, clientKey, product, timestamp, idempotentRequestKey, requestor, requestorType, recordPaymentRequest, attributes);
        // PaymentResponse is assignable to BaseResponse, so no cast is needed. If execute yields
        // null data, the next line throws NullPointerException.
        BaseResponse base = resp.getData();
        base.setHeaders(resp.getHeaders());

        // The status code is copied only when the runtime payload is a PaymentResponse. The
        // headers, by contrast, are copied whenever data is present.
        if (resp.getData() instanceof PaymentResponse)
        {            
            base.setHttpStatusCode(resp.getHttpStatusCode());
        }
        return base;
    }

    public ApiResponse<PaymentResponse> recordPaymentWithHttpInfo(String channel, String clientKey, String product, String timestamp, String idempotentRequestKey,
                                                                  String requestor, String requestorType, RecordPaymentRequest recordPaymentRequest, Attributes attributes) throws ApiException
    {
        // Passes null for both listeners, so no progress interceptor is created and nothing
        // reports progress on this synchronous path. A missing required argument throws here,
        // before execute runs.
        Call call = recordPaymentValidateBeforeCall(channel, clientKey, product, timestamp, idempotentRequestKey, requestor, requestorType, recordPaymentRequest, attributes, null, null);

        // The anonymous TypeToken subclass keeps the generic type at runtime, which is what lets
        // the client deserialize into PaymentResponse.
        Type localVarReturnType = new TypeToken<PaymentResponse>()
        {
        }.getType();
        // The idempotent request key is handed to execute in addition to being sent as a header.
        // What execute does with it is decided inside ApiClient.
        return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }

    /**
     * Queues the request and returns at once. The returned Call is the same object handed to
     * executeAsync, so cancelling it affects that request. Validation errors are thrown to the
     * caller synchronously rather than delivered to the callback.
     */
    public Call recordPaymentAsync(String channel, String clientKey, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType,
                                   RecordPaymentRequest recordPaymentRequest, Attributes attributes, final ApiCallback<PaymentResponse> callback) throws ApiException
    {

        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Progress listeners exist only when a callback is supplied. With a null callback, both
        // stay null and the *Call method adds no interceptor.
        if (callback != null)
        {
            progressListener = new ProgressResponseBody.ProgressListener()
            {
                @Override
                public void update(long bytesRead, long contentLength, boolean done)
                {
                    // Download progress goes straight to the callback, with the same byte counts
                    // and done flag the counting body reports.
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            progressRequestListener = new ProgressRequestBody.ProgressRequestListener()
            {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done)
                {
                    // Upload progress is forwarded to the callback in the same way, using the
                    // request body's written-byte counts.
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // This runs before executeAsync. An ApiException here means nothing was queued and the
        // callback is never invoked.
        Call call = recordPaymentValidateBeforeCall(channel, clientKey, product, timestamp, idempotentRequestKey, requestor, requestorType, recordPaymentRequest, attributes, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<PaymentResponse>()
        {
        }.getType();
        // The same TypeToken type as the synchronous path is used, so both deliver a
        // PaymentResponse.
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    // RETRIEVE RECORDED PAYMENT
    public Call getRecordPaymentCall(String channel, String clientKey, String product, String timestamp,
                                     String idempotentRequestKey, String requestor, String requestorType, String ID_PAYMENT, Attributes attributes, final ProgressResponseBody.ProgressListener progressListener, 
                                     final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException
    {
        // A GET carries no body, so null is passed to buildCall. Only the path and headers
        // identify the payment.
        Object localVarPostBody = null;
        // The regex matches the literal {ID_PAYMENT} placeholder and puts the escaped id in its
        // place. For an id whose escaped form is P100, the path becomes /recordedpayments/P100. A
        // null id reaches toString and throws NullPointerException when this method is called
        // without the validating wrapper.
        String localVarPath = "/recordedpayments/{ID_PAYMENT}".replaceAll("\\{" + "ID_PAYMENT" + "\\}", apiClient.escapeString(ID_PAYMENT.toString()));
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<>();

        // Same header rules as the POST builder: each value is sent only when non-null, under the
        // same snake_case names.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        if (channel != null)
            localVarHeaderParams.put("channel", apiClient.parameterToString(channel));
        if (clientKey != null)
            localVarHeaderParams.put("client_key", apiClient.parameterToString(clientKey));
        if (product != null)
            localVarHeaderParams.put("product", apiClient.parameterToString(product));
        if (timestamp != null)
            localVarHeaderParams.put("timestamp", apiClient.parameterToString(timestamp));
        if (idempotentRequestKey != null)
            localVarHeaderParams.put("idempotent_request_key", apiClient.parameterToString(idempotentRequestKey));
        if (requestor != null)
            localVarHeaderParams.put("requestor", apiClient.parameterToString(requestor));
        if (requestorType != null)
            localVarHeaderParams.put("requestor_type", apiClient.parameterToString(requestorType));
        // As in the POST builder, the combined attributes header is left out whenever
        // ValidationUtils.isEmpty reports it empty.
        String x_opay_headers = apiClient.buildXOPAYHeader(attributes);
        if (!ValidationUtils.isEmpty(x_opay_headers))
            localVarHeaderParams.put("X-OPAY-Headers", apiClient.parameterToString(x_opay_headers));
           
       

        // No form fields are used, and this map is passed empty to buildCall.
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        String[] localVarAccepts =
        {
            "application/json"
        };
        // Accept is added only when the client's choice from the list is non-null.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        // No content types are offered for this bodiless request. The value the client chooses
        // from an empty list is still put into the map unconditionally on the next lines.
        final String[] localVarContentTypes =
        {

        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        com.squareup.okhttp.Interceptor progressInterceptor = null;
        // Same response-wrapping interceptor as the POST builder. It exists only when a download
        // listener is passed, which happens on the async path with a callback.
        if (progressListener != null)
        {
            progressInterceptor = new com.squareup.okhttp.Interceptor()
                {

                    @Override
                    public com.squareup.okhttp.Response intercept(com.squareup.okhttp.Interceptor.Chain chain) throws IOException
                    {
                        com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                        return originalResponse.newBuilder()
                                .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                                .build();
                    }

                };
        }

        String[] localVarAuthNames =
        {

        };
        // The method is fixed to GET with an empty query list, because the payment is selected by
        // the path alone.
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener, progressInterceptor);
    }

    /**
     * Checks the seven header values and then ID_PAYMENT, throwing on the first null. The id check
     * comes last, so its message appears only when every header value is present.
     */
    @SuppressWarnings("unused")
    private Call getRecordPaymentValidateBeforeCall(String channel, String clientKey, String product, String timestamp, String idempotentRequestKey, String requestor,
                                                    String requestorType, String ID_PAYMENT, Attributes attributes, final ProgressResponseBody.ProgressListener progressListener, 
                                                    final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException
    {

        // verify the required parameter 'channel' is set
        if (channel == null)
        {
            throw new ApiException("Missing the required parameter 'channel' when calling getRecordPayment(Async)");
        }

        // verify the required parameter 'clientKey' is set
        if (clientKey == null)
        {
            throw new ApiException("Missing the required parameter 'clientKey' when calling getRecordPayment(Async)");
        }

        // verify the required parameter 'product' is set
        if (product == null)
        {
            throw new ApiException("Missing the required parameter 'product' when calling getRecordPayment(Async)");
        }

        // verify the required parameter 'timestamp' is set
        if (timestamp == null)
        {
            throw new ApiException("Missing the required parameter 'timestamp' when calling getRecordPayment(Async)");
        }

        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null)
        {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling getRecordPayment(Async)");
        }

        // verify the required parameter 'requestor' is set
        if (requestor == null)
        {
            throw new ApiException("Missing the required parameter 'requestor' when calling getRecordPayment(Async)");
        }

        // verify the required parameter 'requestorType' is set
        if (requestorType == null)
        {
            throw new ApiException("Missing the required parameter 'requestorType' when calling getRecordPayment(Async)");
        }
        
        if(ID_PAYMENT == null)
        {
            throw new ApiException("Missing the required parameter 'ID_PAYMENT' when calling getRecordPayment(Async)");
        }

        // Reached only after all eight checks pass, so getRecordPaymentCall never sees a null id
        // from this path.
        Call call = getRecordPaymentCall(channel, clientKey, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_PAYMENT, attributes, progressListener, progressRequestListener);
        return call;

    }

    /**
     * The argument order here matches getRecordPaymentWithHttpInfo. Returns the payload as a
     * BaseResponse carrying the response headers, plus the status code when the payload is a
     * GetPaymentResponse.
     */
    public BaseResponse getRecordPayment(String channel, String clientKey, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType,
                                         String ID_PAYMENT, Attributes attributes) throws ApiException
    {

        ApiResponse<GetPaymentResponse> resp = getRecordPaymentWithHttpInfo(channel, clientKey, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_PAYMENT, attributes);
        // A null payload from execute makes the next line throw NullPointerException before the
        // status code is considered.
        BaseResponse base = resp.getData();
        base.setHeaders(resp.getHeaders());
       
        // The status is copied only when the runtime payload is a GetPaymentResponse. A payload of
        // any other runtime type keeps whatever status it already held.
        if (resp.getData() instanceof GetPaymentResponse)
        {
            base.setHttpStatusCode(resp.getHttpStatusCode());
        }
        
        return base;
    }

    public ApiResponse<GetPaymentResponse> getRecordPaymentWithHttpInfo(String channel, String clientKey, String product, String timestamp, String idempotentRequestKey,
                                                                         String requestor, String requestorType, String ID_PAYMENT, Attributes attributes) throws ApiException
    {
        // Null listeners mean no interceptor and no progress reporting. Validation failures
        // surface here as ApiException.
        Call call = getRecordPaymentValidateBeforeCall(channel, clientKey, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_PAYMENT, attributes, null, null);

        // Captures GetPaymentResponse as the deserialization target for execute.
        Type localVarReturnType = new TypeToken<GetPaymentResponse>()
        {
        }.getType();
        
        // The idempotent key goes to execute as well as into the header map.
        return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }

    /**
     * Returns the queued Call. Validation errors are thrown directly, and the callback is invoked
     * only after executeAsync has accepted the request.
     */
    public Call getRecordPaymentAsync(String channel, String clientKey, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType,
                                      String ID_PAYMENT, Attributes attributes, final ApiCallback<GetPaymentResponse> callback) throws ApiException
    {

        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Listeners are built only for a non-null callback. A null callback therefore means no
        // progress interceptor on this request.
        if (callback != null)
        {
            progressListener = new ProgressResponseBody.ProgressListener()
            {
                @Override
                public void update(long bytesRead, long contentLength, boolean done)
                {
                    // Forwards the wrapped response body's read counts to the callback.
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            progressRequestListener = new ProgressRequestBody.ProgressRequestListener()
            {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done)
                {
                    // Forwards the request body's write counts to the callback.
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // Validation runs first. On failure nothing is queued and the exception propagates to the
        // caller.
        Call call = getRecordPaymentValidateBeforeCall(channel, clientKey, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_PAYMENT, attributes, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<GetPaymentResponse>()
        {
        }.getType();
        // Deserializes to GetPaymentResponse, matching the callback's type parameter.
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
    
    // RETRIEVE RECORDED PAYMENTS
    public Call retrieveRecordPaymentsCall(String channel, String clientKey, String product, String timestamp,
                                           String idempotentRequestKey, String requestor, String requestorType, String idCustomer, String idCustomerAccount, String confirmationNumber, 
                                           Set<String> paymentMethod, Set<String> status, String fromDate, String toDate, String pageSize, String fromIndex, String toIndex, String queryId, Attributes attributes, final ProgressResponseBody.ProgressListener progressListener, 
                                           final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException
    {
        // Same path as the POST builder. This request is told apart by the GET method and its
        // query string, and carries no body.
        Object localVarPostBody = null;
        String localVarPath = "/recordedpayments";
        // Pairs are added in the order of the checks below, and that order is the one handed to
        // buildCall.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<>();
        
        // Single-valued filters use the empty collection format and are added only when non-null.
        // An empty string is still sent as a parameter.
        if (idCustomer != null)
        {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "id_customer", idCustomer));
        }
        
        if (idCustomerAccount != null)
        {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "id_customer_account", idCustomerAccount));
        }
        
        if (confirmationNumber != null)
        {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "confirmation_number", confirmationNumber));
        }
        
        // Set filters use the multi collection format and are skipped when null or empty. For
        // example, a set holding two methods yields two payment_method pairs built by
        // parameterToPairs, while an empty set adds none.
        if (paymentMethod != null && paymentMethod.size() > 0)            
        {        
            localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "payment_method", paymentMethod));
        }
        
        // Status follows the same rule as paymentMethod: a null or empty set adds no pair.
        if (status != null && status.size() > 0)            
        {        
            localVarQueryParams.addAll(apiClient.parameterToPairs("multi", "status", status));
        }
        
        // Dates are passed as the caller's strings, with no formatting or parsing here.
        if (fromDate != null)
        {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "from_date", fromDate));
        }
        
        if (toDate != null)
        {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "to_date", toDate));
        }
        
        // pageSize is a string and is not checked for range or number format before being sent.
        if (pageSize != null)
        {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "page_size", pageSize));
        }
        
        // The paging values fromIndex, toIndex and queryId are dropped whenever
        // ValidationUtils.isEmpty reports them empty. The filters above are dropped only when
        // null.
        if (!ValidationUtils.isEmpty(fromIndex))
        {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "from_index", fromIndex));
        }
        
        if (!ValidationUtils.isEmpty(toIndex))
        {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "to_index", toIndex));
        }
        
        if (!ValidationUtils.isEmpty(queryId))
        {
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "query_id", queryId));
        }

        // Header handling is identical to the other two builders: null values are left out of the
        // map.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        if (channel != null)
            localVarHeaderParams.put("channel", apiClient.parameterToString(channel));
        if (clientKey != null)
            localVarHeaderParams.put("client_key", apiClient.parameterToString(clientKey));
        if (product != null)
            localVarHeaderParams.put("product", apiClient.parameterToString(product));
        if (timestamp != null)
            localVarHeaderParams.put("timestamp", apiClient.parameterToString(timestamp));
        if (idempotentRequestKey != null)
            localVarHeaderParams.put("idempotent_request_key", apiClient.parameterToString(idempotentRequestKey));
        if (requestor != null)
            localVarHeaderParams.put("requestor", apiClient.parameterToString(requestor));
        if (requestorType != null)
            localVarHeaderParams.put("requestor_type", apiClient.parameterToString(requestorType));
        // The attributes header is added under the same rule as in the other builders, only when
        // not reported empty.
        String x_opay_headers = apiClient.buildXOPAYHeader(attributes);
        if (!ValidationUtils.isEmpty(x_opay_headers))
            localVarHeaderParams.put("X-OPAY-Headers", apiClient.parameterToString(x_opay_headers));
           
       

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        String[] localVarAccepts =
        {
            "application/json"
        };
        // Accept is set only when the client returns a non-null choice.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        // As in the single-payment GET, no content types are listed, yet Content-Type is still put
        // into the map.
        final String[] localVarContentTypes =
        {

        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        com.squareup.okhttp.Interceptor progressInterceptor = null;
        // The interceptor is created only when a download listener is supplied.
        if (progressListener != null)
        {
            progressInterceptor = new com.squareup.okhttp.Interceptor()
                {

                    @Override
                    public com.squareup.okhttp.Response intercept(com.squareup.okhttp.Interceptor.Chain chain) throws IOException
                    {
                        com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                        return originalResponse.newBuilder()
                                .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                                .build();
                    }

                };
        }

        String[] localVarAuthNames =
        {

        };
        // Sends a GET with the collected query pairs and no body.
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener, progressInterceptor);
    }

    /**
     * Requires the seven header values and idCustomer, checked in that order with the first null
     * reported. Every other filter and paging value is optional and may be null.
     */
    @SuppressWarnings("unused")
    private Call retrieveRecordPaymentsValidateBeforeCall(String channel, String clientKey, String product, String timestamp, String idempotentRequestKey, String requestor,
                                                          String requestorType, String idCustomer, String idCustomerAccount, String confirmationNumber, Set<String> paymentMethod, Set<String> status, String fromDate, String toDate, 
                                                          String pageSize, String fromIndex, String toIndex, String queryId, Attributes attributes, final ProgressResponseBody.ProgressListener progressListener, 
                                                          final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException
    {

        // verify the required parameter 'channel' is set
        if (channel == null)
        {
            throw new ApiException("Missing the required parameter 'channel' when calling retrieveRecordPayments(Async)");
        }

        // verify the required parameter 'clientKey' is set
        if (clientKey == null)
        {
            throw new ApiException("Missing the required parameter 'clientKey' when calling retrieveRecordPayments(Async)");
        }

        // verify the required parameter 'product' is set
        if (product == null)
        {
            throw new ApiException("Missing the required parameter 'product' when calling retrieveRecordPayments(Async)");
        }

        // verify the required parameter 'timestamp' is set
        if (timestamp == null)
        {
            throw new ApiException("Missing the required parameter 'timestamp' when calling retrieveRecordPayments(Async)");
        }

        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null)
        {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling retrieveRecordPayments(Async)");
        }

        // verify the required parameter 'requestor' is set
        if (requestor == null)
        {
            throw new ApiException("Missing the required parameter 'requestor' when calling retrieveRecordPayments(Async)");
        }

        // verify the required parameter 'requestorType' is set
        if (requestorType == null)
        {
            throw new ApiException("Missing the required parameter 'requestorType' when calling retrieveRecordPayments(Async)");
        }
        
        // idCustomer is the only filter that must be present. The other filters are optional and
        // are simply omitted from the query when absent.
        if(idCustomer == null)
        {
            throw new ApiException("Missing the required parameter 'idCustomer' when calling retrieveRecordPayments(Async)");
        }

        // Built only after every required value is confirmed non-null.
        Call call = retrieveRecordPaymentsCall(channel, clientKey, product, timestamp, idempotentRequestKey, requestor, requestorType, idCustomer, idCustomerAccount, confirmationNumber, paymentMethod, status, fromDate, toDate, pageSize, 
                                               fromIndex, toIndex, queryId, attributes, progressListener, progressRequestListener);
        return call;

    }

    /**
     * Returns the list payload as a BaseResponse with headers attached, plus the status code when
     * the payload is a PaymentsResponse.
     */
    public BaseResponse retrieveRecordPayments(String channel, String clientKey, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType,
                                               String idCustomer, String idCustomerAccount, String confirmationNumber, Set<String> paymentMethod, Set<String> status, String fromDate, String toDate, String pageSize, String fromIndex, String toIndex, String queryId, Attributes attributes) throws ApiException
    {

        ApiResponse<BaseResponse> resp = retrieveRecordPaymentsWithHttpInfo(channel, clientKey, product, timestamp, idempotentRequestKey, requestor, requestorType, idCustomer, idCustomerAccount, confirmationNumber, paymentMethod, status, fromDate, toDate, pageSize, fromIndex, toIndex, queryId, attributes);
        // As with the other operations, a null payload causes NullPointerException on the next
        // line.
        BaseResponse base = resp.getData();
        base.setHeaders(resp.getHeaders());
      
        // The instanceof test decides whether the status code is copied. It depends on the runtime
        // type that execute produced.
        if (resp.getData() instanceof PaymentsResponse)
        {
            base.setHttpStatusCode(resp.getHttpStatusCode());
        }

        return base;
    }

    
    /**
     * The declared result type is ApiResponse<BaseResponse>, while deserialization targets
     * PaymentsResponse. Because of generic erasure, the data is whatever object execute builds for
     * that TypeToken.
     */
    public ApiResponse<BaseResponse> retrieveRecordPaymentsWithHttpInfo(String channel, String clientKey, String product, String timestamp, String idempotentRequestKey,
                                                                        String requestor, String requestorType, String idCustomer, String idCustomerAccount, String confirmationNumber, Set<String> paymentMethod, Set<String> status, String fromDate, String toDate,
                                                                        String pageSize, String fromIndex, String toIndex, String queryId, Attributes attributes) throws ApiException
    {
        // Null listeners are passed, so this synchronous request reports no progress.
        Call call = retrieveRecordPaymentsValidateBeforeCall(channel, clientKey, product, timestamp, idempotentRequestKey, requestor, requestorType, idCustomer, idCustomerAccount, confirmationNumber, paymentMethod, status, fromDate, toDate, pageSize, 
                                                             fromIndex, toIndex, queryId, attributes, null, null);

        // This TypeToken, not the declared return type, decides the class that is deserialized.
        Type localVarReturnType = new TypeToken<PaymentsResponse>()
        {
        }.getType();
        // The idempotent key is forwarded to execute as in the other operations.
        return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }

    /**
     * Unlike the synchronous method, the callback here is typed to PaymentsResponse. The returned
     * Call is the one queued by executeAsync.
     */
    public Call retrieveRecordPaymentsAsync(String channel, String clientKey, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType,
                                            String idCustomer, String idCustomerAccount, String confirmationNumber, Set<String> paymentMethod, Set<String> status, String fromDate, String toDate, String pageSize, String fromIndex, String toIndex, String queryId, Attributes attributes, final ApiCallback<PaymentsResponse> callback) throws ApiException
    {

        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Progress listeners exist only with a non-null callback.
        if (callback != null)
        {
            progressListener = new ProgressResponseBody.ProgressListener()
            {
                @Override
                public void update(long bytesRead, long contentLength, boolean done)
                {
                    // Download byte counts are forwarded unchanged to the callback.
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            progressRequestListener = new ProgressRequestBody.ProgressRequestListener()
            {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done)
                {
                    // Upload byte counts are forwarded unchanged to the callback.
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // Validation may throw before anything is queued, in which case the callback is never
        // called.
        Call call = retrieveRecordPaymentsValidateBeforeCall(channel, clientKey, product, timestamp, idempotentRequestKey, requestor, requestorType, idCustomer, idCustomerAccount, confirmationNumber, paymentMethod, status, fromDate, toDate, pageSize, 
                                                             fromIndex, toIndex, queryId, attributes, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<PaymentsResponse>()
        {
        }.getType();
        // Results are deserialized as PaymentsResponse and delivered to the callback.
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
}
