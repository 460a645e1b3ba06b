/*
 * Local stand-in for the app's backends (not the real service): the numeric error codes the app
 * reads from {"error": {"code"}} (its ErrorCode enum), as decimal strings for ApiError.
 */
package kr.co.talvatix.stub.server;

final class ErrorCodes {

    static final String ALREADY_CREATED_USER = String.valueOf(0x01000001);
    static final String PASSWORD_NOT_MATCH = String.valueOf(0x01000002);
    static final String PENDING_RELATION_REQ_EXISTS = String.valueOf(0x01000003);
    static final String RELATIONSHIP_EXISTS = String.valueOf(0x01000004);
    static final String INVALID_ARGUMENT = String.valueOf(0x01000016);
    static final String ELEMENT_NOT_FOUND = String.valueOf(0x0100001a);
    static final String MAINTENANCE = String.valueOf(0x03000001);
    static final String UPGRADE_RELOGIN_NEEDED = String.valueOf(0x04000001);

    private ErrorCodes() {
    }
}
