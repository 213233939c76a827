/*
 * Wraps the account requests (email, Facebook and Google log-in, log-out, registration, password
 * reset and recovery, profile updates, user details and a quota credit request) behind methods
 * that share one pattern. Each method checks connectivity, cancels the earlier call it was handed
 * or kept, enqueues a Retrofit call and returns a LiveData right away; the LiveData is filled
 * later from the callback. Failures, refused codes and the offline case are reported through the
 * view model's notifyObserver with a ViewModelEventsEnum event instead of the LiveData. The
 * lateinit services, DAO and sign-in helpers must all be assigned before the first call. The
 * stored user is cleared on log-out and written on registration.
 */
package app.inject.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.UserManager
import com.talrinia.common.dao.UserDataInfoDao
import com.talrinia.common.enums.UserType
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.api6.UserDetail
import com.talrinia.common.model.useraccounts.Settings
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.talrinia.common.util.NetworkUtils
import com.talrinia.networking.api6.Api6Service
import com.talrinia.networking.api7.Api7Service
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import app.resources2.StringResourceIds
import app.login.FacebookLoginHelper
import app.login.GoogleLoginHelper
import app.auth.viewmodel.LoginViewModel
import app.auth.viewmodel.RegisterViewModel

import okhttp3.ResponseBody

import org.json.JSONException

import retrofit2.Call
import retrofit2.Response

/**
 * Open, as are register, resetPassword, updateProfile and updateProfileDetailed, so those methods
 * can be overridden.
 */
open class UserRepository {

    /**
     * Action-style endpoint: every call here passes an action name such as "ur_logout_user" and
     * the fixed "user" as its first two arguments.
     */
    lateinit var api6Service : Api6Service

    /**
     * Serves email log-in, both social log-ins, registration, log-out with an auth key and
     * password reset.
     */
    lateinit var stratService : Api7Service

    /**
     * Its isConnectedToInternet is read first by every method that sends a request; when false,
     * only NO_INTERNET_CONNECTION is notified and the LiveData is returned without a value.
     */
    lateinit var networkUtils : NetworkUtils

    /**
     * Set to the call passed in, then cancelled and replaced by the new request, so the later
     * isCanceled check drops answers to a superseded attempt.
     */
    private var facebookLoginCall: Call<UserDataInfo>? = null
    /**
     * Cancelled at the start of the next Google log-in, so only the latest token's answer reaches
     * the view model.
     */
    private var googleLoginCall: Call<UserDataInfo>? = null
    /**
     * Cancelled before each new getUserDetails request; that callback skips results from cancelled
     * calls.
     */
    private var userDetailCall: Call<List<UserDetail>>? = null

    /**
     * Tag for the Logger line written when building the role array fails during registration.
     */
    private val TAG = "UserRepository"

    /**
     * Request body keys; emailKey and passwordKey are shared by login and register, and the rest
     * are used only by register.
     */
    private val emailKey = "email"
    private val nameKey = "name"
    private val passwordKey = "password"
    private val phoneNumberKey = "phoneNumber"
    private val userRolesKey = "userRoles"
    private val termsAgreedKey = "termsAgreed"
    private val robotKey = "robot"
    private val repeatPasswordKey = "repeatPassword"


    /**
     * Local store of the signed-in user: logoutUserData clears it and insertOrUpdateUserData
     * writes it after a successful registration.
     */
    lateinit var userDataInfoDao: UserDataInfoDao

    /** The listings service, where the agent's requests for quota credits go. */
    lateinit var tobleroneService: app.network.service.TobleroneService


    /**
     * Both helpers are signed out together after a 200 log-out, but only when the stored user type
     * matches FB_USER, ignoring case.
     */
    lateinit var facebookManager : FacebookLoginHelper
    lateinit var googleSDKManager : GoogleLoginHelper


    /** The user stored at the last log-in. */
    fun loggedInUser(): UserDataInfo? = userDataInfoDao.loggedInUser

    /** Forgets the logged-in user kept on the device. */
    fun reset() = userDataInfoDao.logoutUserData()

    /**
     * Only the logoutCall passed in is cancelled; the new request is not stored anywhere. The auth
     * key goes in a query map under "auth_key". The same logoutLiveData is returned, set only on a
     * 200 answer; any other code or a failure is left to BaseNetworkCallBack.
     */
    fun logout(viewModel: BaseViewModel, logoutCall: Call<ResponseBody>?,
            logoutLiveData: MutableLiveData<ResponseBody>, authKey: String,userType: String): MutableLiveData<ResponseBody>? {
        if (networkUtils.isConnectedToInternet) {
            logoutCall?.cancel()
            val queryMap = HashMap<String?, String?>()
            queryMap["auth_key"] = authKey
            stratService.logout(queryMap).enqueue(object : BaseNetworkCallBack<ResponseBody>(viewModel, 4) {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    super.onFailure(call, t)

                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    super.onResponse(call, response)
                    // Only an exact 200 counts. A 201, for example, sets no value and keeps the
                    // stored user.
                    if(response.code() == 200){
                        // setValue reaches active observers at once, so they run before the stored
                        // user is cleared on the next line; logoutApi6 uses the opposite order.
                        logoutLiveData.setValue(response.body())
                        userDataInfoDao.logoutUserData()

                        // The second argument, true, makes the match ignore case, so any casing of
                        // the FB_USER value triggers both SDK sign-outs.
                        if(userType.equals(UserType.FB_USER.value, true)){
                            facebookManager.logOut()
                            googleSDKManager.signOut()
                        }

                    }
                }
            })
        } else {
            // Unlike the other offline notices, this one also passes the 4 given to the callback
            // above.
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 4,
                    viewModel.getApplication<Application>().getString(StringResourceIds.NO_INTERNET_CONNECTIVITY))
        }
        return logoutLiveData
    }

    /**
     * Same flow as logout, but sent as the "ur_logout_user" action on the older service with a
     * nullable auth key.
     */
    fun logoutApi6(viewModel: BaseViewModel, logoutCall: Call<ResponseBody>?,
                   logoutLiveData: MutableLiveData<ResponseBody>, authKey: String?, userType: String): MutableLiveData<ResponseBody> {
        if (networkUtils.isConnectedToInternet) {
            logoutCall?.cancel()
            api6Service.logoutApi6("ur_logout_user", "user",authKey)
                    .enqueue(object : BaseNetworkCallBack<ResponseBody>(viewModel, 4) {
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            super.onFailure(call, t)
                        }

                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                            super.onResponse(call, response)

                            if (response.code() == 200) {
                                // The stored user is cleared before observers hear of the log-out,
                                // so anything they read from userDataInfoDao is already empty.
                                userDataInfoDao.logoutUserData()
                                logoutLiveData.setValue(response.body())

                                if(userType.equals(UserType.FB_USER.value, true)){
                                    facebookManager.logOut()
                                    googleSDKManager.signOut()
                                }
                            }
                        }
                    })
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,
                    viewModel.getApplication<Application>().getString(StringResourceIds.NO_INTERNET_CONNECTIVITY))
        }
        return logoutLiveData
    }

    /**
     * Each call creates a new LiveData, so a caller must observe the instance it gets back;
     * nothing is written to userDataInfoDao here.
     */
    fun login(viewModel: BaseViewModel, loginCall: Call<UserDataInfo>?, email: String,
              password: String): MutableLiveData<UserDataInfo> {
        val userDataInfo = MutableLiveData<UserDataInfo>()
        if (networkUtils.isConnectedToInternet) {
            loginCall?.cancel()
            val params = HashMap<String, String>()
            params[emailKey] = email
            params[passwordKey] = password
            stratService.login(params).enqueue(object : BaseNetworkCallBack<UserDataInfo>(viewModel) {
                override fun onFailure(call: Call<UserDataInfo>, t: Throwable) {
                    super.onFailure(call, t)
                }

                override fun onResponse(call: Call<UserDataInfo>, response: Response<UserDataInfo>) {
                    super.onResponse(call, response)
                    // On 200 the body is marked before publishing: it keeps the typed password, is
                    // flagged logged in, is given the plain USER type and gets settings for the
                    // current language. If the body is null, the safe calls skip the marking and
                    // null is both applied and published.
                    if (response.code() == 200) {
                        response.body()?.password = password
                        response.body()?.isLogin = true
                        response.body()?.userType = UserType.USER.value
                        viewModel.applySettings(response.body(), Configuration.getLanguageEnum(viewModel.preferenceHandler).value)
                        userDataInfo.setValue(response.body())
                    } else {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED,
                                viewModel.getApplication<Application>().getString(StringResourceIds.ERROR_INVALID_EMAIL_OR_PASSWORD))
                    }
                }
            })
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,
                    viewModel.getApplication<Application>().getString(StringResourceIds.NO_INTERNET_CONNECTIVITY))
        }
        return userDataInfo
    }

    /**
     * credientals is sent as the request body unchanged. The cancel below acts on the fbcall just
     * stored, not on the field's earlier value, which is overwritten first.
     */
    fun loginWithFacebook(viewModel: LoginViewModel, fbcall: Call<UserDataInfo>?,
                          credientals: HashMap<String, String>): MutableLiveData<UserDataInfo> {
        this.facebookLoginCall = fbcall
        val userDataInfo = MutableLiveData<UserDataInfo>()
        if (networkUtils.isConnectedToInternet) {
            val fbPointCall = facebookLoginCall
            fbPointCall?.cancel()
            facebookLoginCall = stratService.loginWithFacebook(credientals)
            val call = facebookLoginCall
            call?.enqueue(object : BaseNetworkCallBack<UserDataInfo>(viewModel) {
                override fun onFailure(call: Call<UserDataInfo>, t: Throwable) {
                    super.onFailure(call, t)
                }

                override fun onResponse(call: Call<UserDataInfo>, response: Response<UserDataInfo>) {
                    super.onResponse(call, response)
                    // A cancelled call's answer is dropped, so an earlier attempt cannot overwrite
                    // the result of a later one.
                    if (!call.isCanceled) {
                        // Success here means any 2xx code with a body; anything else only reaches
                        // BaseNetworkCallBack and leaves the LiveData empty.
                        if (response.isSuccessful && response.body() != null) {
                            response.body()!!.isLogin = true
                            response.body()!!.userType = UserType.FB_USER.value
                            // setLoginUser is called before applySettings and setValue, so the
                            // view model holds the user before observers run.
                            viewModel.setLoginUser(response.body())
                            viewModel.applySettings(response.body(), Configuration.getLanguageEnum(viewModel.preferenceHandler).value)
                            userDataInfo.setValue(response.body())
                        }
                    }
                }
            })
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,
                    viewModel.getApplication<Application>().getString(StringResourceIds.NO_INTERNET_CONNECTIVITY))
        }
        return userDataInfo
    }

    /**
     * The token is sent as {"token_id": idToken}; a null idToken becomes a JSON null through
     * Gson's addProperty.
     */
    fun loginWithGoogle(viewModel: LoginViewModel, idToken: String?): MutableLiveData<UserDataInfo> {
        val userDataInfo = MutableLiveData<UserDataInfo>()
        if (networkUtils.isConnectedToInternet) {
            this.googleLoginCall?.cancel()
            val jsonObject = JsonObject()
            jsonObject.addProperty("token_id", idToken)
            googleLoginCall = stratService.loginWithGoogle(jsonObject)
            val call = googleLoginCall
            call?.enqueue(object : BaseNetworkCallBack<UserDataInfo>(viewModel) {
                override fun onFailure(call: Call<UserDataInfo>, t: Throwable) {
                    super.onFailure(call, t)
                }

                override fun onResponse(call: Call<UserDataInfo>, response: Response<UserDataInfo>) {
                    super.onResponse(call, response)
                    if (!call.isCanceled) {
                        if (response.isSuccessful && response.body() != null) {
                            response.body()!!.isLogin = true
                            // Marked as GOOGLE_USER, so log-out does not sign out of the Facebook
                            // and Google helpers for this user.
                            response.body()!!.userType = UserType.GOOGLE_USER.value
                            viewModel.setLoginUser(response.body())
                            viewModel.applySettings(response.body(), Configuration.getLanguageEnum(viewModel.preferenceHandler).value)
                            userDataInfo.setValue(response.body())
                        }
                    }
                }

            })
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,
                    viewModel.getApplication<Application>().getString(StringResourceIds.NO_INTERNET_CONNECTIVITY))
        }
        return userDataInfo
    }

    /**
     * Signals ON_API_CALL_START before sending. The caller's LiveData is filled with the first
     * element of the returned list, so a list of two users yields the first one only.
     */
    fun getUserDetails(viewModel: BaseViewModel, objectMutableLiveData: MutableLiveData<UserDetail>,
                       authkey:String?,user_id:String?,del_status : Int) : LiveData<UserDetail> {
        if (networkUtils.isConnectedToInternet) {
            this.userDetailCall?.cancel()
            viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START,null)
            userDetailCall = api6Service.getUserDetailList("get_user_details", "user", authkey,
                    user_id, del_status)
            val call = userDetailCall
            call?.enqueue(object : BaseNetworkCallBack<List<UserDetail>>(viewModel) {
                // super.onFailure is not called, so only ON_API_REQUEST_FAILURE is notified for
                // transport errors.
                override fun onFailure(call: Call<List<UserDetail>>, t: Throwable) {
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null)
                }

                override fun onResponse(call: Call<List<UserDetail>>, response: Response<List<UserDetail>>) {
                    super.onResponse(call, response)
                    // A cancelled call, a non-2xx code, a null body and an empty list all fall to
                    // ON_NO_DATA_RECEIVED.
                    if (!call.isCanceled && response.isSuccessful && !response.body().isNullOrEmpty()) {
                        objectMutableLiveData.setValue(response.body()!![0])
                    } else {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, null)
                    }
                }
            })
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,
                    viewModel.getApplication<Application>().getString(StringResourceIds.NO_INTERNET_CONNECTIVITY))
        }
        return objectMutableLiveData
    }

    /**
     * Builds the form map with termsAgreed and robot always true and repeatPassword equal to
     * password. Each outcome code gets its own message. The caller's userDataLive is returned and
     * set only on 200.
     */
    open fun register(viewModel: RegisterViewModel, registerCall: Call<UserDataInfo>?,
                 userDataLive: MutableLiveData<UserDataInfo>, name: String, email: String,
                 password: String, userRole: Int, phoneNumber: String) : MutableLiveData<UserDataInfo>{
        if(networkUtils.isConnectedToInternet){
            registerCall?.cancel()
            val params = HashMap<String,Any>()
            params[nameKey] = name
            params[emailKey] = email
            params[passwordKey] = password
            params[phoneNumberKey] = phoneNumber
            params[termsAgreedKey] = true
            params[robotKey] = true
            params[repeatPasswordKey] = password
            // The role goes in as a one-element JSON array, so userRole 3 is sent as [3].
            var array: JsonArray? = null

            try {
                array = JsonArray()
                array.add(userRole)
            }catch (exception: JSONException){
                Logger.e(TAG,exception.message.toString())
            }

            // array is assigned before the add, so userRoles is left out only if constructing the
            // array throws.
            if (array != null) {
                params[userRolesKey] = array
            }

            stratService.register(params).enqueue(
                    object : BaseNetworkCallBack<UserDataInfo>(viewModel){
                        override fun onFailure(call: Call<UserDataInfo>, t: Throwable) {
                            super.onFailure(call, t)

                        }

                        override fun onResponse(call: Call<UserDataInfo>, response: Response<UserDataInfo>) {
                            super.onResponse(call, response)
                            // On 200 the body gets the password, logged-in flag, USER type and
                            // fresh default Settings. It is then stored in userDataInfoDao, so
                            // loggedInUser returns it later.
                            if (response.code() == 200) {
                                response.body()!!.password = password
                                response.body()!!.isLogin = true
                                response.body()!!.userType = UserType.USER.value
                                response.body()!!.settings = Settings()
                                // The whole Response is handed to setLoginUser here, while the
                                // social log-ins pass only the body.
                                viewModel.setLoginUser(response)
                                userDataInfoDao.insertOrUpdateUserData(response.body())
                                viewModel.applySetting(response.body())
                                userDataLive.setValue(response.body())
                            }
                            else if (response.code() == 422) {
                                viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE,
                                        viewModel.getApplication<Application>().getString(StringResourceIds.ERROR_INVALID_EMAIL_REGISTER))
                            }
                            else if (response.code() == 204) {
                                viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE,
                                        viewModel.getApplication<Application>().getString(StringResourceIds.STR_ERROR_EMAIL_ADDRESS_ALREADY_IN_USE))
                            }
                            else if (response.code() == 400) {
                                viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE,
                                        viewModel.getApplication<Application>().getString(StringResourceIds.STR_ERROR_PHONE_ALREADY_IN_USE))
                            }

                        }
                    })
        }
        else{
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,
                    viewModel.getApplication<Application>().getString(StringResourceIds.NO_INTERNET_CONNECTIVITY))
        }
        return userDataLive
    }

    /**
     * Sends {"email": email} to the reset endpoint. On 200 the LiveData receives a localized
     * success string rather than the response body.
     */
    open fun resetPassword(viewModel: BaseViewModel, resetPasswordCall: Call<ResponseBody>?, objectMutableLiveData: MutableLiveData<Any>,
                      email: String?): LiveData<Any> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("email", email)

        if (networkUtils.isConnectedToInternet) {
            resetPasswordCall?.cancel()
            stratService.resetPassword(jsonObject).enqueue(object : BaseNetworkCallBack<ResponseBody>(viewModel) {

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    super.onFailure(call, t)
                }

                override fun onResponse(call: Call<ResponseBody>,
                                        response: Response<ResponseBody>) {
                    super.onResponse(call, response)
                    if (!call.isCanceled) {
                            if(response.code() == 200){
                                objectMutableLiveData.setValue(viewModel.getApplication<Application>().getString(StringResourceIds.SUCCESS_PASSWORD_RESET))
                            }
                            else if (response.code() == 204) {
                                viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE,
                                        viewModel.getApplication<Application>().getString(StringResourceIds.ERROR_INVALID_EMAIL_REGISTER))
                            }
                            else if (response.code() == 409) {
                                viewModel.notifyObserver(ViewModelEventsEnum.ON_DATA_ALREADY_EXIST,
                                        27, email)
                            }
                            else{
                                viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 27,
                                        viewModel.getApplication<Application>().getString(StringResourceIds.STR_SERVER_ERROR))
                            }
                    }

                }
            })
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,
                    viewModel.getApplication<Application>().getString(StringResourceIds.NO_INTERNET_CONNECTIVITY))
        }

        return objectMutableLiveData
    }

    /**
     * Sends the "ur_update_profile" action. The fixed "1" sits between owneroroccupier and
     * firstname, and the arguments are positional, so their order must match the service
     * declaration.
     */
    open fun updateProfile(viewModel: BaseViewModel, updateProfileCall: Call<Any>?, objectMutableLiveData: MutableLiveData<Any>,
                      auth_key: String?, phoneNumber: String?, additionalNumber: String?, owneroroccupier: String?,
                      firstname: String?, lastname: String?): LiveData<Any> {
        if (networkUtils.isConnectedToInternet) {
            updateProfileCall?.cancel()
            val call = api6Service.updateUserSettings("ur_update_profile", "user", auth_key, phoneNumber, additionalNumber, owneroroccupier, "1", firstname, lastname)
            call?.enqueue(object : BaseNetworkCallBack<Any>(viewModel) {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    super.onFailure(call, t)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    super.onResponse(call, response)
                    if (!call.isCanceled) {
                        // Any 2xx body, whatever its shape, is set on the LiveData as is; non-2xx
                        // answers reach only BaseNetworkCallBack.
                        if (response.isSuccessful) {
                            objectMutableLiveData.setValue(response.body())
                        }
                    }
                }

            })
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,
                    viewModel.getApplication<Application>().getString(StringResourceIds.NO_INTERNET_CONNECTIVITY))
        }
        return objectMutableLiveData
    }

    /**
     * Sends the "update_user_profile" action with a different argument order from updateProfile:
     * the names come before owneroroccupier, followed by nationality, lang_id, the fixed "1" and
     * the language from preferences.
     */
    open fun updateProfileDetailed(viewModel: BaseViewModel, updateProfileCall: Call<Any>?, objectMutableLiveData: MutableLiveData<Any>,
                      auth_key: String?, phoneNumber: String?, additionalNumber: String?, owneroroccupier: String?,
                      firstname: String?, lastname: String?, nationality: String?,lang_id: String?): LiveData<Any> {
        if (networkUtils.isConnectedToInternet) {
            updateProfileCall?.cancel()
            val call = api6Service.updateUserSettings("update_user_profile", "user", auth_key, phoneNumber, additionalNumber
                    , firstname, lastname, owneroroccupier, nationality,
                    lang_id,"1",viewModel.preferenceHandler.language)
            call.enqueue(object : BaseNetworkCallBack<Any>(viewModel) {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    super.onFailure(call, t)
                }
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    super.onResponse(call, response)
                    if (!call.isCanceled) {
                        if (response.isSuccessful) {
                            objectMutableLiveData.setValue(response.body())
                        }
                    }
                }

            })
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,
                    viewModel.getApplication<Application>().getString(StringResourceIds.NO_INTERNET_CONNECTIVITY))
        }
        return objectMutableLiveData
    }

    /**
     * Sends the "ur_forgot_password" action with the current preference language; it is separate
     * from resetPassword, which goes through stratService.
     */
    fun forgotPassword(viewModel: BaseViewModel, forgetpasswordCall: Call<Any>?, objectMutableLiveData: MutableLiveData<Any>,
                       email: String?): LiveData<Any> {
        if (networkUtils.isConnectedToInternet) {
            forgetpasswordCall?.cancel()
            val call = api6Service.forgot("ur_forgot_password", "user", email, viewModel.preferenceHandler.language)
            call.enqueue(object : BaseNetworkCallBack<Any>(viewModel) {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    super.onFailure(call, t)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    super.onResponse(call, response)
                    if (!call.isCanceled) {
                        if (response.isSuccessful) {
                            objectMutableLiveData.setValue(response.body())
                        }
                    }
                }

            })
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,
                    viewModel.getApplication<Application>().getString(StringResourceIds.NO_INTERNET_CONNECTIVITY))
        }
        return objectMutableLiveData
    }


    /**
     * Asks for credits of a product ("quota"): the listings service records a call-back request for
     * the signed-in agent and answers with a message, which is set on the returned data.
     */
    fun buyQuotaCreditsToblerone(viewModel: BaseViewModel, response: MutableLiveData<String>, product: String): LiveData<String> {
        if (networkUtils.isConnectedToInternet) {
            // No earlier request is cancelled here, so repeated taps each enqueue a request;
            // failures are handled only by BaseNetworkCallBack.
            tobleroneService.requestCallback(product).enqueue(object : BaseNetworkCallBack<ResponseBody>(viewModel) {
                override fun onResponse(call: Call<ResponseBody>, answer: Response<ResponseBody>) {
                    super.onResponse(call, answer)
                    if (answer.isSuccessful) {
                        // string() reads the whole body, which OkHttp allows once. optString gives
                        // an empty string when "message" is missing, so {"ok":true} sets "".
                        response.setValue(org.json.JSONObject(answer.body()!!.string()).optString("message"))
                    }
                }
            })
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,
                    viewModel.getApplication<Application>().getString(StringResourceIds.NO_INTERNET_CONNECTIVITY))
        }
        return response
    }

    /**
     * The user an email lead (its urn) is sent as: the app's user, registered or not; there is no
     * separate account made for a lead.
     */
    fun implicitRegisterUser(viewModel: BaseViewModel, registerCall: Call<UserDataInfo>?, urn: String?): MutableLiveData<UserManager> {
        // No request is made: the LiveData already holds viewModel.userManager when it is
        // returned, and registerCall and urn are not read.
        val user = MutableLiveData<UserManager>()
        user.value = viewModel.userManager
        return user
    }

    /**
     * The signed-in user's details for the quota screen (get_user_details), as getUserDetails
     * fetches them; fields names what the screen reads of them.
     */
    fun getUserDetail(viewModel: BaseViewModel, call: Call<UserDetail>?, objectMutableLiveData: MutableLiveData<UserDetail>,
                      userId: String?, fields: String?): LiveData<UserDetail> {
        // Only the view model, LiveData and userId reach getUserDetails, with the session's auth
        // token and a del_status of 0; call and fields are not passed on.
        return getUserDetails(viewModel, objectMutableLiveData, viewModel.userManager.authToken, userId, 0)
    }

    /** Set by StratRepositoryFactory: the agents service (Strat), the start-up manager, the session and the settings. */
    lateinit var agentService: com.talrinia.browselisting.network.StratService
    lateinit var appManager: com.ixrotor.main.core.AppSyncInitializer
    lateinit var appUserManager: com.ixrotor.main.core.UserSessionManager
    lateinit var preferenceHandler: com.talrinia.common.preference.PreferenceHandler
}
