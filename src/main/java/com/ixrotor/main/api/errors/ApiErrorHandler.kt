/*
 * Turns a failed Retrofit response into a message for the user and marks the property as short of
 * quota when the server says so. It starts from a server-unreachable string, then parses the error
 * body as JSON and refines the message in steps. A later step replaces what an earlier one set.
 * Read or parse failures are logged, and the last message set is kept.
 */
package com.ixrotor.main.api.errors

import android.content.Context
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.model.api6.PropertyInfoApi6
import com.talrinia.locations.R
import common.network.base.errors.ErrorHandler
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import retrofit2.Response
import java.io.IOException

class ApiErrorHandler : ErrorHandler() {
    override fun handleError(context: Context, response: Response<ResponseBody>, propertyInfo: PropertyInfoApi6): String {
        // Fallback kept when there is no error body, when the body is not a JSON object, or when
        // reading or parsing fails first.
        var errorMsg: String? = context.resources.getString(R.string.STR_SERVER_NOT_REACHABLE_ERROR)
        try {
            if (response.errorBody() != null) {
                // string() consumes the body stream, so the text is read once here and reused
                // below.
                val errorBodyString = response.errorBody()!!.string()
                // nextValue() may yield an array, string or number; only an object body is
                // examined, and any other kind keeps the fallback.
                val `object` = JSONTokener(errorBodyString).nextValue()
                if (`object` is JSONObject) {
                    if (!`object`.isNull("errors") && `object`.optJSONObject("errors")?.optJSONArray("message") != null) {
                        // For {"errors":{"message":["Invalid price"]}} this gives "Invalid price".
                        errorMsg = `object`.optJSONObject("errors").optJSONArray("message")[0].toString()
                    } else {
                        // optString gives "" for a missing key, so {"message":"Bad request"}
                        // yields "Bad request", and an "errors" object is appended as its JSON
                        // text.
                        errorMsg = `object`.optString("message") + `object`.optString("errors")
                    }
                    // The first non-empty array among the top-level values holds the message to show
                    val iterator = `object`.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        if (`object`[key] is JSONArray) {
                            val message = `object`[key].toString()
                            val messageArray = JSONArray(message)
                            if (messageArray.length() > 0) {
                                errorMsg = messageArray.getString(0)
                                break
                            }
                        }
                    }
                    // Substring matching still finds the phrase when the server adds text around
                    // it.
                    if (errorMsg != null && (errorMsg.contains("Listing quota of respective user unavailable for this action") || errorMsg.contains("user does not have enough quota"))) {
                        propertyInfo.apiStatus = ApiStatusEnum.QUOTA_INSUFFICIENT
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Every assignment above produces a non-null string, so the assertion holds.
        return errorMsg!!
    }
}
