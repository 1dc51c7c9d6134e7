package com.velmelix.customapi.client.base.request.validator;

import com.velmelix.customapi.client.constants.ErrorCodes;
import com.velmelix.customapi.client.error.Error;
import com.velmelix.customapi.client.error.ErrorResponse;
import com.velmelix.customapi.client.swagger.customapi.model.CustomFields;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import static com.velmelix.customapi.client.constants.HttpParamConstants.*;

/**
 * Static format checks used by FormValidator and the request builders. Every isValid method
 * returns false for null; emptiness is checked separately with isEmpty, so callers decide whether
 * a field is required.
 */
public final class ValidationUtils {

	/**
	 * Letters, space, '.', '\'' and '-', 1 to 50 characters (names and cities).
	 */
	private static final Pattern NAME = Pattern.compile("[A-Za-z .'-]{1,50}");
	/**
	 * Printable text without '<' or '>', 1 to 100 characters (address lines, nickname, issuer).
	 */
	private static final Pattern TEXT_100 = Pattern.compile("[^\\p{Cc}<>]{1,100}");
	/**
	 * Letters, digits, '-', '_' and '.', 1 to 50 characters (references, keys and ids).
	 */
	private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z0-9._-]{1,50}");
	private static final Pattern ACCOUNT_NUMBER = Pattern.compile("[A-Za-z0-9-]{1,50}");
	private static final String AMOUNT_REGEX = "[0-9]{1,10}(\\.[0-9]{1,2})?";
	private static final Pattern AMOUNT = Pattern.compile(AMOUNT_REGEX);
	private static final Pattern BALANCE = Pattern.compile("-?" + AMOUNT_REGEX);
	private static final Pattern DATE = Pattern.compile("[0-9]{4}-[0-9]{2}-[0-9]{2}");
	private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");
	/**
	 * A custom-field value holding '<', '>' or a control character is rejected.
	 */
	private static final Pattern UNSAFE = Pattern.compile("[<>\\p{Cc}]");

	/**
	 * STRICT resolving rejects dates such as 2024-02-30; "uuuu" is the year without an era.
	 */
	private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("uuuu-MM-dd")
			.withResolverStyle(ResolverStyle.STRICT);

	/**
	 * The only keys allowed in custom_fields: cdf001 to cdf064 and scdf01 to scdf12.
	 */
	private static final Set<String> CUSTOM_FIELD_KEYS = new HashSet<String>(Arrays.asList(
			CDF001, CDF002, CDF003, CDF004, CDF005, CDF006, CDF007, CDF008, CDF009, CDF010,
			CDF011, CDF012, CDF013, CDF014, CDF015, CDF016, CDF017, CDF018, CDF019, CDF020,
			CDF021, CDF022, CDF023, CDF024, CDF025, CDF026, CDF027, CDF028, CDF029, CDF030,
			CDF031, CDF032, CDF033, CDF034, CDF035, CDF036, CDF037, CDF038, CDF039, CDF040,
			CDF041, CDF042, CDF043, CDF044, CDF045, CDF046, CDF047, CDF048, CDF049, CDF050,
			CDF051, CDF052, CDF053, CDF054, CDF055, CDF056, CDF057, CDF058, CDF059, CDF060,
			CDF061, CDF062, CDF063, CDF064,
			SCDF01, SCDF02, SCDF03, SCDF04, SCDF05, SCDF06, SCDF07, SCDF08, SCDF09, SCDF10,
			SCDF11, SCDF12));

	private static final int MAX_CUSTOM_FIELD_LENGTH = 255;

	private ValidationUtils() {
	}

	/**
	 * True when the value is null, empty or only whitespace.
	 */
	public static boolean isEmpty(String value) {
		return value == null || value.trim().isEmpty();
	}

	/**
	 * Builds one Error carrying the given field path and code.
	 */
	public static Error getErrorCodes(String field, String code) {
		Error error = new Error();
		error.setField(field);
		error.setCode(code);
		return error;
	}

	/**
	 * Checks every custom field and adds an error, under prefix + "custom_fields." + key, for an
	 * unknown key, a value over 255 characters and a value holding '<', '>' or a control
	 * character. A null map leaves the response unchanged.
	 *
	 * @param customFields
	 * @param errorResponse
	 * @param prefix - the path of the owning object, such as "customer.", or ""
	 * @return the same ErrorResponse
	 */
	public static ErrorResponse validateCustomFields(CustomFields customFields, ErrorResponse errorResponse, String prefix) {
		if (customFields == null) {
			return errorResponse;
		}
		for (Map.Entry<String, String> entry : customFields.entrySet()) {
			String field = prefix + "custom_fields." + entry.getKey();
			String value = entry.getValue();
			if (!CUSTOM_FIELD_KEYS.contains(entry.getKey())) {
				errorResponse.getErrors().add(getErrorCodes(field, ErrorCodes.INVALID_CDF_KEY));
			}
			if (value != null && value.length() > MAX_CUSTOM_FIELD_LENGTH) {
				errorResponse.getErrors().add(getErrorCodes(field, ErrorCodes.INVALID_CDF_FIELD_LENGTH));
			}
			if (value != null && UNSAFE.matcher(value).find()) {
				errorResponse.getErrors().add(getErrorCodes(field, ErrorCodes.INVALID_CUSTOM_FIELD_INPUT_DATA));
			}
		}
		return errorResponse;
	}

	/**
	 * True when the value parses to a number above zero.
	 */
	public static boolean isAmountGreaterZero(String amount) {
		try {
			return amount != null && new BigDecimal(amount.trim()).signum() > 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	// Names and city: letters, space, '.', '\'' and '-'; 1 to 50.
	public static boolean isValidFirstName(String value) { return matches(NAME, value); }
	public static boolean isValidMiddleName(String value) { return matches(NAME, value); }
	public static boolean isValidLastName(String value) { return matches(NAME, value); }
	public static boolean isValidAccountHolderName(String value) { return matches(NAME, value); }
	public static boolean isValidCity(String value) { return matches(NAME, value); }

	// Free text: printable, no '<' or '>'; 1 to 100.
	public static boolean isValidAddressLine(String value) { return matches(TEXT_100, value); }
	public static boolean isValidNickName(String value) { return matches(TEXT_100, value); }
	public static boolean isValidIssuerName(String value) { return matches(TEXT_100, value); }

	public static boolean isValidState(String value) { return matches("[A-Za-z]{2}", value); }
	public static boolean isValidZip1(String value) { return matches("[0-9]{5}", value); }
	public static boolean isValidZip2(String value) { return matches("[0-9]{4}", value); }
	public static boolean isValidCountry(String value) { return matches("[A-Z]{2,3}", value); }

	/**
	 * yyyy-MM-dd and a real calendar date.
	 */
	public static boolean isValidDate(String value) { return parseDate(value) != null; }

	/**
	 * A valid date that is not after today.
	 */
	public static boolean isValidDOB(String value) {
		LocalDate date = parseDate(value);
		return date != null && !date.isAfter(LocalDate.now());
	}

	// Locale such as en or en_US; SSN as 123456789 or 123-45-6789; email at most 100 characters.
	public static boolean isValidLocale(String value) { return matches("[a-z]{2}(_[A-Z]{2})?", value); }
	public static boolean isValidSSN(String value) { return matches("[0-9]{9}|[0-9]{3}-[0-9]{2}-[0-9]{4}", value); }
	public static boolean isValidEmail(String value) { return value != null && value.length() <= 100 && matches(EMAIL, value); }

	// Phones: 10 digits.
	public static boolean isValidHomePhone(String value) { return matches("[0-9]{10}", value); }
	public static boolean isValidMobilePhone(String value) { return matches("[0-9]{10}", value); }
	public static boolean isValidWorkPhone(String value) { return matches("[0-9]{10}", value); }

	// References, keys and ids: letters, digits, '-', '_' and '.'; 1 to 50.
	public static boolean isValidCustomerReference(String value) { return matches(IDENTIFIER, value); }
	public static boolean isValidCustomerAccountReference(String value) { return matches(IDENTIFIER, value); }
	public static boolean isValidPaymentReference(String value) { return matches(IDENTIFIER, value); }
	public static boolean isValidToken(String value) { return matches(IDENTIFIER, value); }
	public static boolean isValidClientKey(String value) { return matches(IDENTIFIER, value); }
	public static boolean isValidRequestor(String value) { return matches(IDENTIFIER, value); }
	public static boolean isValidChannel(String value) { return matches(IDENTIFIER, value); }
	public static boolean isValidIdempotentRequestKey(String value) { return matches(IDENTIFIER, value); }
	public static boolean isValidQueryId(String value) { return matches(IDENTIFIER, value); }
	public static boolean isValidExtIssuedCustId(String value) { return matches(IDENTIFIER, value); }
	public static boolean isValidExtIssuedCustAcctId(String value) { return matches(IDENTIFIER, value); }
	public static boolean isValidExtIssuedPaymentId(String value) { return matches(IDENTIFIER, value); }
	public static boolean isValidConfirmationNumber(String value) { return matches(IDENTIFIER, value); }

	// Customer account number: letters, digits and '-', 1 to 50; funding account number: 4 to 17 digits.
	public static boolean isValidCustomerAccountNumber(String value) { return matches(ACCOUNT_NUMBER, value); }
	public static boolean isValidFundingAccountNumber(String value) { return matches("[0-9]{4,17}", value); }

	// Amount: up to 10 digits and 1 or 2 decimals; a balance may also start with '-'.
	public static boolean isValidAmount(String value) { return matches(AMOUNT, value); }
	public static boolean isValidCustomerAccountBalance(String value) { return matches(BALANCE, value); }

	// Comments: at most 255 printable characters.
	public static boolean isValidComments(String value) { return matches("[^\\p{Cc}]{0,255}", value); }

	// Page size: a whole number 1 to 100; indexes: a whole number of at least 1.
	public static boolean isValidPageSize(String value) { return matches("[1-9][0-9]?|100", value); }
	public static boolean isValidFromIndex(String value) { return matches("[1-9][0-9]*", value); }
	public static boolean isValidToIndex(String value) { return matches("[1-9][0-9]*", value); }

	/**
	 * Parses a strict yyyy-MM-dd date, or returns null when the value is null or not a real date.
	 */
	private static LocalDate parseDate(String value) {
		if (!matches(DATE, value)) {
			return null;
		}
		try {
			return LocalDate.parse(value, DATE_FORMAT);
		} catch (DateTimeParseException e) {
			return null;
		}
	}

	private static boolean matches(Pattern pattern, String value) {
		return value != null && pattern.matcher(value).matches();
	}

	private static boolean matches(String regex, String value) {
		return value != null && value.matches(regex);
	}
}
