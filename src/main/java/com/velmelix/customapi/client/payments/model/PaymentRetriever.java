/*
 * Retrieves a customer's payments from the remote payment API and maps the reply into the client's
 * own Payment model. The entry method first checks the query parameters and then the invocation
 * context, and only then makes one remote call. The call's HTTP status decides the outcome: 200 or
 * 201 returns a mapped result, and each error status becomes its own exception type. The mapped
 * result is a new Payment whose Payments list holds one Payment per returned record. It also
 * carries copies of the request's query parameters and auth keys, and the response headers.
 */
package com.velmelix.customapi.client.payments.model;

import com.velmelix.customapi.client.base.Attributes;
import com.velmelix.customapi.client.base.AuthContext;
import com.velmelix.customapi.client.base.InvocationContext;
import com.velmelix.customapi.client.base.QueryParamData;
import com.velmelix.customapi.client.base.request.BaseRequest;
import com.velmelix.customapi.client.base.request.validator.FormValidator;
import com.velmelix.customapi.client.base.request.validator.ValidationUtils;
import com.velmelix.customapi.client.base.response.ResponsePopulator;
import com.velmelix.customapi.client.constants.ClientConstants;
import com.velmelix.customapi.client.constants.RestConstants.HttpStatus;
import com.velmelix.customapi.client.customer.api.APIFactory;
import com.velmelix.customapi.client.enums.FeeType;
import com.velmelix.customapi.client.enums.PaymentAmountType;
import com.velmelix.customapi.client.enums.PaymentMethod;
import com.velmelix.customapi.client.enums.PaymentScheduleType;
import com.velmelix.customapi.client.enums.PaymentStatus;
import com.velmelix.customapi.client.error.ErrorResponse;
import com.velmelix.customapi.client.exception.AuthenticationException;
import com.velmelix.customapi.client.exception.InvalidRequestException;
import com.velmelix.customapi.client.exception.MalformedInputException;
import com.velmelix.customapi.client.exception.ProcessingException;
import com.velmelix.customapi.client.swagger.ApiException;
import com.velmelix.customapi.client.swagger.customapi.model.GetPaymentResponse;
import com.velmelix.customapi.client.swagger.customapi.model.PaymentsResponse;
import com.velmelix.customapi.client.swagger.model.BaseResponse;
import com.velmelix.customapi.client.swagger.model.ErrorsResponse;
import com.velmelix.customapi.client.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets getPaymentApi and getErrorTechDiffResponse from APIFactory, since neither is declared here.
 */
public class PaymentRetriever extends APIFactory {

    /**
     * Validates the request and retrieves the matching payments.
     */
    public Payment retrievePayment(Payment payment) throws AuthenticationException, MalformedInputException,
            InvalidRequestException, ProcessingException {
        // Query parameters are checked before the invocation context, so a request failing both
        // checks reports only the query-parameter errors. Either failure throws
        // MalformedInputException before any remote call is made.
        validateQueryparam(payment);
        validateInvocationContextData(payment);

        return retrievePaymentCall(payment);
    }

    /**
     * Sends one retrieve request built from the invocation context and query parameters, then
     * turns the HTTP status into a result or an exception. Only 200 and 201 reach the mapping
     * step; every other status ends in a thrown exception.
     */
    private Payment retrievePaymentCall(Payment payment) throws AuthenticationException,
            MalformedInputException, InvalidRequestException, ProcessingException {
        Payment paymentResponse = null;
        BaseResponse baseResponse = null;
        Attributes attributes = null;
        // Attributes are optional; the call passes null for them when no invocation context is
        // set.
        if (payment.getInvocationContext() != null) {
            attributes = payment.getInvocationContext().getAttributes();
        }
        try {
            // A fresh timestamp is taken for each call. Enum-typed context fields such as product
            // and requestor type are sent as their value() strings. Paging and filter values go
            // through exactly as the caller set them.
            baseResponse = getPaymentApi(payment).retrieveRecordPayments(
                    payment.getInvocationContext().getChannel(),
                    payment.getInvocationContext().getClientKey(),
                    payment.getInvocationContext().getProduct().value(), CommonUtil.getTimestamp().toString(),
                    payment.getInvocationContext().getIdempotentRequestKey(),
                    payment.getInvocationContext().getRequestor(), payment
                            .getInvocationContext().getRequestorType().value(), payment.getQueryParamData()
                            .getIdCustomer(), payment.getQueryParamData().getIdCustomerAccount(),
                    payment.getQueryParamData().getConfirmationNumber(), payment
                            .getQueryParamData().getPaymentMethod(), payment.getQueryParamData()
                            .getPaymentStatus(), payment.getQueryParamData().getFromDate(), payment
                            .getQueryParamData().getToDate(), payment.getQueryParamData().getPageSize(),
                    payment.getQueryParamData().getFromIndex(), payment.getQueryParamData()
                            .getToIndex(), payment.getQueryParamData().getQueryId(), attributes);

            // 201 is accepted along with 200, and both are mapped the same way.
            if (baseResponse.getHttpStatusCode() == HttpStatus.CREATED
                    || baseResponse.getHttpStatusCode() == HttpStatus.OK) {
                paymentResponse = populatePaymentObject(baseResponse, payment);
            } else if (baseResponse.getHttpStatusCode() == HttpStatus.UNAUTHORIZED
                    || baseResponse.getHttpStatusCode() == HttpStatus.FORBIDDEN
                    || baseResponse.getHttpStatusCode() == HttpStatus.METHOD_NOT_ALLOWED
                    || baseResponse.getHttpStatusCode() == HttpStatus.NOT_FOUND) {
                // The cast relies on every non-success reply arriving as an ErrorsResponse. The
                // 401, 403, 405 and 404 statuses all become AuthenticationException.
                ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
                // Only the first error's message is kept; any further errors in the list are
                // dropped from the exception.
                throw new AuthenticationException(errorsResponse.getErrors().get(0).getMessage());

            } else if (baseResponse.getHttpStatusCode() == HttpStatus.UNPROCESSABLE_ENTITY) {
                ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
                // A 422 keeps the full error list and also copies the header response codes and
                // text, so callers can see each field error.
                ErrorResponse errResp = ResponsePopulator.populateClientErrorResponse(errorsResponse);
                errResp.setHeaderResponseCodes(errorsResponse.getHeaderRespCode());
                errResp.setHeaderResponseText(errorsResponse.getHeaderRespText());
                throw new InvalidRequestException(errResp);

            } else if (baseResponse.getHttpStatusCode() == HttpStatus.INTERNAL_SERVER_ERROR) {
                // A 500 keeps the error list but, unlike 422, does not copy the header response
                // codes or text.
                ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
                ErrorResponse errResp = ResponsePopulator.populateClientErrorResponse(errorsResponse);
                throw new ProcessingException(errResp);
            } else {
                // Any status not handled above, such as 400 or 503, gets the generic
                // technical-difficulty response rather than the server's error body.
                throw new ProcessingException(getErrorTechDiffResponse());
            }
            return paymentResponse;
        } catch (ApiException apiException) {
            // Transport or client-side failures from the generated API are also reported as
            // ProcessingException with the same generic response, so callers cannot tell them
            // apart from an unexpected status.
            throw new ProcessingException(getErrorTechDiffResponse());
        }

    }

    /**
     * Builds the caller-facing Payment from a successful reply. When the server returned a body,
     * each record becomes a Payment. When it returned none, the result has an empty list and only
     * the header data.
     */
    private Payment populatePaymentObject(BaseResponse baseResponse, Payment paymentReq) {
        // Response type decides whether a body exists; a 200 or 201 with no body takes the else
        // branch instead of being cast to PaymentsResponse.
        if (baseResponse.getResponseType() != ClientConstants.RESPONSE_TYPE_NO_RESPONSE_RETURNED) {
            PaymentsResponse responseRetrieve = (PaymentsResponse) baseResponse;
            List<Payment> paymentList = new ArrayList<Payment>();
            Payment responsePayment = new Payment();
            GetPaymentResponse paymentReceived;
            // Fields that are null in the record are skipped, so the new Payment keeps its own
            // defaults for them.
            for (int i = 0; i < responseRetrieve.getList().size(); i++) {
                paymentReceived = responseRetrieve.getList().get(i);
                Payment payment = new Payment();
                if (paymentReceived.getId() != null)
                    payment.setId(paymentReceived.getId());
                if (paymentReceived.getUrl() != null)
                    payment.setUrl(paymentReceived.getUrl());
                if (paymentReceived.getAmount() != null)
                    payment.setAmount(paymentReceived.getAmount());
                if (paymentReceived.getCurrencyCode3d() != null)
                    payment.setCurrencyCode3d(paymentReceived.getCurrencyCode3d());
                if (paymentReceived.getPaymentDate() != null)
                    payment.setPaymentDate(paymentReceived.getPaymentDate());
                if (paymentReceived.getToken() != null)
                    payment.setToken(paymentReceived.getToken());
                if (paymentReceived.getPaymentEntryDate() != null)
                    payment.setPaymentEntryDate(paymentReceived.getPaymentEntryDate());
                // The fee amount is copied even when it is null, but the fee type is set only when
                // its string is non-empty.
                if (paymentReceived.getFee() != null) {
                    Fee fee = new Fee();
                    fee.setFee_amount(paymentReceived.getFee().getFeeAmount());
                    if (!ValidationUtils.isEmpty(paymentReceived.getFee().getFeeType())) {
                        // Enum strings are upper-cased before valueOf, so "abc" is looked up as
                        // ABC. A string matching no constant makes Enum.valueOf throw
                        // IllegalArgumentException, and that propagates out of retrievePayment
                        // unwrapped. The same holds for status, method, amount type and schedule
                        // type below.
                        fee.setFee_type(FeeType.valueOf(paymentReceived.getFee().getFeeType().toUpperCase()));
                    }
                    payment.setFee(fee);
                }
                if (paymentReceived.getPaymentReference() != null)
                    payment.setpaymentReference(paymentReceived.getPaymentReference());
                if (!ValidationUtils.isEmpty(paymentReceived.getStatus())) {
                    payment.setStatus(PaymentStatus.valueOf(paymentReceived.getStatus().toUpperCase()));
                }
                if (!ValidationUtils.isEmpty(paymentReceived.getPaymentMethod())) {
                    payment.setPaymentMethod(PaymentMethod.valueOf(paymentReceived.getPaymentMethod().toUpperCase()));
                }
                if (paymentReceived.getConfirmationNumber() != null)
                    payment.setConfirmationNo(paymentReceived.getConfirmationNumber());
                // Custom fields are copied without a null check, so a null from the server is
                // stored as null.
                payment.setCustom_fields(paymentReceived.getCustomFields());
                if (!ValidationUtils.isEmpty(paymentReceived.getPaymentAmountType())) {
                    payment.setPaymentAmountType(PaymentAmountType.valueOf(paymentReceived.getPaymentAmountType()
                            .toUpperCase()));
                }
                if (!ValidationUtils.isEmpty(paymentReceived.getPaymentScheduleType())) {
                    payment.setPaymentScheduleType(PaymentScheduleType.valueOf(paymentReceived
                            .getPaymentScheduleType().toUpperCase()));
                }

                // A Customer is attached even when the record has none, so callers get an empty
                // Customer rather than null. The funding account and customer account below work
                // the same way.
                Customer customerRes = new Customer();
                if (paymentReceived.getCustomer() != null) {
                    if (paymentReceived.getCustomer().getFirstName() != null)
                        customerRes.setFirstName(paymentReceived.getCustomer().getFirstName());
                    if (paymentReceived.getCustomer().getMiddleName() != null)
                        customerRes.setMiddleName(paymentReceived.getCustomer().getMiddleName());
                    if (paymentReceived.getCustomer().getLastName() != null)
                        customerRes.setLastName(paymentReceived.getCustomer().getLastName());
                    if (paymentReceived.getCustomer().getEmail() != null)
                        customerRes.setEmail(paymentReceived.getCustomer().getEmail());
                    if (paymentReceived.getCustomer().getHomePhone() != null)
                        customerRes.setHomePhone(paymentReceived.getCustomer().getHomePhone());
                    if (paymentReceived.getCustomer().getUrl() != null)
                        customerRes.setUrl(paymentReceived.getCustomer().getUrl());
                    if (paymentReceived.getCustomer().getId() != null)
                        customerRes.setId(paymentReceived.getCustomer().getId());
                    if (paymentReceived.getCustomer().getAddress() != null) {
                        // Argument order follows the Address constructor: line1, line2, city,
                        // state, country, zip1, zip2.
                        Address address = new Address(paymentReceived.getCustomer().getAddress().getAddressLine1(),
                                paymentReceived.getCustomer().getAddress().getAddressLine2(), paymentReceived
                                        .getCustomer().getAddress().getAddressCity(), paymentReceived.getCustomer()
                                        .getAddress().getAddressState(), paymentReceived.getCustomer().getAddress()
                                        .getAddressCountry(), paymentReceived.getCustomer().getAddress()
                                        .getAddressZip1(), paymentReceived.getCustomer().getAddress().getAddressZip2());
                        customerRes.setAddress(address);
                    }
                }
                payment.setCustomer(customerRes);
                FundingAccount paymentFundAcct = new FundingAccount();
                if (paymentReceived.getFundingAccount() != null) {
                    if (paymentReceived.getFundingAccount().getAccountNumber() != null)
                        paymentFundAcct.setAccount_number(paymentReceived.getFundingAccount().getAccountNumber());
                    if (paymentReceived.getFundingAccount().getIssuerName() != null)
                        paymentFundAcct.setIssuer_name(paymentReceived.getFundingAccount().getIssuerName());
                }
                payment.setFundingAccount(paymentFundAcct);
                CustomerAccount customerAccount = new CustomerAccount();
                if (paymentReceived.getCustomerAccount() != null) {
                    if (paymentReceived.getCustomerAccount().getId() != null)
                        customerAccount.setId(paymentReceived.getCustomerAccount().getId());
                    if (paymentReceived.getCustomerAccount().getUrl() != null)
                        customerAccount.setUrl(paymentReceived.getCustomerAccount().getUrl());
                }
                payment.setCustomerAccount(customerAccount);
                paymentList.add(payment);
            }
            // Paging data comes from the server reply, not from the request, so these indexes and
            // counts reflect what the server actually returned.
            Payments pay = new Payments();
            pay.setList(paymentList);
            pay.setFromIndex(responseRetrieve.getFromIndex());
            pay.setToIndex(responseRetrieve.getToIndex());
            pay.setHasMoreResults(responseRetrieve.getHasMoreResults());
            pay.setTotalResultsCount(responseRetrieve.getTotalResultsCount());
            if (responseRetrieve.getUrl() != null) {
                pay.setUrl(responseRetrieve.getUrl());
                // The query id is the text after the last '=' in the result URL. For example
                // ".../payments?queryId=q42" gives "q42". A URL with no '=' gives lastIndexOf -1,
                // so substring(0) returns the whole URL.
                pay.setQueryId(responseRetrieve.getUrl().substring(responseRetrieve.getUrl().lastIndexOf('=') + 1));
            }
            responsePayment.setRetrievePayments(pay);

            // Echoes the caller's filters and paging values back on the response. The request's
            // query id is not copied here; the server-derived one lives on the Payments object
            // instead.
            QueryParamData queryParam = new QueryParamData();
            queryParam.setIdCustomer(paymentReq.getQueryParamData().getIdCustomer());
            queryParam.setIdCustomerAccount(paymentReq.getQueryParamData().getIdCustomerAccount());
            queryParam.setConfirmationNumber(paymentReq.getQueryParamData().getConfirmationNumber());
            queryParam.setPaymentStatus(paymentReq.getQueryParamData().getPaymentStatus());
            queryParam.setPaymentMethod(paymentReq.getQueryParamData().getPaymentMethod());
            queryParam.setFromDate(paymentReq.getQueryParamData().getFromDate());
            queryParam.setToDate(paymentReq.getQueryParamData().getToDate());
            queryParam.setPageSize(paymentReq.getQueryParamData().getPageSize());
            queryParam.setFromIndex(paymentReq.getQueryParamData().getFromIndex());
            queryParam.setToIndex(paymentReq.getQueryParamData().getToIndex());

            responsePayment.setQueryParamData(queryParam);

            // Copies the signature key, client key and URL from the request. The request must
            // therefore carry an AuthContext, or this line fails with a NullPointerException.
            AuthContext auth = new AuthContext();
            auth.setClientSignatureKey(paymentReq.getAuthContext().getClientSignatureKey());
            auth.setClientKey(paymentReq.getAuthContext().getClientKey());
            auth.setUrl(paymentReq.getAuthContext().getUrl());
            responsePayment.setAuthContext(auth);

            // Response headers are merged into the new Payment's invocation context, not the
            // request's. The result of populateHeaderData is stored back, so whatever object it
            // returns becomes the response's context.
            InvocationContext invocContext = ResponsePopulator.populateHeaderData(
                    responsePayment.getInvocationContext(), responseRetrieve.getHeaders());
            responsePayment.setInvocationContext(invocContext);

            return responsePayment;

        } else {
            // No-body reply: callers still get a non-null Payments with an empty list, so they can
            // iterate without a null check.
            Payment paymentResponse = new Payment();
            Payments retrievePayments = new Payments();
            List<Payment> list = new ArrayList<Payment>();
            retrievePayments.setList(list);
            paymentResponse.setRetrievePayments(retrievePayments);

            InvocationContext invocContext = ResponsePopulator.populateHeaderData(
                    paymentResponse.getInvocationContext(), baseResponse.getHeaders());
            paymentResponse.setInvocationContext(invocContext);

            return paymentResponse;
        }
    }

    /**
     * Public so the query-parameter check can run on its own without making a call. The argument
     * must be a Payment, or the cast throws ClassCastException.
     */
    public void validateQueryparam(BaseRequest baseRequest) throws MalformedInputException {
        Payment payment = (Payment) baseRequest;
        ErrorResponse errorResponse = null;

        errorResponse = FormValidator.validatePaymentQueryParamData(payment);

        // A null ErrorResponse and an empty error list both mean the input passed; only a
        // non-empty list aborts the request.
        if (errorResponse != null && errorResponse.getErrors().size() > 0) {
            throw new MalformedInputException(errorResponse);
        }
    }

    /**
     * Checks the channel, client key and other context fields through FormValidator. It follows
     * the same rule as the query-parameter check: any reported error throws
     * MalformedInputException.
     */
    private void validateInvocationContextData(BaseRequest baseRequest) throws MalformedInputException {
        ErrorResponse errorResponse = null;
        errorResponse = FormValidator.validateInvocationContextData(baseRequest);

        if (errorResponse != null && errorResponse.getErrors().size() > 0) {
            throw new MalformedInputException(errorResponse);
        }
    }
}
