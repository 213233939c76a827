/*
 * Keeps the auth key and login email in process-wide companion fields. Both start empty and change
 * only through the setters.
 */
package app.session

class SessionHolder {
  companion object {
     private var authKey: String = ""
     private var loginEmail: String = ""

     fun getAuthKey(): String{
        return this.authKey
     }

    fun getLoginEmail(): String{
       return this.loginEmail
    }

    fun setAuthKey(authKey: String){
       this.authKey = authKey
    }

    fun setLoginEmail(loginEmail: String){
      this.loginEmail = loginEmail
    }
  }
}
