/*
 * Has two singleton states, Unknown and LoggedIn. Being sealed, matching on it is exhaustive.
 */
package login

sealed class LoginState {
    object Unknown : LoginState()

    object LoggedIn : LoginState()
}
