/*
 * Gathers fixed values for calling the payments gateway (host names, base path, header name, HTTP
 * status codes, error codes, HMAC algorithm names) and builds a User-Agent string once, when the
 * class first initialises. buildUserAgent calls getAppInfo, which fills one map with OS and Java
 * system properties through getSystemInfo and then with build details read from a classpath
 * properties file through getImplementationInfo. A missing or unreadable build file is logged as a
 * warning rather than thrown, so class initialisation goes on and the agent falls back to
 * placeholder title and version text.
 */
package com.velmelix.customapi.client.constants;

import com.velmelix.customapi.client.log.impl.AppLogger;
import com.velmelix.customapi.client.util.LogUtil;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class RestConstants {
	
	/**
	 * Must stay declared above USER_AGENT: static fields initialise in text order, and
	 * buildUserAgent can log through this logger, which would still be null if it were declared
	 * later.
	 */
	private static final AppLogger	log						= LogUtil.getLogger(RestConstants.class);

	//Constants for GATEWAY
	public static final String SECURE_HTTP_PROTOCOL 		= "https";
	public static final String PRODUCTION_DOMAIN_NAME 		= "api.payments.example";
	public static final String UAT_DOMAIN_NAME 				= "sbapi.payments.example";

	// Constants for Error-Code and message
	public static final String ERROR_TECH_DIFF_PAGE_RESPONSE_CODE 			= "error_tech_difficulties";
	public static final String ERROR_TECH_DIFF_PAGE_RESPONSE_MSG = "There is a problem processing this request due to technical difficulties.";
	
	public static final String ERROR_CODE_115 = "115";
	public static final String ERROR_CODE_400 = "400";
	public static final String ERROR_CODE_141 = "141";
	
	/**
	 * Status Code
	 *
	 */
	public static final class HttpStatus {
		public static final int OK 						= 200;
		public static final int CREATED 				= 201;
		
		public static final int BAD_REQUEST 			= 400;
		public static final int UNAUTHORIZED 			= 401;
		public static final int INTERNAL_SERVER_ERROR 	= 500;
		public static final int UNPROCESSABLE_ENTITY 	= 422;
		public static final int FORBIDDEN		 		= 403;
		public static final int METHOD_NOT_ALLOWED 		= 405;
		public static final int NOT_FOUND 				= 404;
		public static final int CONFLICT 				= 409;
	}

	
	public static final String 	BASEPATH						= "/payments/v1";
	
	public static final String AUTHORIZATION 				= "Authorization";
	

	public static final String OPAY_HASHING_ALGORITHM_KEY = "OPAY1-HMAC-SHA256";

	/**
	 * User-Agent built from the build info and the system properties
	 */
	public static final String 		USER_AGENT 				= buildUserAgent();
	public static final String 		HASHING_ALGORITHM		= "HmacSHA256";

	// Build Constants
	private static final String 	OS_NAME 				= "os.name";
	/**
	 * Each system property name doubles as its key in the getAppInfo map, e.g. info.get("os.name")
	 * holds System.getProperty("os.name").
	 */
	private static final String 	OS_VERSION 				= "os.version";
	private static final String 	OS_ARCH 				= "os.arch";

	private static final String 	JAVA_VERSION 			= "java.version";
	private static final String 	JAVA_VM_NAME 			= "java.vm.name";
	private static final String 	JAVA_RUNTIME_VERSION	= "java.runtime.version";
	

	private static final String 	IMPLEMENTATION_VERSION	= "Implementation-Version";
	private static final String 	IMPLEMENTATION_TITLE	= "Implementation-Title";
	private static final String 	BUILD_TIME				= "Build-time";
	private static final String 	REVISION				= "Revision";

	private static final String 	BUILD_PROPERTY_FILE_NAME 		= "velmelix-paymentsapi-client-build_info.properties";

	/**
	 * Adds the build information from the build properties file to the given map.
	 */
	public static void getImplementationInfo(Map<String, String> appinfo) {

		Properties prop = new Properties();

		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			InputStream stream = loader.getResourceAsStream(BUILD_PROPERTY_FILE_NAME);
			// When the resource is absent the stream is null and Properties.load throws, so the
			// catch logs a warning and none of the four build keys is added; a key missing from a
			// loaded file is stored with a null value.
			prop.load(stream);
			stream.close();

			appinfo.put(IMPLEMENTATION_VERSION, (String) prop.get(IMPLEMENTATION_VERSION));
			appinfo.put(IMPLEMENTATION_TITLE, (String) prop.get(IMPLEMENTATION_TITLE));
			appinfo.put(BUILD_TIME, (String) prop.get(BUILD_TIME));
			appinfo.put(REVISION, (String) prop.get(REVISION));

		} catch (Exception e) {
			log.logWarn("Exception while getting implementation Version :: " + e.getMessage());

		}
	}

	/**
	 * Adds the OS and Java system properties to the given map.
	 */
	public static void getSystemInfo(Map<String, String> appinfo) {

		// System.getProperty returns null for an unset property; that null is stored and later
		// prints as "null" in the User-Agent.
		appinfo.put(OS_NAME, System.getProperty(OS_NAME));
		appinfo.put(OS_VERSION, System.getProperty(OS_VERSION));
		appinfo.put(OS_ARCH, System.getProperty(OS_ARCH));

		appinfo.put(JAVA_VM_NAME, System.getProperty(JAVA_VM_NAME));
		appinfo.put(JAVA_RUNTIME_VERSION, System.getProperty(JAVA_RUNTIME_VERSION));
		appinfo.put(JAVA_VERSION, System.getProperty(JAVA_VERSION));

	}

	/**
	 * Builds a new map on each call, system keys first and build keys second; the two key sets do
	 * not overlap, so the order changes no values, and a failed build file read leaves only the
	 * six system keys.
	 */
	public static Map<String, String> getAppInfo() {
		Map<String, String> appinfo = new HashMap<String, String>();
		getSystemInfo(appinfo);
		getImplementationInfo(appinfo);
		return appinfo;
	}

	/**
	 * With title T, version V, build time B and revision R the result starts "T/V (Build-time:B ;
	 * Revision:R)", followed by " (os.name/os.version os.arch)
	 * (java.vm.name/java.runtime.version)". Any exception is logged, and whatever was built so
	 * far, possibly "", is returned.
	 */
	public static String buildUserAgent() {
		String userAgent = "";
		final String DEFAULT_OS_NAME = "OS_NAME";
		final String DEFAULT_OS_VERSION = "OS_VERSION";
		final String DEFAULT_OS_ARCH = "OS_ARCH";

		final String DEFAULT_JAVA_VM_NAME = "JAVA_VM_NAME";
		final String DEFAULT_JAVA_RUNTIME_VERSION = "JAVA_VETSION";

		final String DEFAULT_IMPLEMENTATION_VERSION ="Version";
		final String DEFAULT_IMPLEMENTATION_TITLE = "Title";
		final String DEFAULT_BUILD_TIME = "Build-time";
		final String DEFAULT_REVISION = "Revision";


		Map<String, String> info = getAppInfo();
		try {

			if (info != null) {

				// Only the title chooses the branch: a present title with a missing version, build
				// time or revision still takes this branch and prints "null" in those slots.
				if(info.get(IMPLEMENTATION_TITLE)!=null && info.get(IMPLEMENTATION_TITLE).length()>0){
					userAgent = String.format("%s/%s (%s:%s ; %s:%s)"
											, info.get(IMPLEMENTATION_TITLE), info.get(IMPLEMENTATION_VERSION)
											, BUILD_TIME, info.get(BUILD_TIME), REVISION, info.get(REVISION)
					);
				}else{
					userAgent = String.format("%s/%s (%s:%s ; %s:%s)"
											, DEFAULT_IMPLEMENTATION_TITLE, DEFAULT_IMPLEMENTATION_VERSION
											, BUILD_TIME, DEFAULT_BUILD_TIME, REVISION, DEFAULT_REVISION
					);
				}


				userAgent = userAgent + String.format(" (%s/%s %s) (%s/%s)"
						, info.get(OS_NAME), info.get(OS_VERSION), info.get(OS_ARCH)
						, info.get(JAVA_VM_NAME), info.get(JAVA_RUNTIME_VERSION)
				);

			} else {
				userAgent = String.format("%s/%s (%s:%s ; %s:%s) (%s/%s %s) (%s/%s)"
										, DEFAULT_IMPLEMENTATION_TITLE, DEFAULT_IMPLEMENTATION_VERSION
										, BUILD_TIME, DEFAULT_BUILD_TIME, REVISION, DEFAULT_REVISION
										, DEFAULT_OS_NAME, DEFAULT_OS_VERSION, DEFAULT_OS_ARCH
										, DEFAULT_JAVA_VM_NAME, DEFAULT_JAVA_RUNTIME_VERSION
				);
			}


		} catch (Exception e) {
			log.logWarn("Exception while constructing the user-agent value " + e.getMessage());
		}

		return userAgent;

	}

}
