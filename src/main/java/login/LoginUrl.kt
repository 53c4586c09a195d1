package login

/** A login (or return) URL the user reached, and the login state it stands for. */
class LoginUrl(val url: String, val loginState: LoginState)
