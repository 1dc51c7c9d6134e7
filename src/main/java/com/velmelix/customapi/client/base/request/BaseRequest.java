package com.velmelix.customapi.client.base.request;

import com.velmelix.customapi.client.base.AuthContext;
import com.velmelix.customapi.client.base.FormParamData;
import com.velmelix.customapi.client.base.InvocationContext;
import com.velmelix.customapi.client.base.PathParamData;
import com.velmelix.customapi.client.base.QueryParamData;

/**
 * 
 *<p> This Class holds the common data of a request</p>
 * 
 */
public class BaseRequest {
	
	/**
	 * <p>
	 * This variable is to hold the data of invocation context</p>
	 */
	public InvocationContext invocationContext;
	
	/**
	 * <p>
	 * This variable is to hold the clientKey, clientSignaturekey and URL
	 * </p>
	 */
	public AuthContext authContext;
	
	/**
	 * <p>
	 * This variable is to hold the Path param details</p>
	 */
	public PathParamData pathParamData;
	
	/**
	 * <p>
	 * This variable is to hold the Query param details</p>
	 */
	public QueryParamData queryParamData;
	
	/**
	 * <p>
	 * This variable is to hold the Form param details</p>
	 */
	public FormParamData formParamData;

	/**
	 * @return the invocationContext
	 */
	public InvocationContext getInvocationContext() {
		// The fields are public, so callers may skip these accessors; both reach the same field,
		// and every field is null until assigned.
		return invocationContext;
	}

	/**
	 * @param invocationContext the invocationContext to set
	 */
	public void setInvocationContext(InvocationContext invocationContext) {
		this.invocationContext = invocationContext;
	}

	/**
	 * @return the authContext
	 */
	public AuthContext getAuthContext() {
		return authContext;
	}

	/**
	 * @param authContext the authContext to set
	 */
	public void setAuthContext(AuthContext authContext) {
		// authContext and invocationContext each carry a client key and signature key; nothing in
		// this class checks that they agree.
		this.authContext = authContext;
	}

	/**
	 * @return the pathParamData
	 */
	public PathParamData getPathParamData() {
		return pathParamData;
	}

	/**
	 * @param pathParamData the pathParamData to set
	 */
	public void setPathParamData(PathParamData pathParamData) {
		// Path, query and form data are separate objects; both PathParamData and FormParamData
		// hold an idCustomer, set independently.
		this.pathParamData = pathParamData;
	}

	/**
	 * @return the queryParamData
	 */
	public QueryParamData getQueryParamData() {
		return queryParamData;
	}

	/**
	 * @param queryParamData the queryParamData to set
	 */
	public void setQueryParamData(QueryParamData queryParamData) {
		this.queryParamData = queryParamData;
	}

	/**
	 * @return the formParamData
	 */
	public FormParamData getFormParamData() {
		return formParamData;
	}

	/**
	 * @param formParamData the formParamData to set
	 */
	public void setFormParamData(FormParamData formParamData) {
		this.formParamData = formParamData;
	}
	
	
}
