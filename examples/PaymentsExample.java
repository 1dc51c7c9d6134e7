/*
 * Each request here is sent with its own InvocationContext from context(), so every call carries a
 * new idempotent key and the same single attribute. newPayment and search() give every builder the
 * same client key, channel and requestor. Searching runs in two ways: the first page is asked for
 * with a filter, and the next page is asked for with the query id that the first page returned.
 * Only MalformedInputException is caught, so any other failure ends main.
 */
package examples;

import com.velmelix.customapi.client.base.Attributes;
import com.velmelix.customapi.client.base.InvocationContext;
import com.velmelix.customapi.client.base.MultiMap;
import com.velmelix.customapi.client.enums.FeeEvaluationFilter;
import com.velmelix.customapi.client.enums.Gender;
import com.velmelix.customapi.client.enums.PaymentAmountType;
import com.velmelix.customapi.client.enums.PaymentFilter;
import com.velmelix.customapi.client.enums.PaymentMethod;
import com.velmelix.customapi.client.enums.PaymentScheduleType;
import com.velmelix.customapi.client.enums.PaymentStatus;
import com.velmelix.customapi.client.enums.RequestorType;
import com.velmelix.customapi.client.error.Error;
import com.velmelix.customapi.client.exception.MalformedInputException;
import com.velmelix.customapi.client.fee.evaluate.model.FeeCalculator;
import com.velmelix.customapi.client.fee.evaluate.model.FeeConfigDetails;
import com.velmelix.customapi.client.payments.model.Address;
import com.velmelix.customapi.client.payments.model.Customer;
import com.velmelix.customapi.client.payments.model.CustomerAccount;
import com.velmelix.customapi.client.payments.model.Fee;
import com.velmelix.customapi.client.payments.model.FundingAccount;
import com.velmelix.customapi.client.payments.model.Payment;
import com.velmelix.customapi.client.payments.model.Payments;
import com.velmelix.customapi.client.swagger.customapi.model.CustomFields;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Uses the library as a caller would, against the stand-in server of the README: records two
 * payments, gets one by id, searches and pages through them, evaluates a fee and shows a
 * validation error. The one argument is the base URL, e.g. http://127.0.0.1:8089/payments/v1.
 */
public class PaymentsExample {

    /**
     * Client key given to every builder through forClient, in newPayment, search(), the retrieval
     * and the fee calculation.
     */
    private static final String CLIENT_KEY = "demo_client";
    /**
     * Passed as the first argument of each InvocationContext that context() builds.
     */
    private static final String SECRET = "demo_secret";

    public static void main(String[] args) throws Exception {
        // Only the first argument is read; any further arguments are ignored.
        String url = args.length > 0 ? args[0] : "http://127.0.0.1:8089/payments/v1";

        // Both payments come from newPayment, so their references follow the amount: "ref-25.00"
        // and "ref-40.00".
        Payment first = newPayment("Smith", "25.00").create(context(), url);
        Payment second = newPayment("Smith", "40.00").create(context(), url);
        // get(0) expects the returned context to hold at least one attribute; context() sends
        // exactly one.
        System.out.println("Recorded payments " + first.getId() + " and " + second.getId()
                + ", attribute read back: store=" + first.getInvocationContext().getAttributes().getList().get(0).getValue());

        // Starts from a Payment that holds only the first payment's id, and uses the same client,
        // channel and requestor as search(); get returns the payment that was found.
        Payment found = new Payment(first.getId()).forClient(CLIENT_KEY).videChannel("web")
                .retrievedBy("frontdesk", RequestorType.EXTERNAL_USER).get(context(), url);
        // Expects the returned payment to carry a customer with an address.
        System.out.println("Found by id: " + describe(found) + " in " + found.getCustomer().getAddress().getAddressCity()
                + ", " + found.getCustomer().getAddress().getAddressState());

        // The customer id is read from the created payment, not from the values newPayment passed
        // in.
        String customerId = first.getCustomer().getId();
        MultiMap<PaymentFilter> filter = new MultiMap<PaymentFilter>();
        // MultiMap appends, so a second STATUS put would add a second status rather than replace
        // the first.
        filter.put(PaymentFilter.STATUS, PaymentStatus.PROCESSED.value());
        // A page size of "1" puts one payment on each page, so page 2 can hold the other matching
        // payment.
        filter.put(PaymentFilter.PAGE_SIZE, "1");
        Payments page = search().forCustomer(customerId).findBy(filter).get(context(), url);
        System.out.println("Search page 1 of " + page.getTotalResultsCount() + ": " + describe(page.getList().get(0))
                + ", query id " + page.getQueryId());
        // The filter is not sent again; the query id from page 1 names the search.
        Payments next = search().findBy(page.getQueryId(), "2", null, "1").forCustomer(customerId).get(context(), url);
        System.out.println("Search page 2 by query id: " + describe(next.getList().get(0)));

        // The iterator is a Payment: hasNext and next walk every match, one payment per page.
        Payment all = search().forCustomer(customerId).findBy(filter).getAutoPagingIterator(context(), url);
        while (all.hasNext()) {
            System.out.println("Walked: " + describe(all.next()));
        }

        Map<FeeEvaluationFilter, String> feeFilter = new HashMap<FeeEvaluationFilter, String>();
        feeFilter.put(FeeEvaluationFilter.AMOUNT, "100.00");
        feeFilter.put(FeeEvaluationFilter.PAYMENT_SCHEDULE_TYPE, PaymentScheduleType.ONE_TIME_PAYMENT.value());
        FeeCalculator fee = new FeeCalculator().forClient(CLIENT_KEY).videChannel("web")
                .requestedBy("frontdesk", RequestorType.EXTERNAL_USER).evaluatedOn(feeFilter).calculate(context(), url);
        System.out.println("Fee for 100.00: " + fee.getFeeAmount() + " " + fee.getFeeType() + ", " + fee.getFeeConfig().getFeeStructure());
        // Assumes that the fee config and its details list are present in the response.
        for (FeeConfigDetails details : fee.getFeeConfig().getFeeConfigDetails()) {
            System.out.println("  " + details.getFeeConfigType() + " " + details.getFeeConfigParams());
        }

        try {
            // An empty last name does not match ValidationUtils' name pattern, which needs 1 to 50
            // characters.
            newPayment("", "10.00").create(context(), url);
        } catch (MalformedInputException e) {
            // Each Error gives a field path and a code; message is not printed.
            for (Error error : e.getErrorResponse().getErrors()) {
                System.out.println("Rejected before sending: " + error.getField() + " " + error.getCode());
            }
        }
    }

    /**
     * A cash payment by one customer, with address, account, funding account, fee and custom fields.
     */
    private static Payment newPayment(String lastName, String amount) {
        // cdf001 is one of the custom field keys that ValidationUtils accepts.
        CustomFields customFields = new CustomFields();
        customFields.put("cdf001", "front desk");
        Customer customer = new Customer("cust-example", "Ann", null, lastName, "1980-04-02", null, "en_US",
                "ann@example.com", "5125550100", null, null, Gender.FEMALE)
                .withAddress(new Address("1 Main St", null, "Austin", "TX", "US", "78701", null));
        CustomerAccount account = new CustomerAccount("Ann Smith", "Utilities", "ACC-1001", null, null,
                "120.00", null, null, null, null, null);
        return new Payment("ref-" + amount, amount, "2026-12-01", PaymentAmountType.OTHER, null, PaymentMethod.CASH)
                .withCustomer(customer).toAccount(account).fromAccount(new FundingAccount("4111111111", "Bank"))
                .withFee(new Fee("1.50")).withCustomFields(customFields)
                .forClient(CLIENT_KEY).videChannel("web").createdBy("frontdesk", RequestorType.EXTERNAL_USER);
    }

    /**
     * A fresh Payments on each call, so filters from one search never carry into the next.
     */
    private static Payments search() {
        return new Payments().forClient(CLIENT_KEY).videChannel("web").retrievedBy("frontdesk", RequestorType.EXTERNAL_USER);
    }

    /**
     * Every call takes a new idempotent key; the one attribute travels in X-OPAY-Headers.
     */
    private static InvocationContext context() {
        // "example-" plus a 36-character UUID makes 44 characters of letters, digits and '-',
        // which is within the 50 that isValidIdempotentRequestKey allows.
        return new InvocationContext(SECRET, "example-" + UUID.randomUUID(), new Attributes("store", "downtown"));
    }

    private static String describe(Payment payment) {
        return payment.getId() + " " + payment.getAmount() + " " + payment.getStatus();
    }
}
