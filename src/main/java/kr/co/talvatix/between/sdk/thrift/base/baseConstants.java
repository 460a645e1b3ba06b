/*
 * Holds only constants and no behavior: human-readable error message texts (ECMSG_), short string
 * tags for kinds of objects (OBJ_), string keys for extra error details (EXTRA_KEY_), and integer
 * error codes (EC_). Nothing in the class links a code to its message, so the pairing exists only
 * through a shared name suffix, and not every code has a message or every message a code. Every
 * field is a static final String or int initialized by a literal, which makes it a compile-time
 * constant that Java copies into each class that reads it, so changing a value means recompiling
 * its users.
 */
package kr.co.talvatix.between.sdk.thrift.base;

public class baseConstants
{
    /**
     * Fallback text; its matching code EC_UNKNOWN_ERROR is declared apart from the other codes,
     * further down.
     */
    public final static String ECMSG_UNKNOWN_ERROR                      = "Unknown error is occurred.";
    /**
     * Contains the positional specifier %1$s, so it is filled with String.format; for example
     * String.format(ECMSG_ALREADY_CREATED_USER, "abc") yields 'abc' is already created., the
     * backslash-escaped quotes coming out as plain apostrophes.
     */
    public final static String ECMSG_ALREADY_CREATED_USER               = "\'%1$s\' is already created.";
    public final static String ECMSG_PASSWORD_NOT_MATCH                 = "wrong password";
    /**
     * This text and ECMSG_RELATIONSHIP_EXISTS are the same string, so code that sees only the
     * message cannot tell the two cases apart, while their codes 0x1000003 and 0x1000004 still
     * differ.
     */
    public final static String ECMSG_PENDING_REL_REQ_EXISTS             = "You should use two slot feature.";
    public final static String ECMSG_RELATIONSHIP_EXISTS                = "You should use two slot feature.";
    public final static String ECMSG_ELEMENT_NOT_FOUND                  = "Element doesn\'t found.";
    public final static String ECMSG_ELEMENT_ALREADY_EXISTS             = "Element already exists.";
    public final static String ECMSG_CREDENTIAL_ALREADY_EXISTS          = "Credential already exists.";
    public final static String ECMSG_ELEMENT_CHANGED                    = "Element has been changed.";
    public final static String ECMSG_UNKNOWN_SERVICE                    = "Unknown service.";
    public final static String ECMSG_CAN_NOT_BE_DETERMINED              = "Can not be determined.";
    /**
     * No EC_ constant in this class shares this name suffix, so no code pairs with this message by
     * name here.
     */
    public final static String ECMSG_USER_BIRTHDAY_ALREADY_EXISTS       = "User birthday is already exists.";
    public final static String ECMSG_DATE_OUT_OF_RANGE                  = "Date in event cannot be after A.D. 9999.";
    public final static String ECMSG_MAXIMUM_DURATION_EXCEEDED          = "Duration is too long.";
    public final static String ECMSG_PARTNER_ALREADY_SET_PREMIUM        = "Partner already set premium";
    public final static String ECMSG_PREMIUM_NEEDED                     = "Premium membership is needed to perform the requested action.";
    public final static String ECMSG_NOT_ENOUGH_COIN                    = "Not enough coin.";
    public final static String ECMSG_INCOMPLETE_CALL_EXISTS             = "Another session on the line.";
    public final static String ECMSG_AUTH_BLOCKED                       = "Authentication is blocked. Please try again later.";
    public final static String ECMSG_RECURRENT_EVENT_DURATION_LONGER_THAN_INTERVAL = "Recurrent event duration is longer than interval";
    public final static String ECMSG_VIDEO_TRANSCODING_FAILED = "Video transcoding failed";
    public final static String ECMSG_UPLOAD_REQUEST_ALREADY_FINISHED = "Upload request is already finished";
    public final static String ECMSG_NOT_VALID_PASSWORD = "not valid password";

    /**
     * Messages for most of the codes in the second block of group 0x01 below; the message blocks
     * do not follow the numeric grouping of the codes.
     */
    public final static String ECMSG_ACCOUNT_DOES_NOT_EXISTS            = "Account doesn\'t exists.";
    public final static String ECMSG_INSUFFICIENT_PERM                  = "insufficient permission";
    public final static String ECMSG_INSUFFICIENT_PERM_TERMS            = "insufficient permission terms";
    public final static String ECMSG_INVALID_TOKEN                      = "invalid token";
    public final static String ECMSG_INVALID_SHARD                      = "invalid shard.";
    public final static String ECMSG_INACTIVATED_RELATIONSHIP           = "This relationship is inactivated.";
    public final static String ECMSG_EXPIRED_TOKEN                      = "This token is expired.";
    public final static String ECMSG_REVOKED_TOKEN                      = "This token is revoked.";
    public final static String ECMSG_REISSUE_TOKEN                      = "This token is expired, please reissue accessToken";
    public final static String ECMSG_USER_DOES_NOT_EXISTS               = "User doesn\'t exists.";
    public final static String ECMSG_DELETED_ACCOUNT                    = "This account is deleted.";
    public final static String ECMSG_DISCONNECTED_RELATIONSHIP          = "This relationship is disconnected.";
    public final static String ECMSG_ACCOUNT_EMAIL_CHANGED              = "Email address of this account is changed.";
    /**
     * Takes one positional argument through String.format, in the same way as
     * ECMSG_ALREADY_CREATED_USER.
     */
    public final static String ECMSG_MALFORMED_EMAIL                    = "\'%1$s\' is a malformed email.";
    public final static String ECMSG_BAD_PATH                           = "this path is malformed.";
    public final static String ECMSG_NOT_ALLOWED                        = "Not allowed";
    public final static String ECMSG_PARTNER_DOES_NOT_EXISTS            = "Partner doesn\'t exists.";
    public final static String ECMSG_THREAD_EXISTS                      = "can't create a new thread.";
    public final static String ECMSG_TEMPORARY_UNAVAILABLE              = "Temporary unavailable.";
    public final static String ECMSG_MALFORMED_PASSWORD                 = "password is malformed.";
    public final static String ECMSG_MAXIMUM_EXCEEDED                   = "Exceeded maximum allowance.";
    public final static String ECMSG_RELATIONSHIP_DOES_NOT_EXISTS       = "Relationship doesn\'t exists.";
    public final static String ECMSG_INVALID_ARGUMENT                   = "Invalid argument.";
    public final static String ECMSG_PAYLOAD_TOO_LARGE                  = "Payload is too long.";
    public final static String ECMSG_API_QUOTA_EXCEEDED                = "Quota limit exceeded. Please try again later.";
    public final static String ECMSG_UPGRADE_RELOGIN_NEEDED   = "Please upgrade your Between client.";
    public final static String ECMSG_MAINTENANCE                        = "Service maintenance";
    public final static String ECMSG_BACKUP_UNAVAILABLE       = "LastUser backup is not available.";
    public final static String ECMSG_BACKUP_RELATIONSHIP_NOT_EXIST       = "This account does not have relationship to backup.";
    public final static String ECMSG_BACKUP_EXPIRED       = "LastUser backup is expired.";
    public final static String ECMSG_RELATIONSHIP_CHANGED      = "Relationship is chagned, please reissue accessToken";
    public final static String ECMSG_DORMANT_RECOVER_NEED      	= "Your account is now dormant status. Please recover your account";
    public final static String ECMSG_DORMANT_USER_INFO_NOT_EXISTS      = "Dormant User Info to recover is not exists";
    public final static String ECMSG_INVALID_PIN                      = "Invalid PIN";
    public final static String ECMSG_EXPIRED_PIN                      = "Expired PIN";
    public final static String ECMSG_SELF_PIN                         = "Cannot use PIN of yourself";
    public final static String ECMSG_PARTNER_UNSUPPORTED_VERSION      = "Partner's app version is too low to support the feature.";
    public final static String ECMSG_INCOMING_CALL_EXISTS             = "Incoming call exists.";
    public final static String ECMSG_PARTNER_ALREADY_CONNECTED 			= "Partner is already connected";

    /**
     * Upper-case text tags for kinds of objects; because they are Strings, compare values received
     * at run time with equals rather than ==.
     */
    public final static String OBJ_USER             = "USER";
    /**
     * The stored text is ACC, not ACCOUNT, so compare against the constant rather than a tag
     * rebuilt from the field name.
     */
    public final static String OBJ_ACCOUNT          = "ACC";
    public final static String OBJ_CR               = "CR";
    public final static String OBJ_CR_CM            = "CR_CM";
    /**
     * Tags nest by underscore-joined prefixes: REL_CAL_EVENT starts with REL_CAL, which starts
     * with REL, so a test such as tag.startsWith(OBJ_REL) matches REL itself and every REL_ tag,
     * from REL_ANNI to REL_MOMENTST_MOMENT.
     */
    public final static String OBJ_REL              = "REL";
    public final static String OBJ_REL_ANNI         = "REL_ANNI";
    public final static String OBJ_REL_CAL          = "REL_CAL";
    public final static String OBJ_REL_CAL_EVENT    = "REL_CAL_EVENT";
    public final static String OBJ_REL_CAL_INDEXEDEVENT    = "REL_CAL_INDEXEDEVENT";
    public final static String OBJ_REL_CAL_RECURRENT  = "REL_CAL_RECURRENT";
    public final static String OBJ_REL_DIARY        = "REL_DIARY";
    public final static String OBJ_REL_DIARYST      = "REL_DIARYST";
    public final static String OBJ_REL_MEMO         = "REL_MEMO";
    public final static String OBJ_REL_MEMO_CMT     = "REL_MEMO_CMT";
    public final static String OBJ_REL_MEMO_LIKE    = "REL_MEMO_LIKE";
    public final static String OBJ_REL_MEMORY       = "REL_MEMORY";
    public final static String OBJ_REL_MEMORYST     = "REL_MEMORYST";
    public final static String OBJ_REL_PHOTO        = "REL_PHOTO";
    public final static String OBJ_REL_PHOTO_CMT  	 = "REL_PHOTO_CMT";
    public final static String OBJ_REL_PHOTO_LIKE  	 = "REL_PHOTO_LIKE";
    public final static String OBJ_REL_PHOTOST 		 = "REL_PHOTOST";
    public final static String OBJ_REL_PHOTOT 		 = "REL_PHOTOT";
    public final static String OBJ_USER_MSGT 		  = "USER_MSGT";
    public final static String OBJ_USER_MSGT_MSG 	  = "USER_MSGT_MSG";
    public final static String OBJ_USER_BANNER         = "USER_BANNER";
    public final static String OBJ_USER_NOTI   			= "USER_NOTI";
    public final static String OBJ_USER_FILE   			= "USER_FILE";
    public final static String OBJ_USER_DEV   			= "USER_DEV";
    public final static String OBJ_REL_MOMENTST  		= "REL_MOMENTST";
    public final static String OBJ_REL_MOMENTST_MOMENT  = "REL_MOMENTST_MOMENT";

    /**
     * Keys naming extra values that may accompany an error; only the key strings are defined here,
     * not the types or formats of the values stored under them.
     */
    public final static String EXTRA_KEY_BROKEN_RELATIONSHIP_ID  	= "BROKEN_RELATIONSHIP_ID";
    public final static String EXTRA_KEY_IS_SELF_BROKEN  				= "IS_SELF_BROKEN";
    public final static String EXTRA_KEY_IS_RELATIONSHIP_EXPIRED  	= "IS_RELATIONSHIP_EXPIRED";

    public final static String EXTRA_KEY_AUTH_BLOCKING_EXPIRY      = "AUTH_BLOCKING_EXPIRY";
    public final static String EXTRA_KEY_BACKUP_REQUEST_EXPIRY      = "BACKUP_REQUEST_EXPIRY";

    /**
     * Error codes written in hex: the top byte (code >>> 24) splits them into groups 0x01 through
     * 0x07, and the low bits number the codes within a group; for example 0x100001A is 16777242,
     * top byte 1, number 26 in its group. No two EC_ values in this class are equal, so all of
     * them can serve together as case labels in one switch.
     */
    public final static int    EC_ALREADY_CREATED_USER         = 0x1000001;
    public final static int    EC_PASSWORD_NOT_MATCH           = 0x1000002;
    public final static int    EC_PENDING_REL_REQ_EXISTS       = 0x1000003;
    public final static int    EC_RELATIONSHIP_EXISTS          = 0x1000004;
    public final static int    EC_ELEMENT_NOT_FOUND            = 0x100001A;
    public final static int    EC_ELEMENT_ALREADY_EXISTS       = 0x100001B;
    public final static int    EC_CREDENTIAL_ALREADY_EXISTS    = 0x100001C;
    public final static int    EC_ELEMENT_CHANGED              = 0x100001D;
    public final static int    EC_UNKNOWN_SERVICE              = 0x100001E;
    public final static int    EC_CAN_NOT_BE_DETERMINED        = 0x1000021;
    public final static int    EC_DATE_OUT_OF_RANGE            = 0x1000023;
    public final static int    EC_MAXIMUM_DURATION_EXCEEDED    = 0x1000024;
    public final static int    EC_PARTNER_ALREADY_SET_PREMIUM  = 0x1000025;
    public final static int    EC_PREMIUM_NEEDED               = 0x1000026;
    public final static int    EC_NOT_ENOUGH_COIN              = 0x1000027;
    public final static int    EC_INCOMPLETE_CALL_EXISTS       = 0x1000029;
    /**
     * Declared out of numeric order (0x1000029 comes before 0x1000028), and group 0x01 is split
     * across two blocks with gaps such as 0x1000020, so find a free value by scanning every EC_
     * field, not just the neighbouring lines.
     */
    public final static int    EC_AUTH_BLOCKED                 = 0x1000028;
    
    /**
     * 0x7FFFFFFF equals Integer.MAX_VALUE, 2147483647, so this code is larger than every other
     * code here and its top byte 0x7F lies outside the 0x01 to 0x07 groups.
     */
    public final static int EC_UNKNOWN_ERROR                   = 0x7FFFFFFF;

	/**
	 * Group 0x06, numbered 1 to 4; as elsewhere, the declaration order is not the numeric order.
	 */
	public final static int    EC_UPLOAD_REQUEST_ALREADY_FINISHED    = 0x6000002;
    public final static int    EC_VIDEO_TRANSCODING_FAILED          = 0x6000001;
    public final static int    EC_INSUFFICIENT_PERM_TERMS       = 0x6000003;
    public final static int    EC_NOT_VALID_PASSWORD            = 0x6000004;

    /**
     * Groups 0x04, 0x03, 0x05 and 0x07 follow, each with numbers starting at 1; the trailing
     * decimal comments on some lines are the same values in base ten.
     */
    public final static int    EC_RELATIONSHIP_CHANGED         = 0x4000002;
    public final static int    EC_UPGRADE_RELOGIN_NEEDED       = 0x4000001;
    public final static int    EC_MAINTENANCE                  = 0x3000001;    //  50331649
    public final static int    EC_BACKUP_RELATIONSHIP_NOT_EXIST  = 0x5000002;    // 83886082
    public final static int    EC_BACKUP_UNAVAILABLE           = 0x5000001;    // 83886081
    public final static int    EC_BACKUP_EXPIRED             	 = 0x5000003;    // 83886083
    public final static int    EC_DORMANT_ACCOUNT         	 = 0x7000001;    // 117440513
    public final static int    EC_DORMANT_USER_INFO_NOT_EXISTS        	 = 0x7000002;    // 117440514
    
    /**
     * Second block of group 0x01, filling 0x1000005 to 0x1000019 between the first block's
     * 0x1000001 to 0x1000004 and its 0x100001A onward, and adding 0x1000022 and 0x1000030 to
     * 0x1000039.
     */
    public final static int EC_ACCOUNT_DOES_NOT_EXISTS   = 0x100000B;
    public final static int EC_INSUFFICIENT_PERM         = 0x1000006;
    public final static int EC_INVALID_TOKEN             = 0x1000005;
    public final static int EC_INVALID_SHARD             = 0x1000008;
    public final static int EC_INACTIVATED_RELATIONSHIP  = 0x1000009;
    public final static int EC_EXPIRED_TOKEN             = 0x100000A;
    public final static int EC_REVOKED_TOKEN             = 0x100000F;
    public final static int EC_REISSUE_TOKEN             = 0x1000010;
    public final static int EC_USER_DOES_NOT_EXISTS      = 0x1000013;
    public final static int EC_DELETED_ACCOUNT           = 0x1000011;
    public final static int EC_DISCONNECTED_RELATIONSHIP = 0x1000014;
    public final static int EC_ACCOUNT_EMAIL_CHANGED     = 0x1000012;
    public final static int EC_MALFORMED_EMAIL           = 0x1000007;
    public final static int EC_BAD_PATH                  = 0x100000D;
    public final static int EC_NOT_ALLOWED               = 0x100000E;
    public final static int EC_PARTNER_DOES_NOT_EXISTS   = 0x100000C;
    /**
     * The only code in group 0x02, so its top byte alone identifies it.
     */
    public final static int EC_THREAD_EXISTS             = 0x2000001;    //  33554433
    public final static int EC_TEMPORARY_UNAVAILABLE     = 0x1000017;
    public final static int EC_MALFORMED_PASSWORD        = 0x1000018;
    public final static int EC_MAXIMUM_EXCEEDED          = 0x1000019;
    public final static int EC_INVALID_ARGUMENT          = 0x1000016;
    public final static int EC_RELATIONSHIP_DOES_NOT_EXISTS   = 0x1000015;
    public final static int EC_API_QUOTA_EXCEEDED        = 0x1000022;
    /**
     * 0x1000039 is 16777273, the highest value used in group 0x01 in this class.
     */
    public final static int EC_RECURRENT_EVENT_DURATION_LONGER_THAN_INTERVAL =  0x1000039;
    public final static int EC_INVALID_PIN              = 0x1000032;
    public final static int EC_EXPIRED_PIN              = 0x1000033;
    public final static int EC_SELF_PIN                 = 0x1000034;
    public final static int EC_PARTNER_UNSUPPORTED_VERSION  = 0x1000031;
    public final static int EC_INCOMING_CALL_EXISTS     = 0x1000030;
    /**
     * No field uses 0x1000035 or 0x1000036, so this code and 0x1000038 follow 0x1000034 with a gap
     * of two.
     */
    public final static int EC_PARTNER_ALREADY_CONNECTED   = 0x1000037;
    public final static int EC_PAYLOAD_TOO_LARGE   = 0x1000038;

}
