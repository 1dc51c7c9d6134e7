/*
 * Converts between JSON text and Java objects with a Gson instance that has adapters for Date,
 * joda DateTime and LocalDate, and on the strict path also logs each parsed response with
 * sensitive fields masked. deserialize first produces the typed result, then separately hands a
 * tree of the same body to maskProperties. maskProperties walks the nested shapes it knows
 * (customer and account objects, account and payment collections, and a top-level list) and calls
 * maskResponse on each object it reaches. maskResponse edits objects in place, using
 * maskSensitiveInformation to replace the account_number, ssn, card_cvv_number and expiry_date
 * values. The ApiClient passed to the constructor chooses lenient or strict parsing and supplies
 * the date fallback when parsing fails.
 */
package com.velmelix.customapi.client.swagger;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.velmelix.customapi.client.log.impl.AppLogger;
import com.velmelix.customapi.client.util.LogUtil;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class JSON {
	
	/**
	 * Static logger shared by all instances: deserialize writes the masked response at debug level
	 * and masking failures at error level.
	 */
	private static final AppLogger log=LogUtil.getLogger(JSON.class);
	
    /**
     * Consulted on each deserialize call, for the lenient flag and for parseDateOrDatetime when a
     * body fails to parse as a Date.
     */
    private ApiClient apiClient;
    /**
     * Built in the constructor and shared by every serialize and deserialize call; setGson
     * replaces it wholesale, so the date adapters registered there apply afterwards only if the
     * replacement registers them too.
     */
    private Gson gson;
    
    public JSON(ApiClient apiClient) {
        this.apiClient = apiClient;
        // disableHtmlEscaping keeps characters such as < > & and = literal in serialized output
        // instead of writing them as Unicode escapes.
        gson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new DateAdapter(apiClient))
            .registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter())
            .registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter())
            .disableHtmlEscaping()
            .create();
    }
    
    public Gson getGson() {
        return gson;
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }

    /**
     * Serialize the given Java object into JSON string.
     */
    public String serialize(Object obj) {
        // Date, DateTime and LocalDate values go through the adapters registered in the
        // constructor; other types use Gson's default reflection.
        return gson.toJson(obj);
    }

    /**
     * Deserialize the given JSON string to Java object.
     *
     * @param body The JSON string
     * @param returnType The type to deserialize into
     * @return The deserialized Java object
     */
    @SuppressWarnings("unchecked")
    public <T> T deserialize(String body, Type returnType) {
    	// Result holder, assigned by whichever parsing branch runs.
    	T t=null;
        try {
            // Lenient mode accepts input that strict JSON rejects, such as unquoted names, and
            // skips the masked debug log entirely.
            if (apiClient.isLenientOnJson()) {
            	 // Logs the runtime class of the Type object itself, for example java.lang.Class
            	 // when a plain class is passed.
            	 log.logInfo(returnType.getClass()+"");
                 JsonReader jsonReader = new JsonReader(new StringReader(body));
                 // Leniency is set on this reader only, so it lasts for this call and leaves the
                 // shared Gson unchanged.
                 jsonReader.setLenient(true);
                 t = (T) gson.fromJson(jsonReader, returnType);
             } else {
                 // A malformed body throws JsonParseException here, before the logging block, so
                 // no masked log is written for it.
                 t = (T) gson.fromJson(body, returnType);
                 // The body is parsed a second time, into a tree, only so it can be masked for the
                 // debug log. The result t has already been produced above.
                 JsonParser parser=new JsonParser();
                 // Any exception from that parse or from masking, such as an IllegalStateException
                 // for a body that is not a JSON object, a ClassCastException on an unexpected shape
                 // or a too-long field, is logged here and never stops the deserialized value from
                 // being returned.
                 try{
                	 // getAsJsonObject throws IllegalStateException when the top level is an array
                	 // or a primitive, so such bodies show up only as the error logged below.
                	 JsonObject obj = parser.parse(body).getAsJsonObject();  	
                	 log.logDebug("Response body: "+maskProperties(obj));
                 }catch(Exception e){
                	 log.logError("Not able to print the response because we got an exception while masking: ",e);
                 }

             }
			// Reached only when parsing succeeded; any failure in the logging block has already
			// been absorbed.
			return t;
        } catch (JsonParseException e) {
            // The catch covers both parsing branches. A String target gets the raw body back
            // unchanged, a Date target is passed to apiClient.parseDateOrDatetime, and any other
            // target rethrows the original exception to the caller.
            if(returnType.equals(String.class))
                return (T) body;
            else if (returnType.equals(Date.class))
                return (T) apiClient.parseDateOrDatetime(body);
            else throw(e);
        }
    }
    
   
     /**
      * Returns the input object's JSON text after masking sensitive values at the top level and
      * inside the nested shapes handled below; the input is modified, not copied. Where an object
      * is expected, a primitive or array throws ClassCastException or IllegalStateException, which
      * deserialize catches and logs.
      */
     public static String maskProperties(JsonObject obj) throws Exception{
    	
    	  // Collects masked pieces as they are found, but is replaced by the masked input at the
    	  // end, so what gets logged depends on maskResponse having edited each nested object
    	  // inside obj.
    	  JsonObject finalObj = new JsonObject();
    	// An absent key gives null and an explicit JSON null gives JsonNull; this check and the
    	// similar ones below skip both.
    	if(obj.get("customer")!=null && !(obj.get("customer") instanceof JsonNull)){
     		// maskResponse changes this same object, so the customer stored inside obj is masked
     		// as well.
     		JsonObject finalCustomer = maskResponse((JsonObject) obj.get("customer"));
     		finalObj.add("customer", finalCustomer);
     	}
     	if(obj.get("funding_account")!=null && !(obj.get("funding_account") instanceof JsonNull)){
     		JsonObject finalfundacct = maskResponse((JsonObject) obj.get("funding_account"));
     		finalObj.add("funding_account", finalfundacct);
     	}
     	if(obj.get("customer_account")!=null && !(obj.get("customer_account") instanceof JsonNull)){
     		JsonObject finalcustacct = maskResponse((JsonObject) obj.get("customer_account"));
     		finalObj.add("customer_account", finalcustacct);
     	}
     	   	
    	// customer_accounts comes in two shapes: an object wrapping a list and a url, or a bare
    	// array of accounts.
    	if(obj.get("customer_accounts")!=null && !(obj.get("customer_accounts") instanceof JsonNull)){
    	if(obj.get("customer_accounts") instanceof JsonObject){
    		JsonObject custAccountObject = obj.getAsJsonObject("customer_accounts");
    		JsonObject finalCustAcctObject = new JsonObject();
    		// Null when the wrapper has no list key, in which case no account is masked.
    		JsonArray arrayList = custAccountObject.getAsJsonArray("list");
    		JsonArray newArrayList = new JsonArray();
    		if(arrayList != null){
    			for(JsonElement chldObj : arrayList){
    				JsonObject ob = (JsonObject) chldObj;
    				ob =  maskResponse(ob);
     				newArrayList.add(ob);
    			}
    		}
    		JsonElement url = custAccountObject.get("url");
    		// The original array is stored here; its items are the same objects just masked in
    		// place, so the stored list shows masked values.
    		finalCustAcctObject.add("list",arrayList);
    		finalCustAcctObject.add("url", url);
    		finalObj.add("customer_accounts", finalCustAcctObject);
    	}else if(obj.get("customer_accounts") instanceof JsonArray){
    		JsonArray arrayList = obj.getAsJsonArray("customer_accounts");
    		JsonArray newArrayList = new JsonArray();
    		JsonObject finalCustAcctObject= new JsonObject();
    		if(arrayList != null){
    			for(JsonElement chldObj : arrayList){
    				JsonObject ob = (JsonObject) chldObj;
    				ob =  maskResponse(ob);
     				newArrayList.add(ob);
    			}
    		}
    		JsonElement url = obj.get("url");
    		finalCustAcctObject.add("list",arrayList);
    		finalCustAcctObject.add("url", url);
    		finalObj.add("customer_accounts", finalCustAcctObject);
    		
    	}
    	}
     	// Same two shapes and the same handling as customer_accounts above, applied to funding
     	// accounts.
     	if(obj.get("funding_accounts")!=null && !(obj.get("funding_accounts") instanceof JsonNull)){
     	if(obj.get("funding_accounts") instanceof JsonObject){
    		JsonObject fundAcctObject = obj.getAsJsonObject("funding_accounts");
    		JsonObject finalfundAcctObject = new JsonObject();
    		JsonArray arrayList = fundAcctObject.getAsJsonArray("list");
    		JsonArray newArrayList = new JsonArray();
    		if(arrayList != null){
    			for(JsonElement chldObj : arrayList){
    				JsonObject ob = (JsonObject) chldObj;
    				ob =maskResponse(ob);
     				newArrayList.add(ob);
    			}
    		}
    		JsonElement url = fundAcctObject.get("url");
    		finalfundAcctObject.add("list",arrayList);
    		finalfundAcctObject.add("url", url);
    		finalObj.add("funding_accounts", finalfundAcctObject);
    	}else if(obj.get("funding_accounts") instanceof JsonArray){
    		JsonObject finalfundAcctObject = new JsonObject();
    		JsonArray arrayList = obj.getAsJsonArray("funding_accounts");
    		JsonArray newArrayList = new JsonArray();
    		if(arrayList != null){
    			for(JsonElement chldObj : arrayList){
    				JsonObject ob = (JsonObject) chldObj;
    				ob =  maskResponse(ob);
     				newArrayList.add(ob);
    			}
    		}
    		JsonElement url = obj.get("url");
    		finalfundAcctObject.add("list",arrayList);
    		finalfundAcctObject.add("url", url);
    		finalObj.add("funding_accounts", finalfundAcctObject);
    		
    	}
     	}
     	// payments must be an object here; getAsJsonObject throws ClassCastException if it is an
     	// array.
     	if(obj.get("payments")!=null && !(obj.get("payments") instanceof JsonNull)){
     		JsonObject payment = obj.getAsJsonObject("payments");
     		JsonObject finalpaymentObject = new JsonObject();
     		
     		JsonElement paymentList=payment.get("list");
     		// Only an explicit JSON null is skipped; a missing list passes this check,
     		// getAsJsonArray then returns null, and the payments copy gets an empty list.
     		if(!(paymentList instanceof JsonNull)){
     			JsonArray arrayList = payment.getAsJsonArray("list");
     			JsonArray newArrayList = new JsonArray();
     			if(arrayList != null){
     				for(JsonElement chldObj : arrayList){
     					JsonObject ob =  (JsonObject) chldObj;
     					ob =  maskResponse(ob);
     					// A list item may lack any of these nested objects, so each one is masked only when present.
     					JsonObject fundObj = chldObj.getAsJsonObject().getAsJsonObject("funding_account");
     					if(fundObj != null){
     						fundObj =  maskResponse(fundObj);
     						ob.remove("funding_account");
     						ob.add("funding_account", fundObj);
     					}
     					JsonObject custObj = chldObj.getAsJsonObject().getAsJsonObject("customer_account");
     					if(custObj != null){
     						custObj =  maskResponse(custObj);
     						ob.remove("customer_account");
     						ob.add("customer_account", custObj);
     					}
     					JsonObject customer = chldObj.getAsJsonObject().getAsJsonObject("customer");
     					if(customer != null){
     						customer = maskResponse(customer);
     						ob.remove("customer");
     						ob.add("customer", customer);
     					}
     					newArrayList.add(ob);
     				}
     			}
     			// Holds the same item objects, now masked, in their original order.
     			finalpaymentObject.add("list", newArrayList);
     		}
    		// Paging fields are copied unchanged; a missing one is added as a JSON null, because
    		// JsonObject.add stores JsonNull for a null value.
    		JsonElement url = payment.get("url");
    		JsonElement total_results_count = payment.get("total_results_count");
    		JsonElement has_more_results = payment.get("has_more_results");
    		JsonElement fromIndex = payment.get("from_index");
    		JsonElement toIndex = payment.get("to_index");
    		finalpaymentObject.add("url",url);
    		finalpaymentObject.add("total_results_count",  total_results_count);
    		finalpaymentObject.add("has_more_results",  has_more_results);
    		finalpaymentObject.add("from_index",  fromIndex);
    		finalpaymentObject.add("to_index",  toIndex);
    		finalObj.add("payments", finalpaymentObject);
     	}
		// A top-level list, such as a page of results, is walked item by item. Each item is masked
		// together with its nested customer and account objects and with the lists inside its
		// payments, customer_accounts and funding_accounts wrappers.
		if(obj.get("list")!=null && !(obj.get("list") instanceof JsonNull)){
     		
    		JsonArray arrayList = obj.getAsJsonArray("list");
    		JsonArray newArrayList = new JsonArray();
    		if(arrayList != null){
    			for(JsonElement chldObj : arrayList){
    				JsonObject fundObj;
     				JsonObject ob =  (JsonObject) chldObj;
     				ob = maskResponse(ob);
     				// Removing and re-adding the same key moves it to the end of the item's member
     				// order, so nested objects appear last in the logged text.
     				if(chldObj.getAsJsonObject().getAsJsonObject("funding_account")!= null){
     					fundObj = chldObj.getAsJsonObject().getAsJsonObject("funding_account");
     					fundObj = maskResponse(fundObj);
     					ob.remove("funding_account");
     					ob.add("funding_account", fundObj);
     				}
     				JsonObject custObj;
     				if(chldObj.getAsJsonObject().getAsJsonObject("customer_account")!=null){
     					custObj = chldObj.getAsJsonObject().getAsJsonObject("customer_account");
     					custObj = maskResponse(custObj);
     					ob.remove("customer_account");
     					ob.add("customer_account", custObj);
     				}
     				JsonObject customer;
     				if(chldObj.getAsJsonObject().getAsJsonObject("customer")!=null){
     					customer = chldObj.getAsJsonObject().getAsJsonObject("customer");
     					customer = maskResponse(customer);
     					ob.remove("customer");
     					ob.add("customer", customer);
     				}
     				JsonObject payments;
    				// Payments inside a list item are treated like top-level payments: every entry
    				// is masked together with its three nested objects.
    				if(chldObj.getAsJsonObject().getAsJsonObject("payments")!=null){
    					JsonArray paymentsArrayList=new JsonArray();
    					payments = chldObj.getAsJsonObject().getAsJsonObject("payments");
    					JsonElement paymentList = payments.get("list");
    					// Unlike the top-level payments check, a missing list key is also skipped
    					// here, leaving the payments object as it was.
    					if(payments.get("list")!=null && !(paymentList instanceof JsonNull)){
    						JsonArray paymentsList = payments.getAsJsonArray("list");
    						
    						if(paymentsList != null){
    							for(JsonElement chldPayments : paymentsList){
    								JsonObject pymntObj =  chldPayments.getAsJsonObject();
    								pymntObj =  maskResponse(pymntObj);
    								if(pymntObj.getAsJsonObject("funding_account")!= null){
    									fundObj = pymntObj.getAsJsonObject("funding_account");
    									fundObj = maskResponse(fundObj);
    									pymntObj.remove("funding_account");
    									pymntObj.add("funding_account", fundObj);
    								}
    								if(pymntObj.getAsJsonObject("customer_account")!=null){
    									custObj = pymntObj.getAsJsonObject("customer_account");
    									custObj = maskResponse(custObj);
    									pymntObj.remove("customer_account");
    									pymntObj.add("customer_account", custObj);
    								}
    								if(pymntObj.getAsJsonObject("customer")!=null){
    									customer = pymntObj.getAsJsonObject("customer");
    									customer = maskResponse(customer);
    									pymntObj.remove("customer");
    									pymntObj.add("customer", customer);
    								}
    								paymentsArrayList.add(pymntObj);
    							}
    						}
    						// Swaps in a new array holding the same masked objects; payments is
    						// the live object inside the item, so the item itself changes.
    						payments.remove("list");
    						payments.add("list", paymentsArrayList);
    					}
     				}
     				JsonObject customerAccounts;
     				// Only a wrapper object is handled at this level, and an array here makes
     				// getAsJsonObject throw ClassCastException; items in its list are masked
     				// without looking at their nested objects.
     				if(chldObj.getAsJsonObject().getAsJsonObject("customer_accounts")!=null){
    					JsonArray customerAccountsArrayList=new JsonArray();
    					customerAccounts = chldObj.getAsJsonObject().getAsJsonObject("customer_accounts");
    					JsonElement customerAccountList = customerAccounts.get("list");
    					if(customerAccounts.get("list")!=null && !(customerAccountList instanceof JsonNull)){
    						JsonArray customerAccountsList = customerAccounts.getAsJsonArray("list");
    						
    						if(customerAccountsList != null){
    							for(JsonElement chldCustAcct : customerAccountsList){
    								JsonObject custAcctObj =  chldCustAcct.getAsJsonObject();
    								custAcctObj =  maskResponse(custAcctObj);
    								customerAccountsArrayList.add(custAcctObj);
    							}
    						}
    						customerAccounts.remove("list");
    						customerAccounts.add("list", customerAccountsArrayList);
    					}
     			}
     				JsonObject fundingAccounts;
     				// Mirrors the customer_accounts step above for funding_accounts wrappers.
     				if(chldObj.getAsJsonObject().getAsJsonObject("funding_accounts")!=null){
    					JsonArray fundAccountsArrayList=new JsonArray();
    					fundingAccounts = chldObj.getAsJsonObject().getAsJsonObject("funding_accounts");
    					JsonElement fundAccountList = fundingAccounts.get("list");
    					if(fundingAccounts.get("list")!=null && !(fundAccountList instanceof JsonNull)){
    						JsonArray fundAccountsList = fundingAccounts.getAsJsonArray("list");
    							
    						if(fundAccountsList != null){
    							for(JsonElement chldFundAccts : fundAccountsList){
    								JsonObject fundAcctObj =  chldFundAccts.getAsJsonObject();
    								fundAcctObj =  maskResponse(fundAcctObj);
    								fundAccountsArrayList.add(fundAcctObj);
    							}
    						}
    						fundingAccounts.remove("list");
    						fundingAccounts.add("list", fundAccountsArrayList);
    					}
     			}
     				newArrayList.add(ob);
    			}
    		}
     		finalObj.remove("list");
     		finalObj.add("list", newArrayList);
     	}
    	
    	// nested objects were masked in place, so the result is the input object with its top level masked too
    	finalObj =  maskResponse(obj);
		return finalObj.toString();
    }
    
    
    /**
     * Masks up to four fixed keys directly on obj and returns the same instance, which is what
     * lets callers rely on in-place changes. Absent keys are left alone, and each present value
     * becomes a JSON string whatever type it had before.
     */
    private static JsonObject maskResponse(JsonObject obj){
    	String quotedValue;
    	String maskedField;
		if(obj.get("account_number")!=null){
	    	// toString gives the JSON text, so a string value keeps its surrounding quotes, which
	    	// the next line strips: "123456789" becomes 123456789. A number such as 123456789 has
	    	// no quotes, so stripping drops its first and last digits and leaves 2345678; a JSON
	    	// null becomes ul and masks to XXXX.
	    	quotedValue = obj.get("account_number").toString();
	    	String field = quotedValue.substring(1, quotedValue.length()-1);
	    	// Keeps the last four characters, so 123456789 becomes xxxxx6789.
	    	maskedField = maskSensitiveInformation(field,4);
	    	obj.remove("account_number");
	    	obj.addProperty("account_number", maskedField);
    	}
    	if(obj.get("ssn")!=null){
	    	quotedValue = obj.get("ssn").toString();
	    	String field = quotedValue.substring(1, quotedValue.length()-1);
	    	// No characters stay visible: an 11-character value such as 111-22-3333 becomes 11 x
	    	// characters, so only its length shows.
	    	maskedField = maskSensitiveInformation(field,0);
    		obj.remove("ssn");
    		obj.addProperty("ssn", maskedField);
    	}
    	if(obj.get("card_cvv_number")!=null){
	    	quotedValue = obj.get("card_cvv_number").toString();
	    	String field = quotedValue.substring(1, quotedValue.length()-1);
	    	maskedField = maskSensitiveInformation(field,0);
			obj.remove("card_cvv_number");
			obj.addProperty("card_cvv_number", maskedField);
    	}
    	if(obj.get("expiry_date")!=null){
	    	quotedValue = obj.get("expiry_date").toString();
	    	String field = quotedValue.substring(1, quotedValue.length()-1);
	    	maskedField = maskSensitiveInformation(field,0);
			obj.remove("expiry_date");
			obj.addProperty("expiry_date", maskedField);
    	}
	    return obj;
    }
    
    
    /**
     * Values longer than five characters keep their length, with all but the last unmaskDigits
     * characters replaced by lowercase x. Shorter values all become XXXX, which hides their
     * length. unmaskDigits must not exceed the field length.
     */
    private static String maskSensitiveInformation(String field, int unmaskDigits){
        String maskedData = null;
        if(field.length() > 5){
            // The prefix is cut from a fixed run of x characters, so a value whose masked part is
            // longer than that run throws StringIndexOutOfBoundsException, which reaches the catch
            // in deserialize.
            maskedData = "xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx".substring(0, field.length() - unmaskDigits)
                                        + field.substring(field.length() - unmaskDigits);
         }
        else{
            // For example, a three-character value such as 123 and a five-character value such as
            // 12345 both become XXXX.
            maskedData = "XXXX";
        }
        return maskedData;
    }
}
