/*
 * Checks request validation without a server: each fixture builds a payment that passes every
 * rule, a test changes one part, and the errors from FormValidator, or the exception from
 * PaymentGetter.validate, are flattened by codes into "field/code" strings so that the full
 * expected list can be compared, order included, in one assertEquals. Most assertions build fresh
 * objects, but the custom-field test reuses one payment and relies on each withCustomFields call
 * replacing the earlier map.
 */
package com.velmelix.customapi.client.base.request.validator;

import com.velmelix.customapi.client.base.AuthContext;
import com.velmelix.customapi.client.base.InvocationContext;
import com.velmelix.customapi.client.base.QueryParamData;
import com.velmelix.customapi.client.enums.CustomerAccountStatus;
import com.velmelix.customapi.client.enums.Gender;
import com.velmelix.customapi.client.enums.PaymentAmountType;
import com.velmelix.customapi.client.enums.PaymentMethod;
import com.velmelix.customapi.client.enums.RequestorType;
import com.velmelix.customapi.client.error.Error;
import com.velmelix.customapi.client.error.ErrorResponse;
import com.velmelix.customapi.client.exception.MalformedInputException;
import com.velmelix.customapi.client.payments.model.Address;
import com.velmelix.customapi.client.payments.model.Customer;
import com.velmelix.customapi.client.payments.model.CustomerAccount;
import com.velmelix.customapi.client.payments.model.Fee;
import com.velmelix.customapi.client.payments.model.FundingAccount;
import com.velmelix.customapi.client.payments.model.Payment;
import com.velmelix.customapi.client.payments.model.PaymentGetter;
import com.velmelix.customapi.client.swagger.customapi.model.CustomFields;
import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

/**
 * The validation rules a request must pass before any call is made, checked without a server
 * through FormValidator, PaymentGetter.validate and the ValidationUtils rules they apply.
 */
public class FormValidatorTest {

    /**
     * Comparing with an empty list, rather than checking a size, makes a failure print the codes
     * that appeared.
     */
    private static final List<String> NONE = Collections.<String>emptyList();

    /** Each error as "field/code", in the order the validator reported it. */
    private static List<String> codes(ErrorResponse response) {
        // Order is kept because the tests assert the order in which rules report, not just which
        // rules failed.
        List<String> codes = new ArrayList<String>();
        for (Error error : response.getErrors()) {
            codes.add(error.getField() + "/" + error.getCode());
        }
        return codes;
    }

    /**
     * Builds a map holding a single entry, so one key/value rule is tested at a time.
     */
    private static CustomFields fields(String key, String value) {
        CustomFields fields = new CustomFields();
        fields.put(key, value);
        return fields;
    }

    /**
     * A customer with every field filled, including a cdf001 custom field that valid() shows is
     * accepted; only the last name varies.
     */
    private static Customer customer(String lastName) {
        return new Customer("cust-1", "Jane", "Q", lastName, "1980-05-17", "123-45-6789", "en_US",
                "jane@example.com", "5551234567", "5551234568", "5551234569", Gender.FEMALE)
                .withAddress(new Address("1 Main St", "Apt 2", "Springfield", "IL", "USA", "62701", "1234"))
                .withCustomFields(fields("cdf001", "blue"));
    }

    /** A payment where every field is present and valid, apart from the given ones. */
    private static Payment payment(String lastName, String amount, PaymentAmountType type, String date) {
        // The positional arguments are reference, amount, date, amount type, token and method; the
        // account address leaves its second line and zip extension null, and valid() passing shows
        // that those fields are optional.
        return new Payment("ref-1", amount, date, type, "tok_1", PaymentMethod.CASH)
                .withCustomer(customer(lastName))
                .toAccount(new CustomerAccount("Jane Doe", "Main card", "ACC-1001", CustomerAccountStatus.ACTIVE,
                        "acct-ref", "120.50", "-10.00", "25.00", "0.00", "2024-01-31", "2024-02-25")
                        .withAddress(new Address("2 Oak Ave", null, "Springfield", "IL", "USA", "62701", null)))
                .fromAccount(new FundingAccount("4111111111111111", "First Bank"))
                .withFee(new Fee("1.50"))
                .withMemo("Paid at the counter")
                .withCustomFields(fields("scdf12", "ok"));
    }

    private static Payment valid() {
        // The baseline that must produce no errors; every other case differs from it in the named
        // fields only.
        return payment("Doe", "25.00", PaymentAmountType.OTHER, "2024-03-01");
    }

    private static List<String> createErrors(Payment payment) {
        return codes(FormValidator.validateCreatePaymentData(payment));
    }

    private static List<String> amountErrors(PaymentAmountType type, String amount) {
        return createErrors(payment("Doe", amount, type, "2024-03-01"));
    }

    @Test
    public void createPaymentRequiresCustomerAccountLastNameAndAmount() {
        // An empty last name gives 406 and a zero amount with a null type gives 459, so a missing
        // type is treated like OTHER, and the customer field is reported first.
        assertEquals(NONE, createErrors(valid()));
        assertEquals(asList("customer.last_name/406", "amount/459"),
                createErrors(payment("", "0", null, "2024-03-01")));
        // A payment with no customer and no account reports 100 for each, while its null date,
        // token and method add nothing, so those fields are optional here.
        assertEquals(asList("customer/100", "customer_account/100"),
                createErrors(new Payment("ref-1", "25.00", null, PaymentAmountType.OTHER, null, null)));
    }

    @Test
    public void amountIsRequiredAboveZeroOnlyForOtherOrNoType() {
        List<String> rejected = asList("amount/459");
        assertEquals(rejected, amountErrors(PaymentAmountType.OTHER, null));
        assertEquals(rejected, amountErrors(PaymentAmountType.OTHER, "0"));
        // Three decimal places are rejected even though the value is above zero.
        assertEquals(rejected, amountErrors(PaymentAmountType.OTHER, "12.345"));
        assertEquals(NONE, amountErrors(PaymentAmountType.CURRENT_BALANCE, "0"));
        assertEquals(NONE, amountErrors(PaymentAmountType.CURRENT_BALANCE, null));
        assertEquals(rejected, amountErrors(PaymentAmountType.CURRENT_BALANCE, "12.345"));
    }

    @Test
    public void malformedOptionalFieldsGiveTheirCodes() {
        // Computed from today, so the date of birth stays in the future whenever the test runs.
        String tomorrow = LocalDate.now().plusDays(1).toString();
        // February 30 is not a real date, the state "I1" and the four-digit zip are rejected, and
        // a three-digit funding account number fails, while the null middle name, ssn and phones
        // are accepted.
        Payment payment = payment("Doe", "25.00", PaymentAmountType.OTHER, "2024-02-30")
                .withCustomer(new Customer("cust-1", "Jane", null, "Doe", tomorrow, null, null,
                        "jane@example", null, null, null, Gender.FEMALE)
                        .withAddress(new Address(null, null, null, "I1", null, "6270", null)))
                .fromAccount(new FundingAccount("123", null));
        // Customer fields are reported first, then the funding account, and the payment date last.
        assertEquals(asList("customer.date_of_birth/419", "customer.email/418",
                "customer.address.address_state/411", "customer.address.address_zip1/412",
                "funding_account.account_number/750", "payment_date/457"), createErrors(payment));
    }

    @Test
    public void customFieldsNeedAKnownKeyAndAShortSafeValue() {
        char[] tooLong = new char[256];
        Arrays.fill(tooLong, 'a');

        Payment payment = valid();
        payment.getCustomer().withCustomFields(fields("cdf999", "ok"));
        // An unknown key gives 3142; cdf064 and cdf002 below are accepted as keys and fail only on
        // their values.
        assertEquals(asList("customer.custom_fields.cdf999/3142"), createErrors(payment));

        payment.getCustomer().withCustomFields(fields("cdf064", new String(tooLong)));
        assertEquals(asList("customer.custom_fields.cdf064/3160"), createErrors(payment));

        payment.getCustomer().withCustomFields(fields("cdf002", new String(tooLong, 0, 255)));
        assertEquals(NONE, createErrors(payment));

        payment.getCustomer().withCustomFields(fields("cdf002", "a<b"));
        // Angle brackets in a value give 1052, both on the customer and, with no prefix, on the
        // payment itself.
        assertEquals(asList("customer.custom_fields.cdf002/1052"), createErrors(payment));

        payment = valid().withCustomFields(fields("cdf001", "x>y"));
        assertEquals(asList("custom_fields.cdf001/1052"), createErrors(payment));

        payment = valid();
        // scdf13 is unknown on the account, although scdf12 on the payment passes in valid().
        payment.getCustomerAccount().withCustomFields(fields("scdf13", "ok"));
        assertEquals(asList("customer_account.custom_fields.scdf13/3142"), createErrors(payment));
    }

    @Test
    public void invocationContextNeedsEveryKeyAndTheSecret() {
        Payment bare = new Payment();
        bare.setInvocationContext(new InvocationContext());
        bare.setAuthContext(new AuthContext());
        // All four invocation keys and the secret are checked, in this order, and each missing one
        // gives 100.
        assertEquals(asList("client_key/100", "requestor/100", "channel/100", "idempotent_request_key/100",
                "secret/100"), codes(FormValidator.validateInvocationContextData(bare)));

        Payment full = new Payment();
        full.setInvocationContext(new InvocationContext("demo_secret", "idem-42", null));
        // The AuthContext secret matches the one given to InvocationContext, and with every key
        // set the check passes.
        full.forClient("demo_client").videChannel("web").createdBy("agent-7", RequestorType.EXTERNAL_USER);
        full.getAuthContext().setClientSignatureKey("demo_secret");
        assertEquals(NONE, codes(FormValidator.validateInvocationContextData(full)));

        // A space in the client key gives the same 100 code as a missing key.
        full.forClient("demo client");
        assertEquals(asList("client_key/100"), codes(FormValidator.validateInvocationContextData(full)));
    }

    /**
     * Invalid ids make validate throw, and the error list travels inside the exception.
     */
    private static void assertBadPaymentId(String id) {
        MalformedInputException e = assertThrows(MalformedInputException.class,
                () -> new PaymentGetter().validate(new Payment(id)));
        assertEquals(asList("ID_PAYMENT/575"), codes(e.getErrorResponse()));
    }

    /**
     * Numbers are passed as text, because parsing them is part of what the validator checks.
     */
    private static QueryParamData query(String queryId, String fromIndex, String toIndex, String pageSize) {
        QueryParamData query = new QueryParamData();
        query.setQueryId(queryId);
        query.setFromIndex(fromIndex);
        query.setToIndex(toIndex);
        query.setPageSize(pageSize);
        return query;
    }

    /**
     * Only query data is set, so any error comes from the query rules.
     */
    private static List<String> queryErrors(QueryParamData query) {
        Payment payment = new Payment();
        payment.setQueryParamData(query);
        return codes(FormValidator.validatePaymentQueryParamData(payment));
    }

    @Test
    public void queryParamsAreCheckedBeforeAnyCall() throws MalformedInputException {
        assertBadPaymentId("");
        assertBadPaymentId("pay 1");
        // Passes if no exception is thrown, which shows that hyphens are allowed in an id.
        new PaymentGetter().validate(new Payment("pay-1"));

        QueryParamData filters = query(null, null, null, "100");
        filters.setIdCustomer("cust-1");
        filters.setPaymentStatus(new HashSet<String>(asList("processed", "returned")));
        filters.setPaymentMethod(new HashSet<String>(asList("cash")));
        assertEquals(NONE, queryErrors(filters));
        filters.setPaymentStatus(new HashSet<String>(asList("processed", "bogus")));
        filters.setPaymentMethod(new HashSet<String>(asList("bogus")));
        // One bad value in a set fails that filter, and status is reported before payment method.
        assertEquals(asList("status/5040", "payment_method/962"), queryErrors(filters));

        // A page size of zero is rejected.
        assertEquals(asList("page_size/770"), queryErrors(query(null, null, null, "0")));
        assertEquals(asList("page_size/770"), queryErrors(query(null, null, null, "101")));
        // A to index of zero gives 1014.
        assertEquals(asList("to_index/1014"), queryErrors(query(null, null, "0", null)));
        // A query id passes when a from index comes with it.
        assertEquals(NONE, queryErrors(query("q-1", "21", null, "20")));
        assertEquals(asList("query_id/769"), queryErrors(query("bad id!", "21", null, null)));
        // A query id without a from index gives 1013, so the two go together.
        assertEquals(asList("from_index/1013"), queryErrors(query("q-1", null, null, null)));
    }
}
