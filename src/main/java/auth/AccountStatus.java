/*
 * Lists six account states, from banned or closed accounts to wrong credentials and unknown.
 */
package auth;

/**
 * The state of an account as a login reply's reason gives it.
 */
public enum AccountStatus {
    ACCOUNT_BANNED,
    ACCOUNT_CLOSED,
    ACCOUNT_DELETED,
    REGISTRATION_IN_PROCESS,
    ERROR_WRONG_CREDENTIALS,
    UNKNOWN
}
