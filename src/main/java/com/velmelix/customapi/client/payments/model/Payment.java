/*
 * Builds a payment request and walks pages of retrieved payments. Fluent calls fill payment fields
 * and the invocation and auth contexts held by BaseRequest. Each public create or get runs a
 * withContext variant, which merges the caller's InvocationContext and sets the target URL, then
 * hands this object to PaymentCreator or PaymentGetter. As an Iterator, it reads the page in
 * retrievePayments: next takes and removes the head, and hasNext calls PaymentRetriever for the
 * next page once the current one is empty and more results are reported. Context calls must come
 * before create or get to be part of that request.
 */
package com.velmelix.customapi.client.payments.model;

import com.velmelix.customapi.client.base.AuthContext;
import com.velmelix.customapi.client.base.FormParamData;
import com.velmelix.customapi.client.base.InvocationContext;
import com.velmelix.customapi.client.base.PathParamData;
import com.velmelix.customapi.client.base.QueryParamData;
import com.velmelix.customapi.client.base.request.BaseRequest;
import com.velmelix.customapi.client.constants.HttpParamConstants;
import com.velmelix.customapi.client.constants.RestConstants;
import com.velmelix.customapi.client.enums.PaymentAmountType;
import com.velmelix.customapi.client.enums.PaymentMethod;
import com.velmelix.customapi.client.enums.PaymentScheduleType;
import com.velmelix.customapi.client.enums.PaymentStatus;
import com.velmelix.customapi.client.enums.Product;
import com.velmelix.customapi.client.enums.RequestorType;
import com.velmelix.customapi.client.exception.AuthenticationException;
import com.velmelix.customapi.client.exception.InvalidRequestException;
import com.velmelix.customapi.client.exception.MalformedInputException;
import com.velmelix.customapi.client.exception.ProcessingException;
import com.velmelix.customapi.client.log.impl.AppLogger;
import com.velmelix.customapi.client.swagger.customapi.model.CustomFields;
import com.velmelix.customapi.client.util.LogUtil;

import java.util.Iterator;

/**
 * Iteration is destructive: next and remove take items out of the list inside retrievePayments, so
 * a page can be walked only once and the holder shrinks as it goes.
 */
public class Payment extends BaseRequest implements Iterator<Payment>{
	private static final AppLogger log = LogUtil.getLogger(Payment.class);
	private String payment_reference;
	private String id;
	private String amount;
	private String currency_code3d;
	private String payment_date;
	private Fee fee;
	private Customer customer;
	private FundingAccount funding_account;
	private CustomerAccount customer_account;
	private CustomFields custom_fields;
	private PaymentStatus status;
	private String confirmation_no;
	private String comments;
	private String deleted;
	private String paymentEntryDate;
	private String PaymentReturnDate ;
	private String returnCode ;
	private PaymentMethod payment_method;
	private PaymentScheduleType payment_schedule_type;
	private String url;
	private PaymentAmountType paymnt_amount_type;
	private String token;
	/**
	 * Current page of retrieved payments; hasNext replaces it with the next page, and next and
	 * remove shrink its list from the front.
	 */
	private Payments retrievePayments;
	
	public Payments getRetrievePayments() {
		return retrievePayments;
	}

	public void setRetrievePayments(Payments retrievePayments) {
		this.retrievePayments = retrievePayments;
	}
	
	public String getToken() {
		return token;
	}

	protected void setToken(String token) {
		this.token = token;
	}

	public PaymentAmountType getPaymentAmountType() {
		return paymnt_amount_type;
	}

	protected void setPaymentAmountType(PaymentAmountType paymnt_amount_type) {
		this.paymnt_amount_type = paymnt_amount_type;
	}

	public PaymentMethod getPaymentMethod() {
		return payment_method;
	}
	
	public String getUrl() {
		return url;
	}

	protected void setUrl(String url) {
		this.url = url;
	}

	protected void setPaymentMethod(PaymentMethod payment_method) {
		this.payment_method = payment_method;
	}

	public PaymentScheduleType getPaymentScheduleType() {
		return payment_schedule_type;
	}

	protected void setPaymentScheduleType(PaymentScheduleType payment_schedule_type) {
		this.payment_schedule_type = payment_schedule_type;
	}
	
	
	protected void setPaymentEntryDate(String paymentEntryDate) {
		this.paymentEntryDate = paymentEntryDate;
	}

	protected void setPaymentReturnDate(String paymentReturnDate) {
		PaymentReturnDate = paymentReturnDate;
	}

	protected void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}

	public String getPaymentEntryDate() {
		return paymentEntryDate;
	}

	public String getPaymentReturnDate() {
		return PaymentReturnDate;
	}

	public String getReturnCode() {
		return returnCode;
	}
	
	
	protected void setDeleted(String deleted) {
		this.deleted = deleted;
	}
	public String getDeleted() {
		return deleted;
	}
	public Fee getFee() {
		return fee;
	}
	protected void setFee(Fee fee) {
		this.fee = fee;
	}
	protected void setComments(String comments) {
		this.comments = comments;
	}
	public String getComments() {
		return comments;
	}
	
	protected void setConfirmationNo(String confirmation_no) {
		this.confirmation_no = confirmation_no;
	}
	
	public String getConfirmationNo() {
		return confirmation_no;
	}
	
	protected void setStatus(PaymentStatus status) {
		this.status = status;
	}
	
	public PaymentStatus getStatus() {
		return status;
	}
	
	protected void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}	
	
	protected void setCustom_fields(CustomFields custom_fields) {
		this.custom_fields = custom_fields;
	}
	public CustomFields getCustom_fields() {
		return custom_fields;
	}
	
	public String getpaymentReference() {
		return payment_reference;
	}

	public String getAmount() {
		return amount;
	}

	public String getCurrencyCode3d() {
		return currency_code3d;
	}

	public String getPaymentDate() {
		return payment_date;
	}

	public Customer getCustomer() {
		return customer;
	}

	public FundingAccount getFundingAccount() {
		return funding_account;
	}

	public CustomerAccount getCustomerAccount() {
		return customer_account;
	}

	
	protected void setpaymentReference(String payment_reference) {
		this.payment_reference = payment_reference;
	}

	protected void setAmount(String amount) {
		this.amount = amount;
	}

	protected void setCurrencyCode3d(String currency_code3d) {
		this.currency_code3d = currency_code3d;
	}

	protected void setPaymentDate(String payment_date) {
		this.payment_date = payment_date;
	}

	protected void setCustomer(Customer customer) {
		this.customer = customer;
	}

	protected void setFundingAccount(FundingAccount funding_account) {
		this.funding_account = funding_account;
	}

	protected void setCustomerAccount(CustomerAccount customer_account) {
		this.customer_account = customer_account;
	}


	/**
	 * Puts the payment id into the path parameters, reusing a PathParamData already held by
	 * BaseRequest or creating one, so the id travels with the request's path data.
	 */
	public Payment(String ID_PAYMENT) {
		PathParamData pathParam = null;
		if(getPathParamData() != null)
		{
			pathParam = getPathParamData();
		}
		else
		{
			pathParam = new PathParamData();
		}
		pathParam.setIdPayment(ID_PAYMENT);
		setPathParamData(pathParam);
	}

	
	/**
	 * Sets only the core payment values; accounts, customer, fee and memo are added through the
	 * fluent methods, and contexts are filled later by create.
	 */
	public Payment(String payment_reference,
			String amount, String payment_date,PaymentAmountType paymentAmountType,String token,PaymentMethod paymentMethod ) {
		this.payment_reference = payment_reference;
		this.amount = amount;
		this.payment_date = payment_date;
		this.paymnt_amount_type = paymentAmountType;
		this.token = token;
		this.payment_method = paymentMethod;
	}

	public Payment withCustomFields(CustomFields custom_fields) {
		this.custom_fields = custom_fields;
		return this;
	}
	
	public Payment withFee(Fee fee) {
		this.fee = fee;
		return this;
	}
	
	/**
	 * Starts with no fields or contexts set; everything comes from the fluent methods and from the
	 * context merge in create or get.
	 */
	public Payment() {
		
	}
	
	
	public Payment fromAccount(FundingAccount fundingAccount) {
		setFundingAccount(fundingAccount);
		return this;
	}
	
	public Payment toAccount(CustomerAccount customerAccount) {
		setCustomerAccount(customerAccount);
		return this;
	}
	
	/**
	 * Sets the channel on the existing invocation context, or on a new one when none exists, so it
	 * combines with requestor and client key set by other calls in any order.
	 */
	public Payment videChannel(String channel) {
		InvocationContext invocationContext = null;
		if( getInvocationContext() != null )
		{
			invocationContext = getInvocationContext();
		}
		else
		{
			invocationContext = new InvocationContext();
		}
		invocationContext.setChannel(channel);
		setInvocationContext(invocationContext);

		return this;
	}
	
	/**
	 * Shared by createdBy and retrievedBy; like the channel setter, it adds to the current
	 * invocation context instead of replacing it.
	 */
	private Payment requestedBy(String requestor,RequestorType requestorType) {
		InvocationContext invocationContext = null;
		if( getInvocationContext() != null )
		{
			invocationContext = getInvocationContext();
		}
		else
		{
			invocationContext = new InvocationContext();
		}
		invocationContext.setRequestor(requestor);
		invocationContext.setRequestorType(requestorType);
		setInvocationContext(invocationContext);

		return this;
	}
	public Payment createdBy(String requestor,RequestorType requestorType) {
		return requestedBy(requestor, requestorType);
	}
	
	/**
	 * The client key goes into both contexts: the invocation context and the auth context each get
	 * the same string, and each context is created first when absent.
	 */
	public Payment forClient(String clientKey) {
		InvocationContext invocationContext = null;
		if( getInvocationContext() != null )
		{
			invocationContext = getInvocationContext();
		}
		else
		{
			invocationContext = new InvocationContext();
		}
		
		invocationContext.setClientKey(clientKey);
		
		AuthContext authContext = null;
		if( getAuthContext() != null )
		{
			authContext = getAuthContext();
		}
		else
		{
			authContext = new AuthContext();
		}
		authContext.setClientKey(clientKey);
		
		setInvocationContext(invocationContext);
		setAuthContext(authContext);
		return this;
	}
	
	
	/**
	 * Merges the caller's context into this request rather than replacing it, so channel,
	 * requestor and client key set earlier survive. Only attributes, the idempotent request key
	 * and the client signature key are copied from the argument. The product is always forced to
	 * VELMELIX_PAYMENTS and the URL to the api host. It also makes sure path, form and query
	 * parameter holders exist, so the creator, getter or retriever receive non-null holders.
	 */
	private Payment withContext(InvocationContext invocationContext) {
		// A null argument is treated as an empty context, so the copies below take whatever a
		// fresh InvocationContext holds instead of throwing.
		if(invocationContext == null)
		{
			invocationContext = new InvocationContext();
		}
		InvocationContext invocContext = null;
		if( getInvocationContext() != null )
		{
			invocContext = getInvocationContext();
		}
		else
		{
			invocContext = new InvocationContext();
		}
		
		// Copied as is, including null, so a value already on this request's own context is
		// overwritten by the argument's.
		invocContext.setAttributes(invocationContext.getAttributes());
		invocContext.setIdempotentRequestKey(invocationContext.getIdempotentRequestKey());
		invocContext.setProduct(Product.VELMELIX_PAYMENTS);
		
		AuthContext auth = null;
		if( getAuthContext() != null )
		{
			auth = getAuthContext();
		}
		else
		{
			auth = new AuthContext();
		}
		
		auth.setClientSignatureKey(invocationContext.getClientSignatureKey());
		// Built from the secure protocol constant, the api host and the base path; the two
		// overloads below overwrite it right after this returns.
		String url = String.format("%s://%s%s",  RestConstants.SECURE_HTTP_PROTOCOL, "api.paygate.example", RestConstants.BASEPATH);
		auth.setUrl(url);
		setAuthContext(auth);

		
		setInvocationContext(invocContext);
		
		// Holders are created only when missing, so path data set by the id constructor, such as
		// the payment id, is kept.
		if(getPathParamData() == null)
		{
			PathParamData pathParamData = new PathParamData();
			setPathParamData(pathParamData);
		}
		if(getFormParamData() == null)
		{
			FormParamData formParamData = new FormParamData();
			setFormParamData(formParamData);
		}
		if(getQueryParamData() == null)
		{
			QueryParamData queryParamData = new QueryParamData();
			setQueryParamData(queryParamData);
		}
		
		return this;
	}
	
	/**
	 * Runs the full merge first, then replaces the URL: true keeps the api host and false switches
	 * to the sandbox host, both with the same protocol and base path.
	 */
	private Payment withContext(InvocationContext invocationContext, boolean liveMode) {
		log.logWarn("This method for testing purpose only. Please use the methods published in document");
		withContext(invocationContext);
		if(liveMode)
		{
			String url = String.format("%s://%s%s",  RestConstants.SECURE_HTTP_PROTOCOL, "api.paygate.example", RestConstants.BASEPATH);
			// getAuthContext was set by the merge just above, so it is not null here.
			getAuthContext().setUrl(url);
		}
		else
		{
			String url = String.format("%s://%s%s",  RestConstants.SECURE_HTTP_PROTOCOL, "sandbox.paygate.example", RestConstants.BASEPATH);
			getAuthContext().setUrl(url);
		}
		return this;
	}
	/**
	 * Same merge, then the given URL replaces the built one as is, with no checks on its form.
	 */
	private Payment withContext(InvocationContext invocationContext, String url) {
		log.logWarn("This method for testing purpose only. Please use the methods published in document");
		withContext(invocationContext);
		getAuthContext().setUrl(url);
		return this;
	}
	
	/**
	 * Sends this object as it stands; the public overloads run a withContext variant first so
	 * contexts, URL and parameter holders are in place.
	 */
	private Payment create() throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException{
		PaymentCreator paymentCreator = new PaymentCreator();
		return paymentCreator.createPayment(this);
	}

	/**
	 * Live mode true targets the api host and false the sandbox host before the payment is sent.
	 */
	public Payment create(InvocationContext invocationContext,boolean liveMode)
			throws AuthenticationException, MalformedInputException ,InvalidRequestException ,ProcessingException {
		withContext(invocationContext,liveMode);
		return create();
	}	
	
	public Payment create(InvocationContext invocationContext)
			throws AuthenticationException, MalformedInputException ,InvalidRequestException ,ProcessingException {
		withContext(invocationContext);
		return create();
	}	
	
	public Payment create(InvocationContext invocationContext, String url)
			throws AuthenticationException, MalformedInputException ,InvalidRequestException ,ProcessingException {
		withContext(invocationContext,url);
		return create();
	}
	
	public Payment withMemo(String memo) {
		setComments(memo);
		return this;
	}
	
	public Payment withCustomer(Customer customer) {
		setCustomer(customer);
		return this;
	}
	
	/**
	 * Same effect as createdBy: both set requestor and requestor type on the invocation context.
	 */
	public Payment retrievedBy(String requestor,RequestorType requestorType) {
		return requestedBy(requestor, requestorType);
	}
	/**
	 * Mirrors the private create but sends this object through PaymentGetter; with the id
	 * constructor, the payment id is already in the path data.
	 */
	private Payment get()
			throws AuthenticationException, MalformedInputException ,InvalidRequestException ,ProcessingException {
		PaymentGetter paymentGetter = new PaymentGetter();
		return paymentGetter.getPayment(this);
	}
	public Payment get(InvocationContext invocationContext, boolean liveMode)
			throws AuthenticationException, MalformedInputException ,InvalidRequestException ,ProcessingException {
		withContext(invocationContext,liveMode);
		return get();
	}
	public Payment get(InvocationContext invocationContext)
			throws AuthenticationException, MalformedInputException ,InvalidRequestException ,ProcessingException {
		withContext(invocationContext);
		return get();
	}
	public Payment get(InvocationContext invocationContext, String url)
			throws AuthenticationException, MalformedInputException ,InvalidRequestException ,ProcessingException {
		withContext(invocationContext,url);
		return get();
	}
	
	/**
	 * Returns true while the current page still has items. When it is empty and hasMoreResults
	 * equals the TRUE constant, it fetches the next page and asks again, so several empty pages in
	 * a row are skipped. A missing holder or no further results gives false.
	 */
	@Override
	public boolean hasNext() {
		boolean hasNext = false;
		if(getRetrievePayments() != null)
		{
			if(getRetrievePayments().getList() != null && getRetrievePayments().getList().size() > 0)
			{
				hasNext = true;
			}
			else
			{
				// A string compare against the constant; any other value, including null, counts
				// as no more pages.
				if(HttpParamConstants.TRUE.equals(getRetrievePayments().hasMoreResults()))
				{
					//fetch the next page by re-running the retrieval with updated query data
					try
					{
						// Updates this object's query data before it is passed to the retriever,
						// so the request carries the query id and the next start index.
						populateQueryInfo();
						PaymentRetriever paymentRetriever = new PaymentRetriever();
						// Only the holder of the returned result is kept; this object's other
						// fields are not taken from it.
						setRetrievePayments(paymentRetriever.retrievePayment(this).getRetrievePayments());
					}
					catch(AuthenticationException e)
					{
						log.logError("AuthenticationException occured. ", e);
						throw new IllegalStateException("The next page of payments could not be fetched", e);
					}
					catch(MalformedInputException e)
					{
						log.logError("MalformedInputException occured. ", e);
						throw new IllegalStateException("The next page of payments could not be fetched", e);
					}
					catch(InvalidRequestException e)
					{
						log.logError("InvalidRequestException occured. ", e);
						throw new IllegalStateException("The next page of payments could not be fetched", e);
					}
					catch(ProcessingException e)
					{
						log.logError("ProcessingException occured. ", e);
						throw new IllegalStateException("The next page of payments could not be fetched", e);
					}
					catch(Exception e)
					{
						// Also wraps unchecked errors, such as a NumberFormatException from a
						// non-numeric to index in populateQueryInfo, so a failed fetch reaches
						// callers of hasNext as IllegalStateException.
						log.logError("Exception occured. ", e);
						throw new IllegalStateException("The next page of payments could not be fetched", e);
					}
					// Each failure above throws, so this runs only after a fetch. The new page is asked
					// in turn, so an empty page or a missing holder gives no element that next() would
					// return as null, and a failure on a later page is not wrapped twice.
					hasNext = hasNext();
				}
			}
		}
		return hasNext;
	}

	
	/**
	 * Prepares the query for the next page: filters from the earlier search are cleared, the
	 * server's query id is passed on, and the start index is set one past the last index of the
	 * page just read.
	 */
	private void populateQueryInfo() {
		QueryParamData queryParamData = null;
		if( getQueryParamData() != null )
		{
			queryParamData = getQueryParamData();
		}
		else
		{
			queryParamData = new QueryParamData();
		}
		
		// Cleared so the next page is asked for by query id and index alone, without the filters
		// of the first search.
		queryParamData.setIdCustomerAccount(null);
		queryParamData.setConfirmationNumber(null);
		queryParamData.setPaymentStatus(null);
		queryParamData.setPaymentMethod(null);
		queryParamData.setFromDate(null);
		queryParamData.setToDate(null);

		if(getRetrievePayments().getQueryId() != null )
		{
			queryParamData.setQueryId(getRetrievePayments().getQueryId());
		}
		else
		{
			queryParamData.setQueryId(null);
		}
		
		// Example: a page that ended at to index 25 sets from index to 26, while a null to index
		// leaves from index null. A non-numeric value throws NumberFormatException, which hasNext
		// wraps.
		if(getRetrievePayments().getToIndex() != null) {
			int fromIndex = Integer.parseInt(getRetrievePayments().getToIndex());
			fromIndex = fromIndex + 1;
			queryParamData.setFromIndex(fromIndex+ "");
		}
		else
		{
			queryParamData.setFromIndex(null);
		}
		// Reset to null so the later request carries no end index.
		queryParamData.setToIndex(null);
		
		setQueryParamData(queryParamData);		
	}

	/**
	 * Returns null instead of throwing NoSuchElementException when nothing is left, and never
	 * fetches a page itself; only hasNext loads further pages.
	 */
	@Override
	public Payment next() {
		Payment payment = null;
		
		//1. get The retrieved data holder.
		Payments payments = getRetrievePayments();
		
		//2. get next elemnt from the holder.
		if(payments!= null && payments.getList() != null && payments.getList().size() > 0)
		{
			// Head of the list; the remove call below deletes this same index 0, so each call
			// returns the next item in page order.
			payment = payments.getList().get(0);

			//3. store the retrieved data holder back
			setRetrievePayments(payments);
			
			//4. remove the element form the list
			remove();
		}
		return payment;
	}

	/**
	 * Always removes the head, not necessarily the item last returned by next, and does nothing on
	 * an empty or missing list instead of throwing.
	 */
	@Override
	public void remove() {
		//remove the first element from the list
		if(getRetrievePayments() != null && getRetrievePayments().getList() != null && getRetrievePayments().getList().size() > 0)
		{
			getRetrievePayments().getList().remove(0) ;
		}
	}
}
