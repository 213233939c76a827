package common.network.base.errors;

import android.content.Context;

import com.talrinia.common.model.api6.PropertyInfoApi6;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Turns the backend's error answer for a listing into the message to show, marking the listing's
 * status where the answer calls for it.
 */
public abstract class ErrorHandler {

    public abstract String handleError(Context context, Response<ResponseBody> response, PropertyInfoApi6 propertyInfo);
}
