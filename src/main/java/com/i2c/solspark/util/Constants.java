/*
 * Holds the application-wide settings as static fields: file-system folders, date and time
 * patterns, message-type and response codes, status and record-type letters, request and session
 * key names, report format codes with their MIME types, and security, task and logging levels. The
 * only values derived from other fields are the two folder paths built from CARDS_PATH, and the
 * only method returns the private grid-row limit. Fields without final can be reassigned at
 * runtime by any class, while the final primitives and strings are compile-time constants.
 */
package com.i2c.solspark.util;

import java.io.File;
import java.sql.PreparedStatement;

public class Constants {
    /**
     * The backslashes are Java escapes, so the runtime value is D:\mcp. CACM_FILE_PATH and
     * RAW_DATA_FILE_PATH copy this value once, when the class is initialized, so assigning a new
     * CARDS_PATH later leaves them pointing at the old folder.
     */
    public static String CARDS_PATH = "D:\\mcp";

    /**
     * Holds the same folder as CARDS_PATH, but as an independent field, so changing one does not
     * move the other.
     */
    public static String UPLOAD_PATH = "D:\\mcp";

    public static String INET_DATE_FORMAT = "MM/dd/yyyy";

    public static String INET_DATE_DELIMETER = "/";

    public static String DATE_FORMAT = "yyyy-MM-dd";

    public static String DATE_FORMAT_DISPLAY = "yyyy-MM-dd";

    public static String TIME_FORMAT = "HH:mm:ss";
    
    /**
     * In Java date patterns hh is the 1–12 hour, and there is no am/pm letter here, so 13:05:09
     * and 01:05:09 both display as 01:05:09; TIME_FORMAT uses HH for 0–23.
     */
    public static String TIME_FORMAT_DISPLAY = "hh:mm:ss";

    /**
     * This pattern puts the month first with dashes, while SOLSPARK_DATE_TIME_FORMAT puts the year
     * first, so text written with one will not parse with the other.
     */
    public static String DATE_TIME_FORMAT = "MM-dd-yyyy HH:mm:ss";

    public static String SOLSPARK_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Response and function codes are held as strings so values with leading zeros, such as "00"
     * and "05", keep both characters; compare them with equals, not as numbers.
     */
    public static String SOLSPARK_DEFAULT_ERR_RESP_CODE = "28";

    public static String SOLSPARK_GET_BALANCE_FUNC = "0";

    public static String SOLSPARK_ADD_FUNDS_FUNC = "5";

    public static String SOLSPARK_ACTIVATE_CARD_FUNC = "7";

    public static String SOLSPARK_UPDATE_USER_FUNC = "8";

    public static String SOLSPARK_REPLACE_LOST_STOLEN_CARD = "9";

    public static String SOLSPARK_RETERIEVE_TRANSACTION_FUNC = "10";

    /**
     * Carries no year, so a value parsed with this pattern alone gets the parser's default year
     * rather than the current one.
     */
    public static String ISO_DATE_TIME_FORMAT = "MM-dd HH:mm:ss";

    /**
     * Combines the date with a 12-hour time that has no am/pm marker, so stamps taken at 1 am and
     * at 1 pm with the same minutes and seconds come out identical.
     */
    public static String FILE_DATE_TIME_FORMAT = "MMddyyyy_hhmmss";

    /**
     * Same letter as YES_OPTION and ASC_ORDER; they are separate fields, so each can change on its
     * own.
     */
    public static String TRUE_OPTION = "Y";

    public static int CARD_START_SEQUENCE_NUMBER = 1;
    
    public static int DEFAULT_CARD_NUMBER_STRING = 0;
    
    public static int DEFAULT_CARD_START_NUMBER_PADDING = 0;

    public static int DEFAULT_CARD_END_NUMBER_PADDING = 9;

    public static String GENERATE_CARDS_FLAG = "G";

    public static String CHECK_DIGIT_STRING = "2121212121212121212";

    /**
     * Shares "L" with LOAD_CARD_BATCH_FLAG below but differs from GENERATE_CARDS_FLAG.
     */
    public static String LOAD_CARDS_FLAG = "L";

    /**
     * Ends with "from " including the trailing space, so only a table name needs to be appended;
     * the leading space lets it follow other text directly.
     */
    public static String SERIAL_QUERY = " select dbinfo('sqlca.sqlerrd1') from ";

    /**
     * When matched with String methods such as indexOf, these tokens compare case-sensitively, so
     * "into" does not match "INTO".
     */
    public static String INSERT_QUERY_INTO_VALUE = "into";

    public static String INSERT_QUERY_COLUMN_START_VALUE = "(";

    public static String CARD_STATUS_OK = "O";

    public static String LOAD_CARD_BATCH_FLAG = "L";

    /**
     * These labels end in a colon and a space so a value can be appended directly, e.g.
     * DEFAULT_CARD_BATCH_REMARKS + "3, 7" gives "Bad Error Lines No: 3, 7".
     */
    public static String DEFAULT_CARD_BATCH_REMARKS = "Bad Error Lines No: ";
    
    public static String NEW_TRANS_TYPES = "New Transaction Types: ";
    
    public static String NEW_MERCHANTS = "New Merchants: ";
    
    public static String TOTAL_BAD_TRANSACTION = "Total Bad Transactions: ";

    public static String MISSING_TRANS_CARD_INFO = "Either Card Program, Card or Account Number Information is missing.";
    
    public static String NEW_TRANS_TYPE_INFO = "New Transaction Type Information found.";
    
    public static String MISSING_TRANS_DEVICE_INFO = "Transaction Device Information not found.";

    public static String MISSING_TRANS_ORG_INFO = "Unable to find Original Transaction Information for reversal.";

    public static String MISSING_FEE_TRANS_ORG_INFO = "Unable to find Original Fee Transaction Information for reversal.";

    public static String MISSING_C2C_TRANS_ORG_INFO = "Unable to find Original Card To Card Transfer Transaction Information.";

    /**
     * Message type codes are four-character strings; as ints they would lose the leading zero,
     * e.g. "0220" would become 220.
     */
    public static String TRANSACTION_MTI = "0220";

    public static String TRANSACTION_REVERSAL_MTI = "0420";

    public static String TRANSACTION_FEE_MTI = "0722";

    public static String DECLINE_RESPONSE_STRING = "05";

    public static String TRANSACTION_TYPE_FEE = "121";

    public static String TRANSACTION_TYPE_REVERSAL = "20";

    public static String TRANSACTION_TYPE_CARD_2_CARD = "129";

    /**
     * Tokens with a leading space fit after other text and those with a trailing space fit before
     * it, e.g. POS_STRING_TOKEN + "Purchase" + FEE_STRING_TOKEN gives "POS Purchase Fee"; trimming
     * them would run words together.
     */
    public static String INTERNATIONAL_STRING_TOKEN = " INT";
    
    public static String FEE_STRING_TOKEN = " Fee";

    public static String POS_STRING_TOKEN = "POS ";

    public static String ATM_STRING_TOKEN = "ATM ";
    
    public static String IVR_STRING_TOKEN = "IVRU ";
    
    public static String PIN_STRING_TOKEN = "PIN ";
    
    public static String WEB_STRING_TOKEN = "WS ";

    /**
     * The four device codes are one letter each and all differ, so a single letter identifies the
     * device kind.
     */
    public static String ATM_DEVICE = "A";

    public static String POS_DEVICE = "P";
    
    public static String WEB_DEVICE = "W";
    
    public static String IVR_DEVICE = "I";

    public static String DEPOIST_STRING_TOKEN = " Deposit";

    public static String DECLINE_STRING_TOKEN = " Decline";

    public static String API_SUCCESS_CODE = "00";
    
    public static String TEMP_TRANS_TABLE = "trans_temp";

    public static String TRANSACTION_DATA_LOADER_URL = "/TransInfoLoaderSearchAction.do";

    public static String CARDS_DATA_LOADER_URL = "/CardInfoLoaderSearchAction.do";
    
    public static String DATA_LOADER_GIF = "wait.gif";

    /**
     * These strings are themselves the lookup keys, so renaming one needs the same text on the
     * reading side.
     */
    public static String TRANS_BATCH_NUMBER = "transBatch";

    public static String TRANS_RESULT_ERROR = "transError";

    public static String CARDS_BATCH_NUMBER = "cardsBatch";

    public static String CARDS_RESULT_ERROR = "cardsError";

    public static String TRANS_REDIRECT_PRAM_NAME = "transRedirect";

    /**
     * application/octet-stream marks content as arbitrary bytes, which browsers normally offer as
     * a download.
     */
    public static String STREAM_CONTENT_TYPE = "application/octet-stream";

    public static String STARTNOSARRAY = "";

    public static int TRANSACTION_INFO_FILE_TYPE = 1;

    public static int CARD_INFO_FILE_TYPE = 2;

    public static String DEFAULT_CACM_STATUS = "A";

    public static String UNBATCHED_CACM_CARDS_STATUS = "T";

    public static String SENT_BATCHED_CACM_CARDS_STATUS = "S";

    /**
     * Equals CACM_STATUS_COMPLETED, "C", so a status string alone cannot tell those two apart.
     */
    public static String CONFIRMED_BATCHED_CACM_CARDS_STATUS = "C";

    public static String CACM_STATUS_IN_PROGRESS = "I";

    public static String CACM_STATUS_FAILED = "F";

    public static String CACM_STATUS_COMPLETED = "C";

    public static String CACM_FILE_DEFAULT_COUNTS = "0";

    public static String CACM_FILE_EXCEPTION_MESSAGE_DELIMETER = ":";

    public static String ASTERISK_VALUE = "*";

    /**
     * The detail record actions A, D, C and F are single letters, while the header and trailer
     * tags below are two letters, so codes from the two groups never collide.
     */
    public static String ADD_RECORD_TYPE = "A";

    public static String DELETE_RECORD_TYPE = "D";

    public static String CHANGE_RECORD_TYPE = "C";
    
    public static String FULL_REFRESH_RECORD_TYPE = "F";

    /**
     * FILE_HEADER_PARTIAL_REFRESH and FILE_HEADER_PARTIAL_FILE_REFRESH both hold "1", and the two
     * full-refresh fields both hold "0"; changing only one of a pair makes them disagree.
     */
    public static String FILE_HEADER_PARTIAL_REFRESH = "1";

    public static String FILE_HEADER_FULL_REFRESH = "0";

    public static String FILE_HEADER_RECORD_TYPE = "FH";

    public static String BATCH_HEADER_RECORD_TYPE = "BH";

    public static String BATCH_TRAILOR_RECORD_TYPE = "BT";

    public static String FILE_TRAILOR_RECORD_TYPE = "FT";

    public static String FILE_HEADER_FULL_FILE_REFRESH = "0";

    public static String FILE_HEADER_PARTIAL_FILE_REFRESH = "1";

    public static String FILE_HEADER_APPLICATION = "CF";

    /**
     * Produces six digits, two each for year, month and day.
     */
    public static String FILE_HEADER_DATE_FORMAT = "yyMMdd";

    public static String CACM_FILE_NAME = "cacm1.txt";
                                                  
    /**
     * Built once, at class initialization, from CARDS_PATH and the platform separator: on Windows
     * it is D:\mcp\cacm, and elsewhere D:\mcp/cacm. CARDS_PATH is declared above, so it is already
     * set here; if it were moved below, the qualified reference would read null and give
     * null\cacm.
     */
    public static String CACM_FILE_PATH = Constants.CARDS_PATH + File.separator + "cacm";
                                                  
    public static long DEFAULT_DETAIL_MAX_ACCOUNTS_INFO = 16;
                                                  
    /**
     * Repeats FILE_HEADER_DATE_FORMAT's yyMMdd as its own field; DETAIL_SHORT_DATE_FORMAT drops
     * the day and gives four digits.
     */
    public static String DETAIL_LONG_DATE_FORMAT = "yyMMdd";
                                                  
    public static String DETAIL_SHORT_DATE_FORMAT = "yyMM";
                                                  
    /**
     * Uses the 12-hour field with no am/pm marker, so a morning time and an afternoon time with
     * the same clock reading produce the same six digits.
     */
    public static String DETAIL_LONG_TIME_FORMAT = "hhmmss";
                                                  
    /**
     * Kept as the string "01" so the two-digit width survives; as an int it would print as 1.
     */
    public static String DETAIL_NUMBER_OF_CARDS_REQUESTED = "01";
                                                  
    public static String DETAIL_FRAUD_FLAG_CHECK = "1";
                                                  
    public static String DEFAULT_DETAIL_ACCOUNTS_NO = "1";
                                                  
    public static String BATCH_HEADER_IMPACT_TYPE = "0";
                                                  
    public static String BATCH_HEADER_REFRESH_CARD_STATUS = "0";
                                                  
    public static String BATCH_HEADER_REFRESH_EXPIRY_DATE = "0";
                                                  
    public static String DETAIL_CACM_DATE_REISSUE_EXP_DATE = "";
                                                  
    /**
     * Final fields with constant initializers are compile-time constants that the compiler copies
     * into the classes using them, so changing one means recompiling those classes too.
     */
    public static final String SUBMIT = "Submit";
                                                  
    public static final String USER_OBJECT = "userobj";
                                                  
    public static final String USERID = "userid";
                                                  
    public static final String REQUEST_PARAM_NAME = "request";

    public static final String TASK_REQUEST_PARAM_NAME = "task_id";
                                                  
    public static final String REQUEST_REPORT_PARAM_NAME = "reportID";
                                                  
    public static final String REQUEST_REPORT_NEW_WINDOW = "reportNew";
                                                  
    public static final String REQUEST_REPORT_DELETE = "reportDelete";
                                                  
    public static final String REQUEST_LOGOUT = "LOGOUT";

    public static final String REQUEST_SOURCE_NAME = "source";

    public static final String REQUEST_SEARCH = "SRHPROD";

    public static final String REQUEST_PROD_INFO = "PRDINFO";

    public static final String MANAGER_ROLE = "MNG";

    public static final String CLERK_ROLE = "CLK";
                                                  
    /**
     * The date-range codes run from 1 to 6 with no gaps; being final ints, they can serve as
     * switch case labels.
     */
    public static final int REPORT_DATE_CRITERIA_TODAY = 1;
                                                  
    public static final int REPORT_DATE_CRITERIA_YESTERDAY = 2;
                                                  
    public static final int REPORT_DATE_CRITERIA_LAST_WEEK = 3;
                                                  
    public static final int REPORT_DATE_CRITERIA_LAST_MONTH = 4;
                                                  
    public static final int REPORT_DATE_CRITERIA_LAST_YEAR = 5;
                                                  
    public static final int REPORT_DATE_CRITERIA_ALL = 6;
                                                  
    public static String REPORT_DATE_TABLE_INFO = "trans_requests.trans_date";
                                                  
    /**
     * A single tab character, not a backslash followed by t.
     */
    public static final String TRANS_INFO_DELIMETER = "\t";
                                                  
    public static final String SESSION_MONITOR = "timeout";
                                                  
    /**
     * The security results are -1, 0, 1 and 3 to 6; none of them is 2, so a 2 matches no result.
     */
    public static final int DEFAULT_SECURITY = -1;

    public static final int VALID_USER = 0;

    public static final int INVALID_USER = 1;
                                                  
    public static final int ACCESS_DENIED = 3;
                                                  
    public static final int INVALID_SESSION = 4;
                                                  
    public static final int INVALID_LOGIN = 5;

    public static final int ACCESS_GRANTED = 6;

    public static String DEFAULT_ACTIVE_LOAD_CARD_STATUS = "1";

    public static String DEFAULT_ACTIVE_SAVE_CARD_STATUS = "A";

    public static String DEFAULT_INACTIVE_LOAD_CARD_STATUS = "0";

    public static String DEFAULT_INACTIVE_SAVE_CARD_STATUS = "E";

    /**
     * Starts null and is public and mutable, so any class may store a statement here, and readers
     * must check for null until one has.
     */
    public static PreparedStatement PERMISSION_STMT = null;

    /**
     * The task permission codes run from 10 to 15, above the security codes' range of -1 to 6, so
     * the two sets never share a value.
     */
    public static final int TASK_ALL_ALLOW = 10;
                                                  
    public static final int TASK_ACCESS_ALLOW = 11;

    public static final int TASK_INSERT_ALLOW = 12;

    public static final int TASK_DELETE_ALLOW = 13;

    public static final int TASK_EDIT_ALLOW = 14;

    public static final int TASK_VIEW_ALLOW = 15;

    /**
     * Both delimiters are a vertical bar; String.split takes a regular expression in which | means
     * alternation, so it must be quoted, for example with Pattern.quote, to split on the bar.
     */
    public static final String REQUEST_VALUE_DELIMETER = "|";

    public static final String RESPONSE_VALUE_DELIMETER = "|";

    public static String RAW_DATA_FILE_PATH = Constants.CARDS_PATH + File.separator + "rawdata";

    public static int RAW_DATA_FILE_NO_OF_ERRORS = 5;

    public static String DOWNLOAD_FILE_NAME = "downloadFile";

    /** Value to delete a user */
    public static final String DELETE_USER = "2";

    /** Value to disable a user */
    public static final String DISABLE_USER = "1";

    /** Value to enable a user */
    public static final String ENABLE_USER = "0";

    /**
     * Private, unlike its neighbours, so other classes read it only through getMaxGridRows().
     */
    private static final int MAX_GRID_ROWS = 100;

    public static final int MAX_TOPTEN = 50;

    public static final String ALLOW_ACCESS = "1";

    public static final String DIS_ALLOW_ACCESS = "0";

    public static final String YES_OPTION = "Y";

    public static final String NO_OPTION = "N";

    /**
     * These pieces assemble a report request; INET_SERVER_END_PATH already contains the ?, so each
     * parameter added after it needs INET_NEW_PARAMETER_INFO before its name, such as
     * INET_SF_INFO.
     */
    public static String INET_DEFAULT_DELIMTER = " ";

    public static String INET_NEW_PARAMETER_INFO = "&";

    public static String INET_START_PARAMETER_INFO = "?";

    public static String INET_SERVER_START_PATH = "http://192.168.0.74:8080/crystal/solspark/";

    public static String INET_SERVER_END_PATH = "?dll=solspark.dll";

    public static String INET_SF_INFO = "sf=";

    public static String INET_INIT_INFO = "init=";

    public static String INET_PROMPT_0_INFO = "prompt0=";

    public static String INET_PROMPT_1_INFO = "prompt1=";

    /**
     * Each report format is a triple of a one-letter code, a format name and a MIME type, paired
     * by name; the Java and HTML triples share text/html, XLS uses the letter E, and the Word
     * triple uses rtf.
     */
    public static String REPORT_PDF_FORMAT = "P";

    public static String INET_PDF_FORMAT = "pdf";

    public static String MIME_TYPE_PDF_FORMAT = "application/pdf";

    public static String REPORT_JAVA_FORMAT = "J";

    public static String INET_JAVA_FORMAT = "java";

    public static String MIME_TYPE_JAVA_FORMAT = "text/html";

    public static String REPORT_HTML_FORMAT = "H";

    public static String INET_HTML_FORMAT = "html";

    public static String MIME_TYPE_HTML_FORMAT = "text/html";

    public static String REPORT_CSV_FORMAT = "C";

    public static String INET_CSV_FORMAT = "csv";

    public static String MIME_TYPE_CSV_FORMAT = "text/plain";

    public static String REPORT_XLS_FORMAT = "E";

    public static String INET_XLS_FORMAT = "xls";

    public static String MIME_TYPE_XLS_FORMAT = "application/excel";

    public static String REPORT_WORD_FORMAT = "W";

    public static String INET_WORD_FORMAT = "rtf";

    public static String MIME_TYPE_WORD_FORMAT = "application/msword";

    /**
     * Uses the same letters T, S, I, F and C as the CACM status fields, so a bare letter does not
     * show which set it came from.
     */
    public static String STATUS_TO_BE_SEND = "T";

    public static String STATUS_SEND = "S";

    public static String STATUS_IN_PROGRESS = "I";

    public static String STATUS_FAILED = "F";

    public static String STATUS_COMPLETED = "C";

    public static String STATUS_DONE = "D";

    public static String DATA_TYPE_DATE = "D";

    public static String DATA_TYPE_CHARCTER = "C";

    public static String DATA_TYPE_NUMERIC = "N";

    public static String ACTIVITY_NO = "activity_no";

    public static String REC_NO = "rec_no";

    public static String COL_KEY = "KEY";

    public static String COL_VALUE = "VALUE";

    public static String COL_LABEL = "LABEL";

    /**
     * The sort flags reuse the yes/no letters: Y for ascending, N for descending.
     */
    public static String ASC_ORDER = "Y";

    public static String DSC_ORDER = "N";

    public static String ADMIN_USER_CATEGORY = "A";

    public static String LOG_FILE_PATH = "";

    public static String LOG_FILE_NAME = "";

    public static String LOG_CONTEXT_NAME = "com.i2c.solspark";

    public static String REQUEST_PARAM_FILTER_ACTION = "FilterAction";

    public static String REQUEST_PARAM_CSS_FILTER_ACTION = "CSSFilter";

    public static String ACTION_NOT_LOGGED_IN = "NotLoggedIn";

    public static String ACTION_SYSTEM_MAINTENCE = "SysMaintence";

    public static String ACTION_SESSION_TIME_OUT = "TimeOut";

    public static String ACTION_ACCESS_DENIED = "AccessDenied";

    // Session timeout of 7200 secs = 120 minutes = 2 hours
    public static int DEFAULT_SESSION_TIME_OUT = 120 * 60;

    public static String ACTION_CCS_NOT_LOGGED_IN = "CSSNotLoggedIn";

    public static String ACTION_CCS_SESSION_TIME_OUT = "CSSTimeOut";

    public static String ACTION_CCS_ACCESS_DENIED = "CSSAccessDenied";

    /**
     * Size and count start at 0 and are not final, so they stay 0 unless some code assigns them.
     */
    public static int LOG_FILE_SIZE = 0;

    public static int LOG_FILE_NO = 0;

    /**
     * Holds 2, the same value as LOG_WARNING; the levels below run from 1 for SEVERE to 7 for
     * FINEST, so a smaller number means a more severe level.
     */
    public static int LOG_DEBUG_LEVEL = 2;

    public static int LOG_SEVERE = 1;

    public static int LOG_WARNING = 2;

    public static int LOG_INFO = 3;

    public static int LOG_CONFIG = 4;

    public static int LOG_FINE = 5;

    public static int LOG_FINER = 6;

    public static int LOG_FINEST = 7;

    public static String BACK_BUTTON_LABEL = "BACK";

    public static String SOURCE_LOGIN_PAGE = "sourceLoginPage";

    public static String SOURCE_CARDHOLDER = "cardHolder";

    public static String SOURCE_CUSTOMER_CARE = "customerCare";

    public static String SOURCE_MCP_ADMIN = "mcpAdmin";

    /**
     * Returns the private MAX_GRID_ROWS, which is 100.
     */
    public static int getMaxGridRows() {
        return MAX_GRID_ROWS;
    }

}
