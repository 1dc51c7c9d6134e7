/*
 * Builds a payment-list request through chained calls and also holds one returned page of
 * payments. Each builder method takes the stored invocation, auth or query-parameter object
 * (creating it if absent), changes it and returns this, so calls can be chained in any order and
 * later calls overwrite earlier values. A public get, getPage or getAutoPagingIterator first runs
 * a withContext overload to set the product, signature key and endpoint URL and to ensure path,
 * form and query data exist. It then passes the invocation, query, path and auth data to a new
 * Payment, which PaymentRetriever executes.
 */
package com.velmelix.customapi.client.payments.model;

import com.velmelix.customapi.client.base.AuthContext;
import com.velmelix.customapi.client.base.FormParamData;
import com.velmelix.customapi.client.base.InvocationContext;
import com.velmelix.customapi.client.base.MultiMap;
import com.velmelix.customapi.client.base.PathParamData;
import com.velmelix.customapi.client.base.QueryParamData;
import com.velmelix.customapi.client.base.request.BaseRequest;
import com.velmelix.customapi.client.constants.RestConstants;
import com.velmelix.customapi.client.enums.PaymentFilter;
import com.velmelix.customapi.client.enums.Product;
import com.velmelix.customapi.client.enums.RequestorType;
import com.velmelix.customapi.client.exception.AuthenticationException;
import com.velmelix.customapi.client.exception.InvalidRequestException;
import com.velmelix.customapi.client.exception.MalformedInputException;
import com.velmelix.customapi.client.exception.ProcessingException;
import com.velmelix.customapi.client.log.impl.AppLogger;
import com.velmelix.customapi.client.util.LogUtil;

import java.util.HashSet;
import java.util.List;

public class Payments extends BaseRequest {

	/**
	 * Used only by the two withContext overloads that take a liveMode flag or explicit URL, to
	 * warn on every call.
	 */
	private static final AppLogger log = LogUtil.getLogger(Payments.class);
    private List<Payment> list;
    /**
     * The count is kept as text, so callers must parse it themselves.
     */
    private String totalResultsCount;
    /**
     * Stored as a String, not a boolean; hasMoreResults() returns it unparsed.
     */
    private String hasMoreResults;
    private String url;
    private String fromIndex;
    private String toIndex;
    private String queryId;
    public List<Payment> getList() {
        return list;
    }

    public String getTotalResultsCount() {
        return totalResultsCount;
    }


    /**
     * This getter lacks the "get" prefix and returns the raw string exactly as the matching setter
     * stored it.
     */
    public String hasMoreResults() {
		return hasMoreResults;
	}

	public String getUrl() {
		return url;
	}

	public String getFromIndex() {
		return fromIndex;
	}

	public String getToIndex() {
		return toIndex;
	}

	public String getQueryId() {
		return queryId;
	}

	public void setList(List<Payment> list) {
        this.list = list;
    }

    public void setTotalResultsCount(String totalResultsCount) {
        this.totalResultsCount = totalResultsCount;
    }
    


    public void setHasMoreResults(String hasMoreResults) {
		this.hasMoreResults = hasMoreResults;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setFromIndex(String fromIndex) {
		this.fromIndex = fromIndex;
	}

	public void setToIndex(String toIndex) {
		this.toIndex = toIndex;
	}

	public void setQueryId(String queryId) {
		this.queryId = queryId;
	}

	/**
	 * Sets only the channel; any requestor, client key or other value already on an existing
	 * invocation context is kept.
	 */
	public Payments videChannel(String channel) {
        InvocationContext invocationContext =  null;
        if (getInvocationContext() != null) {
            invocationContext = getInvocationContext();
        } else {
            invocationContext = new InvocationContext();
        }
        invocationContext.setChannel(channel);
        setInvocationContext(invocationContext);
        return this;
    }

    /**
     * Private and reached only through retrievedBy; sets both requestor fields together, so
     * passing a null type clears any earlier one.
     */
    private Payments requestedBy(String requestor, RequestorType requestorType) {
        InvocationContext invocationContext =  null;
        if (getInvocationContext() != null) {
            invocationContext = getInvocationContext();
        } else {
            invocationContext = new InvocationContext();
        }
        invocationContext.setRequestor(requestor);
        invocationContext.setRequestorType(requestorType);
        setInvocationContext(invocationContext);
        return this;
    }

    public Payments retrievedBy(String requestor, RequestorType requestorType) {
        return requestedBy(requestor, requestorType);
    }

    /**
     * Writes the same client key to both the invocation and the auth context so the two stay in
     * step; either context is created if it does not exist yet.
     */
    public Payments forClient(String clientKey) {
        InvocationContext invocationContext =  null;
        if (getInvocationContext() != null) {
            invocationContext = getInvocationContext();
        } else {
            invocationContext = new InvocationContext();
        }
        invocationContext.setClientKey(clientKey);

        AuthContext authContext = null;
        if (getAuthContext() != null) {
            authContext = getAuthContext();
        } else {
            authContext = new AuthContext();
        }
        authContext.setClientKey(clientKey);
        setInvocationContext(invocationContext);
        setAuthContext(authContext);
        return this;
    }

    /**
     * Sets only the customer id. A later findBy(map) carrying ID_CUSTOMER overwrites it, and
     * findBy(queryId, ...) clears it to null.
     */
    public Payments forCustomer(String ID_CUSTOMER){
        QueryParamData queryParam = null;
        if(getQueryParamData()!=null)
            queryParam = getQueryParamData();
        else
            queryParam = new QueryParamData();
        queryParam.setIdCustomer(ID_CUSTOMER);
        setQueryParamData(queryParam);
        return this;
    }

    /**
     * Single-valued filters take the last value in their list, so PAGE_SIZE ["10", "25"] sets page
     * size "25". A null or empty list leaves the current value untouched. STATUS and
     * PAYMENT_METHOD copy their whole list into a HashSet, so duplicates collapse and order is
     * lost.
     */
    public Payments findBy(MultiMap<PaymentFilter> paymentFilter) {
        QueryParamData queryParam = null;
        if(getQueryParamData()!=null) {
            queryParam = getQueryParamData();
        } else {
            queryParam = new QueryParamData();
        }

        // A null filter map changes nothing, but the method still stores a QueryParamData, created
        // if it was missing.
        if(paymentFilter != null) {
            List<String> pageSizeValues = paymentFilter.get(PaymentFilter.PAGE_SIZE);
            if(pageSizeValues!=null && pageSizeValues.size()>0) {
                queryParam.setPageSize(pageSizeValues.get(pageSizeValues.size()-1));
            }

            List<String> idCustomerValues = paymentFilter.get(PaymentFilter.ID_CUSTOMER);
            if(idCustomerValues!=null && idCustomerValues.size()>0) {
                queryParam.setIdCustomer(idCustomerValues.get(idCustomerValues.size()-1));
            }

            List<String> idCustomerAccountValues = paymentFilter.get(PaymentFilter.ID_CUSTOMER_ACCOUNT);
            if(idCustomerAccountValues!=null && idCustomerAccountValues.size()>0) {
                queryParam.setIdCustomerAccount(idCustomerAccountValues.get(idCustomerAccountValues.size()-1));
            }

            List<String> confirmationNumberValues = paymentFilter.get(PaymentFilter.CONFIRMATION_NUMBER);
            if(confirmationNumberValues!=null && confirmationNumberValues.size()>0) {
                queryParam.setConfirmationNumber(confirmationNumberValues.get(confirmationNumberValues.size()-1));
            }

            List<String> fromDateValues = paymentFilter.get(PaymentFilter.FROM_DATE);
            if(fromDateValues!=null && fromDateValues.size()>0) {
                queryParam.setFromDate(fromDateValues.get(fromDateValues.size()-1));
            }

            List<String> toDateValues = paymentFilter.get(PaymentFilter.TO_DATE);
            if(toDateValues!=null && toDateValues.size()>0) {
                queryParam.setToDate(toDateValues.get(toDateValues.size()-1));
            }

            List<String> statusValues = paymentFilter.get(PaymentFilter.STATUS);
            // Unlike the fields above, only null is checked here, so an empty STATUS list replaces
            // any earlier statuses with an empty set.
            if(statusValues!=null){
                queryParam.setPaymentStatus(new HashSet<>(statusValues));
            }

            List<String> paymentMethods = paymentFilter.get(PaymentFilter.PAYMENT_METHOD);
            if(paymentMethods!=null){
                queryParam.setPaymentMethod(new HashSet<>(paymentMethods));
            }
        }

        setQueryParamData(queryParam);
        return this;
    }

    /**
     * Switches the request to paging by a stored query id: it sets the id, index range and page
     * size, then clears every filter. For example, ("q1", "26", "50", "25") asks for entries 26 to
     * 50 of query q1 with page size 25.
     */
    public Payments findBy(String queryId, String fromIndex, String toIndex, String pageSize) {
        QueryParamData query = null;
        if(getQueryParamData()!=null) {
            query = getQueryParamData();
        } else {
            query = new QueryParamData();
        }

        query.setQueryId(queryId);
	query.setFromIndex(fromIndex);
	query.setToIndex(toIndex);
	query.setPageSize(pageSize);

	// These resets drop filters from forCustomer or findBy(map). Calling either of those
	// afterwards puts filters back alongside the query id.
	query.setPaymentStatus(null);
	query.setIdCustomer(null);
	query.setIdCustomerAccount(null);
	query.setConfirmationNumber(null);
	query.setPaymentMethod(null);
        query.setFromDate(null);
        query.setToDate(null);

		setQueryParamData(query);
        return this;
    }

    /**
     * A null argument is replaced with an empty context, so the getters below never dereference
     * null. The URL set here always points at the api host; the other overloads call this first
     * and then overwrite the URL.
     */
    private Payments withContext(InvocationContext invocationContext) {

        if (invocationContext == null) {
            invocationContext = new InvocationContext();
        }

        InvocationContext invocContext = null;
        if (getInvocationContext() != null) {
            invocContext =  getInvocationContext();
        } else {
            invocContext =  new InvocationContext();
        }
        // These two values overwrite whatever the stored context held, even when the argument
        // carries null for them.
        invocContext.setAttributes(invocationContext.getAttributes());
        invocContext.setIdempotentRequestKey(invocationContext.getIdempotentRequestKey());
        // The product is forced on every call, whatever a caller set before.
        invocContext.setProduct(Product.VELMELIX_PAYMENTS);


        AuthContext auth = null;
        if (getAuthContext() != null) {
            auth =  getAuthContext();
        } else {
            auth =  new AuthContext();
        }
        // Only the signature key is taken from the argument into the auth context; the auth
        // context's client key and other fields stay as set earlier.
        auth.setClientSignatureKey(invocationContext.getClientSignatureKey());
        // The format joins protocol, "://" separator, host and base path into one endpoint string.
        final String url = String.format("%s://%s%s", RestConstants.SECURE_HTTP_PROTOCOL, "api.paymentservice.example", RestConstants.BASEPATH);
        auth.setUrl(url);

        setAuthContext(auth);
        setInvocationContext(invocContext);

        // Filling in empty path, form and query data means the Payment built later never gets null
        // for these from this object.
        if (getPathParamData() == null) {
            PathParamData pathParamData = new PathParamData();
            setPathParamData(pathParamData);
        }
        if (getFormParamData() == null) {
            FormParamData formParamData = new FormParamData();
            setFormParamData(formParamData);
        }

        if (getQueryParamData() == null) {
            QueryParamData queryParamData = new QueryParamData();
            setQueryParamData(queryParamData);
        }

        return this;
    }

    /**
     * Runs the base withContext first, then replaces its URL: true keeps the api host, false
     * switches to the sbapi host.
     */
    private Payments withContext(InvocationContext invocationContext, boolean liveMode) {
        log.logWarn("This method for testing purpose only. Please use the methods published in document");
        withContext(invocationContext);
        if(liveMode) {
            final String url = String.format("%s://%s%s", RestConstants.SECURE_HTTP_PROTOCOL, "api.paymentservice.example", RestConstants.BASEPATH);
            getAuthContext().setUrl(url);
        } else {
            final String url = String.format("%s://%s%s", RestConstants.SECURE_HTTP_PROTOCOL, "sbapi.paymentservice.example", RestConstants.BASEPATH);
            getAuthContext().setUrl(url);
        }
        return this;
    }

    /**
     * The given URL is stored verbatim after the base setup, with no check; a null value is stored
     * as null.
     */
    private Payments withContext(InvocationContext invocationContext, String url) {
        log.logWarn("This method for testing purpose only. Please use the methods published in document");
        withContext(invocationContext);
        getAuthContext().setUrl(url);
        return this;
    }

    /**
     * Passes the invocation, query, path and auth data, but not the form data, to a new Payment.
     * It returns the retriever's Payment directly, while get and getPage unwrap it with
     * getRetrievePayments.
     */
    private Payment getAutoPagingIterator() throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
        Payment payment = new Payment();
        payment.setInvocationContext(getInvocationContext());
        payment.setQueryParamData(getQueryParamData());
        payment.setPathParamData(getPathParamData());
        payment.setAuthContext(getAuthContext());
        PaymentRetriever paymentRetriever = new PaymentRetriever();
        return paymentRetriever.retrievePayment(payment);
    }

    /**
     * Context must be prepared before retrieval, because the private overload reads the auth URL
     * and contexts that withContext sets.
     */
    public Payment getAutoPagingIterator(InvocationContext invocationContext, boolean liveMode) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
        withContext(invocationContext, liveMode);
        return getAutoPagingIterator();
    }

    /**
     * Uses the default api-host URL set by the single-argument withContext.
     */
    public Payment getAutoPagingIterator(InvocationContext invocationContext) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
        withContext(invocationContext);
        return getAutoPagingIterator();
    }

    /**
     * Sends the request to whatever URL the caller passes, replacing the default host.
     */
    public Payment getAutoPagingIterator(InvocationContext invocationContext, String url) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
        withContext(invocationContext, url);
        return getAutoPagingIterator();
    }

    /**
     * Returns the Payments object that getRetrievePayments yields, which is not necessarily this
     * builder, so results should be read from the returned value.
     */
    private Payments get() throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
        Payment payment = new Payment();
        payment.setInvocationContext(getInvocationContext());
        payment.setQueryParamData(getQueryParamData());
        payment.setPathParamData(getPathParamData());
        payment.setAuthContext(getAuthContext());
        PaymentRetriever paymentRetriever = new PaymentRetriever();
        return paymentRetriever.retrievePayment(payment).getRetrievePayments();
    }

    /**
     * liveMode selects between the api and sbapi hosts before the request runs.
     */
    public Payments get(InvocationContext invocationContext, boolean liveMode) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
        withContext(invocationContext, liveMode);
        return get();
    }

    /**
     * Uses the default api-host URL.
     */
    public Payments get(InvocationContext invocationContext) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
        withContext(invocationContext);
        return get();
    }

    /**
     * Uses the caller's URL as given.
     */
    public Payments get(InvocationContext invocationContext, String url) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
        withContext(invocationContext, url);
        return get();
    }

    /**
     * Performs exactly the same steps as the private get, so both give the same result for the
     * same builder state.
     */
    private Payments getPage() throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
        Payment payment = new Payment();
        payment.setInvocationContext(getInvocationContext());
        payment.setQueryParamData(getQueryParamData());
        payment.setPathParamData(getPathParamData());
        payment.setAuthContext(getAuthContext());
        PaymentRetriever paymentRetriever = new PaymentRetriever();
        return paymentRetriever.retrievePayment(payment).getRetrievePayments();
    }

    /**
     * Same host choice as get: true for the api host, false for the sbapi host.
     */
    public Payments getPage(InvocationContext invocationContext, boolean liveMode) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
        withContext(invocationContext, liveMode);
        return getPage();
    }

    /**
     * Uses the default api-host URL.
     */
    public Payments getPage(InvocationContext invocationContext) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
        withContext(invocationContext);
        return getPage();
    }

    /**
     * Uses the caller's URL, stored without checks.
     */
    public Payments getPage(InvocationContext invocationContext, String url) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
        withContext(invocationContext, url);
        return getPage();
    }
}
