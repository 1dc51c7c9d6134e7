/*
 * Runs the fluent payment, search and fee classes end to end against a PaymentsApiStub started
 * once on a free port before all tests. For statuses and bodies the stub is not asked to send, the
 * tests use small HttpServer instances built by fixedServer. Each test makes its own customer
 * references and idempotent keys through newCustomer and context, so tests sharing the one stub
 * neither see each other's payments nor collide on keys. The helpers record, payment and searchBy
 * give every request the same client key, channel and requestor, so only the secret, the key and
 * the base URL vary. The remaining tests cover the lower-level PaymentApi async call and the
 * mapping of failures to the library's exception types.
 */
package com.velmelix.customapi.client;

import com.sun.net.httpserver.HttpServer;
import com.velmelix.customapi.client.base.Attribute;
import com.velmelix.customapi.client.base.Attributes;
import com.velmelix.customapi.client.base.InvocationContext;
import com.velmelix.customapi.client.base.MultiMap;
import com.velmelix.customapi.client.constants.RestConstants;
import com.velmelix.customapi.client.enums.CustomerStatus;
import com.velmelix.customapi.client.enums.FeeConfigType;
import com.velmelix.customapi.client.enums.FeeEvaluationFilter;
import com.velmelix.customapi.client.enums.FeeStructure;
import com.velmelix.customapi.client.enums.FeeType;
import com.velmelix.customapi.client.enums.Gender;
import com.velmelix.customapi.client.enums.PaymentAmountType;
import com.velmelix.customapi.client.enums.PaymentFilter;
import com.velmelix.customapi.client.enums.PaymentMethod;
import com.velmelix.customapi.client.enums.PaymentStatus;
import com.velmelix.customapi.client.enums.Product;
import com.velmelix.customapi.client.enums.RequestorType;
import com.velmelix.customapi.client.exception.AuthenticationException;
import com.velmelix.customapi.client.exception.InvalidRequestException;
import com.velmelix.customapi.client.exception.ProcessingException;
import com.velmelix.customapi.client.fee.evaluate.model.FeeCalculator;
import com.velmelix.customapi.client.payments.model.Address;
import com.velmelix.customapi.client.payments.model.Customer;
import com.velmelix.customapi.client.payments.model.CustomerAccount;
import com.velmelix.customapi.client.payments.model.Fee;
import com.velmelix.customapi.client.payments.model.FundingAccount;
import com.velmelix.customapi.client.payments.model.Payment;
import com.velmelix.customapi.client.payments.model.Payments;
import com.velmelix.customapi.client.swagger.ApiCallback;
import com.velmelix.customapi.client.swagger.ApiClient;
import com.velmelix.customapi.client.swagger.ApiException;
import com.velmelix.customapi.client.swagger.custom.api.PaymentApi;
import com.velmelix.customapi.client.swagger.customapi.model.CustomFields;
import com.velmelix.customapi.client.swagger.customapi.model.CustomerAccountRequest;
import com.velmelix.customapi.client.swagger.customapi.model.PaymentResponse;
import com.velmelix.customapi.client.swagger.customapi.model.RecordPaymentRequest;
import com.velmelix.customapi.client.util.CommonUtil;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.PaymentsApiStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Each job of the library end to end through its fluent classes, against the stand-in server
 * started in-process; statuses the stand-in never sends come from a tiny server inside the test.
 */
public class PaymentJobsTest {

    /**
     * The stub is created with this key and secret, so requests signed with SECRET pass and any
     * other secret is refused.
     */
    private static final String KEY = "test_client";
    private static final String SECRET = "test_secret";
    /**
     * Shared by all tests, set once in startStub and read by the helpers.
     */
    private static PaymentsApiStub stub;
    private static String url;

    @BeforeClass
    public static void startStub() {
        // Port 0 is passed and the port in use is read back through getPort, so the URL always
        // matches the running stub.
        stub = new PaymentsApiStub(0, KEY, SECRET);
        url = "http://127.0.0.1:" + stub.getPort() + "/payments/v1";
    }

    @AfterClass
    public static void stopStub() {
        // Runs once after every test; a stub created inside a test is stopped by that test.
        stub.stop();
    }

    @Test
    public void recordPaymentReturnsItWithTheResponseContext() throws Exception {
        // record signs with a fresh context, so this payment gets its own idempotent key and
        // carries the store attribute.
        Payment created = record(newCustomer(), "25.00", PaymentMethod.CASH);

        assertNotNull(created.getId());
        assertEquals("25.00", created.getAmount());
        // Status, method, fee type and customer status come back as enums, so these checks also
        // cover the mapping from strings to enums.
        assertEquals(PaymentStatus.PROCESSED, created.getStatus());
        assertEquals(PaymentMethod.CASH, created.getPaymentMethod());
        assertEquals(FeeType.ADD_TO_PRINCIPAL, created.getFee().getFee_type());
        assertEquals(CustomerStatus.ACTIVE, created.getCustomer().getStatus());
        assertNotNull(created.getCustomerAccount().getId());
        // payment() sets cdf001 to north, so this checks that the custom field survives the round
        // trip.
        assertEquals("north", created.getCustom_fields().get("cdf001"));
        // payment() gives the customer and the account different cities, Austin and Dallas, so
        // these two checks catch a swap between them.
        assertCityAndState("Austin", "TX", created.getCustomer().getAddress());
        assertCityAndState("Dallas", "TX", created.getCustomerAccount().getAddress());
        // The context comes back from the response headers, the attribute from X-OPAY-Headers.
        assertEquals("web", created.getInvocationContext().getChannel());
        assertEquals(Product.VELMELIX_PAYMENTS, created.getInvocationContext().getProduct());
        // This is the single attribute that context() puts into every invocation context.
        assertEquals(Arrays.asList("store=downtown"), attributes(created.getInvocationContext()));
    }

    @Test
    public void getPaymentById() throws Exception {
        Payment created = record(newCustomer(), "30.00", PaymentMethod.CASH);

        // Built from the id alone; client, channel and requestor must be set before the get call.
        Payment found = new Payment(created.getId()).forClient(KEY).videChannel("web")
                .retrievedBy("desk", RequestorType.EXTERNAL_USER).get(context(SECRET), url);

        assertEquals(created.getId(), found.getId());
        assertEquals("30.00", found.getAmount());
        // The nested customer id must match the created one, showing the get returns the same
        // linked records.
        assertEquals(created.getCustomer().getId(), found.getCustomer().getId());
        assertCityAndState("Austin", "TX", found.getCustomer().getAddress());
    }

    @Test
    public void searchAppliesTheFilters() throws Exception {
        String customerRef = newCustomer();
        // Three payments: cash and swiped card for one customer, and cash for another. Only the
        // first matches both the customer and the method filter.
        Payment cash = record(customerRef, "10.00", PaymentMethod.CASH);
        record(customerRef, "11.00", PaymentMethod.SWIPED_CARD);
        record(newCustomer(), "12.00", PaymentMethod.CASH);

        MultiMap<PaymentFilter> filter = new MultiMap<PaymentFilter>();
        filter.put(PaymentFilter.PAYMENT_METHOD, PaymentMethod.CASH.value());
        filter.put(PaymentFilter.STATUS, PaymentStatus.PROCESSED.value());
        // Both STATUS values must be kept under the key. If the second put replaced the first,
        // only RETURNED would remain and the processed cash payment would not be found.
        filter.put(PaymentFilter.STATUS, PaymentStatus.RETURNED.value());
        // forCustomer takes the customer id returned by the server, not the caller's reference.
        Payments page = searchBy().forCustomer(cash.getCustomer().getId()).findBy(filter).get(context(SECRET), url);

        assertEquals(Arrays.asList(cash.getId()), ids(page.getList()));
        // The total count is a String, so the expected value is the text 1.
        assertEquals("1", page.getTotalResultsCount());
        assertCityAndState("Austin", "TX", page.getList().get(0).getCustomer().getAddress());
    }

    @Test
    public void continueSearchByQueryId() throws Exception {
        String customerRef = newCustomer();
        Payment first = record(customerRef, "10.00", PaymentMethod.CASH);
        Payment second = record(customerRef, "20.00", PaymentMethod.CASH);
        String customerId = first.getCustomer().getId();
        MultiMap<PaymentFilter> filter = new MultiMap<PaymentFilter>();
        // Page size 1 puts each of the two payments on a page of its own.
        filter.put(PaymentFilter.PAGE_SIZE, "1");

        // getPage fetches one page only; the query id it returns is what the next call continues
        // from.
        Payments page1 = searchBy().forCustomer(customerId).findBy(filter).getPage(context(SECRET), url);
        // No filter map is given here; the query id from page1 stands for the search, and the
        // expected payment shows which page comes back.
        Payments page2 = searchBy().findBy(page1.getQueryId(), "2", null, "1").forCustomer(customerId).getPage(context(SECRET), url);

        assertEquals(Arrays.asList(first.getId()), ids(page1.getList()));
        // hasMoreResults is a String: true while another page is left, false on the last page.
        assertEquals("true", page1.hasMoreResults());
        assertEquals(Arrays.asList(second.getId()), ids(page2.getList()));
        assertEquals("false", page2.hasMoreResults());
    }

    @Test
    public void autoPagingIteratorWalksEveryPage() throws Exception {
        String customerRef = newCustomer();
        List<Payment> recorded = new ArrayList<Payment>();
        // Three payments at page size 1 make three pages, so the iterator must fetch twice beyond
        // the first page.
        for (String amount : new String[] { "1.00", "2.00", "3.00" }) {
            recorded.add(record(customerRef, amount, PaymentMethod.CASH));
        }
        MultiMap<PaymentFilter> filter = new MultiMap<PaymentFilter>();
        filter.put(PaymentFilter.PAGE_SIZE, "1");

        Payment iterator = searchBy().forCustomer(recorded.get(0).getCustomer().getId()).findBy(filter)
                .getAutoPagingIterator(context(SECRET), url);
        List<String> walked = new ArrayList<String>();
        while (iterator.hasNext()) {
            walked.add(iterator.next().getId());
        }

        // Order matters: the walk must yield the payments in the order they were recorded.
        assertEquals(ids(recorded), walked);
    }

    @Test
    public void autoPagingIteratorFailsWhenTheNextPageCannotBeFetched() throws Exception {
        // A stub of its own, so stopping it leaves the shared one running for the other tests.
        PaymentsApiStub lost = new PaymentsApiStub(0, KEY, SECRET);
        String lostUrl = baseUrl(lost.getPort());
        String customerRef = newCustomer();
        Payment first = payment(customerRef, "1.00", PaymentMethod.CASH).create(context(SECRET), lostUrl);
        payment(customerRef, "2.00", PaymentMethod.CASH).create(context(SECRET), lostUrl);
        MultiMap<PaymentFilter> filter = new MultiMap<PaymentFilter>();
        filter.put(PaymentFilter.PAGE_SIZE, "1");
        Payment iterator = searchBy().forCustomer(first.getCustomer().getId()).findBy(filter)
                .getAutoPagingIterator(context(SECRET), lostUrl);
        // The first page is read while this stub is still up.
        assertEquals(first.getId(), iterator.next().getId());
        // Stopping now makes the fetch of the second page fail.
        lost.stop();

        try {
            // The exception thrown here must carry the ProcessingException as its cause.
            iterator.hasNext();
            fail("a page that could not be fetched must not end the walk as if it were complete");
        } catch (IllegalStateException e) {
            assertTrue(e.getCause() instanceof ProcessingException);
        }
    }

    @Test
    public void evaluateFeeKeepsEarlierFiltersAndMapsTheConfiguration() throws Exception {
        // The first map holds only the state filter.
        Map<FeeEvaluationFilter, String> state = new HashMap<FeeEvaluationFilter, String>();
        state.put(FeeEvaluationFilter.ADDRESS_STATE, "TX");
        Map<FeeEvaluationFilter, String> amount = new HashMap<FeeEvaluationFilter, String>();
        amount.put(FeeEvaluationFilter.AMOUNT, "200.00");
        amount.put(FeeEvaluationFilter.PAYMENT_SCHEDULE_TYPE, "one_time_payment");
        // The second map has no ADDRESS_STATE, so the state set by the first one stays.
        FeeCalculator calculator = new FeeCalculator().forClient(KEY).videChannel("web")
                .requestedBy("desk", RequestorType.EXTERNAL_USER).evaluatedOn(state).evaluatedOn(amount);
        // The merged filters are already visible in the form data before any call is made.
        assertEquals("TX", calculator.getFormParamData().getAddressState());

        FeeCalculator fee = calculator.calculate(context(SECRET), url);

        // 1.00 fixed plus 2.5 % of 200.00
        assertEquals("6.00", fee.getFeeAmount());
        assertEquals(FeeType.ADD_TO_PRINCIPAL, fee.getFeeType());
        // The two configuration details come back in order, fixed first and percentage second, and
        // the percentage parameter stays the string 2.5.
        assertEquals(FeeStructure.COMBINATION_FEE_WITH_LIMITS, fee.getFeeConfig().getFeeStructure());
        assertEquals(FeeConfigType.FIXED, fee.getFeeConfig().getFeeConfigDetails().get(0).getFeeConfigType());
        assertEquals(FeeConfigType.PERCENTAGE, fee.getFeeConfig().getFeeConfigDetails().get(1).getFeeConfigType());
        assertEquals("2.5", fee.getFeeConfig().getFeeConfigDetails().get(1).getFeeConfigParams().get("percentage"));
    }

    @Test
    public void recordPaymentAsyncThroughPaymentApi() throws Exception {
        // Fully qualified because the simple name Customer already refers to the fluent model
        // class imported above.
        com.velmelix.customapi.client.swagger.customapi.model.Customer customer = new com.velmelix.customapi.client.swagger.customapi.model.Customer();
        customer.setLastName("Smith");
        CustomerAccountRequest account = new CustomerAccountRequest();
        account.setAccountNumber("ACC-ASYNC");
        RecordPaymentRequest request = new RecordPaymentRequest();
        request.setAmount("15.00");
        request.setCustomer(customer);
        request.setCustomerAccount(account);

        // Both callbacks count the latch down, so a failure ends the wait at once and shows up as
        // a null result below.
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<PaymentResponse> result = new AtomicReference<PaymentResponse>();
        // uploaded keeps the last done flag reported, and downloaded counts the reports where done
        // is true.
        final AtomicBoolean uploaded = new AtomicBoolean();
        final AtomicInteger downloaded = new AtomicInteger();
        // A client of its own, given key, secret and the stub URL, used without the fluent
        // classes.
        PaymentApi api = new PaymentApi(new ApiClient(KEY, SECRET, url));
        api.recordPaymentAsync("web", KEY, Product.VELMELIX_PAYMENTS.value(),
                CommonUtil.getTimestamp(), "async-" + UUID.randomUUID(), "desk", RequestorType.EXTERNAL_USER.value(), request, null,
                new ApiCallback<PaymentResponse>() {
                    public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                        done.countDown();
                    }

                    public void onSuccess(PaymentResponse response, int statusCode, Map<String, List<String>> responseHeaders) {
                        result.set(response);
                        done.countDown();
                    }

                    public void onUploadProgress(long bytesWritten, long contentLength, boolean finished) {
                        uploaded.set(finished);
                    }

                    public void onDownloadProgress(long bytesRead, long contentLength, boolean finished) {
                        downloaded.addAndGet(finished ? 1 : 0);
                    }
                });

        // The test waits at most ten seconds for either callback.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertNotNull(result.get().getId());
        // The status comes from the BaseResponse fields set from the HTTP exchange, not from the
        // JSON body.
        assertEquals(201, result.get().getHttpStatusCode());
        assertEquals("15.00", result.get().getAmount());
        // True means the upload listener saw done, that is, the byte count reached the body
        // length.
        assertTrue(uploaded.get());
        // A later call on the same client reports no progress to this finished call's callback.
        api.getRecordPayment("web", KEY, Product.VELMELIX_PAYMENTS.value(), CommonUtil.getTimestamp(), "get-" + UUID.randomUUID(),
                "desk", RequestorType.EXTERNAL_USER.value(), result.get().getId(), null);
        // Exactly one done report is expected, the one from the async call; the later get adds
        // none.
        assertEquals(1, downloaded.get());
    }

    @Test
    public void refusedRequestsMapToAuthenticationException() throws Exception {
        try {
            // The context carries a secret the stub was not given, so the signature check fails.
            payment(newCustomer(), "5.00", PaymentMethod.CASH).create(context("wrong_secret"), url);
            fail("a wrong signature must be refused");
        } catch (AuthenticationException e) {
            assertTrue(e.getMessage().contains("signature"));
        }
        try {
            // An id that was never recorded must raise the same exception type as a bad signature,
            // with the id in its message.
            new Payment("pmt_unknown").forClient(KEY).videChannel("web").retrievedBy("desk", RequestorType.EXTERNAL_USER)
                    .get(context(SECRET), url);
            fail("an unknown id must be refused");
        } catch (AuthenticationException e) {
            assertTrue(e.getMessage().contains("pmt_unknown"));
        }
    }

    @Test
    public void reusedIdempotentKeyIsAnInvalidRequest() throws Exception {
        // One context for two calls, so both requests carry the same idempotent key.
        InvocationContext context = context(SECRET);
        payment(newCustomer(), "5.00", PaymentMethod.CASH).create(context, url);
        try {
            // A different payment under the used key must still be refused.
            payment(newCustomer(), "6.00", PaymentMethod.CASH).create(context, url);
            fail("a reused idempotent key must be refused");
        } catch (InvalidRequestException e) {
            // The 409 must show in the HTTP status, in the first error's code and field, and in
            // the header response codes.
            assertEquals(409, e.getErrorResponse().getHttpStatusCode());
            assertEquals("409", e.getErrorResponse().getErrors().get(0).getCode());
            assertEquals("idempotent_request_key", e.getErrorResponse().getErrors().get(0).getField());
            assertEquals("409", e.getErrorResponse().getHeaderResponseCodes());
            // The error response carries the invocation context back, key included.
            assertEquals(context.getIdempotentRequestKey(), e.getErrorResponse().getInvocationContext().getIdempotentRequestKey());
        }
    }

    @Test
    public void serverErrorAndUnreachableServerAreProcessingErrors() throws Exception {
        // The errors list must be parsed even on a 500, so the message boom reaches the exception.
        HttpServer server = fixedServer(500, "{\"errors\":[{\"code\":\"500\",\"field\":\"x\",\"message\":\"boom\"}]}", null);
        try {
            payment(newCustomer(), "5.00", PaymentMethod.CASH).create(context(SECRET), baseUrl(server.getAddress().getPort()));
            fail("a 500 must be a processing error");
        } catch (ProcessingException e) {
            assertEquals("boom", e.getErrorResponse().getErrors().get(0).getMessage());
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server bound.
            server.stop(0);
        }

        int closedPort;
        // Opening and closing a socket on port 0 yields a port with nothing listening, so the next
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        try {
            payment(newCustomer(), "5.00", PaymentMethod.CASH).create(context(SECRET), baseUrl(closedPort));
            fail("an unreachable server must be a processing error");
        } catch (ProcessingException e) {
            // With no response at all, the error code is the RestConstants value for that case,
            // not an HTTP status.
            assertEquals(RestConstants.ERROR_TECH_DIFF_PAGE_RESPONSE_CODE, e.getErrorResponse().getErrors().get(0).getCode());
        }
    }

    @Test
    public void emptySearchAnswerGivesNoPaymentsAndARepeatedAttributeKeyIsSkipped() throws Exception {
        // Status 200 with an empty body, plus an attribute header in which the key a appears
        // twice.
        HttpServer server = fixedServer(200, "", "a=1;a=2;b=3");
        try {
            Payment iterator = searchBy().forCustomer("c1").getAutoPagingIterator(context(SECRET), baseUrl(server.getAddress().getPort()));

            // An empty body is read as no payments, so the walk ends at once without an exception.
            assertFalse(iterator.hasNext());
            // Only the first a is kept: a=2 is skipped and b=3 still follows.
            assertEquals(Arrays.asList("a=1", "b=3"), attributes(iterator.getInvocationContext()));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void userAgentNamesTheBuiltLibrary() {
        // The constant itself is the assertion message, so a failure shows its actual value.
        assertTrue(RestConstants.USER_AGENT, RestConstants.USER_AGENT.startsWith("velmelix-paymentsapi-client/1.0.0 "));
    }

    private static Payment record(String customerRef, String amount, PaymentMethod method) throws Exception {
        // Each call builds its own context and therefore its own idempotent key.
        return payment(customerRef, amount, method).create(context(SECRET), url);
    }

    /**
     * A payment by the given customer, with addresses, accounts, fee and a custom field.
     */
    private static Payment payment(String customerRef, String amount, PaymentMethod method) {
        // Every payment built here has the same custom field, addresses, fee and payment
        // reference; only customer, amount and method vary.
        CustomFields customFields = new CustomFields();
        customFields.put("cdf001", "north");
        Customer customer = new Customer(customerRef, "Ann", null, "Smith", null, null, null, null, null, null, null, Gender.FEMALE)
                .withAddress(new Address("1 Main St", null, "Austin", "TX", "US", "78701", null));
        CustomerAccount account = new CustomerAccount("Ann Smith", null, "ACC-" + customerRef, null, null, null, null, null, null, null, null)
                .withAddress(new Address("2 Elm St", null, "Dallas", "TX", "US", "75201", null));
        // The chain ends by setting client, channel and creator, which create needs along with the
        // context.
        return new Payment("ref-1", amount, "2026-12-01", PaymentAmountType.OTHER, null, method)
                .withCustomer(customer).toAccount(account).fromAccount(new FundingAccount("4111111111", "Bank"))
                .withFee(new Fee("1.50")).withCustomFields(customFields)
                .forClient(KEY).videChannel("web").createdBy("desk", RequestorType.EXTERNAL_USER);
    }

    private static Payments searchBy() {
        // The same client, channel and requestor as payment(), for search and get calls.
        return new Payments().forClient(KEY).videChannel("web").retrievedBy("desk", RequestorType.EXTERNAL_USER);
    }

    private static InvocationContext context(String secret) {
        // A random idempotent key on each call keeps the shared stub from refusing a second
        // request; the store attribute is what the first test expects back.
        return new InvocationContext(secret, "key-" + UUID.randomUUID(), new Attributes("store", "downtown"));
    }

    private static String newCustomer() {
        // A random reference keeps each test's customer apart on the shared stub, so a search by
        // customer sees only that test's payments.
        return "cust-" + UUID.randomUUID();
    }

    private static String baseUrl(int port) {
        return "http://127.0.0.1:" + port + "/payments/v1";
    }

    /**
     * Keeps list order, so comparisons built on it check order too.
     */
    private static List<String> ids(List<Payment> payments) {
        List<String> ids = new ArrayList<String>();
        for (Payment payment : payments) {
            ids.add(payment.getId());
        }
        return ids;
    }

    private static List<String> attributes(InvocationContext context) {
        List<String> pairs = new ArrayList<String>();
        // Each attribute becomes key=value, in list order.
        for (Attribute attribute : context.getAttributes().getList()) {
            pairs.add(attribute.getKey() + "=" + attribute.getValue());
        }
        return pairs;
    }

    private static void assertCityAndState(String city, String state, Address address) {
        assertEquals(city, address.getAddressCity());
        assertEquals(state, address.getAddressState());
    }

    /**
     * A server that answers every request with the same status, body and X-OPAY-Headers.
     */
    private static HttpServer fixedServer(final int status, final String body, final String xOpayHeaders) throws Exception {
        // Bound to loopback on port 0; callers read the chosen port through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The root context matches every path, so any request gets the same answer.
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            if (xOpayHeaders != null) {
                exchange.getResponseHeaders().set("X-OPAY-Headers", xOpayHeaders);
            }
            // A length of -1 tells HttpServer there is no body, while 0 would mean a chunked body
            // of unknown length.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            // Writing zero bytes does nothing harmful, and close ends the exchange so the client
            // is not left waiting.
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        // Started before returning, so the port is live when the test uses it.
        server.start();
        return server;
    }
}
